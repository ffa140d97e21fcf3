/*
 * Sets the status bar colour and the shade of its icons on an activity's window.
 */
package com.sydevex.baseframework.util.systembar;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public class StatusBarCompat {

    /**
     * Sets the status bar colour; lightStatusBar asks for dark icons on it.
     */
    public static void setStatusBarColor(Activity activity, int color, boolean lightStatusBar) {
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        // Starting from the current flags and changing only the light-bar bit keeps other system
        // UI flags, such as layout fullscreen, in place.
        int flags = decor.getSystemUiVisibility();
        if (lightStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
