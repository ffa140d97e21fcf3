/*
 * Stand-in for the Sinocare SDK (see MulticriteriaSDKManager): its log.
 */
package com.sinocare.multicriteriasdk.utils;

import android.util.Log;

public class LogUtils {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
