/*
 * Writes debug, info and error lines to the Android log, all under one tag.
 */
package com.sydevex.baseframework.util;

import android.util.Log;

public class CLog {

    private static final String TAG = "CLog";

    public static void d(String msg) {
        // A null message is logged as the text "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
