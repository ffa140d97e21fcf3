/*
 * Binds the activity's seven annotated view fields to their views by id, and clears them again on
 * unbind.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.healthsign.R;

import pl.droidsonroids.gif.GifImageView;

public class UrineRoutineUploadActivity_ViewBinding implements Unbinder {
  private UrineRoutineUploadActivity target;

  public UrineRoutineUploadActivity_ViewBinding(UrineRoutineUploadActivity target) {
    // Without an explicit root view, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UrineRoutineUploadActivity_ViewBinding(UrineRoutineUploadActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view id is missing or has a different type, naming the
    // field in the message.
    target.btnTitleLeft = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
    target.btnTitleRight = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'btnTitleRight'", TextView.class);
    target.btnTitleRight2 = Utils.findRequiredViewAsType(source, R.id.btn_title_right2, "field 'btnTitleRight2'", TextView.class);
    target.textTitleCenter = Utils.findRequiredViewAsType(source, R.id.text_title_center, "field 'textTitleCenter'", TextView.class);
    target.ivNiaodaifuUpload = Utils.findRequiredViewAsType(source, R.id.iv_niaodaifu_upload, "field 'ivNiaodaifuUpload'", ImageView.class);
    target.gif = Utils.findRequiredViewAsType(source, R.id.gif, "field 'gif'", GifImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    UrineRoutineUploadActivity target = this.target;
    // A second unbind throws, because the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTitleLeft = null;
    target.btnTitleRight = null;
    target.btnTitleRight2 = null;
    target.textTitleCenter = null;
    target.ivNiaodaifuUpload = null;
    target.gif = null;
    target.text = null;
  }
}
