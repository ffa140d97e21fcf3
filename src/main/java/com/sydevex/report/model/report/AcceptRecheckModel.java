package com.sydevex.report.model.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Accepts the recheck suggestions of one report ("AcceptRecheck"), which become reminders in the
 * user's plans.
 */
public class AcceptRecheckModel extends BaseModel {

    public AcceptRecheckModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new RecheckSuggestModel.RecheckResModel("AcceptRecheck"));
        setResponseWrapModel(new AcceptRecheckRspModel());
    }

    public static class AcceptRecheckRspModel extends BaseResponseWrapModel {
    }
}
