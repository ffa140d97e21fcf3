/*
 * Signs in with a token handed over from elsewhere. The token is stored in UserCache, then a
 * LoginModel runs "TokenLogin" with an anonymous view model whose doResponseFromMode reads the
 * reply. A zero return code saves the session and opens the main screen. Any other code clears the
 * token, shows the server's message and opens the login screen.
 */
package com.sydevex.login.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.login.model.login.LoginModel;
import com.sydevex.provider.login.ILogin;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

/**
 * Signs in with a token that another app handed over, then opens the main screen; a token that
 * the server refuses leads to the login screen.
 */
@Route(path = "/account/provider_account_login")
public class LoginProvider implements ILogin {

    /**
     * Nothing needs preparing, so init does nothing.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void login(String token) {
        // Stored before the request is built, so the TokenLogin request can carry it.
        ArchitectureApplication.mUserCache.setToken(token);
        new LoginModel(new BaseViewModel() {
            @Override
            public boolean doResponseFromMode(BaseModel model) {
                LoginModel.LoginRspModel rspModel = (LoginModel.LoginRspModel) model.getResponseWrapModel();
                // Uses the application context because no activity is at hand here.
                Context context = ArchitectureApplication.getContext();
                if (rspModel.getRetCode() == 0) {
                    // Stores the token, user, companyAction and otherUserInfo and marks the cache
                    // as logged in.
                    rspModel.data.save();
                    RTCModuleTool.launchNormal(context, "/application/main");
                } else {
                    // Clears the refused token so that a later launch doesn't reuse it.
                    ArchitectureApplication.mUserCache.setToken("");
                    ToastUtil.showToast(context, rspModel.getMessage());
                    RTCModuleTool.launchNormal(context, "/account/login");
                }
                return true;
            }

            @Override
            public void doSomethingLast(BaseModel model) {

            }
        }, "TokenLogin").loadData();
    }
}
