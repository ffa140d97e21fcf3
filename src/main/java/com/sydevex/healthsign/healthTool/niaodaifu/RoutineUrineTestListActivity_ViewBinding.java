/*
 * Fills RoutineUrineTestListActivity's @BindView fields by view id and nulls them on unbind. The
 * one-argument constructor searches the activity window's decor view, and unbind may run only
 * once.
 */
package com.sydevex.healthsign.healthTool.niaodaifu;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.healthsign.R;

public class RoutineUrineTestListActivity_ViewBinding implements Unbinder {
  private RoutineUrineTestListActivity target;

  public RoutineUrineTestListActivity_ViewBinding(RoutineUrineTestListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoutineUrineTestListActivity_ViewBinding(RoutineUrineTestListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the layout or the
    // view has a different class.
    target.btnTitleLeft = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
    target.textTitleCenter = Utils.findRequiredViewAsType(source, R.id.text_title_center, "field 'textTitleCenter'", TextView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'shareBtn'", TextView.class);
    target.lv_ecg = Utils.findRequiredViewAsType(source, R.id.lv_ecg, "field 'lv_ecg'", ListView.class);
    target.ll_ecg = Utils.findRequiredViewAsType(source, R.id.ll_ecg, "field 'll_ecg'", LinearLayout.class);
    target.ask_btn = Utils.findRequiredViewAsType(source, R.id.ask_btn, "field 'ask_btn'", Button.class);
    target.record_btn = Utils.findRequiredViewAsType(source, R.id.record_btn, "field 'record_btn'", Button.class);
  }

  @Override
  public void unbind() {
    RoutineUrineTestListActivity target = this.target;
    // Guards against a second unbind; target is cleared before the fields so any repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTitleLeft = null;
    target.textTitleCenter = null;
    target.shareBtn = null;
    target.lv_ecg = null;
    target.ll_ecg = null;
    target.ask_btn = null;
    target.record_btn = null;
  }
}
