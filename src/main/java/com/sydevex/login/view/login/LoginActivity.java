/*
 * Login screen bound to a LoginViewModel. initViews binds the viewModel field, so it relies on
 * initViewModel having set it first. onClick routes each clickable view by id: some clear fields,
 * others switch the login mode, toggle password visibility or flip the agreement flag, and two
 * start requests. A refusal string returned by those two is shown as a toast. Replies arrive
 * through onOperationSucc and onOperationFail: a login reply opens the main screen, and any other
 * success means the code was sent.
 */
package com.sydevex.login.view.login;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.login.R;
import com.sydevex.login.databinding.ActivityLoginBinding;
import com.sydevex.login.model.login.LoginModel;
import com.sydevex.login.viewmodel.login.LoginViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

/**
 * Login with the phone and a password or an SMS code; a good login goes on to the main screen.
 */
@Route(path = "/account/login")
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private LoginViewModel viewModel;
    private ActivityLoginBinding binding;

    @Override
    protected BaseViewModel initViewModel() {
        // ViewModelProvider returns the same instance across configuration changes of this
        // activity.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setViewModel(viewModel);
        // This activity is the listener for all ten views; onClick tells them apart by id.
        for (View view : new View[]{binding.tvLoginType, binding.tvPwdForget, binding.ivTelDel, binding.ivDeleteCode,
                binding.ivPwdDel, binding.ivPwdShow, binding.loginCheckbox, binding.loginTips, binding.btnSendAuth, binding.loginBtn}) {
            view.setOnClickListener(this);
        }
        showLoginType();
    }

    private void showLoginType() {
        // For example, with showPwd true tvCurrentType reads login_by_pwd and tvLoginType offers
        // login_by_code; false reverses both.
        binding.tvCurrentType.setText(viewModel.showPwd.get() ? R.string.login_by_pwd : R.string.login_by_code);
        binding.tvLoginType.setText(viewModel.showPwd.get() ? R.string.login_by_code : R.string.login_by_pwd);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the send-code and login branches can set this; the others leave it null, so no
        // toast appears.
        String refusal = null;
        // The forgot-password link also just switches the mode, the same as the mode toggle.
        if (id == R.id.tv_login_type || id == R.id.tv_pwd_forget) {
            viewModel.switchLoginType();
            showLoginType();
        } else if (id == R.id.iv_tel_del) {
            // Clearing the view model's value rather than the EditText relies on the binding to
            // update the field.
            viewModel.phoneNum.set("");
        } else if (id == R.id.iv_delete_code) {
            viewModel.authNum.set("");
        } else if (id == R.id.iv_pwd_del) {
            viewModel.pwd.set("");
        } else if (id == R.id.iv_pwd_show) {
            // The icon's selected state is the visibility switch: selected shows the password as
            // plain text, unselected masks it.
            view.setSelected(!view.isSelected());
            binding.etPwd.setTransformationMethod(view.isSelected()
                    ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        } else if (id == R.id.login_checkbox || id == R.id.login_tips) {
            // The box and its label both invert the same flag.
            viewModel.isCheckedFlag.set(!viewModel.isCheckedFlag.get());
        } else if (id == R.id.btn_send_auth) {
            refusal = viewModel.sendAuthCode();
        } else if (id == R.id.login_btn) {
            refusal = viewModel.login();
        }
        if (refusal != null) {
            ToastUtil.showToast(this, refusal);
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseRspModel) {
        // Only a login reply is a LoginRspModel; every other success reaching here is taken as the
        // code having been sent.
        if (baseRspModel instanceof LoginModel.LoginRspModel) {
            RTCModuleTool.launchNormal(this, "/application/main", null, -1, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    // Finishing on arrival removes the login screen from the back stack once the
                    // main screen is open.
                    finish();
                }
            });
        } else {
            ToastUtil.showToast(this, getString(R.string.login_code_sent));
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel baseRspModel) {
        // Both login and send-code failures show the server's message.
        ToastUtil.showToast(this, baseRspModel.getMessage());
    }

    @Override
    public String getBaiduCountPageName() {
        return "登录页面";
    }
}
