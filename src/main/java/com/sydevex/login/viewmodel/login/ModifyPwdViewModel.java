/*
 * Checks the old and new password, fills the request held by ModifyPwdModel and sends it. The
 * reply arrives in doResponseFromMode: on return code 0 the cached user info is marked as having a
 * password, and either way the response becomes the result model and the screen gets
 * onOperationSucc or onOperationFail.
 */
package com.sydevex.login.viewmodel.login;

import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.login.OtherUserInfo;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.login.model.login.ModifyPwdModel;

/**
 * Sends a new password; once the server has it, the account is known to have one.
 */
public class ModifyPwdViewModel extends BaseViewModel {

    private final ModifyPwdModel model = new ModifyPwdModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel rspModel = baseModel.getResponseWrapModel();
        if (rspModel.getRetCode() == 0) {
            // Reads the cached info, changes it and writes it back, so the hasPwd flag is stored
            // through setOtherUserInfo.
            OtherUserInfo otherUserInfo = ArchitectureApplication.mUserCache.getOtherUserInfo();
            otherUserInfo.setHasPwd(true);
            ArchitectureApplication.mUserCache.setOtherUserInfo(otherUserInfo);
        }
        setResultModel(rspModel);
        // The result is stored before the operation is sent, so a handler of either signal can
        // read it.
        sendOperation(rspModel.getRetCode() == 0 ? "onOperationSucc" : "onOperationFail");
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    /**
     * Sends the change ("3") or the first password ("2", no old one), or returns why it is refused.
     */
    public String modifyPwd(String operId, String oldPwd, String newPwd) {
        // Only operId "2" skips the old-password check; any other operId, null included, needs
        // oldPwd.
        if (!"2".equals(operId) && TextUtils.isEmpty(oldPwd)) {
            return "请输入原密码";
        }
        if (TextUtils.isEmpty(newPwd)) {
            return "请输入新密码";
        }
        ModifyPwdModel.ModifyPwdResModel.ModifyPwdReqData data = ((ModifyPwdModel.ModifyPwdResModel) model.getRequestWrapModel()).data;
        data.operId = operId;
        // For "2" the old password is sent as null, even when the caller passed one.
        data.oldPwd = "2".equals(operId) ? null : oldPwd;
        data.newPwd = newPwd;
        model.loadData();
        return null;
    }
}
