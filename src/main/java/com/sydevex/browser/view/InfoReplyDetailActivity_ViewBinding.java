/*
 * Binds InfoReplyDetailActivity's annotated fields to views found under a root view, and routes
 * clicks on three views to its onViewClicked. The constructor resolves each id with required
 * lookups, which throw if a view is missing or of the wrong type. The three click targets are kept
 * in their own fields so that unbind can remove their listeners after clearing the activity's
 * fields.
 */
package com.sydevex.browser.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydevex.baseframework.view.common.LikeView;
import com.sydevex.browser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InfoReplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second unbind.
   */
  private InfoReplyDetailActivity target;

  private View tvCommentHintView;

  private View tvCommentSaveView;

  private View btnTitleLeftView;

  public InfoReplyDetailActivity_ViewBinding(InfoReplyDetailActivity target) {
    // Uses the window's decor view as the lookup root, so views anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public InfoReplyDetailActivity_ViewBinding(final InfoReplyDetailActivity target, View source) {
    this.target = target;

    target.textTitleCenter = Utils.findRequiredViewAsType(source, R.id.text_title_center, "field 'textTitleCenter'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_comment_hint, "field 'tvCommentHint' and method 'onViewClicked'");
    target.tvCommentHint = Utils.castView(view, R.id.tv_comment_hint, "field 'tvCommentHint'", TextView.class);
    tvCommentHintView = view;
    // DebouncingOnClickListener drops a click that arrives before a previous debounced click has
    // been handled, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_save, "field 'tvCommentSave' and method 'onViewClicked'");
    // Kept as a plain View, so no cast is made.
    target.tvCommentSave = view;
    tvCommentSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFullBoard = Utils.findRequiredViewAsType(source, R.id.ll_full_board, "field 'llFullBoard'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.flCommentIcon = Utils.findRequiredViewAsType(source, R.id.fl_comment_icon, "field 'flCommentIcon'", FrameLayout.class);
    target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", LikeView.class);
    // The left title button has a click binding but no field on the activity.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'onViewClicked'");
    btnTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InfoReplyDetailActivity target = this.target;
    // A second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitleCenter = null;
    target.tvCommentHint = null;
    target.rv = null;
    target.llDefault = null;
    target.tvCommentSave = null;
    target.llFullBoard = null;
    target.refreshLayout = null;
    target.flCommentIcon = null;
    target.tvGood = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    tvCommentHintView.setOnClickListener(null);
    tvCommentHintView = null;
    tvCommentSaveView.setOnClickListener(null);
    tvCommentSaveView = null;
    btnTitleLeftView.setOnClickListener(null);
    btnTitleLeftView = null;
  }
}
