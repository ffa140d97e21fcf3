/*
 * Sets up the DynamicAllocation command with a plain request that carries no data of its own, and
 * a response whose data is a string-to-string map; which keys the map holds depends only on the
 * reply.
 */
package com.sydevex.application.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.Map;

public class DynamicAllocationModel extends BaseModel {

    public DynamicAllocationModel(BaseViewModel viewModel) {
        super(viewModel);
        BaseRequestWrapModel request = new BaseRequestWrapModel();
        request.setCmd("DynamicAllocation");
        setRequestWrapModel(request);
        setResponseWrapModel(new DynamicAllocationRspModel());
    }

    public static class DynamicAllocationRspModel extends BaseResponseWrapModel {
        public Map<String, String> data;
    }
}
