/*
 * Splash screen view model with two jobs: logging in with a scanned wear code through its own
 * model, and a static cache check that needs no view. The login reply is published and reported as
 * success only for retCode 0. responseClear builds a one-off BaseViewModel whose handler compares
 * the server's last clear time with the one stored in APPCache and clears the model cache only
 * when they differ.
 */
package com.sydevex.application.viewmodel.splash;

import android.text.TextUtils;

import com.sydevex.application.model.WearCodeLoginScanModel;
import com.sydevex.application.model.splash.ClearCache;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class SplashViewModel extends BaseViewModel {

    private final WearCodeLoginScanModel wearCodeLoginScanModel = new WearCodeLoginScanModel(this);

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
     * The code is placed on the model's request before loadData sends it.
     */
    public void wearCodeLogin(String code) {
        ((WearCodeLoginScanModel.WearCodeLoginResModel) wearCodeLoginScanModel.getRequestWrapModel()).data.code = code;
        wearCodeLoginScanModel.loadData();
    }

    /**
     * Asks when the server last ordered the caches cleared, and clears the cached replies when that
     * time is newer than the one this app has seen.
     */
    public static void responseClear() {
        // An anonymous view model receives this reply, so no operation is sent and no screen sees
        // it.
        ClearCache clearCache = new ClearCache(new BaseViewModel() {
            @Override
            public boolean doResponseFromMode(BaseModel model) {
                ClearCache.ClearCacheRspModel rspModel = (ClearCache.ClearCacheRspModel) model.getResponseWrapModel();
                // Example: stored time T1, server replies T2 → caches cleared and T2 stored. A
                // reply of T1 again, an empty time, a null data or a non-zero retCode → nothing
                // changes.
                if (rspModel.getRetCode() == 0 && rspModel.data != null && !TextUtils.isEmpty(rspModel.data.lastClearTime)
                        && !rspModel.data.lastClearTime.equals(APPCache.getInstance().getClearTime())) {
                    BaseModel.clearCache();
                    // Storing the new time after clearing means the same clear order is not
                    // applied again on the next check.
                    APPCache.getInstance().setClearTime(rspModel.data.lastClearTime);
                }
                return true;
            }

            @Override
            public void doSomethingLast(BaseModel model) {

            }
        });
        ((ClearCache.ClearCacheResModel) clearCache.getRequestWrapModel()).data.clearTime = APPCache.getInstance().getClearTime();
        clearCache.loadData();
    }
}
