/*
 * Connects PrivilegeListFragment to its inflated layout. The constructor finds each required view
 * by id, assigns the fragment's fields, and sends clicks on the two title buttons and the header
 * row to onViewClicked through debouncing listeners. unbind nulls those fields, detaches the three
 * listeners, and can run only once.
 */
package com.sydevex.other.view.apps;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.other.R;

public class PrivilegeListFragment_ViewBinding implements Unbinder {
  private PrivilegeListFragment target;

  private View btnTitleLeftView;

  private View btnTitleRightView;

  private View llMyAppsView;

  /**
   * findRequiredView and findRequiredViewAsType fail if an id is missing or has the wrong type,
   * using the field description given here.
   */
  public PrivilegeListFragment_ViewBinding(final PrivilegeListFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredView(source, R.id.title, "field 'title'");
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.svContent = Utils.findRequiredView(source, R.id.sv_content, "field 'svContent'");
    View view;
    view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btnTitleLeft' and method 'onViewClicked'");
    target.btnTitleLeft = Utils.castView(view, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
    btnTitleLeftView = view;
    // The debouncing wrapper ignores repeat clicks that arrive before the first one is handled, so
    // one tap triggers at most one save or mode switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.ll_my_apps, "field 'llMyApps' and method 'onViewClicked'");
    target.llMyApps = Utils.castView(view, R.id.ll_my_apps, "field 'llMyApps'", LinearLayout.class);
    llMyAppsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llApps = Utils.findRequiredViewAsType(source, R.id.ll_apps, "field 'llApps'", LinearLayout.class);
    target.tvMyApps = Utils.findRequiredView(source, R.id.my_apps, "field 'tvMyApps'");
    target.rvMyApps = Utils.findRequiredViewAsType(source, R.id.rv_my_apps, "field 'rvMyApps'", RecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PrivilegeListFragment target = this.target;
    // Clearing target first means a second unbind throws IllegalStateException instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.multiStateView = null;
    target.svContent = null;
    target.btnTitleLeft = null;
    target.btnTitleRight = null;
    target.textTitleCenter = null;
    target.llMyApps = null;
    target.llApps = null;
    target.tvMyApps = null;
    target.rvMyApps = null;
    target.mContent = null;

    // Removing the listeners keeps these views from holding a reference to the fragment after the
    // view is destroyed.
    btnTitleLeftView.setOnClickListener(null);
    btnTitleLeftView = null;
    btnTitleRightView.setOnClickListener(null);
    btnTitleRightView = null;
    llMyAppsView.setOnClickListener(null);
    llMyAppsView = null;
  }
}
