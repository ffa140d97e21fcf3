/*
 * View model that loads the dynamic allocation reply, publishes it, and reports success only for
 * retCode 0.
 */
package com.sydevex.application.viewmodel;

import com.sydevex.application.model.DynamicAllocationModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Fetches the user's dynamic allocation.
 */
public class DynamicAllocationViewModel extends BaseViewModel {

    /**
     * Built with this view model, whose doResponseFromMode receives the model's replies.
     */
    private final DynamicAllocationModel model = new DynamicAllocationModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        // The reply is set as the result before the operation is sent, so it is in place when the
        // view is told.
        setResultModel(model.getResponseWrapModel());
        sendOperation(model.getResponseWrapModel().getRetCode() == 0 ? "onOperationSucc" : "onOperationFail");
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

    public void getDynamicAllocationModel() {
        model.loadData();
    }
}
