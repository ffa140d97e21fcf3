package com.sydevex.runtimeconfig.moduleconfig;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.util.CLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens screens and finds services by their ARouter path. A String parameter travels as the extra
 * "mStringValue", any other parameter as the serialized extra "mParameter".
 */
public class RTCModuleTool {

    /**
     * Objects that a screen leaves for the one at a path and that can't travel in an intent, such
     * as a view model under way.
     */
    private static final Map<String, Object> EXTRA_PARAMETERS = new HashMap<>();

    public static void launchNormal(Context context, String path) {
        launchNormal(context, path, null, -1, null);
    }

    public static void launchNormal(Context context, String path, Object parameter) {
        launchNormal(context, path, parameter, -1, null);
    }

    public static void launchNormal(Context context, String path, int requestCode, NavigationCallback callback) {
        launchNormal(context, path, null, requestCode, callback);
    }

    public static void launchNormal(Context context, String path, Object parameter, int requestCode, NavigationCallback callback) {
        CLog.d("launch " + path);
        Postcard postcard = ARouter.getInstance().build(path);
        if (parameter instanceof String) {
            postcard.withString("mStringValue", (String) parameter);
        } else if (parameter != null) {
            postcard.withObject("mParameter", parameter);
        }
        if (context instanceof Activity && requestCode >= 0) {
            postcard.navigation((Activity) context, requestCode, callback);
        } else {
            postcard.navigation(context, callback);
        }
    }

    public static Object service(String path) {
        return ARouter.getInstance().build(path).navigation();
    }

    public static boolean isContainExtraParameter(String path) {
        return EXTRA_PARAMETERS.containsKey(path);
    }

    public static Object popExtraParameter(String path) {
        return EXTRA_PARAMETERS.remove(path);
    }
}
