/*
 * Fills the activity's four view fields from its layout by id and sets them to null again on
 * unbind.
 */
package com.sydevex.report.view.reportanalysis;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.report.R;

public class RecheckSuggestActivity_ViewBinding implements Unbinder {
  private RecheckSuggestActivity target;

  public RecheckSuggestActivity_ViewBinding(RecheckSuggestActivity target) {
    // With no root given, the window's decor view is searched. So setContentView must come first,
    // as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public RecheckSuggestActivity_ViewBinding(RecheckSuggestActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'mBack'", TextView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, R.id.text_title_center, "field 'mTitleContent'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    RecheckSuggestActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target. Views are looked up with
    // findRequiredViewAsType, which throws if an id is missing or has the wrong type.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitleContent = null;
    target.mRecyclerview = null;
    target.mMultiStateView = null;
  }
}
