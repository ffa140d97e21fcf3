/*
 * Sends a new height for the user through UpdateMeModel and reports the result. updateMe writes
 * the height into the request and starts loading. When the response arrives, doResponseFromMode
 * stores it as the result and sends "onOperationSucc" for return code 0, or "onOperationFail"
 * otherwise.
 */
package com.sydevex.healthsign.healthTool.bodyWeight;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class UpdateUserHeightViewModel extends BaseViewModel {

    private final UpdateMeModel deviceMeasureModel;

    public UpdateUserHeightViewModel() {
        deviceMeasureModel = new UpdateMeModel(this);
    }

    /**
     * Handles only UpdateMeModel responses and returns true for every model. The result model is
     * set before the operation is sent, so a listener can read it when notified.
     */
    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {

        BaseResponseWrapModel responseWrapModel = baseModel.getResponseWrapModel();

        if(baseModel instanceof UpdateMeModel){
            UpdateMeModel.UpdateMeRspModel rspModel = (UpdateMeModel.UpdateMeRspModel)responseWrapModel;
            setResultModel(rspModel);

            // Any nonzero return code counts as a failure, and the method returns at once.
            if (rspModel.getRetCode() != 0) {
                sendOperation("onOperationFail");
                return true;
            }
            if (rspModel.getRetCode() == 0) {
                sendOperation("onOperationSucc");
            }
        }

        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    /**
     * Writes the height into the same request object each time, so a later call overwrites the
     * earlier value before its loadData.
     */
    public void updateMe(int height) {
        ((UpdateMeModel.UpdateMeResModel) deviceMeasureModel.getRequestWrapModel()).getData().setHeight(height);
        deviceMeasureModel.loadData();
    }
}
