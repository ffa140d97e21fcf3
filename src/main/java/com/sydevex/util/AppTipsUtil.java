/*
 * Both public methods read a URL and a title from string resources and pass them to open. open
 * places them in a SimpleWebParameter and launches the module route /web_view/common_simple with
 * it.
 */
package com.sydevex.util;

import android.content.Context;

import com.sydevex.baseframework.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

/**
 * Opens the app's service agreement and privacy policy, whose addresses are settings of the app.
 */
public class AppTipsUtil {

    public static void toServiceInfo(Context context) {
        // context.getString resolves the strings, so they follow the context's current language
        // configuration.
        open(context, context.getString(R.string.service_info_url), context.getString(R.string.service_info));
    }

    public static void toSecretInfo(Context context) {
        open(context, context.getString(R.string.secret_info_url), context.getString(R.string.secret_info));
    }

    private static void open(Context context, String url, String title) {
        RTCModuleConfig.SimpleWebParameter parameter = new RTCModuleConfig.SimpleWebParameter();
        parameter.url = url;
        parameter.title = title;
        RTCModuleTool.launchNormal(context, "/web_view/common_simple", parameter);
    }
}
