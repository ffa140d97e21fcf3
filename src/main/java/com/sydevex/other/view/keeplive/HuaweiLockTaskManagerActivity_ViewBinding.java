/*
 * Binds the lock-task guide. The close and done views are stored in activity fields and given
 * click listeners that call onViewClicked, while the two step text views are only stored. The
 * clickable views are held here so unbind can remove their listeners; unbind nulls every activity
 * field it set and may run only once.
 */
package com.sydevex.other.view.keeplive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydevex.other.R;

public class HuaweiLockTaskManagerActivity_ViewBinding implements Unbinder {
  private HuaweiLockTaskManagerActivity target;

  private View view12b0;

  private View view14a0;

  public HuaweiLockTaskManagerActivity_ViewBinding(HuaweiLockTaskManagerActivity target) {
    // Searches from the decor view, so this constructor only works after the activity has set its
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public HuaweiLockTaskManagerActivity_ViewBinding(final HuaweiLockTaskManagerActivity target,
                                                   View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; castView then throws if the view
    // under iv_close is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view12b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onViewClicked'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    view14a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStep1 = Utils.findRequiredViewAsType(source, R.id.tv_step_1, "field 'tvStep1'", TextView.class);
    target.tvStep2 = Utils.findRequiredViewAsType(source, R.id.tv_step_2, "field 'tvStep2'", TextView.class);
  }

  @Override
  public void unbind() {
    HuaweiLockTaskManagerActivity target = this.target;
    // target also marks whether bindings are live: a repeat unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvDone = null;
    target.tvStep1 = null;
    target.tvStep2 = null;

    view12b0.setOnClickListener(null);
    view12b0 = null;
    view14a0.setOnClickListener(null);
    view14a0 = null;
  }
}
