package com.sydevex.baseframework.model.login;

import com.sydevex.baseframework.model.base.BaseResponseWrapModel;

/**
 * The reply that ends the user's session on the person centre.
 */
public class PersonCenterModel {

    public static class PersonCenterRspModel extends BaseResponseWrapModel {
    }
}
