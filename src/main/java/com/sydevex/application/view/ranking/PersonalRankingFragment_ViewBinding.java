/*
 * Assigns PersonalRankingFragment's recyclerView, refreshLayout and llRoot from the views with ids
 * recycler_view, refreshLayout and root under the given root view, and nulls them on unbind.
 * Utils.findRequiredViewAsType throws when a view is missing or has another type, so the layout
 * must contain all three views with matching types.
 */
package com.sydevex.application.view.ranking;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.application.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonalRankingFragment_ViewBinding implements Unbinder {
  private PersonalRankingFragment target;

  public PersonalRankingFragment_ViewBinding(PersonalRankingFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // llRoot is typed as ViewGroup, so any container layout can carry the root id.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'llRoot'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    PersonalRankingFragment target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.llRoot = null;
  }
}
