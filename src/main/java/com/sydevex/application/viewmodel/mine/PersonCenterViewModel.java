/*
 * View model for the personal center with two requests, the user's info and the anonymity setting.
 * Both are answered through one doResponseFromMode, which publishes the reply and reports success
 * only for retCode 0. The view receives the same operation names for either request and has to
 * check the reply's type to know which one answered.
 */
package com.sydevex.application.viewmodel.mine;

import com.sydevex.application.model.mine.AnonymousModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.login.UserInfoModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class PersonCenterViewModel extends BaseViewModel {

    private final UserInfoModel userInfoModel = new UserInfoModel(this);
    private final AnonymousModel anonymousModel = new AnonymousModel(this);

    public void getUserInfo() {
        userInfoModel.loadData();
    }

    /**
     * 1 hides the user in rankings, 2 shows them.
     */
    public void setAnonymous(int safeFlag) {
        ((AnonymousModel.AnonymousResModel) anonymousModel.getRequestWrapModel()).data.safeFlag = safeFlag;
        // The flag was written onto the model's request just before this call, so each call sends
        // the latest value.
        anonymousModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel rspModel = model.getResponseWrapModel();
        setResultModel(rspModel);
        sendOperation(rspModel.getRetCode() == 0 ? "onOperationSucc" : "onOperationFail");
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }
}
