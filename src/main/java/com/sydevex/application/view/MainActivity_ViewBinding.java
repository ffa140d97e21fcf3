/*
 * Binds MainActivity's two required buttons from a root view, which is the window's decor view by
 * default. unbind clears both fields. Because target is nulled on the first unbind, a second call
 * throws IllegalStateException.
 */
package com.sydevex.application.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.application.R;

public class MainActivity_ViewBinding implements Unbinder {

    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;
        // The description string is used in the error message when the view is missing or has the
        // wrong type.
        target.btnJoin = Utils.findRequiredViewAsType(source , R.id.btn_join, "field 'btnJoin'", Button.class);
        target.btnCreate = Utils.findRequiredViewAsType(source , R.id.btn_create, "field 'btnCreate'",  Button.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnJoin = null;
        target.btnCreate = null;
    }
}
