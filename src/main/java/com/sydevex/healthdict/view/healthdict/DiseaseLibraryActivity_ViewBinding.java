/*
 * Assigns each of DiseaseLibraryActivity's view fields the view found by id under a source view,
 * and unbind sets them back to null. Every field must exist with the declared widget type, or
 * binding fails.
 */
package com.sydevex.healthdict.view.healthdict;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.healthdict.R;

public class DiseaseLibraryActivity_ViewBinding implements Unbinder {
  private DiseaseLibraryActivity target;

  /**
   * With no source given, the window's decor view is used as the root for the id lookups.
   */
  public DiseaseLibraryActivity_ViewBinding(DiseaseLibraryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiseaseLibraryActivity_ViewBinding(DiseaseLibraryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // error message names the field.
    target.btnTitleLeft = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
    target.textTitleCenter = Utils.findRequiredViewAsType(source, R.id.text_title_center, "field 'textTitleCenter'", TextView.class);
    target.btnTitleRight = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'btnTitleRight'", TextView.class);
    target.btnTitleRight2 = Utils.findRequiredViewAsType(source, R.id.btn_title_right2, "field 'btnTitleRight2'", TextView.class);
    target.lvType = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'lvType'", ListView.class);
    target.lvItem = Utils.findRequiredViewAsType(source, R.id.lv_item, "field 'lvItem'", ListView.class);
    target.llDiseaseContent = Utils.findRequiredViewAsType(source, R.id.ll_disease_content, "field 'llDiseaseContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DiseaseLibraryActivity target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTitleLeft = null;
    target.textTitleCenter = null;
    target.btnTitleRight = null;
    target.btnTitleRight2 = null;
    target.lvType = null;
    target.lvItem = null;
    target.llDiseaseContent = null;
  }
}
