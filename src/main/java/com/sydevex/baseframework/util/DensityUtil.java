/*
 * Converts dp and sp sizes to pixels with the display metrics, and reads the status bar height and
 * the screen size in pixels.
 */
package com.sydevex.baseframework.util;

import android.content.Context;
import android.content.res.Resources;

import com.sydevex.baseframework.common.ArchitectureApplication;

public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive sizes to the nearest pixel, e.g. 10dp at
        // density 2.75 gives 28, not 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * The system's status bar height in pixels, 0 when the system names none.
     */
    public static int getStatusBarHeight() {
        Resources resources = ArchitectureApplication.getContext().getResources();
        // Looked up by name among the platform's resources; getIdentifier returns 0 when there is
        // no such resource.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
