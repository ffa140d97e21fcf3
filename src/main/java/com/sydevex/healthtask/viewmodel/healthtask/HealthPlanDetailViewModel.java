/*
 * Sends the plan screen's three requests: loading a plan's detail, creating or saving a plan, and
 * stopping one. Each method writes into the request wrapper its model built once at construction,
 * then calls loadData. doResponseFromMode passes any model it receives to sendResult and returns
 * that answer.
 */
package com.sydevex.healthtask.viewmodel.healthtask;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthtask.model.healthtask.PlanCreateModel;
import com.sydevex.healthtask.model.healthtask.PlanDataEntity;
import com.sydevex.healthtask.model.healthtask.PlanDetailModel;
import com.sydevex.healthtask.model.healthtask.PlanStopModel;

public class HealthPlanDetailViewModel extends BaseViewModel {

    private final PlanDetailModel detailModel = new PlanDetailModel(this);
    private final PlanCreateModel createModel = new PlanCreateModel(this);
    private final PlanStopModel stopModel = new PlanStopModel(this);

    /**
     * The same request object serves every call, so its fields always hold the latest planid and
     * detailType.
     */
    public void getPlanDetail(String planid, int detailType) {
        PlanDetailModel.PlanDetailResModel request = (PlanDetailModel.PlanDetailResModel) detailModel.getRequestWrapModel();
        request.data.planid = planid;
        request.data.detailType = detailType;
        detailModel.loadData();
    }

    /**
     * The plan goes into the request by reference, so the caller sets type and sourcetype on it
     * first.
     */
    public void onCreatePlan(PlanDataEntity plan) {
        ((PlanCreateModel.PlanCreateResModel) createModel.getRequestWrapModel()).data = plan;
        createModel.loadData();
    }

    public void onStopPlan(String planid) {
        ((PlanStopModel.PlanStopResModel) stopModel.getRequestWrapModel()).data.planid = planid;
        stopModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        return sendResult(model);
    }

    @Override
    public void doSomethingLast(BaseModel model) {
    }
}
