/*
 * Connects HealthReportActivity's annotated view fields to the views in its layout and clears them
 * again. The constructor looks up each field by resource id in the given root view, checking the
 * type where the field is more specific than View. unbind nulls the fields and detaches the
 * target, after which a second call throws.
 */
package com.sydevex.report.view.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.report.R;
import com.sydevex.report.view.common.HomeLayout;

public class HealthReportActivity_ViewBinding implements Unbinder {
    private HealthReportActivity target;

    public HealthReportActivity_ViewBinding(HealthReportActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set; the
        // activity calls setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of a different type fails with an exception
     * naming the field, so a layout that drops one of these ids fails at bind time rather than on
     * first use.
     */
    public HealthReportActivity_ViewBinding(HealthReportActivity target, View source) {
        this.target = target;

        target.btnTitleLeft = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
        // Fields declared as plain View are looked up without a type check.
        target.mPopBg = Utils.findRequiredView(source, R.id.pop_bg, "field 'mPopBg'");
        target.btnTitleRight = Utils.findRequiredViewAsType(source, R.id.text_title_right, "field 'btnTitleRight'", TextView.class);
        target.textTitleCenter = Utils.findRequiredViewAsType(source, R.id.text_title_center, "field 'textTitleCenter'", TextView.class);
        target.import_report = Utils.findRequiredView(source, R.id.rl_import_report, "field 'import_report'");
        target.upload_report = Utils.findRequiredView(source, R.id.rl_upload_report, "field 'upload_report'");
        target.rl_upload_report_pdf = Utils.findRequiredView(source, R.id.rl_upload_report_pdf, "field 'rl_upload_report_pdf'");
        target.rl_report_comparison = Utils.findRequiredViewAsType(source, R.id.rl_report_comparison, "field 'rl_report_comparison'", RelativeLayout.class);
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'btnRight'", ImageView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.vellator_actionbar, "field 'titleBar'", RelativeLayout.class);
        target.rvReport = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvReport'", RecyclerView.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.ad_layout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'ad_layout'", HomeLayout.class);
        target.ll_quick_return = Utils.findRequiredViewAsType(source, R.id.ll_quick_return, "field 'll_quick_return'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HealthReportActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity must not use its bound views, since the fields no
        // longer point at them.
        target.btnTitleLeft = null;
        target.mPopBg = null;
        target.btnTitleRight = null;
        target.textTitleCenter = null;
        target.import_report = null;
        target.upload_report = null;
        target.rl_upload_report_pdf = null;
        target.rl_report_comparison = null;
        target.btnRight = null;
        target.titleBar = null;
        target.rvReport = null;
        target.mMultiStateView = null;
        target.ad_layout = null;
        target.ll_quick_return = null;
    }
}
