/*
 * Assigns the activity's six bound view fields by id and clears them again. The constructor taking
 * only the activity searches from its window's decor view. Each lookup fails when a view is
 * missing or is of another type, and the quoted field name is used in that error. unbind sets the
 * same fields back to null.
 */
package com.sydevex.healthsign.healthTool.ecg;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.healthsign.R;

public class ECGTrendAndStaticsActivity_ViewBinding implements Unbinder {
  private ECGTrendAndStaticsActivity target;

  @UiThread
  public ECGTrendAndStaticsActivity_ViewBinding(ECGTrendAndStaticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ECGTrendAndStaticsActivity_ViewBinding(ECGTrendAndStaticsActivity target, View source) {
    this.target = target;

    // Each view is looked up in source under the id named in the call and cast to the given class
    // before assignment.
    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'titleLeft'", TextView.class);
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.text_title_center, "field 'titleCenter'", TextView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'btnRight'", TextView.class);
    target.btnAsk = Utils.findRequiredViewAsType(source, R.id.btn_ask, "field 'btnAsk'", Button.class);
    target.btnNotice = Utils.findRequiredViewAsType(source, R.id.btn_notice, "field 'btnNotice'", Button.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'content'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ECGTrendAndStaticsActivity target = this.target;
    // Because target is set to null just below, a second unbind on the same binding ends here with
    // an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's view references once binding ends.
    target.titleLeft = null;
    target.titleCenter = null;
    target.btnRight = null;
    target.btnAsk = null;
    target.btnNotice = null;
    target.content = null;
  }
}
