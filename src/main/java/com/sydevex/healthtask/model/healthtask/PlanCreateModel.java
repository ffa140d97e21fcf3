/*
 * Request and response pair for the PlanCreate command. The constructor installs a request wrapper
 * that carries a PlanDataEntity and a response wrapper that adds no fields.
 */
package com.sydevex.healthtask.model.healthtask;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Makes a plan the user's, or saves the user's changes to it ("PlanCreate").
 */
public class PlanCreateModel extends BaseModel {

    public PlanCreateModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new PlanCreateResModel());
        setResponseWrapModel(new PlanCreateRspModel());
    }

    public static class PlanCreateResModel extends BaseRequestWrapModel {

        /**
         * Null until a caller assigns the plan; HealthPlanDetailViewModel.onCreatePlan does so
         * just before loadData.
         */
        public PlanDataEntity data;

        PlanCreateResModel() {
            setCmd("PlanCreate");
        }
    }

    public static class PlanCreateRspModel extends BaseResponseWrapModel {
    }
}
