/*
 * Loads a person list from cache through a PersonItemModel and turns the response into a success
 * or failure operation for the view. getList starts the load, and doResponseFromMode handles the
 * model's response.
 */
package com.sydevex.instantmessage.viewmodel.consultation;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.im.PersonItemModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class MyConsultationViewModel extends BaseViewModel {

    private final PersonItemModel model = new PersonItemModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel resWrapModel = model.getResponseWrapModel();
        int retCode = resWrapModel.getRetCode();
        // The response is stored before the code is checked, so a failed response is also
        // available as the result model.
        setResultModel(resWrapModel);
        // 0: success, 17: served from local cache
        if (retCode == 0 || 17 == retCode) {
            sendOperation("onOperationSucc");
            return true;
        }
        sendOperation("onOperationFail");
        // True is returned on both branches, so the return value does not tell success from
        // failure.
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

    public void getList() {
        model.loadCache();
    }
}
