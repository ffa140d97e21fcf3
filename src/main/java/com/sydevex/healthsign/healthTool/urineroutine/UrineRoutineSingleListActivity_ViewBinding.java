/*
 * Connects the six view fields of the urine list activity to their layout views and releases them
 * again. Construction does every lookup at once, from the window decor view unless a root view is
 * passed in. unbind nulls the same six fields and forgets the activity.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.healthsign.R;

public class UrineRoutineSingleListActivity_ViewBinding implements Unbinder {
  private UrineRoutineSingleListActivity target;

  public UrineRoutineSingleListActivity_ViewBinding(UrineRoutineSingleListActivity target) {
    // The decor view holds the layout only after setContentView, so binding must come after it.
    this(target, target.getWindow().getDecorView());
  }

  public UrineRoutineSingleListActivity_ViewBinding(UrineRoutineSingleListActivity target,
      View source) {
    this.target = target;

    // Each view must exist at its expected type; a missing id or the wrong class throws instead of
    // binding null.
    target.btnTitleLeft = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
    target.textTitleCenter = Utils.findRequiredViewAsType(source, R.id.text_title_center, "field 'textTitleCenter'", TextView.class);
    target.listDetaillist = Utils.findRequiredViewAsType(source, R.id.list_detaillist, "field 'listDetaillist'", ExpandableListView.class);
    target.recordBtn = Utils.findRequiredViewAsType(source, R.id.record_btn, "field 'recordBtn'", Button.class);
    target.askBtn = Utils.findRequiredViewAsType(source, R.id.ask_btn, "field 'askBtn'", Button.class);
    target.llSport = Utils.findRequiredViewAsType(source, R.id.ll_sport, "field 'llSport'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UrineRoutineSingleListActivity target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTitleLeft = null;
    target.textTitleCenter = null;
    target.listDetaillist = null;
    target.recordBtn = null;
    target.askBtn = null;
    target.llSport = null;
  }
}
