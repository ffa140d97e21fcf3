/*
 * Builds a ModifyPwd request: the constructor attaches a request whose command is fixed to
 * "ModifyPwd" and a response type with no fields of its own. The caller fills data's operId,
 * oldPwd and newPwd before loading, as ModifyPwdViewModel is handed them by ModifyPwdActivity.
 */
package com.sydevex.login.model.login;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Changes the signed-in user's password, or sets a first one ("ModifyPwd"; operId as in
 * RTCModuleConfig.ModifyPwdParameter).
 */
public class ModifyPwdModel extends BaseModel {

    public ModifyPwdModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new ModifyPwdResModel());
        setResponseWrapModel(new ModifyPwdRspModel());
    }

    public static class ModifyPwdResModel extends BaseRequestWrapModel {

        public ModifyPwdReqData data = new ModifyPwdReqData();

        /**
         * The command is set in the constructor, so every request built here carries "ModifyPwd".
         */
        ModifyPwdResModel() {
            setCmd("ModifyPwd");
        }

        public static class ModifyPwdReqData {
            public String operId;
            public String oldPwd;
            public String newPwd;
        }
    }

    /**
     * The reply carries only what BaseResponseWrapModel holds, such as its message.
     */
    public static class ModifyPwdRspModel extends BaseResponseWrapModel {
    }
}
