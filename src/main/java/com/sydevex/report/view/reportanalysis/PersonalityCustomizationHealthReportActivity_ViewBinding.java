/*
 * Fills the activity's view fields from its layout by id and clears them again on unbind. One
 * instance serves one activity until unbind.
 */
package com.sydevex.report.view.reportanalysis;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.baseframework.view.common.BFWNoAutoScrollView;
import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.report.R;

public class PersonalityCustomizationHealthReportActivity_ViewBinding implements Unbinder {
  private PersonalityCustomizationHealthReportActivity target;

  /**
   * With no explicit root view, the window's decor view is searched, so the content view must be
   * set before this runs.
   */
  public PersonalityCustomizationHealthReportActivity_ViewBinding(
      PersonalityCustomizationHealthReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalityCustomizationHealthReportActivity_ViewBinding(
      PersonalityCustomizationHealthReportActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type. Each field it writes must not be private.
    target.btnTitleLeft = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.textTitleCenter = Utils.findRequiredViewAsType(source, R.id.text_title_center, "field 'textTitleCenter'", TextView.class);
    target.select_report = Utils.findRequiredViewAsType(source, R.id.select_report, "field 'select_report'", Button.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.noAutoScrollView = Utils.findRequiredViewAsType(source, R.id.no_auto_scroll_view, "field 'noAutoScrollView'", BFWNoAutoScrollView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    PersonalityCustomizationHealthReportActivity target = this.target;
    // A second unbind throws, since the first call clears target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity's views be released after unbind.
    target.btnTitleLeft = null;
    target.hint = null;
    target.textTitleCenter = null;
    target.select_report = null;
    target.mRecyclerview = null;
    target.llContent = null;
    target.noAutoScrollView = null;
    target.mMultiStateView = null;
  }
}
