/*
 * Asks the server for the per-enterprise app parameters. The constructor sets the "ApiParameter30"
 * command and an empty reply, whose class fixes what the reply is parsed into.
 */
package com.sydevex.baseframework.model.apiparameter30;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.Map;

/**
 * The app parameters that the server sets per enterprise ("ApiParameter30"): page addresses,
 * phone numbers, flags.
 */
public class ApiParameter30Model extends BaseModel {

    public ApiParameter30Model(BaseViewModel viewModel) {
        super(viewModel);
        BaseRequestWrapModel request = new BaseRequestWrapModel();
        request.setCmd("ApiParameter30");
        setRequestWrapModel(request);
        setResponseWrapModel(new ApiParameter30RspModel());
    }

    public static class ApiParameter30RspModel extends BaseResponseWrapModel {
        /**
         * Parameter name to value, as the server sends them. Null after a network error, when the
         * reply is built empty.
         */
        public Map<String, String> data;
    }
}
