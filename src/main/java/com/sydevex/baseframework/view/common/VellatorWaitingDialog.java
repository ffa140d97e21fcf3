/*
 * Builds an AlertDialog with the message and shows it on the activity that XActivityStack reports
 * as current. For the HINT style, a callback on the main thread dismisses it after HINT_MILLIS.
 * Nothing is shown when there is no current activity or it is finishing.
 */
package com.sydevex.baseframework.view.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.sydevex.baseframework.common.XActivityStack;

/**
 * A short message over the screen opened last; the hint style closes itself after a moment.
 */
public class VellatorWaitingDialog {

    /**
     * 1500 ms, so a hint stays on screen for 1.5 seconds.
     */
    private static final long HINT_MILLIS = 1500;

    public enum StyleType {
        HINT
    }

    public static Builder Builder() {
        return new Builder();
    }

    public static class Builder {

        private StyleType styleType = StyleType.HINT;
        private String message;

        public Builder setStyleType(StyleType styleType) {
            this.styleType = styleType;
            return this;
        }

        public Builder setRequestHintMessage(String message) {
            this.message = message;
            return this;
        }

        public void show() {
            Activity activity = XActivityStack.getInstance().getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(message).create();
            dialog.show();
            if (styleType == StyleType.HINT) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // By the time this runs, the activity may be destroyed or the dialog already
                    // closed; in either case dismissing is skipped.
                    if (!activity.isDestroyed() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }, HINT_MILLIS);
            }
        }
    }
}
