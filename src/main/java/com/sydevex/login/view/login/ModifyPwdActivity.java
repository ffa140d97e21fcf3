/*
 * Screen for changing the password or setting a first one. initViews injects mParameter via
 * ARouter, and operId() picks the mode from it: "2" hides the old-password row and uses the
 * set-password title. The confirm button passes operId and both fields to viewModel.modifyPwd, and
 * a returned refusal is toasted. Server replies come back through onOperationSucc and
 * onOperationFail. The activity is also its own ITitleLayoutNew, supplying title texts and the
 * back action.
 */
package com.sydevex.login.view.login;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.login.R;
import com.sydevex.login.databinding.ActivityModifyPwdBinding;
import com.sydevex.login.viewmodel.login.ModifyPwdViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

/**
 * Changes the password with the old one, or, when the parameter's operId is "2", sets a first one.
 */
@Route(path = "/account/modify_pwd")
public class ModifyPwdActivity extends BaseActivity implements ITitleLayoutNew, View.OnClickListener {

    /**
     * Filled by the generated injector from the JSON extra "mParameter"; it stays null when the
     * extra isn't injected.
     */
    @Autowired
    public RTCModuleConfig.ModifyPwdParameter mParameter;

    private ModifyPwdViewModel viewModel;
    private ActivityModifyPwdBinding binding;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(ModifyPwdViewModel.class);
        return viewModel;
    }

    /**
     * With no parameter the id is "3", so the old-password row stays visible and the title is
     * modify_pwd_title.
     */
    private String operId() {
        return mParameter == null ? "3" : mParameter.operId;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must precede the operId() checks below, since before injection mParameter is null and
        // mode "2" would never be seen.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_pwd);
        // This activity supplies the title texts and handles its clicks.
        binding.setTitleViewModel(this);
        // Hides the parent of etPwdOld, so the whole old-password row disappears, not just the
        // field.
        if ("2".equals(operId())) {
            ((View) binding.etPwdOld.getParent()).setVisibility(View.GONE);
        }
        binding.ivPwdOld.setOnClickListener(this);
        binding.ivPwdNew.setOnClickListener(this);
        binding.btnSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_sure) {
            // The old-password field's text is read and passed even when its row is hidden.
            String refusal = viewModel.modifyPwd(operId(), binding.etPwdOld.getText().toString(), binding.etPwdNew.getText().toString());
            if (refusal != null) {
                ToastUtil.showToast(this, refusal);
            }
        } else {
            // Any other click comes from an eye icon: iv_pwd_old toggles etPwdOld and every other
            // id toggles etPwdNew.
            EditText editText = view.getId() == R.id.iv_pwd_old ? binding.etPwdOld : binding.etPwdNew;
            view.setSelected(!view.isSelected());
            // Selected shows the text plainly; unselected masks it again.
            editText.setTransformationMethod(view.isSelected()
                    ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseRspModel) {
        // Closes the screen after a successful change.
        ToastUtil.showToast(this, getString(R.string.modify_pwd_done));
        finish();
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel baseRspModel) {
        ToastUtil.showToast(this, baseRspModel.getMessage());
    }

    @Override
    public void onLeftClick(View view) {
        // The title's left button just closes the screen.
        finish();
    }

    @Override
    public String centerText() {
        return getString("2".equals(operId()) ? R.string.modify_pwd_set : R.string.modify_pwd_title);
    }

    @Override
    public String rightText() {
        // Both right-hand texts are null, and onRightClick does nothing.
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public String getBaiduCountPageName() {
        // Reuses the title, so the page name differs between the change and set modes.
        return centerText();
    }
}
