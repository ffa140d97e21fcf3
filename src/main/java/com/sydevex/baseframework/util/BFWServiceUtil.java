package com.sydevex.baseframework.util;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.sydevex.baseframework.common.ArchitectureApplication;

public class BFWServiceUtil {

    /**
     * Starts one of the app's services from anywhere, the background included: the service puts
     * itself in the foreground as it starts.
     */
    public static void startService(Class<?> service) {
        ContextCompat.startForegroundService(ArchitectureApplication.getContext(),
                new Intent(ArchitectureApplication.getContext(), service));
    }
}
