/*
 * View model that loads the user's step data sources and passes each reply to the base class's
 * sendResult.
 */
package com.sydevex.application.viewmodel.mine;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthdevices.model.healthdevices.StepDataSourceModel;

public class StepDataSourceViewModel extends BaseViewModel {

    private final StepDataSourceModel sourceModel = new StepDataSourceModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        // Whatever sendResult returns is returned unchanged.
        return sendResult(model);
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

    public void getStepDataSource() {
        sourceModel.loadData();
    }
}
