/*
 * Request/response pair for the ActReserve command, which books the sessions chosen in the sign-in
 * calendar. The request reuses ActScheduleModel.ActReqData, so it carries both actId and the
 * comma-joined session ids. The response has no fields beyond the base wrapper; only success or
 * failure is used.
 */
package com.sydevex.healthactivity.model.activitylist;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Books sessions of a sign-in activity ("ActReserve").
 */
public class ActReserveModel extends BaseModel {

    public ActReserveModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new ActReserveResModel());
        setResponseWrapModel(new ActReserveRspModel());
    }

    public static class ActReserveResModel extends BaseRequestWrapModel {

        /**
         * Shares its data type with ActSchedule and TeamMember; only this request fills ids.
         */
        public ActScheduleModel.ActReqData data = new ActScheduleModel.ActReqData();

        ActReserveResModel() {
            setCmd("ActReserve");
        }
    }

    public static class ActReserveRspModel extends BaseResponseWrapModel {
    }
}
