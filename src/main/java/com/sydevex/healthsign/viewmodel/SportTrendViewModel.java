/*
 * Loads sport trend data: query starts the SportTrendModel owned by this view model, and its reply
 * comes back through doResponseFromMode, which stores it as the result and sends a success
 * operation for retCode 0 or a failure operation otherwise.
 */
package com.sydevex.healthsign.viewmodel;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthsign.model.SportTrendModel;

public class SportTrendViewModel extends BaseViewModel {

    private final SportTrendModel model = new SportTrendModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel wrapModel = baseModel.getResponseWrapModel();

        // Replies from any other model are ignored, though true is still returned.
        if (baseModel instanceof SportTrendModel) {
            this.setResultModel(wrapModel);
            if (wrapModel.getRetCode() != 0) {
                sendOperation("onOperationFail");
            } else if (wrapModel.getRetCode() == 0) {
                sendOperation("onOperationSucc");
            }
        }

        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {
    }

    public void query() {
        this.model.loadData();
    }
}
