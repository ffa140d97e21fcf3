/*
 * Fills the splash screen's view fields from a view hierarchy, and nulls them again on unbind. The
 * one-argument constructor uses the window's decor view as the source, and each lookup by id
 * throws if its view is missing or has the wrong type. unbind may run only once.
 */
package com.sydevex.application.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.application.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target) {
        // The whole window is searched, so the activity's content view must already be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        // root is looked up without a type check, as a plain View.
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.llState1 = Utils.findRequiredViewAsType(source, R.id.ll_state_1, "field 'llState1'", LinearLayout.class);
        target.ivState2 = Utils.findRequiredViewAsType(source, R.id.iv_state_2, "field 'ivState2'", ImageView.class);
        target.ivHtBottom = Utils.findRequiredViewAsType(source, R.id.iv_ht_bottom, "field 'ivHtBottom'", ImageView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind lands here because target was set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCompanyName = null;
        target.root = null;
        target.llState1 = null;
        target.ivState2 = null;
        target.ivHtBottom = null;
        target.ivBg = null;
        target.tvPass = null;
    }
}
