package com.sydevex.application.viewmodel.ranking;

import com.sydevex.application.model.ranking.SetStepTargetModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class SetStepCountTargetViewModel extends BaseViewModel {

    private final SetStepTargetModel targetModel = new SetStepTargetModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel rspModel = model.getResponseWrapModel();
        setResultModel(rspModel);
        sendOperation(rspModel.getRetCode() == 0 ? "onOperationSucc" : "onOperationFail");
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

    public void setTarget(int target) {
        targetModel.setTarget(target);
        targetModel.loadData();
    }
}
