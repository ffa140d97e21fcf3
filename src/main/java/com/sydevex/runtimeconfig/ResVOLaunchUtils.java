package com.sydevex.runtimeconfig;

import android.content.Context;

import com.sydevex.baseframework.model.ResVO;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

/**
 * Opens what a tile leads to: a web address in the app's web page, titled with the tile's name,
 * or any other key's screen by its route.
 */
public class ResVOLaunchUtils {

    public static void toAnyWhere(Context context, String title, ResVO resVO) {
        if (resVO == null) {
            return;
        }
        if (resVO.resKey == ResVO.RES_WEB) {
            RTCModuleConfig.SimpleWebParameter parameter = new RTCModuleConfig.SimpleWebParameter();
            parameter.url = resVO.resValue;
            parameter.title = title;
            RTCModuleTool.launchNormal(context, "/web_view/common_simple", parameter);
        } else {
            RTCModuleTool.launchNormal(context, resVO.resValue);
        }
    }
}
