/*
 * Requests the API-30 parameters through ApiParameter30Model; getApiParameter30Data starts the
 * request and doResponseFromMode handles the reply. On success the parameters are saved with
 * BFWApiParameter30Util before the screen is told.
 */
package com.sydevex.baseframework.viewmodel;

import com.sydevex.baseframework.model.apiparameter30.ApiParameter30Model;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class ApiParameter30ViewModel extends BaseViewModel {

    private final ApiParameter30Model model = new ApiParameter30Model(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        ApiParameter30Model.ApiParameter30RspModel rspModel = (ApiParameter30Model.ApiParameter30RspModel) baseModel.getResponseWrapModel();
        // The result is set before the operation is sent so the screen can read the reply when the
        // command fires. A reply with retCode 0 but no data counts as a failure, and nothing is
        // saved.
        setResultModel(rspModel);
        if (rspModel.getRetCode() == 0 && rspModel.data != null) {
            BFWApiParameter30Util.save(rspModel.data);
            sendOperation("onOperationSucc");
        } else {
            sendOperation("onOperationFail");
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    public void getApiParameter30Data() {
        model.loadData();
    }
}
