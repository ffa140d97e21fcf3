/*
 * Sends the Anonymous command with a safeFlag in its request data; the response adds no fields, so
 * callers rely only on the common response wrapper.
 */
package com.sydevex.application.model.mine;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Hides (safeFlag 1) or shows (2) the user's data in rankings ("Anonymous").
 */
public class AnonymousModel extends BaseModel {

    public AnonymousModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new AnonymousResModel());
        setResponseWrapModel(new AnonymousRspModel());
    }

    public static class AnonymousResModel extends BaseRequestWrapModel {

        public AnonymousReqData data = new AnonymousReqData();

        AnonymousResModel() {
            setCmd("Anonymous");
        }

        public static class AnonymousReqData {
            /**
             * Defaults to 0, which is neither 1 nor 2, so the caller must set it before sending.
             */
            public int safeFlag;
        }
    }

    public static class AnonymousRspModel extends BaseResponseWrapModel {
    }
}
