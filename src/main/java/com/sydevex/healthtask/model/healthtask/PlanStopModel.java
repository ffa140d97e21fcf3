/*
 * Request and response pair for the PlanStop command. The request sends only a plan id, and the
 * response wrapper adds no fields; the constructor installs both.
 */
package com.sydevex.healthtask.model.healthtask;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Stops one of the user's plans ("PlanStop").
 */
public class PlanStopModel extends BaseModel {

    public PlanStopModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new PlanStopResModel());
        setResponseWrapModel(new PlanStopRspModel());
    }

    public static class PlanStopResModel extends BaseRequestWrapModel {

        /**
         * Pre-built so HealthPlanDetailViewModel.onStopPlan can write planid straight into it.
         */
        public PlanStopReqData data = new PlanStopReqData();

        PlanStopResModel() {
            setCmd("PlanStop");
        }

        public static class PlanStopReqData {
            public String planid;
        }
    }

    public static class PlanStopRspModel extends BaseResponseWrapModel {
    }
}
