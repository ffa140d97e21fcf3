/*
 * View model that loads the material history and publishes each reply, treating retCode 0 and 17
 * as success and every other code as failure.
 */
package com.sydevex.application.viewmodel;

import com.sydevex.application.model.MaterialHistoryModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class MaterialHistoryViewModel extends BaseViewModel {

    private final MaterialHistoryModel historyModel = new MaterialHistoryModel(this);

    /**
     * No documents (retCode 17) is a success with no rows.
     */
    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel rspModel = model.getResponseWrapModel();
        setResultModel(rspModel);
        int retCode = rspModel.getRetCode();
        // Example: retCode 17 sends onOperationSucc with the reply set as the result, exactly as
        // retCode 0 does. retCode 1 sends onOperationFail.
        sendOperation(retCode == 0 || retCode == 17 ? "onOperationSucc" : "onOperationFail");
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

    public void getHistory() {
        historyModel.loadData();
    }
}
