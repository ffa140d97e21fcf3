/*
 * Holds one model per server command used by the activity screens: list, schedule, reserve and
 * team members. Each public method writes its arguments into that model's reusable request wrapper
 * and calls loadData. doResponseFromMode passes every finished model on through sendResult, and
 * the screens tell the replies apart by response class. The wrappers are reused, so each call
 * overwrites the fields set by the previous one.
 */
package com.sydevex.healthactivity.viewmodel.activitylist;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.activitylist.ActListModel;
import com.sydevex.healthactivity.model.activitylist.ActReserveModel;
import com.sydevex.healthactivity.model.activitylist.ActScheduleModel;
import com.sydevex.healthactivity.model.activitylist.TeamMemberModel;

/**
 * The activities: the lists, a sign-in activity's sessions and their booking, a team's ranking.
 */
public class AllActionViewModel extends BaseViewModel {

    /**
     * Each model is built with this view model as its owner.
     */
    private final ActListModel listModel = new ActListModel(this);
    private final ActScheduleModel scheduleModel = new ActScheduleModel(this);
    private final ActReserveModel reserveModel = new ActReserveModel(this);
    private final TeamMemberModel teamModel = new TeamMemberModel(this);

    public void getActList(int type) {
        ((ActListModel.ActListResModel) listModel.getRequestWrapModel()).data.type = type;
        listModel.loadData();
    }

    public void getSchedule(int actId) {
        ((ActScheduleModel.ActScheduleResModel) scheduleModel.getRequestWrapModel()).data.actId = actId;
        scheduleModel.loadData();
    }

    public void reserve(int actId, String ids) {
        // ActReserve shares ActReqData with ActSchedule, so both actId and ids are set here.
        ActScheduleModel.ActReqData data = ((ActReserveModel.ActReserveResModel) reserveModel.getRequestWrapModel()).data;
        data.actId = actId;
        data.ids = ids;
        reserveModel.loadData();
    }

    public void getTeamMembers(int actId) {
        ((TeamMemberModel.TeamMemberResModel) teamModel.getRequestWrapModel()).data.actId = actId;
        teamModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        // Every model's result is forwarded unchanged; nothing is filtered or cached here.
        return sendResult(model);
    }

    @Override
    public void doSomethingLast(BaseModel model) {
    }
}
