/*
 * Builds a request carrying only the "LoginOut" command and reads the reply as the base response.
 * No fields are added on either side.
 */
package com.sydevex.other.model.mine;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Signs the user out on the server ("LoginOut"): the token stops working.
 */
public class LoginOutModel extends BaseModel {

    public LoginOutModel(BaseViewModel viewModel) {
        super(viewModel);
        BaseRequestWrapModel request = new BaseRequestWrapModel();
        request.setCmd("LoginOut");
        setRequestWrapModel(request);
        setResponseWrapModel(new BaseResponseWrapModel());
    }
}
