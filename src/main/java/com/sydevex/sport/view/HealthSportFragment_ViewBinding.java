/*
 * Connects HealthSportFragment to its inflated layout. The constructor looks up the three text
 * views, stores them in the fragment's fields and routes their clicks to onViewClicked. The
 * fragment creates this binding through ButterKnife.bind in onCreateView and calls unbind once in
 * onDestroyView, after which its view fields are null.
 */
package com.sydevex.sport.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydevex.sport.R;

public class HealthSportFragment_ViewBinding implements Unbinder {
  private HealthSportFragment target;

  /**
   * Own references to the clickable views, kept so that unbind can still detach their listeners
   * after the fragment's fields are cleared.
   */
  private View tvRunDistanceView;
  private View tvTitleView;
  private View tvGoView;

  public HealthSportFragment_ViewBinding(final HealthSportFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description text if the layout lacks the id, so a renamed
    // id shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.tv_run_distance, "field 'tvRunDistance' and method 'onViewClicked'");
    target.tvRunDistance = Utils.castView(view, R.id.tv_run_distance, "field 'tvRunDistance'", TextView.class);
    tvRunDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onViewClicked'");
    target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HealthSportFragment target = this.target;
    // this.target is cleared right after this check, so any second unbind call trips the guard
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRunDistance = null;
    target.tvTitle = null;
    target.tvGo = null;

    tvRunDistanceView.setOnClickListener(null);
    tvRunDistanceView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvGoView.setOnClickListener(null);
    tvGoView = null;
  }
}
