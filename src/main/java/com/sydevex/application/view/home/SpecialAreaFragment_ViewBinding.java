/*
 * Assigns SpecialAreaFragment's rvSpecial from the R.id.rv_special view found under the given
 * root, and clears that field again on unbind.
 */
package com.sydevex.application.view.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.application.R;

public class SpecialAreaFragment_ViewBinding implements Unbinder {
  private SpecialAreaFragment target;

  public SpecialAreaFragment_ViewBinding(SpecialAreaFragment target, View source) {
    this.target = target;

    target.rvSpecial = Utils.findRequiredViewAsType(source, R.id.rv_special, "field 'rvSpecial'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpecialAreaFragment target = this.target;
    // Because target is cleared first, a repeated unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSpecial = null;
  }
}
