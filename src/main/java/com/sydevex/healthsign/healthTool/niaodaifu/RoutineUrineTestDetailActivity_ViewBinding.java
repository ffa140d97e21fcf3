/*
 * Fills RoutineUrineTestDetailActivity's @BindView fields by looking up each view id, and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view.
 * The two-argument form searches the given view. unbind nulls every field it set and is allowed to
 * run only once.
 */
package com.sydevex.healthsign.healthTool.niaodaifu;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.baseframework.view.common.UnScrollGridView;
import com.sydevex.healthsign.R;

public class RoutineUrineTestDetailActivity_ViewBinding implements Unbinder {
  private RoutineUrineTestDetailActivity target;

  public RoutineUrineTestDetailActivity_ViewBinding(RoutineUrineTestDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoutineUrineTestDetailActivity_ViewBinding(RoutineUrineTestDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name is what appears in that error message.
    target.llBodycomopsitionDetail = Utils.findRequiredViewAsType(source, R.id.ll_bodycomopsition_detail, "field 'llBodycomopsitionDetail'", LinearLayout.class);
    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'titleLeft'", TextView.class);
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.text_title_center, "field 'titleCenter'", TextView.class);
    target.btnRight2 = Utils.findRequiredViewAsType(source, R.id.btn_title_right2, "field 'btnRight2'", TextView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'shareBtn'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", UnScrollGridView.class);
    target.ask_btn = Utils.findRequiredViewAsType(source, R.id.ask_btn, "field 'ask_btn'", Button.class);
    target.record_btn = Utils.findRequiredViewAsType(source, R.id.record_btn, "field 'record_btn'", Button.class);
    target.scrollview_bw = Utils.findRequiredViewAsType(source, R.id.scrollview_bw, "field 'scrollview_bw'", ScrollView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
  }

  @Override
  public void unbind() {
    RoutineUrineTestDetailActivity target = this.target;
    // A second unbind throws. The activity avoids this by nulling its Unbinder after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind hit the check above.
    this.target = null;

    target.llBodycomopsitionDetail = null;
    target.titleLeft = null;
    target.titleCenter = null;
    target.btnRight2 = null;
    target.shareBtn = null;
    target.gridView = null;
    target.ask_btn = null;
    target.record_btn = null;
    target.scrollview_bw = null;
    target.tv_time = null;
    target.tv_device_name = null;
  }
}
