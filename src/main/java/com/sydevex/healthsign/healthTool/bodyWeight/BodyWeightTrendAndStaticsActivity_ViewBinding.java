/*
 * Binds the views of BodyWeightTrendAndStaticsActivity to its fields and releases them, through
 * ButterKnife's Unbinder contract. The constructor looks up each view by resource id in a source
 * view and assigns it to the activity's package-visible fields. unbind later sets every one of
 * those fields back to null. Binding must therefore happen after the layout is set and before the
 * fields are used, and unbind may run only once.
 */
package com.sydevex.healthsign.healthTool.bodyWeight;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.baseframework.view.common.CircleProgressBar;
import com.sydevex.baseframework.view.common.NoSlideListView;
import com.sydevex.healthsign.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BodyWeightTrendAndStaticsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. A null value marks that the bindings have already
     * been cleared.
     */
    private BodyWeightTrendAndStaticsActivity target;

    /**
     * Uses the window's decor view as the root, so any view in the activity's content layout can
     * be found.
     */
    public BodyWeightTrendAndStaticsActivity_ViewBinding(BodyWeightTrendAndStaticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. ButterKnife throws if an id is missing from the layout or the view
     * is not of the stated class, and the quoted field name appears in that error.
     */
    public BodyWeightTrendAndStaticsActivity_ViewBinding(BodyWeightTrendAndStaticsActivity target, View source) {
        this.target = target;
        target.llToolTrend = Utils.findRequiredViewAsType(source, R.id.base_tool_trend, "field 'llToolTrend'", LinearLayout.class);
        target.iv_message = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'iv_message'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.sv_trend_static = Utils.findRequiredViewAsType(source, R.id.sv_trend_static, "field 'sv_trend_static'", ScrollView.class);
        // The title-bar ids are bound as TextView, including the left and right title buttons, so
        // the layout's views at those ids must be TextView or a subclass of it.
        target.titleLeft = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'titleLeft'", TextView.class);
        target.titleCenter = Utils.findRequiredViewAsType(source, R.id.text_title_center, "field 'titleCenter'", TextView.class);
        target.btnRight2 = Utils.findRequiredViewAsType(source, R.id.btn_title_right2, "field 'btnRight2'", TextView.class);
        target.shareBtn = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'shareBtn'", TextView.class);
        target.ll_date_selecter = Utils.findRequiredViewAsType(source, R.id.ll_date_selecter, "field 'll_date_selecter'", LinearLayout.class);
        // The three period labels tv_30, tv_90 and tv_365 are bound separately from the
        // RelativeLayout containers that hold them below.
        target.tv_30 = Utils.findRequiredViewAsType(source, R.id.tv_30, "field 'tv_30'", TextView.class);
        target.tv_90 = Utils.findRequiredViewAsType(source, R.id.tv_90, "field 'tv_90'", TextView.class);
        target.tv_365 = Utils.findRequiredViewAsType(source, R.id.tv_365, "field 'tv_365'", TextView.class);
        target.rl_30days = Utils.findRequiredViewAsType(source, R.id.rl_30days, "field 'rl_30days'", RelativeLayout.class);
        target.rl_90days = Utils.findRequiredViewAsType(source, R.id.rl_90days, "field 'rl_90days'", RelativeLayout.class);
        target.rl_365days = Utils.findRequiredViewAsType(source, R.id.rl_365days, "field 'rl_365days'", RelativeLayout.class);
        // The trend pager is bound as the AndroidX ViewPager, so the layout must declare that
        // class and not the old support-library one.
        target.vp_trend = Utils.findRequiredViewAsType(source, R.id.vp_trend, "field 'vp_trend'", ViewPager.class);
        target.ll_viewpager = Utils.findRequiredViewAsType(source, R.id.ll_viewpager, "field 'll_viewpager'", LinearLayout.class);
        target.ll_trend = Utils.findRequiredViewAsType(source, R.id.ll_trend, "field 'll_trend'", LinearLayout.class);
        target.ll_bottom_btn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'll_bottom_btn'", LinearLayout.class);
        // An ExpandableListView for details and a NoSlideListView for statistics are bound to
        // separate fields. Each must match its declared type exactly, or the cast in the lookup
        // fails.
        target.listView_detail = Utils.findRequiredViewAsType(source, R.id.listView_detail, "field 'listView_detail'", ExpandableListView.class);
        target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.indicator_layout, "field 'indicatorLayout'", LinearLayout.class);
        target.tv_statistics_title = Utils.findRequiredViewAsType(source, R.id.tv_statistics_title, "field 'tv_statistics_title'", TextView.class);
        target.tv_statistics_unit = Utils.findRequiredViewAsType(source, R.id.tv_statistics_unit, "field 'tv_statistics_unit'", TextView.class);
        target.statisticsList = Utils.findRequiredViewAsType(source, R.id.statistics_list, "field 'statisticsList'", NoSlideListView.class);
        target.ask_btn = Utils.findRequiredViewAsType(source, R.id.ask_btn, "field 'ask_btn'", Button.class);
        target.record_btn = Utils.findRequiredViewAsType(source, R.id.record_btn, "field 'record_btn'", Button.class);
        target.ll_record = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'll_record'", LinearLayout.class);
        target.rlCircle = Utils.findRequiredViewAsType(source, R.id.rl_circle, "field 'rlCircle'", RelativeLayout.class);
        // The circular progress view is bound from id pb_detail_progress into a field named
        // circle, so the id and the field name differ.
        target.circle = Utils.findRequiredViewAsType(source, R.id.pb_detail_progress, "field 'circle'", CircleProgressBar.class);
        target.tv_summary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tv_summary'", TextView.class);
        target.tv_normal_range = Utils.findRequiredViewAsType(source, R.id.tv_normal_range, "field 'tv_normal_range'", TextView.class);
        // Uses findRequiredView with no class argument, so the field is bound as a plain View of
        // any kind.
        target.view_normal_range = Utils.findRequiredView(source, R.id.view_normal_range, "field 'view_normal_range'");
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // This field is bound as a LinearLayout, so the layout's view with this id must be a
        // LinearLayout.
        target.iv_no_body_data = Utils.findRequiredViewAsType(source, R.id.iv_no_body_data, "field 'iv_no_body_data'", LinearLayout.class);
    }

    /**
     * Clears the bindings at the end of the activity's view lifetime.
     */
    @Override
    public void unbind() {
        BodyWeightTrendAndStaticsActivity target = this.target;
        // A second call throws, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer holds
        // the activity even if a later line fails.
        this.target = null;

        // Nulling each field releases the activity's references to the view tree. The field list
        // must match the constructor's one for one, or some views stay referenced.
        target.llToolTrend = null;
        target.iv_message = null;
        target.refreshLayout = null;
        target.sv_trend_static = null;
        target.titleLeft = null;
        target.titleCenter = null;
        target.btnRight2 = null;
        target.shareBtn = null;
        target.ll_date_selecter = null;
        target.tv_30 = null;
        target.tv_90 = null;
        target.tv_365 = null;
        target.rl_30days = null;
        target.rl_90days = null;
        target.rl_365days = null;
        target.vp_trend = null;
        target.ll_viewpager = null;
        target.ll_trend = null;
        target.ll_bottom_btn = null;
        target.listView_detail = null;
        target.indicatorLayout = null;
        target.tv_statistics_title = null;
        target.tv_statistics_unit = null;
        target.statisticsList = null;
        target.ask_btn = null;
        target.record_btn = null;
        target.ll_record = null;
        target.rlCircle = null;
        target.circle = null;
        target.tv_summary = null;
        target.tv_normal_range = null;
        target.view_normal_range = null;
        target.tv_title = null;
        target.tv_time = null;
        target.iv_no_body_data = null;
    }
}
