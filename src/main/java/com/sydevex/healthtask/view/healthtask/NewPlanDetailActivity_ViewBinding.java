/*
 * Fills nine of the activity's annotated view fields with views found by id under a root view, and
 * sets them back to null on unbind. The one-argument constructor uses the window's decor view as
 * the root, so the layout must already be set when binding. Each lookup is a required one:
 * ButterKnife throws if the id is missing or the view is not of the expected type, and the error
 * names the field. After unbind the binding holds no target, so it can be unbound only once.
 */
package com.sydevex.healthtask.view.healthtask;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.healthtask.R;

public class NewPlanDetailActivity_ViewBinding implements Unbinder {
  private NewPlanDetailActivity target;

  public NewPlanDetailActivity_ViewBinding(NewPlanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPlanDetailActivity_ViewBinding(NewPlanDetailActivity target, View source) {
    this.target = target;

    target.btnMineRecommend = Utils.findRequiredViewAsType(source, R.id.btn_mine_recommend, "field 'btnMineRecommend'", Button.class);
    target.btnMineOldPlan = Utils.findRequiredViewAsType(source, R.id.btn_mine_old_plan, "field 'btnMineOldPlan'", Button.class);
    target.ivPlanDetailBackTop = Utils.findRequiredViewAsType(source, R.id.iv_plan_detail_back_top, "field 'ivPlanDetailBackTop'", ImageView.class);
    target.tvPlanDetailNameTop = Utils.findRequiredViewAsType(source, R.id.tv_plan_detail_name_top, "field 'tvPlanDetailNameTop'", TextView.class);
    target.titleBarTop = Utils.findRequiredViewAsType(source, R.id.title_bar_top, "field 'titleBarTop'", RelativeLayout.class);
    target.tvBoldTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_bold_desc, "field 'tvBoldTitle'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_detail_days, "field 'tvDays'", TextView.class);
    target.iv_title_bg = Utils.findRequiredViewAsType(source, R.id.iv_title_bg, "field 'iv_title_bg'", ImageView.class);
    target.rl_title_bg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rl_title_bg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewPlanDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws IllegalStateException
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMineRecommend = null;
    target.btnMineOldPlan = null;
    target.ivPlanDetailBackTop = null;
    target.tvPlanDetailNameTop = null;
    target.titleBarTop = null;
    target.tvBoldTitle = null;
    target.tvDays = null;
    target.iv_title_bg = null;
    target.rl_title_bg = null;
  }
}
