/*
 * Builds the SendAuthCode request: the constructor attaches a request with the command preset and
 * a response type with no fields of its own. The caller only needs to set data.mobile before
 * loading.
 */
package com.sydevex.login.model.login;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Asks the server to send a login code to the phone ("SendAuthCode").
 */
public class SendAuthCodeModel extends BaseModel {

    public SendAuthCodeModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new SendAuthCodeResModel());
        setResponseWrapModel(new SendAuthCodeRspModel());
    }

    public static class SendAuthCodeResModel extends BaseRequestWrapModel {

        public SendAuthCodeReqData data = new SendAuthCodeReqData();

        /**
         * Fixing the command here means a request from this class can't go out without it.
         */
        SendAuthCodeResModel() {
            setCmd("SendAuthCode");
        }

        public static class SendAuthCodeReqData {
            public String mobile;
        }
    }

    /**
     * Only the base reply fields, such as the message, come back.
     */
    public static class SendAuthCodeRspModel extends BaseResponseWrapModel {
    }
}
