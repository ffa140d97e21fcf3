package com.sydevex.login.viewmodel.login;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.login.model.login.LoginModel;
import com.sydevex.login.model.login.SendAuthCodeModel;

/**
 * The login screen's state: phone, SMS code and password as typed, password or code login
 * (showPwd), and the agreement check box. A good login is kept in UserCache.
 */
public class LoginViewModel extends BaseViewModel {

    public final ObservableField<String> phoneNum = new ObservableField<>("");
    public final ObservableField<String> authNum = new ObservableField<>("");
    public final ObservableField<String> pwd = new ObservableField<>("");
    public final ObservableBoolean showForgetPwd = new ObservableBoolean(true);
    public final ObservableBoolean showPwd = new ObservableBoolean(true);
    public final ObservableBoolean isCheckedFlag = new ObservableBoolean(false);

    private final LoginModel loginModel = new LoginModel(this, "Login");
    private final SendAuthCodeModel sendAuthCodeModel = new SendAuthCodeModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel rspModel = model.getResponseWrapModel();
        if (rspModel.getRetCode() == 0 && rspModel instanceof LoginModel.LoginRspModel) {
            ((LoginModel.LoginRspModel) rspModel).data.save();
        }
        setResultModel(rspModel);
        sendOperation(rspModel.getRetCode() == 0 ? "onOperationSucc" : "onOperationFail");
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

    /**
     * Switches between password login and SMS code login.
     */
    public void switchLoginType() {
        showPwd.set(!showPwd.get());
        showForgetPwd.set(showPwd.get());
    }

    /**
     * Sends the login, or returns why it is refused.
     */
    public String login() {
        if (TextUtils.isEmpty(phoneNum.get())) {
            return "请输入手机号";
        }
        if (showPwd.get() && TextUtils.isEmpty(pwd.get())) {
            return "请输入密码";
        }
        if (!showPwd.get() && TextUtils.isEmpty(authNum.get())) {
            return "请输入验证码";
        }
        if (!isCheckedFlag.get()) {
            return "请阅读并同意《用户协议》和《隐私政策》";
        }
        LoginModel.LoginResModel.LoginReqData data = ((LoginModel.LoginResModel) loginModel.getRequestWrapModel()).data;
        data.mobile = phoneNum.get();
        data.password = showPwd.get() ? pwd.get() : null;
        data.smsCode = showPwd.get() ? null : authNum.get();
        loginModel.loadData();
        return null;
    }

    /**
     * Asks for an SMS code to the phone, or returns why it is refused.
     */
    public String sendAuthCode() {
        if (TextUtils.isEmpty(phoneNum.get())) {
            return "请输入手机号";
        }
        ((SendAuthCodeModel.SendAuthCodeResModel) sendAuthCodeModel.getRequestWrapModel()).data.mobile = phoneNum.get();
        sendAuthCodeModel.loadData();
        return null;
    }
}
