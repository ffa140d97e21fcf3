/*
 * Wires StepRecordChartActivity's ten annotated view fields and its title-button click handler to
 * views under a root view, and unbind reverses this. The one-argument constructor takes the
 * window's decor view as root. Each required view must exist with the right type, or binding stops
 * with an error naming the field. Both title buttons pass clicks through DebouncingOnClickListener
 * to onViewClicked. unbind may run once: it nulls every field, drops both listeners and forgets
 * the target.
 */
package com.sydevex.healthactivity.view.rank;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydevex.healthactivity.R;
import com.google.android.material.tabs.TabLayout;

public class StepRecordChartActivity_ViewBinding implements Unbinder {
    private StepRecordChartActivity target;
    /**
     * The two button views are kept apart from the target's fields so unbind can still clear their
     * listeners after the fields are nulled.
     */
    private View btnTitleLeftView;
    private View btnTitleRightView;

    @UiThread
    public StepRecordChartActivity_ViewBinding(StepRecordChartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StepRecordChartActivity_ViewBinding(final StepRecordChartActivity target, View source) {
        this.target = target;

        View view;
        // Each button is looked up once and used for both its field and its click binding.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btnTitleLeft' and method 'onViewClicked'");
        target.btnTitleLeft = Utils.castView(view, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
        btnTitleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btnTitleRight' and method 'onViewClicked'");
        target.btnTitleRight = Utils.castView(view, R.id.btn_title_right, "field 'btnTitleRight'", TextView.class);
        btnTitleRightView = view;
        // Clicks on the right button also reach onViewClicked, which chooses by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textTitleCenter = Utils.findRequiredViewAsType(source, R.id.text_title_center, "field 'textTitleCenter'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tvStepValue = Utils.findRequiredViewAsType(source, R.id.tv_step_value, "field 'tvStepValue'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
        target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'tvEnergy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StepRecordChartActivity target = this.target;
        // Unbinding twice throws rather than reading through the cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnTitleLeft = null;
        target.btnTitleRight = null;
        target.textTitleCenter = null;
        target.tabLayout = null;
        target.viewpager = null;
        target.tvStepValue = null;
        target.tvWeight = null;
        target.tvDistance = null;
        target.tvHeight = null;
        target.tvEnergy = null;

        // Listener removal comes after the fields are cleared, so it uses the views kept here
        // rather than the nulled fields.
        btnTitleLeftView.setOnClickListener(null);
        btnTitleLeftView = null;
        btnTitleRightView.setOnClickListener(null);
        btnTitleRightView = null;
    }
}
