/*
 * Fetches the signed-in user's settings with the "UserInfo" command. The reply is parsed into the
 * class of the empty UserInfoRspModel set here.
 */
package com.sydevex.baseframework.model.login;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * The signed-in user's current settings ("UserInfo").
 */
public class UserInfoModel extends BaseModel {

    public UserInfoModel(BaseViewModel viewModel) {
        super(viewModel);
        BaseRequestWrapModel request = new BaseRequestWrapModel();
        request.setCmd("UserInfo");
        setRequestWrapModel(request);
        setResponseWrapModel(new UserInfoRspModel());
    }

    public static class UserInfoRspModel extends BaseResponseWrapModel {

        public UserInfoRspData data;

        public static class UserInfoRspData {
            /**
             * 0 when absent, which differs from both 1 and 2 of User.getSafeFlag. The whole data
             * is null after a network error.
             */
            public int safeFlag;
        }
    }
}
