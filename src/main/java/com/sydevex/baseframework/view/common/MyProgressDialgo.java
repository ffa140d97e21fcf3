package com.sydevex.baseframework.view.common;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog of downloads, in the theme given.
 */
public class MyProgressDialgo extends ProgressDialog {

    public MyProgressDialgo(Context context, int theme) {
        super(context, theme);
    }
}
