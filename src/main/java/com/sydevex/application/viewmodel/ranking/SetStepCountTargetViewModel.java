/*
 * View model that sends a step count target and leaves handling of the reply to the base class's
 * sendResult.
 */
package com.sydevex.application.viewmodel.ranking;

import com.sydevex.application.model.ranking.SetStepTargetModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class SetStepCountTargetViewModel extends BaseViewModel {

    private final SetStepTargetModel targetModel = new SetStepTargetModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        return sendResult(model);
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

    public void setTarget(int target) {
        // The target is placed on the model before loadData, so the request carries this call's
        // value.
        targetModel.setTarget(target);
        targetModel.loadData();
    }
}
