/*
 * Connects HealthPlanSearchActivity's view fields to views found by id under a root view, and
 * clears them again. The one-argument constructor uses the window's decor view as that root. The
 * two-argument constructor looks up each id and casts it to the field's declared type. unbind
 * nulls every field and drops the target, so the activity no longer holds the views.
 */
package com.sydevex.healthtask.view.healthtask;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.baseframework.view.common.BFWFlowLayout;
import com.sydevex.healthtask.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HealthPlanSearchActivity_ViewBinding implements Unbinder {
  private HealthPlanSearchActivity target;

  public HealthPlanSearchActivity_ViewBinding(HealthPlanSearchActivity target) {
    // The activity must already have its content view set, or the lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public HealthPlanSearchActivity_ViewBinding(HealthPlanSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type, naming the field in the message.
    target.btnTitleLeft = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
    target.btnTitleRight = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'btnTitleRight'", TextView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lvSearch'", ListView.class);
    target.hintImage = Utils.findRequiredViewAsType(source, R.id.hint_image, "field 'hintImage'", ImageView.class);
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'hintTxt'", TextView.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.keywordLabel = Utils.findRequiredViewAsType(source, R.id.keyword_label, "field 'keywordLabel'", BFWFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthPlanSearchActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later call fail through the check above.
    this.target = null;

    target.btnTitleLeft = null;
    target.btnTitleRight = null;
    target.btnSearch = null;
    target.etSearch = null;
    target.lvSearch = null;
    target.hintImage = null;
    target.hintTxt = null;
    target.llError = null;
    target.refreshLayout = null;
    target.keywordLabel = null;
  }
}
