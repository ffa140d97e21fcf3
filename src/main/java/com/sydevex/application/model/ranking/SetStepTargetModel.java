/*
 * Sends SetStepTarget with the target kept in a request object held as a field, so setTarget
 * changes the very object registered with BaseModel; call it before the request goes out.
 */
package com.sydevex.application.model.ranking;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Saves the user's daily step target ("SetStepTarget").
 */
public class SetStepTargetModel extends BaseModel {

    private final SetStepTargetReqModel request = new SetStepTargetReqModel();

    public SetStepTargetModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(request);
        // A plain wrapper: the reply carries no data of its own.
        setResponseWrapModel(new BaseResponseWrapModel());
    }

    public void setTarget(int target) {
        // No range check; 0 or a negative value is sent as given.
        request.data.target = target;
    }

    public static class SetStepTargetReqModel extends BaseRequestWrapModel {

        public SetStepTargetReqData data = new SetStepTargetReqData();

        SetStepTargetReqModel() {
            setCmd("SetStepTarget");
        }

        public static class SetStepTargetReqData {
            public int target;
        }
    }
}
