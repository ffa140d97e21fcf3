/*
 * Finds the views of the health home layout by id, stores them in a HealthHomeFragment, and sends
 * clicks from six of those views to the fragment's one onViewClicked method. The constructor looks
 * up each view in the source view, assigns it to the fragment's field, and attaches a debounced
 * click listener where needed. Each clickable view is also kept in a private field so its listener
 * can be removed later. unbind undoes this by clearing the fragment's fields, removing every
 * listener and dropping those references. It may be called only once per binding; a second call
 * throws.
 */
package com.sydevex.application.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydevex.application.R;
import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.baseframework.view.common.NoSlideListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HealthHomeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind runs, so it also records whether the bindings have already been
   * cleared.
   */
  private HealthHomeFragment target;

  /**
   * The six *View fields hold each clickable view, so unbind can remove its listener without
   * reading the fragment fields it has just set to null.
   */
  private View rlMainConsultView;

  private View rlMyAppointmentView;

  private View rlMainReportView;

  private View llMySignView;

  /**
   * rl_main_my_eva and rl_main_my_plan have no matching fragment field, so these references are
   * the only way unbind can reach them.
   */
  private View rlMainMyEvaView;

  private View rlMainMyPlanView;

  public HealthHomeFragment_ViewBinding(final HealthHomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception thrown when the id is not in the layout. The
    // view is stored without a cast, so any View subclass works here.
    view = Utils.findRequiredView(source, R.id.rl_main_consult, "field 'rlMainConsult' and method 'onViewClicked'");
    target.rlMainConsult = view;
    rlMainConsultView = view;
    // All six listeners call the same onViewClicked, so the fragment must tell the views apart by
    // the View it is passed, for example by its id. The debouncing base class drops quick repeat
    // clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_no_ent = Utils.findRequiredViewAsType(source, R.id.rl_no_ent, "field 'rl_no_ent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_my_appointment, "field 'rlMyAppointment' and method 'onViewClicked'");
    // The uncast view is kept for the listener and the cast view goes to the fragment. castView
    // throws if the view under rl_my_appointment is not a RelativeLayout.
    target.rlMyAppointment = Utils.castView(view, R.id.rl_my_appointment, "field 'rlMyAppointment'", RelativeLayout.class);
    rlMyAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_report, "field 'rlMainReport' and method 'onViewClicked'");
    target.rlMainReport = Utils.castView(view, R.id.rl_main_report, "field 'rlMainReport'", RelativeLayout.class);
    rlMainReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.parallax = Utils.findRequiredViewAsType(source, R.id.parallax, "field 'parallax'", ImageView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_my_sign, "field 'llMySign' and method 'onViewClicked'");
    target.llMySign = Utils.castView(view, R.id.ll_my_sign, "field 'llMySign'", LinearLayout.class);
    llMySignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMan = Utils.findRequiredViewAsType(source, R.id.iv_man, "field 'ivMan'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The field name and the id differ (rvTags and recycler_view), so renaming the id in the
    // layout means changing it here too.
    target.rvTags = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvTags'", RecyclerView.class);
    target.ivWarnBg = Utils.findRequiredViewAsType(source, R.id.iv_warn_bg, "field 'ivWarnBg'", ImageView.class);
    target.ivBeltBg = Utils.findRequiredViewAsType(source, R.id.iv_belt_bg, "field 'ivBeltBg'", ImageView.class);
    target.tvBelt = Utils.findRequiredViewAsType(source, R.id.tv_belt, "field 'tvBelt'", TextView.class);
    target.signRv = Utils.findRequiredViewAsType(source, R.id.rv_sign_rank, "field 'signRv'", RecyclerView.class);
    target.lvMinePlan = Utils.findRequiredViewAsType(source, R.id.lv_mine_plan, "field 'lvMinePlan'", NoSlideListView.class);
    // tvPlanTitle is bound as a plain View with no type check, even though its id suggests a
    // TextView.
    target.tvPlanTitle = Utils.findRequiredView(source, R.id.tv_plan_title, "field 'tvPlanTitle'");
    // This description names only the method, because no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.rl_main_my_eva, "method 'onViewClicked'");
    rlMainMyEvaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_my_plan, "method 'onViewClicked'");
    rlMainMyPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HealthHomeFragment target = this.target;
    // Guards against a second unbind, which would otherwise set fields to null on an object this
    // binding no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call reaches the guard above.
    this.target = null;

    target.rlMainConsult = null;
    target.rl_no_ent = null;
    target.rlMyAppointment = null;
    target.rlMainReport = null;
    target.scrollView = null;
    target.refreshLayout = null;
    target.parallax = null;
    target.multiStateView = null;
    target.toolbar = null;
    target.llMySign = null;
    target.ivMan = null;
    target.tvAge = null;
    target.tvName = null;
    target.rvTags = null;
    target.ivWarnBg = null;
    target.ivBeltBg = null;
    target.tvBelt = null;
    target.signRv = null;
    target.lvMinePlan = null;
    target.tvPlanTitle = null;

    // Each anonymous listener captures the fragment. Removing the listeners stops the views from
    // keeping it reachable after unbind.
    rlMainConsultView.setOnClickListener(null);
    rlMainConsultView = null;
    rlMyAppointmentView.setOnClickListener(null);
    rlMyAppointmentView = null;
    rlMainReportView.setOnClickListener(null);
    rlMainReportView = null;
    llMySignView.setOnClickListener(null);
    llMySignView = null;
    rlMainMyEvaView.setOnClickListener(null);
    rlMainMyEvaView = null;
    rlMainMyPlanView.setOnClickListener(null);
    rlMainMyPlanView = null;
  }
}
