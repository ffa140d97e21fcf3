/*
 * Looks up each view that DictDetailActivity marks with @BindView, assigns it to the matching
 * field, and clears those fields again on unbind. The one-argument constructor searches the
 * activity window's decor view, so it can only find views after the layout has been set. Each
 * lookup is required: a missing id or a view of another type throws, naming the field in the
 * message.
 */
package com.sydevex.healthdict.view.healthdict;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.healthdict.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DictDetailActivity_ViewBinding implements Unbinder {
  private DictDetailActivity target;

  public DictDetailActivity_ViewBinding(DictDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DictDetailActivity_ViewBinding(DictDetailActivity target, View source) {
    this.target = target;

    target.btnTitleLeft = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
    target.textTitleCenter = Utils.findRequiredViewAsType(source, R.id.text_title_center, "field 'textTitleCenter'", TextView.class);
    target.btnTitleRight = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'btnTitleRight'", TextView.class);
    target.btnTitleRight2 = Utils.findRequiredViewAsType(source, R.id.btn_title_right2, "field 'btnTitleRight2'", TextView.class);
    target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", ListView.class);
    // viewLine is held as a plain View, so no type check is done for it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_dict_detail, "field 'llDetail'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DictDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets the check above detect a repeat call; the field nulling means the
    // activity no longer holds these views.
    this.target = null;

    target.btnTitleLeft = null;
    target.textTitleCenter = null;
    target.btnTitleRight = null;
    target.btnTitleRight2 = null;
    target.lvDetail = null;
    target.viewLine = null;
    target.llDetail = null;
    target.refreshLayout = null;
  }
}
