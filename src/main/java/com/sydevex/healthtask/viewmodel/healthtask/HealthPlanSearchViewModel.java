/*
 * Asks a PlanTypeModel, constructed with this view model, to load its data when getTaskTypeList is
 * called, and passes any model response on through sendResult.
 */
package com.sydevex.healthtask.viewmodel.healthtask;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthtask.model.healthtask.PlanTypeModel;

public class HealthPlanSearchViewModel extends BaseViewModel {

    private final PlanTypeModel typeModel = new PlanTypeModel(this);

    public void getTaskTypeList() {
        typeModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        // The boolean comes straight from sendResult, unchanged.
        return sendResult(model);
    }

    @Override
    public void doSomethingLast(BaseModel model) {
    }
}
