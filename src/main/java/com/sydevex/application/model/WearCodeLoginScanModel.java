/*
 * Sends the WearCodeLogin command with a code in its request data; the response type adds nothing
 * to BaseResponseWrapModel, so only the wrapper's common fields report the outcome.
 */
package com.sydevex.application.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Authorizes a wearable's login code for the signed-in user ("WearCodeLogin").
 */
public class WearCodeLoginScanModel extends BaseModel {

    public WearCodeLoginScanModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new WearCodeLoginResModel());
        setResponseWrapModel(new WearCodeLoginRspModel());
    }

    public static class WearCodeLoginResModel extends BaseRequestWrapModel {

        public WearCodeLoginReqData data = new WearCodeLoginReqData();

        WearCodeLoginResModel() {
            setCmd("WearCodeLogin");
        }

        public static class WearCodeLoginReqData {
            /**
             * Null until the caller fills in the code to authorize, which must happen before the
             * request goes out.
             */
            public String code;
        }
    }

    public static class WearCodeLoginRspModel extends BaseResponseWrapModel {
    }
}
