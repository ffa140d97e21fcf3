/*
 * Binds the seven views that AboutActivity declares with @BindView: each is looked up by id in the
 * source view, cast to the field's type, and cleared again in unbind. No listeners are set here;
 * AboutActivity registers its own in initialization.
 */
package com.sydevex.other.view.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.other.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Searches from the window's decor view, so binding must happen after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has the wrong view type, and names
    // the field in the message.
    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'titleLeft'", TextView.class);
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.text_title_center, "field 'titleCenter'", TextView.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", RelativeLayout.class);
    target.secret = Utils.findRequiredViewAsType(source, R.id.secret, "field 'secret'", RelativeLayout.class);
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
    target.tvCopyRight = Utils.findRequiredViewAsType(source, R.id.tv_copy_right, "field 'tvCopyRight'", TextView.class);
    target.checkup = Utils.findRequiredViewAsType(source, R.id.checkup, "field 'checkup'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleCenter = null;
    target.agreement = null;
    target.secret = null;
    target.appVersion = null;
    target.tvCopyRight = null;
    target.checkup = null;
  }
}
