/*
 * Wires the auto-start guide's layout to its activity. It looks up the three step text views under
 * a root view, stores them in the activity's fields, and routes taps on close, settings and done
 * to onViewClicked. The clickable views are also kept here so unbind can detach their listeners
 * and clear the activity fields; unbind may be called only once.
 */
package com.sydevex.other.view.keeplive;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydevex.other.R;

public class HuaweiAutoStartActivity_ViewBinding implements Unbinder {
  private HuaweiAutoStartActivity target;

  private View view12b0;

  private View view14cb;

  private View view14a0;

  public HuaweiAutoStartActivity_ViewBinding(HuaweiAutoStartActivity target) {
    // With no root given, views are searched from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HuaweiAutoStartActivity_ViewBinding(final HuaweiAutoStartActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, and the quoted text
    // names the binding in that error.
    target.tvStep1 = Utils.findRequiredViewAsType(source, R.id.tv_step_1, "field 'tvStep1'", TextView.class);
    target.tvStep2 = Utils.findRequiredViewAsType(source, R.id.tv_step_2, "field 'tvStep2'", TextView.class);
    target.tvStep3 = Utils.findRequiredViewAsType(source, R.id.tv_step_3, "field 'tvStep3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view12b0 = view;
    // The debouncing listener lets a quick double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    view14cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'onViewClicked'");
    view14a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HuaweiAutoStartActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStep1 = null;
    target.tvStep2 = null;
    target.tvStep3 = null;

    view12b0.setOnClickListener(null);
    view12b0 = null;
    view14cb.setOnClickListener(null);
    view14cb = null;
    view14a0.setOnClickListener(null);
    view14a0 = null;
  }
}
