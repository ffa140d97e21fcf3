/*
 * Binds the detail activity's title bar texts, expandable detail list, time text, ask button and
 * scroll view to its fields by view id, and clears them again on unbind. Each lookup is required,
 * so a missing id or a view of another type fails as soon as binding runs rather than later as a
 * null field.
 */
package com.sydevex.healthsign.healthTool.bodycomposition;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.healthsign.R;

public class BodyComositonDetailActivity_ViewBinding implements Unbinder {
  private BodyComositonDetailActivity target;

  /**
   * Searches the activity window's decor view, so it only finds the views once the content view
   * has been set.
   */
  public BodyComositonDetailActivity_ViewBinding(BodyComositonDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BodyComositonDetailActivity_ViewBinding(BodyComositonDetailActivity target, View source) {
    this.target = target;

    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'titleLeft'", TextView.class);
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.text_title_center, "field 'titleCenter'", TextView.class);
    target.btnRight2 = Utils.findRequiredViewAsType(source, R.id.btn_title_right2, "field 'btnRight2'", TextView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'shareBtn'", TextView.class);
    target.listView_detail = Utils.findRequiredViewAsType(source, R.id.listView_detail, "field 'listView_detail'", ExpandableListView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ask_btn = Utils.findRequiredViewAsType(source, R.id.ask_btn, "field 'ask_btn'", Button.class);
    target.scrollview_bw = Utils.findRequiredViewAsType(source, R.id.scrollview_bw, "field 'scrollview_bw'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // Copying and nulling target first makes a second unbind throw instead of clearing the fields
    // twice.
    BodyComositonDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleCenter = null;
    target.btnRight2 = null;
    target.shareBtn = null;
    target.listView_detail = null;
    target.tv_time = null;
    target.ask_btn = null;
    target.scrollview_bw = null;
  }
}
