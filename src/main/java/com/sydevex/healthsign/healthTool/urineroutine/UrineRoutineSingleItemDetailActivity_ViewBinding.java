/*
 * Connects the detail activity's view fields to the views in its layout and clears them again. The
 * one-argument constructor looks views up from the activity's window decor view; the two-argument
 * one does the lookups against any given root and assigns all thirteen fields in one pass. unbind
 * nulls the same fields and drops its reference to the activity, so each binding can be undone
 * once.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.healthsign.R;

public class UrineRoutineSingleItemDetailActivity_ViewBinding implements Unbinder {
  private UrineRoutineSingleItemDetailActivity target;

  public UrineRoutineSingleItemDetailActivity_ViewBinding(
      UrineRoutineSingleItemDetailActivity target) {
    // Searching from the decor view covers the whole window, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UrineRoutineSingleItemDetailActivity_ViewBinding(
      UrineRoutineSingleItemDetailActivity target, View source) {
    this.target = target;

    // Each lookup demands a view of the given id and type; a missing or mistyped view throws,
    // naming the quoted field in its message, rather than leaving the field null.
    target.btnTitleLeft = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
    target.btnTitleRight = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'btnTitleRight'", TextView.class);
    target.btnTitleRight2 = Utils.findRequiredViewAsType(source, R.id.btn_title_right2, "field 'btnTitleRight2'", TextView.class);
    target.textTitleCenter = Utils.findRequiredViewAsType(source, R.id.text_title_center, "field 'textTitleCenter'", TextView.class);
    target.itemRecordTime = Utils.findRequiredViewAsType(source, R.id.item_record_time, "field 'itemRecordTime'", TextView.class);
    target.itemDesc = Utils.findRequiredViewAsType(source, R.id.item_desc, "field 'itemDesc'", TextView.class);
    target.itemValue = Utils.findRequiredViewAsType(source, R.id.item_value, "field 'itemValue'", TextView.class);
    target.itemResult = Utils.findRequiredViewAsType(source, R.id.item_result, "field 'itemResult'", TextView.class);
    target.itemCompany = Utils.findRequiredViewAsType(source, R.id.item_company, "field 'itemCompany'", TextView.class);
    target.recordBtn = Utils.findRequiredViewAsType(source, R.id.record_btn, "field 'recordBtn'", Button.class);
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    target.askBtn = Utils.findRequiredViewAsType(source, R.id.ask_btn, "field 'askBtn'", Button.class);
    target.itemResultDesc = Utils.findRequiredViewAsType(source, R.id.item_result_desc, "field 'itemResultDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    UrineRoutineSingleItemDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must pair exactly one
    // unbind with each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTitleLeft = null;
    target.btnTitleRight = null;
    target.btnTitleRight2 = null;
    target.textTitleCenter = null;
    target.itemRecordTime = null;
    target.itemDesc = null;
    target.itemValue = null;
    target.itemResult = null;
    target.itemCompany = null;
    target.recordBtn = null;
    target.llRecord = null;
    target.askBtn = null;
    target.itemResultDesc = null;
  }
}
