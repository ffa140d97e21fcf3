/*
 * Shows short or long toasts, from a string or a string resource, with either a given context or
 * the application's context.
 */
package com.sydevex.baseframework.util;

import android.content.Context;
import android.widget.Toast;

import com.sydevex.baseframework.common.ArchitectureApplication;

public class ToastUtil {

    public static void showToast(String msg) {
        // The application context lets callers that hold no activity show a toast.
        showToast(ArchitectureApplication.getContext(), msg);
    }

    public static void showToast(Context context, int msgRes) {
        showToast(context, context.getString(msgRes));
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
