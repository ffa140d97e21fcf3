/*
 * Fetches a report's recheck suggestions or accepts them. Both calls fill the same three request
 * fields through load and then start the chosen model, and each reply goes on through sendResult.
 */
package com.sydevex.report.viewmodel.reportanalysis;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.report.model.report.AcceptRecheckModel;
import com.sydevex.report.model.report.RecheckSuggestModel;

/**
 * A report's recheck suggestions, and accepting them.
 */
public class RecheckSuggestViewModel extends BaseViewModel {

    private final RecheckSuggestModel suggestModel = new RecheckSuggestModel(this);
    private final AcceptRecheckModel acceptModel = new AcceptRecheckModel(this);

    public void onRecheckSuggest(String rptId, String rptType, String childType) {
        load(suggestModel, rptId, rptType, childType);
    }

    public void onAcceptRecheck(String rptId, String rptType, String childType) {
        load(acceptModel, rptId, rptType, childType);
    }

    /**
     * Casts either model's request to the recheck request type, so acceptModel must carry a
     * RecheckSuggestModel.RecheckResModel request; any other request type throws
     * ClassCastException here.
     */
    private static void load(BaseModel model, String rptId, String rptType, String childType) {
        RecheckSuggestModel.RecheckResModel.RecheckReqData data = ((RecheckSuggestModel.RecheckResModel) model.getRequestWrapModel()).data;
        data.rptId = rptId;
        data.rptType = rptType;
        data.childType = childType;
        model.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        return sendResult(model);
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }
}
