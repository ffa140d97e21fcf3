package com.sydevex.other.model.apps;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * The enterprise's apps by section, the user's own in section "0" ("PrivilegeList"). The reply
 * is an AppModeListRspModel.
 */
public class PrivilegeListModel extends BaseModel {

    public PrivilegeListModel(BaseViewModel viewModel) {
        super(viewModel);
        BaseRequestWrapModel request = new BaseRequestWrapModel();
        request.setCmd("PrivilegeList");
        setRequestWrapModel(request);
        setResponseWrapModel(new AppModeListModel.AppModeListRspModel());
    }

    public static class PrivilegeListRspModel extends BaseResponseWrapModel {
    }
}
