/*
 * Connects TrackListActivity's fields to the views with matching ids and routes clicks on
 * rl_change and iv_back to its onViewClicked; unbind undoes both. Views are looked up under the
 * given root, the window's decor view by default, and a missing required id makes the constructor
 * throw an exception naming the field or method.
 */
package com.sydevex.sport.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sydevex.sport.R;

public class TrackListActivity_ViewBinding implements Unbinder {
  private TrackListActivity target;

  /**
   * Kept only so unbind can detach their listeners; iv_back has no field in the activity.
   */
  private View rlChangeView;
  private View ivBackView;

  public TrackListActivity_ViewBinding(TrackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrackListActivity_ViewBinding(final TrackListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDirection = Utils.findRequiredViewAsType(source, R.id.iv_direction, "field 'ivDirection'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rlNoData = Utils.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'");
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_change, "field 'rlChange' and method 'onViewClicked'");
    target.rlChange = Utils.castView(view, R.id.rl_change, "field 'rlChange'", RelativeLayout.class);
    rlChangeView = view;
    // Ignores clicks on any debounced view until the re-enable it posts to the main thread has
    // run, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrackListActivity target = this.target;
    // A second unbind throws, as target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivDirection = null;
    target.recyclerView = null;
    target.rlNoData = null;
    target.smartRefreshLayout = null;
    target.rlChange = null;

    // Listeners are removed so the views stop referring to the activity through them.
    rlChangeView.setOnClickListener(null);
    rlChangeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
