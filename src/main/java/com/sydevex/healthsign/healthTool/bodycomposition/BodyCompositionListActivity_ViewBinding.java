/*
 * Binds the list activity's title bar texts, record list, its container layout and ask button to
 * its fields, and nulls them on unbind. Each lookup is required, so a missing or wrongly typed
 * view fails as soon as binding runs.
 */
package com.sydevex.healthsign.healthTool.bodycomposition;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.healthsign.R;

public class BodyCompositionListActivity_ViewBinding implements Unbinder {
  private BodyCompositionListActivity target;

  /**
   * Uses the window's decor view as the search root, so call it only after the layout has been
   * set.
   */
  public BodyCompositionListActivity_ViewBinding(BodyCompositionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BodyCompositionListActivity_ViewBinding(BodyCompositionListActivity target, View source) {
    this.target = target;

    target.btnTitleLeft = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
    target.textTitleCenter = Utils.findRequiredViewAsType(source, R.id.text_title_center, "field 'textTitleCenter'", TextView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'shareBtn'", TextView.class);
    target.lv_ecg = Utils.findRequiredViewAsType(source, R.id.lv_ecg, "field 'lv_ecg'", ListView.class);
    target.ll_ecg = Utils.findRequiredViewAsType(source, R.id.ll_ecg, "field 'll_ecg'", LinearLayout.class);
    target.ask_btn = Utils.findRequiredViewAsType(source, R.id.ask_btn, "field 'ask_btn'", Button.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields means a repeated unbind throws IllegalStateException.
    BodyCompositionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released with the layout while the activity object
    // lives on.
    target.btnTitleLeft = null;
    target.textTitleCenter = null;
    target.shareBtn = null;
    target.lv_ecg = null;
    target.ll_ecg = null;
    target.ask_btn = null;
  }
}
