package com.sydevex.application.common;

import android.app.Application;

import com.amap.api.location.AMapLocationClient;

/**
 * Starts the outside SDKs once the user has agreed to the privacy policy.
 */
public class CySdkInit {

    public static void init(Application application) {
        AMapLocationClient.updatePrivacyShow(application, true, true);
        AMapLocationClient.updatePrivacyAgree(application, true);
    }
}
