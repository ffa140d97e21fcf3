/*
 * Looks up sixteen views of the main fragment layout by id and assigns them to fields of a
 * MainFragment. It attaches no click listeners, so unbind only has to null those same sixteen
 * fields. unbind works once per binding; the cleared target makes a second call throw.
 */
package com.sydevex.application.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.application.R;
import com.sydevex.baseframework.view.common.MultiStateView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings are already cleared.
   */
  private MainFragment target;

  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // Every lookup is required: an id missing from the layout, or a view of the wrong type, throws
    // during construction and leaves the bindings made so far in place.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // The field name does not match the id: tvCompanyTitle is bound to tv_title.
    target.tvCompanyTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvCompanyTitle'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    // mContent comes from ll_content and is cast to LinearLayout, so changing that container's
    // type in the layout breaks this cast.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mContent'", LinearLayout.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpInformation = Utils.findRequiredViewAsType(source, R.id.vp_information, "field 'vpInformation'", ViewPager.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    // mHint is bound to the id named only hint and must be a LinearLayout.
    target.mHint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'mHint'", LinearLayout.class);
    target.ivLive = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'ivLive'", ImageView.class);
    // ivSos and viewLive are stored as plain Views, so neither is checked against a specific
    // widget type.
    target.ivSos = Utils.findRequiredView(source, R.id.iv_sos, "field 'ivSos'");
    target.viewLive = Utils.findRequiredView(source, R.id.view_live, "field 'viewLive'");
    target.ivMsgCenter = Utils.findRequiredViewAsType(source, R.id.iv_msg_center, "field 'ivMsgCenter'", ImageView.class);
    target.tvItemUnread = Utils.findRequiredViewAsType(source, R.id.tv_item_unread, "field 'tvItemUnread'", TextView.class);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // Throws on a second call. The local copy lets target be cleared before the fields are set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are released here, since the constructor registered nothing else that would
    // need removing.
    target.ivSearch = null;
    target.tvCompanyTitle = null;
    target.ivScan = null;
    target.mContent = null;
    target.multiStateView = null;
    target.tabLayout = null;
    target.vpInformation = null;
    target.mCoordinatorLayout = null;
    target.refreshLayout = null;
    target.appbarLayout = null;
    target.mHint = null;
    target.ivLive = null;
    target.ivSos = null;
    target.viewLive = null;
    target.ivMsgCenter = null;
    target.tvItemUnread = null;
  }
}
