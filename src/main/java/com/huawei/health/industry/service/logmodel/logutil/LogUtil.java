package com.huawei.health.industry.service.logmodel.logutil;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

/**
 * The kit's log: each line goes to the Android log under the module's tag, as the caller's tag
 * followed by the message parts. Info lines follow the log switch; warnings and errors always go.
 */
public class LogUtil {
    private static volatile String moduleTag = "HealthIndustry";

    /**
     * The log switch, as the industry service reports it to the clients.
     */
    public static volatile boolean logEnabled = true;

    public static void init(Context context, String tag) {
        if (!TextUtils.isEmpty(tag)) {
            moduleTag = tag;
        }
    }

    public static void i(String tag, Object... msgs) {
        if (logEnabled) {
            Log.i(moduleTag, join(tag, msgs));
        }
    }

    public static void d(String tag, Object... msgs) {
        if (logEnabled) {
            Log.d(moduleTag, join(tag, msgs));
        }
    }

    public static void w(String tag, Object... msgs) {
        Log.w(moduleTag, join(tag, msgs));
    }

    public static void e(String tag, Object... msgs) {
        Log.e(moduleTag, join(tag, msgs));
    }

    private static String join(String tag, Object... msgs) {
        StringBuilder line = new StringBuilder(String.valueOf(tag)).append(':');
        for (Object msg : msgs) {
            line.append(' ').append(msg);
        }
        return line.toString();
    }
}
