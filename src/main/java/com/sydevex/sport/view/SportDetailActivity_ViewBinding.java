/*
 * Connects a SportDetailActivity to its layout: the constructor looks up each required view by id
 * under the given root, casts it where a type is needed, and stores it in the activity's fields.
 * Two of the views, iv_location and iv_back, get debounced click listeners that both forward to
 * the activity's onViewClicked. Those two views are also kept here so unbind can detach their
 * listeners. unbind nulls every field the constructor assigned and may run only once per binding.
 */
package com.sydevex.sport.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydevex.sport.R;
import com.sydevex.sport.view.common.RecordPathView;
import com.sydevex.sport.view.common.TopEmptyScrollView;

public class SportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private SportDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View ivLocationView;

  private View ivBackView;

  /**
   * Searches the whole window from its decor view, so the layout must already be set on the
   * activity or the required lookups fail.
   */
  public SportDetailActivity_ViewBinding(SportDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SportDetailActivity_ViewBinding(final SportDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source, using the quoted text to name
    // the field in the message; the AsType form also casts to the given class.
    target.mMapView = Utils.findRequiredView(source, R.id.map_view, "field 'mMapView'");
    target.pathView = Utils.findRequiredViewAsType(source, R.id.path_view, "field 'pathView'", RecordPathView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvData1 = Utils.findRequiredViewAsType(source, R.id.tv_data1, "field 'tvData1'", TextView.class);
    target.tvMsgData1 = Utils.findRequiredViewAsType(source, R.id.tv_msg_data1, "field 'tvMsgData1'", TextView.class);
    target.tvData2 = Utils.findRequiredViewAsType(source, R.id.tv_data2, "field 'tvData2'", TextView.class);
    target.tvMsgData2 = Utils.findRequiredViewAsType(source, R.id.tv_msg_data2, "field 'tvMsgData2'", TextView.class);
    target.tvData3 = Utils.findRequiredViewAsType(source, R.id.tv_data3, "field 'tvData3'", TextView.class);
    target.tvMsgData3 = Utils.findRequiredViewAsType(source, R.id.tv_msg_data3, "field 'tvMsgData3'", TextView.class);
    target.tvData4 = Utils.findRequiredViewAsType(source, R.id.tv_data4, "field 'tvData4'", TextView.class);
    target.tvMsgData4 = Utils.findRequiredViewAsType(source, R.id.tv_msg_data4, "field 'tvMsgData4'", TextView.class);
    target.tvData5 = Utils.findRequiredViewAsType(source, R.id.tv_data5, "field 'tvData5'", TextView.class);
    target.tvMsgData5 = Utils.findRequiredViewAsType(source, R.id.tv_msg_data5, "field 'tvMsgData5'", TextView.class);
    target.tvData6 = Utils.findRequiredViewAsType(source, R.id.tv_data6, "field 'tvData6'", TextView.class);
    target.tvMsgData6 = Utils.findRequiredViewAsType(source, R.id.tv_msg_data6, "field 'tvMsgData6'", TextView.class);
    target.rlRunPerKm = Utils.findRequiredView(source, R.id.rl_run_per_km, "field 'rlRunPerKm'");
    target.tvDataMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvDataMin'", TextView.class);
    target.tvDataSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvDataSecond'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", TopEmptyScrollView.class);
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    // The location view is stored twice: as the activity's field and in ivLocationView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
    target.ivLocation = view;
    ivLocationView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llPace = Utils.findRequiredViewAsType(source, R.id.ll_pace, "field 'llPace'", LinearLayout.class);
    // iv_back has no activity field; only its listener is bound, sharing onViewClicked with
    // iv_location.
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
    SportDetailActivity target = this.target;
    // A second call fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.pathView = null;
    target.tvDistance = null;
    target.tvType = null;
    target.tvTotalTime = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvData1 = null;
    target.tvMsgData1 = null;
    target.tvData2 = null;
    target.tvMsgData2 = null;
    target.tvData3 = null;
    target.tvMsgData3 = null;
    target.tvData4 = null;
    target.tvMsgData4 = null;
    target.tvData5 = null;
    target.tvMsgData5 = null;
    target.tvData6 = null;
    target.tvMsgData6 = null;
    target.rlRunPerKm = null;
    target.tvDataMin = null;
    target.tvDataSecond = null;
    target.scrollView = null;
    target.empty = null;
    target.ivLocation = null;
    target.recyclerView = null;
    target.llPace = null;

    // Detaching the listeners drops their references to the activity.
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
