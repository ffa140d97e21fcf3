/*
 * Backs the settings screen: only sign-out sends a request, through LoginOutModel, while
 * clearCache and clearData act locally. A reply is kept as the result model and reported as
 * onOperationSucc when retCode is 0, otherwise as onOperationFail. loginOut clears nothing by
 * itself; local data is forgotten only when clearData is called.
 */
package com.sydevex.other.viewmodel.mine;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.other.model.mine.LoginOutModel;

public class SettingsViewModel extends BaseViewModel {

    private final LoginOutModel loginOutModel = new LoginOutModel(this);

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

    /**
     * Drops the cached replies.
     */
    public void clearCache() {
        BaseModel.clearCache();
    }

    public void loginOut() {
        loginOutModel.loadData();
    }

    /**
     * Forgets what the signed-out user's session left: their enterprise and the cached replies.
     */
    public void clearData() {
        // The enterprise cache goes first, then the same reply cache that clearCache drops.
        ArchitectureApplication.mUserCache.clearEntCache();
        BaseModel.clearCache();
    }
}
