/*
 * Sends a record id to the server through one request model and reports the response as an
 * operation. sendRecordId fills the request and loads it. doResponseFromMode then stores the
 * response and sends "onOperationFail" for a nonzero return code or "onOperationSucc" for zero.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class UrineSetRecordIdViewModel extends BaseViewModel {

    /**
     * This single model instance carries every sendRecordId request and identifies the responses
     * handled below.
     */
    private final UnineSetRecordIdModel delSignModel = new UnineSetRecordIdModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel wrapModel = model.getResponseWrapModel();
        // Only this model's response is cast and reported. Any other model still returns true
        // without sending an operation.
        if (model instanceof UnineSetRecordIdModel) {

            UnineSetRecordIdModel.UnineSetRecordIdRspModel rspModel = (UnineSetRecordIdModel.UnineSetRecordIdRspModel) wrapModel;
            setResultModel(rspModel);
            // A nonzero return code counts as failure; the response is still stored as the result
            // model first.
            if (wrapModel.getRetCode() != 0) {
                sendOperation("onOperationFail");
                return true;
            }

            if (wrapModel.getRetCode() == 0) {
                sendOperation("onOperationSucc");
            }
        }
        return true;
    }

    public void sendRecordId(String id) {
        UnineSetRecordIdModel.UnineSetRecordIdResModel respModel =
                (UnineSetRecordIdModel.UnineSetRecordIdResModel) delSignModel.getRequestWrapModel();
        // The id is written into the model's request data before loadData sends it.
        respModel.getData().setRecordId(id);
        delSignModel.setBlock(true);
        delSignModel.loadData();

    }

    @Override
    public void doSomethingLast(BaseModel apiModel) {

    }
}
