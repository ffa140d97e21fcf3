/*
 * Connects PathActivity to its layout. The constructor looks up every view field the activity
 * uses, casting where a specific type is needed, and sends clicks on six views to the single
 * onViewClicked handler. The pause background and the start button are bound only for clicks: they
 * get no activity field and are reached only through the handler's View argument. unbind clears
 * every field and listener and may run once; afterwards the activity's view fields are null and
 * must not be used.
 */
package com.sydevex.sport.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydevex.sport.R;
import com.sydevex.sport.view.common.LongPressImageView;

public class PathActivity_ViewBinding implements Unbinder {
  private PathActivity target;

  /**
   * Private references to the six click targets, kept only so unbind can detach their listeners;
   * two of them have no matching activity field.
   */
  private View ivMyLocationView;
  private View ivChangeView;
  private View ivChangeMapView;
  private View ivSoundSwitchView;
  private View ivPauseBgView;
  private View ivStartView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public PathActivity_ViewBinding(PathActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PathActivity_ViewBinding(final PathActivity target, View source) {
    this.target = target;

    View view;
    // Fields bound with plain findRequiredView, such as mapView, rlCountDown, hideCountDown and
    // rlRunPerKm, are held only as View, so no type is checked for them.
    target.mapView = Utils.findRequiredView(source, R.id.map_view, "field 'mapView'");
    target.tvReady = Utils.findRequiredViewAsType(source, R.id.tv_ready, "field 'tvReady'", TextView.class);
    target.rlCountDown = Utils.findRequiredView(source, R.id.rl_count_down, "field 'rlCountDown'");
    target.hideCountDown = Utils.findRequiredView(source, R.id.view_hide_count_down, "field 'hideCountDown'");
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.rl_map, "field 'rlMap'", RelativeLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_map_left, "field 'tvLeft'", TextView.class);
    target.tvLeftMsg = Utils.findRequiredViewAsType(source, R.id.tv_map_left_msg, "field 'tvLeftMsg'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_map_right, "field 'tvRight'", TextView.class);
    target.tvRightMsg = Utils.findRequiredViewAsType(source, R.id.tv_map_right_msg, "field 'tvRightMsg'", TextView.class);
    // Each click target is looked up once, cast for its field, kept in a private field for unbind
    // and given a debouncing listener that forwards to onViewClicked. The description names both
    // uses for the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_my_location, "field 'ivMyLocation' and method 'onViewClicked'");
    target.ivMyLocation = Utils.castView(view, R.id.iv_my_location, "field 'ivMyLocation'", ImageView.class);
    ivMyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_to_data, "field 'ivChange' and method 'onViewClicked'");
    target.ivChange = Utils.castView(view, R.id.iv_change_to_data, "field 'ivChange'", ImageView.class);
    ivChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMapHide = Utils.findRequiredViewAsType(source, R.id.iv_map_hide, "field 'ivMapHide'", ImageView.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvDistanceMsg = Utils.findRequiredViewAsType(source, R.id.tv_distance_msg, "field 'tvDistanceMsg'", TextView.class);
    target.tvDataLeftMsg = Utils.findRequiredViewAsType(source, R.id.tv_data_left_msg, "field 'tvDataLeftMsg'", TextView.class);
    target.tvDataLeft = Utils.findRequiredViewAsType(source, R.id.tv_data_left, "field 'tvDataLeft'", TextView.class);
    target.tvDataRightMsg = Utils.findRequiredViewAsType(source, R.id.tv_data_right_msg, "field 'tvDataRightMsg'", TextView.class);
    target.tvDataRight = Utils.findRequiredViewAsType(source, R.id.tv_data_right, "field 'tvDataRight'", TextView.class);
    target.llStartStop = Utils.findRequiredViewAsType(source, R.id.ll_start_stop, "field 'llStartStop'", LinearLayout.class);
    target.rlPause = Utils.findRequiredViewAsType(source, R.id.rl_pause, "field 'rlPause'", RelativeLayout.class);
    target.ivStop = Utils.findRequiredViewAsType(source, R.id.iv_stop, "field 'ivStop'", ImageView.class);
    // Typed as LongPressImageView, so the layout must declare that class at this id or the type
    // check fails at bind time.
    target.ivLongStop = Utils.findRequiredViewAsType(source, R.id.iv_long_stop, "field 'ivLongStop'", LongPressImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_change_map, "field 'ivChangeMap' and method 'onViewClicked'");
    target.ivChangeMap = Utils.castView(view, R.id.iv_change_map, "field 'ivChangeMap'", ImageView.class);
    ivChangeMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sound_switch, "field 'ivSoundSwitch' and method 'onViewClicked'");
    target.ivSoundSwitch = Utils.castView(view, R.id.iv_sound_switch, "field 'ivSoundSwitch'", ImageView.class);
    ivSoundSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRunPerKm = Utils.findRequiredView(source, R.id.rl_run_per_km, "field 'rlRunPerKm'");
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    // The description mentions only the method because this view has no activity field;
    // ivPauseBgView is the only reference to it here.
    view = Utils.findRequiredView(source, R.id.iv_pause_bg, "method 'onViewClicked'");
    ivPauseBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the pause background, the start button exists here only as a click source for
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_start, "method 'onViewClicked'");
    ivStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PathActivity target = this.target;
    // this.target is cleared before the fields, so a repeated unbind throws instead of running a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the view tree; any code that
    // reads them after unbind gets null.
    target.mapView = null;
    target.tvReady = null;
    target.rlCountDown = null;
    target.hideCountDown = null;
    target.rlMap = null;
    target.tvLeft = null;
    target.tvLeftMsg = null;
    target.tvRight = null;
    target.tvRightMsg = null;
    target.ivMyLocation = null;
    target.ivChange = null;
    target.ivMapHide = null;
    target.rlData = null;
    target.tvTime = null;
    target.tvDistance = null;
    target.tvDistanceMsg = null;
    target.tvDataLeftMsg = null;
    target.tvDataLeft = null;
    target.tvDataRightMsg = null;
    target.tvDataRight = null;
    target.llStartStop = null;
    target.rlPause = null;
    target.ivStop = null;
    target.ivLongStop = null;
    target.ivChangeMap = null;
    target.ivSoundSwitch = null;
    target.rlRunPerKm = null;
    target.tvMin = null;
    target.tvSecond = null;
    // Listeners are removed so that a view outliving the activity no longer calls back into it,
    // and then the local references are dropped.
    ivMyLocationView.setOnClickListener(null);
    ivMyLocationView = null;
    ivChangeView.setOnClickListener(null);
    ivChangeView = null;
    ivChangeMapView.setOnClickListener(null);
    ivChangeMapView = null;
    ivSoundSwitchView.setOnClickListener(null);
    ivSoundSwitchView = null;
    ivPauseBgView.setOnClickListener(null);
    ivPauseBgView = null;
    ivStartView.setOnClickListener(null);
    ivStartView = null;
  }
}
