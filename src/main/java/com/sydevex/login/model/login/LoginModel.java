package com.sydevex.login.model.login;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.login.OtherUserInfo;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.util.UserCache;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Signs in: "Login" with the phone and a password or an SMS code, "TokenLogin" with the token the
 * request carries. Both reply with the session.
 */
public class LoginModel extends BaseModel {

    public LoginModel(BaseViewModel viewModel, String cmd) {
        super(viewModel);
        LoginResModel request = new LoginResModel();
        request.setCmd(cmd);
        setRequestWrapModel(request);
        setResponseWrapModel(new LoginRspModel());
    }

    public static class LoginResModel extends BaseRequestWrapModel {

        public LoginReqData data = new LoginReqData();

        public static class LoginReqData {
            public String mobile;
            public String password;
            public String smsCode;
        }
    }

    public static class LoginRspModel extends BaseResponseWrapModel {

        public LoginRspData data;

        public static class LoginRspData {
            public String token;
            public User user;
            public String companyAction;
            public OtherUserInfo otherUserInfo;

            /**
             * Keeps the session in UserCache: from now on the app is signed in.
             */
            public void save() {
                UserCache userCache = ArchitectureApplication.mUserCache;
                userCache.setToken(token);
                userCache.setUser(user);
                userCache.setCompanyAction(companyAction);
                userCache.setOtherUserInfo(otherUserInfo);
                userCache.setLogined(true);
            }
        }
    }
}
