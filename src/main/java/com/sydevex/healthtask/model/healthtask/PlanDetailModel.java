/*
 * Request and response pair for the PlanDetail command. The request carries a plan id and a detail
 * type, and the response's data field holds the plan as a PlanDataEntity. The constructor installs
 * both wrappers.
 */
package com.sydevex.healthtask.model.healthtask;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * One plan with its tasks ("PlanDetail").
 */
public class PlanDetailModel extends BaseModel {

    public PlanDetailModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new PlanDetailResModel());
        setResponseWrapModel(new PlanDetailRspModel());
    }

    public static class PlanDetailResModel extends BaseRequestWrapModel {

        /**
         * Created up front so callers fill planid and detailType in place rather than replacing
         * the object.
         */
        public PlanDetailReqData data = new PlanDetailReqData();

        PlanDetailResModel() {
            setCmd("PlanDetail");
        }

        public static class PlanDetailReqData {
            public String planid;
            public int detailType;
        }
    }

    public static class PlanDetailRspModel extends BaseResponseWrapModel {

        /**
         * Stays null if the response carries no plan, so callers of getData check for that.
         */
        public PlanDataEntity data;

        public PlanDataEntity getData() {
            return data;
        }
    }
}
