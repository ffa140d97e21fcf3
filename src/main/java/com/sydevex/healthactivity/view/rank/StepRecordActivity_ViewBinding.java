/*
 * Wires StepRecordActivity's annotated fields and click handler to views found under a root view,
 * and unbind undoes this. The one-argument constructor uses the activity window's decor view as
 * that root. Both title buttons send clicks through DebouncingOnClickListener to onViewClicked.
 * unbind nulls the four view fields and removes the two listeners, and it can run only once.
 */
package com.sydevex.healthactivity.view.rank;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydevex.healthactivity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StepRecordActivity_ViewBinding implements Unbinder {
    private StepRecordActivity target;
    /**
     * Kept only so unbind can remove the click listeners set on these views.
     */
    private View btnTitleRightView;
    private View btnTitleLeftView;

    @UiThread
    public StepRecordActivity_ViewBinding(StepRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StepRecordActivity_ViewBinding(final StepRecordActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method that needed this view, for the error
        // raised when the layout lacks it.
        view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btnTitleRight' and method 'onViewClicked'");
        target.btnTitleRight = Utils.castView(view, R.id.btn_title_right, "field 'btnTitleRight'", TextView.class);
        btnTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textTitleCenter = Utils.findRequiredViewAsType(source, R.id.text_title_center, "field 'textTitleCenter'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The activity has no field for the left button, only a click binding, so the view is kept
        // only here.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'onViewClicked'");
        btnTitleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StepRecordActivity target = this.target;
        // A second unbind throws instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnTitleRight = null;
        target.textTitleCenter = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        btnTitleRightView.setOnClickListener(null);
        btnTitleRightView = null;
        btnTitleLeftView.setOnClickListener(null);
        btnTitleLeftView = null;
    }
}
