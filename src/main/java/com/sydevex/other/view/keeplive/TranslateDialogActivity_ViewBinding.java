/*
 * Binds the views of a TranslateDialogActivity layout into the activity's fields and sends clicks
 * on four of them to the activity's single onViewClicked handler. The constructor looks up each
 * required view by id in the given source view and casts it to the field's type. For each
 * clickable view it also keeps a reference in one of the view2131… fields and installs a
 * DebouncingOnClickListener. unbind may run only once after construction: it clears every target
 * field, detaches the four listeners and drops the kept references.
 */
package com.sydevex.other.view.keeplive;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydevex.other.R;

public class TranslateDialogActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private TranslateDialogActivity target;

  /**
   * Kept so unbind can remove the click listener from the ll_1 view. The other three view fields
   * do the same for ll_2, ll_3 and tv_close.
   */
  private View view2131497549;

  private View view2131497547;

  private View view2131497554;

  private View view2131497556;

  @UiThread
  public TranslateDialogActivity_ViewBinding(TranslateDialogActivity target) {
    // Uses the window's decor view as the search root, so the ids can sit anywhere in the
    // activity's content hierarchy, provided the layout is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TranslateDialogActivity_ViewBinding(final TranslateDialogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView puts the description string into the error it throws when the id is
    // missing. A layout without ll_1 therefore fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.ll_1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = Utils.castView(view, R.id.ll_1, "field 'll1'", LinearLayout.class);
    view2131497549 = view;
    // All four clickable views forward the clicked view to the same onViewClicked method, which
    // must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "field 'll2' and method 'onViewClicked'");
    target.ll2 = Utils.castView(view, R.id.ll_2, "field 'll2'", LinearLayout.class);
    view2131497547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener use findRequiredViewAsType, which finds and casts in one step
    // and keeps no extra reference.
    target.ivAutoStart = Utils.findRequiredViewAsType(source, R.id.iv_auto_start, "field 'ivAutoStart'", ImageView.class);
    target.tvAutoStart = Utils.findRequiredViewAsType(source, R.id.tv_auto_start, "field 'tvAutoStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_3, "field 'll3' and method 'onViewClicked'");
    target.ll3 = Utils.castView(view, R.id.ll_3, "field 'll3'", LinearLayout.class);
    view2131497554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDialog = Utils.findRequiredViewAsType(source, R.id.ll_dialog, "field 'llDialog'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    view2131497556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.ivDot1 = Utils.findRequiredViewAsType(source, R.id.iv_dot_1, "field 'ivDot1'", ImageView.class);
    target.ivDot2 = Utils.findRequiredViewAsType(source, R.id.iv_dot_2, "field 'ivDot2'", ImageView.class);
    target.ivDot3 = Utils.findRequiredViewAsType(source, R.id.iv_dot_3, "field 'ivDot3'", ImageView.class);
    target.ivDot4 = Utils.findRequiredViewAsType(source, R.id.iv_dot_4, "field 'ivDot4'", ImageView.class);
    target.ivDot5 = Utils.findRequiredViewAsType(source, R.id.iv_dot_5, "field 'ivDot5'", ImageView.class);
    target.ivDot6 = Utils.findRequiredViewAsType(source, R.id.iv_dot_6, "field 'ivDot6'", ImageView.class);
    target.ivDot7 = Utils.findRequiredViewAsType(source, R.id.iv_dot_7, "field 'ivDot7'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TranslateDialogActivity target = this.target;
    // Throws on a second call because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll1 = null;
    target.ll2 = null;
    target.ivAutoStart = null;
    target.tvAutoStart = null;
    target.ll3 = null;
    target.llDialog = null;
    target.tvClose = null;
    target.tvMsg = null;
    target.ivDot1 = null;
    target.ivDot2 = null;
    target.ivDot3 = null;
    target.ivDot4 = null;
    target.ivDot5 = null;
    target.ivDot6 = null;
    target.ivDot7 = null;

    // Removing the listeners releases the anonymous listener objects, each of which holds the
    // target activity.
    view2131497549.setOnClickListener(null);
    view2131497549 = null;
    view2131497547.setOnClickListener(null);
    view2131497547 = null;
    view2131497554.setOnClickListener(null);
    view2131497554 = null;
    view2131497556.setOnClickListener(null);
    view2131497556 = null;
  }
}
