/*
 * Looks up each view that DictSearchActivity marks with @BindView, assigns it to the matching
 * field, and clears those fields again on unbind. The one-argument constructor searches the
 * activity window's decor view, so it only works after the layout has been set. A missing id or a
 * view of another type throws, naming the field in the message.
 */
package com.sydevex.healthdict.view.healthdict;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.healthdict.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DictSearchActivity_ViewBinding implements Unbinder {
  private DictSearchActivity target;

  public DictSearchActivity_ViewBinding(DictSearchActivity target) {
    // Uses the whole window as the search root, so any view in the layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public DictSearchActivity_ViewBinding(DictSearchActivity target, View source) {
    this.target = target;

    target.btnTitleLeft = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DictSearchActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets the check above detect a repeat call.
    this.target = null;

    target.btnTitleLeft = null;
    target.btnSearch = null;
    target.etSearch = null;
    target.rvSearch = null;
    target.refreshLayout = null;
    target.llSearch = null;
  }
}
