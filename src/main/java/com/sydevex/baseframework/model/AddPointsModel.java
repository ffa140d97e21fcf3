/*
 * Builds an AddPoints request whose body carries only a deed type, and expects the plain base
 * response. BaseModel is given both the request and the response wrapper at construction.
 */
package com.sydevex.baseframework.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Awards the user the points of one kind of deed ("AddPoints"), e.g. 3 for an invitation shared.
 */
public class AddPointsModel extends BaseModel {

    public AddPointsModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new AddPointsResModel());
        setResponseWrapModel(new BaseResponseWrapModel());
    }

    public static class AddPointsResModel extends BaseRequestWrapModel {

        public AddPointsReqData data = new AddPointsReqData();

        AddPointsResModel() {
            setCmd("AddPoints");
        }

        public static class AddPointsReqData {
            /**
             * The kind of deed being rewarded. It stays 0 until the caller sets it.
             */
            public int type;
        }
    }
}
