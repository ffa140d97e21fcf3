/*
 * Asks the server for the newest published app version. The constructor names the command and sets
 * an empty UpdateRspModel, whose class BaseModel parses the reply into; the parsed reply then
 * replaces it.
 */
package com.sydevex.baseframework.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * The newest published version of the app ("CheckUpdate").
 */
public class UpdateModel extends BaseModel {

    public UpdateModel(BaseViewModel viewModel) {
        super(viewModel);
        BaseRequestWrapModel request = new BaseRequestWrapModel();
        request.setCmd("CheckUpdate");
        setRequestWrapModel(request);
        setResponseWrapModel(new UpdateRspModel());
    }

    public static class UpdateRspModel extends BaseResponseWrapModel {

        /**
         * Null until a reply arrives, and also after a network error: BaseModel then builds the
         * reply with the no-argument constructor and sets only retCode and message.
         */
        private UpdateRspData data;

        public UpdateRspData getData() {
            return data;
        }

        public static class UpdateRspData {
            /** Where the package downloads from. */
            public String appurl;
            /** What the version brings. */
            public String message;
            public String userTitle;
            /** e.g. "V1.1". */
            public String vername;
        }
    }
}
