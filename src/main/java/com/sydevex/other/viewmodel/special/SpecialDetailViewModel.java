/*
 * Loads the details of one special zone through SpecialDetailModel: getDetails sets the zone id on
 * the model and then sends the request. Each reply is kept as the result model, and the view is
 * told either onOperationSucc or onOperationFail.
 */
package com.sydevex.other.viewmodel.special;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.other.model.special.SpecialDetailModel;

public class SpecialDetailViewModel extends BaseViewModel {

    private final SpecialDetailModel detailModel = new SpecialDetailModel(this);

    /**
     * An empty zone (retCode 17) is a success that carries its message.
     */
    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel rspModel = model.getResponseWrapModel();
        setResultModel(rspModel);
        int retCode = rspModel.getRetCode();
        // For example, retCode 0 or 17 gives onOperationSucc, while 1 or any other code gives
        // onOperationFail.
        sendOperation(retCode == 0 || retCode == 17 ? "onOperationSucc" : "onOperationFail");
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

    public void getDetails(int specialId) {
        detailModel.setSpecialId(specialId);
        detailModel.loadData();
    }
}
