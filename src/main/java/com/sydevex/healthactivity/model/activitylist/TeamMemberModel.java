/*
 * Request/response pair for the TeamMember command, keyed by the activity id in the shared
 * ActReqData. The reply lists the team's members, each with a rank text, a name and a step count.
 * EnrollTeamActivity passes that list straight to its adapter.
 */
package com.sydevex.healthactivity.model.activitylist;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.activitylist.ActScheduleModel.ActReqData;

import java.util.ArrayList;

/**
 * The members of the user's team in an activity, most steps first ("TeamMember").
 */
public class TeamMemberModel extends BaseModel {

    public TeamMemberModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new TeamMemberResModel());
        setResponseWrapModel(new TeamMemberRspModel());
    }

    public static class TeamMemberResModel extends BaseRequestWrapModel {

        /**
         * Only actId is used here; ids from the shared class is left unset.
         */
        public ActReqData data = new ActReqData();

        TeamMemberResModel() {
            setCmd("TeamMember");
        }
    }

    public static class TeamMemberRspModel extends BaseResponseWrapModel {

        /**
         * The order is the server's; no client code shown here sorts it.
         */
        public ArrayList<UserList> data;

        public static class UserList {
            /**
             * The member's 1-based rank in the list, as text.
             */
            public String position;
            public String userName;
            public int stepCount;
        }
    }
}
