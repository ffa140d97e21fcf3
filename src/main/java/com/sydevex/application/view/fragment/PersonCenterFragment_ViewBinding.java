/*
 * Finds twenty-three views of the personal center layout by id and stores them in fields of a
 * PersonCenterFragment. Most of them are RelativeLayout rows. The others are a CircleImageView
 * head image, TextViews, a SwitchButton and one untyped View. No listeners are attached in this
 * binding, so unbind only nulls each field and marks the binding cleared. A second unbind throws.
 */
package com.sydevex.application.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.application.R;
import com.sydevex.baseframework.view.common.CircleImageView;
import com.suke.widget.SwitchButton;

public class PersonCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value means the bindings were already cleared.
   */
  private PersonCenterFragment target;

  public PersonCenterFragment_ViewBinding(PersonCenterFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing. Each typed lookup also throws if the view has
    // another type, so the layout must keep these ids and widget types.
    target.rlPersonCode = Utils.findRequiredViewAsType(source, R.id.rl_person_code, "field 'rlPersonCode'", RelativeLayout.class);
    target.rlAnchor = Utils.findRequiredViewAsType(source, R.id.rl_anchor, "field 'rlAnchor'", RelativeLayout.class);
    // Several field names differ from their ids: rlActive reads rl_person_active and myAddress
    // reads rl_person_address.
    target.rlActive = Utils.findRequiredViewAsType(source, R.id.rl_person_active, "field 'rlActive'", RelativeLayout.class);
    target.myAddress = Utils.findRequiredViewAsType(source, R.id.rl_person_address, "field 'myAddress'", RelativeLayout.class);
    // ivHead is typed as the framework's CircleImageView, so the layout must use that class under
    // iv_person_head.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_person_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvName'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    // The cast requires the view under ll_person_score to be a RelativeLayout, even though the id
    // uses an ll prefix.
    target.rlScore = Utils.findRequiredViewAsType(source, R.id.ll_person_score, "field 'rlScore'", RelativeLayout.class);
    target.rlMyDevice = Utils.findRequiredViewAsType(source, R.id.rl_person_device, "field 'rlMyDevice'", RelativeLayout.class);
    target.rlMyOrder = Utils.findRequiredViewAsType(source, R.id.rl_person_order, "field 'rlMyOrder'", RelativeLayout.class);
    target.rlMyCourse = Utils.findRequiredViewAsType(source, R.id.rl_my_course, "field 'rlMyCourse'", RelativeLayout.class);
    target.rlPersonEdit = Utils.findRequiredViewAsType(source, R.id.rl_person_edit, "field 'rlPersonEdit'", RelativeLayout.class);
    // rlChangeDataSource is bound to rl_change_stepdata, so searching the layout for the field
    // name will not find it.
    target.rlChangeDataSource = Utils.findRequiredViewAsType(source, R.id.rl_change_stepdata, "field 'rlChangeDataSource'", RelativeLayout.class);
    target.shareFriend = Utils.findRequiredViewAsType(source, R.id.rl_person_share, "field 'shareFriend'", RelativeLayout.class);
    target.rlHelp = Utils.findRequiredViewAsType(source, R.id.rl_help, "field 'rlHelp'", RelativeLayout.class);
    // contact and feedback are read from contact and feed_back, which are ids without the rl_
    // prefix used by the other rows.
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", RelativeLayout.class);
    target.feedback = Utils.findRequiredViewAsType(source, R.id.feed_back, "field 'feedback'", RelativeLayout.class);
    target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_person_setting, "field 'rlSetting'", RelativeLayout.class);
    target.rlAbout = Utils.findRequiredViewAsType(source, R.id.rl_person_about, "field 'rlAbout'", RelativeLayout.class);
    // btnPrivacy must be a SwitchButton from the switch widget library. Any other toggle class
    // makes the cast throw.
    target.btnPrivacy = Utils.findRequiredViewAsType(source, R.id.btn_privacy, "field 'btnPrivacy'", SwitchButton.class);
    target.tvPrivacyHint = Utils.findRequiredViewAsType(source, R.id.tv_privacy_hint, "field 'tvPrivacyHint'", TextView.class);
    // llPrivacy is stored as a plain View, so its container type may change without breaking the
    // binding.
    target.llPrivacy = Utils.findRequiredView(source, R.id.ll_privacy, "field 'llPrivacy'");
    target.tvPersonAbout = Utils.findRequiredViewAsType(source, R.id.tv_person_about, "field 'tvPersonAbout'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonCenterFragment target = this.target;
    // Stops a repeat call before any field is touched. target is cleared first, so the guard also
    // catches a later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-three fields bound in the constructor are set back to null, in the same order, so
    // the fragment holds no views after unbind.
    target.rlPersonCode = null;
    target.rlAnchor = null;
    target.rlActive = null;
    target.myAddress = null;
    target.ivHead = null;
    target.tvName = null;
    target.tv_department = null;
    target.rlScore = null;
    target.rlMyDevice = null;
    target.rlMyOrder = null;
    target.rlMyCourse = null;
    target.rlPersonEdit = null;
    target.rlChangeDataSource = null;
    target.shareFriend = null;
    target.rlHelp = null;
    target.contact = null;
    target.feedback = null;
    target.rlSetting = null;
    target.rlAbout = null;
    target.btnPrivacy = null;
    target.tvPrivacyHint = null;
    target.llPrivacy = null;
    target.tvPersonAbout = null;
  }
}
