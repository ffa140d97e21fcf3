/*
 * Tells the server that the user opened an app, and learns whether it is still available. Gson
 * serialises the request's data alongside cmd and token, so set data.id before loadData. The
 * reply's data carries a state and the app's current entry.
 */
package com.sydevex.baseframework.model.privilege;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Opens an app: the server says whether it is still available ("PrivilegeClick").
 */
public class PrivilegeModel extends BaseModel {

    public PrivilegeModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new PrivilegeResModel());
        setResponseWrapModel(new PrivilegeRspModel());
    }

    public static class PrivilegeResModel extends BaseRequestWrapModel {

        /**
         * Created with the request, so callers set data.id directly; an unset id is sent as 0.
         */
        public PrivilegeReqData data = new PrivilegeReqData();

        /**
         * Package-private, so only this package creates the request.
         */
        PrivilegeResModel() {
            setCmd("PrivilegeClick");
        }

        public static class PrivilegeReqData {
            public int id;
        }
    }

    public static class PrivilegeRspModel extends BaseResponseWrapModel {

        /**
         * Null after a network error, when only retCode and message are set.
         */
        public PrivilegeRspData data;

        public PrivilegeRspData getData() {
            return data;
        }

        public static class PrivilegeRspData {
            /**
             * 1 while the app is open to the user.
             */
            public int state;
            public Privilege privilege;
        }
    }
}
