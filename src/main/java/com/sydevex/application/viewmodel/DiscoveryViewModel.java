/*
 * View model for the discovery page's advertisement request. It writes the requested advertisement
 * type into the model's request and loads it, then publishes each reply and tells the view whether
 * it succeeded by its retCode.
 */
package com.sydevex.application.viewmodel;

import com.sydevex.application.model.DiscoveryModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class DiscoveryViewModel extends BaseViewModel {

    private final DiscoveryModel discoveryModel = new DiscoveryModel(this);

    /**
     * The type is written onto the model's request object before loadData, so each call sends its
     * own type, and the last value stays on the request.
     */
    public void getDiscoveryAd(DiscoveryModel.AdvertType advertType) {
        ((DiscoveryModel.DiscoveryResModel) discoveryModel.getRequestWrapModel()).data.advertType = advertType;
        discoveryModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel rspModel = model.getResponseWrapModel();
        setResultModel(rspModel);
        // Only retCode 0 is success. Any other code sends onOperationFail, with the reply still
        // set as the result.
        sendOperation(rspModel.getRetCode() == 0 ? "onOperationSucc" : "onOperationFail");
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }
}
