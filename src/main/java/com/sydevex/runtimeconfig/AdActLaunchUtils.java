/*
 * Passes an advertisement's title and target to ResVOLaunchUtils, which opens a web page or a
 * route; adver must not be null.
 */
package com.sydevex.runtimeconfig;

import android.content.Context;

import com.sydevex.baseframework.model.ad.Adver;

/**
 * Opens what an advertisement leads to.
 */
public class AdActLaunchUtils {

    public static void toAnywhere(Context context, Adver adver) {
        ResVOLaunchUtils.toAnyWhere(context, adver.title, adver.resVO);
    }
}
