/*
 * Turns a server reply into a result model and a success or failure operation; it sends no
 * requests of its own.
 */
package com.sydevex.healthdevices.viewmodel.healthdevices;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class StepDeviceAuthViewModel extends BaseViewModel {
    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel retModel = model.getResponseWrapModel();
        setResultModel(retModel);

        // The reply must be non-null. Codes 0 and 17 count as success and any other code as
        // failure.
        if (retModel.getRetCode() != 0 && 17 != retModel.getRetCode()) {
            sendOperation("onOperationFail");
        } else {
            sendOperation("onOperationSucc");
        }

        return true;

    }

    @Override
    public void doSomethingLast(BaseModel model) {
    }

    public void setStepSource(boolean isStepSource) {
    }
}
