/*
 * Connects SetStepCountTargetActivity's bound fields and click handler to its views. The
 * one-argument constructor searches the window's decor view. The two-argument constructor looks up
 * the three bound views and routes clicks on btn_title_left and btn_sure to onViewClicked through
 * DebouncingOnClickListener, which drops rapid repeat taps. unbind clears the fields and removes
 * both listeners.
 */
package com.sydevex.application.view.ranking;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.sydevex.application.R;

public class SetStepCountTargetActivity_ViewBinding implements Unbinder {
  private SetStepCountTargetActivity target;

  /**
   * Kept so unbind can remove the listener set on this button; the activity has no field for it.
   */
  private View btnTitleLeftView;

  /**
   * Held for the same reason, for the confirm button.
   */
  private View btnSureView;

  public SetStepCountTargetActivity_ViewBinding(SetStepCountTargetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetStepCountTargetActivity_ViewBinding(final SetStepCountTargetActivity target,
      View source) {
    this.target = target;

    View view;
    target.btnTitleRight = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'btnTitleRight'", TextView.class);
    target.textTitleCenter = Utils.findRequiredViewAsType(source, R.id.text_title_center, "field 'textTitleCenter'", TextView.class);
    target.wheelPicker = Utils.findRequiredViewAsType(source, R.id.main_wheel_left, "field 'wheelPicker'", WheelPicker.class);
    // findRequiredView throws if the id is absent, so the layout must contain both buttons.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'onViewClicked'");
    btnTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    btnSureView = view;
    // Both buttons call the same method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetStepCountTargetActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTitleRight = null;
    target.textTitleCenter = null;
    target.wheelPicker = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    btnTitleLeftView.setOnClickListener(null);
    btnTitleLeftView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
