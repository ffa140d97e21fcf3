/*
 * Request/response pair for the ActSchedule command. The request carries an activity id, and the
 * reply's data is the RTCModuleConfig.SignInParameter that AllActionActivity passes to the
 * calendar dialog. ActReqData also backs the ActReserve and TeamMember requests, so changing its
 * fields changes all three payloads.
 */
package com.sydevex.healthactivity.model.activitylist;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

/**
 * A sign-in activity's days and sessions, with the user's bookings ("ActSchedule").
 */
public class ActScheduleModel extends BaseModel {

    public ActScheduleModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new ActScheduleResModel());
        setResponseWrapModel(new ActScheduleRspModel());
    }

    public static class ActScheduleResModel extends BaseRequestWrapModel {

        public ActReqData data = new ActReqData();

        ActScheduleResModel() {
            setCmd("ActSchedule");
        }
    }

    public static class ActReqData {
        /**
         * Set on every request that uses this class; ids is never set for ActSchedule or
         * TeamMember, so it stays null there.
         */
        public int actId;
        /**
         * The sessions to book, ids joined by commas (ActReserve only).
         */
        public String ids;
    }

    public static class ActScheduleRspModel extends BaseResponseWrapModel {
        public RTCModuleConfig.SignInParameter data;
    }
}
