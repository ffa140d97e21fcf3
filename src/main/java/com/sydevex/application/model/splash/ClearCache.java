/*
 * Builds the request and response pair for the "ClearCache" command. The constructor hands the
 * base model a request wrapper and a response wrapper. The request's data carries a clearTime
 * string, and the response's data carries a lastClearTime string.
 */
package com.sydevex.application.model.splash;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class ClearCache extends BaseModel {

    public ClearCache(BaseViewModel model) {
        super(model);
        // The request wrapper's constructor is private, so only this outer class can create it. It
        // is created here already holding an empty data object.
        setRequestWrapModel(new ClearCacheResModel());
        setResponseWrapModel(new ClearCacheRspModel());
    }

    public static class ClearCacheResModel extends BaseRequestWrapModel {

        public ClearCacheReqData data;

        public ClearCacheReqData getData() {
            return data;
        }

        public void setData(ClearCacheReqData data) {
            this.data = data;
        }

        public static class ClearCacheReqData {
            public String clearTime;
        }

        private ClearCacheResModel() {
            data = new ClearCacheReqData();
            // Fixes the command name that every request built by this class carries.
            setCmd("ClearCache");
        }
    }

    public static class ClearCacheRspModel extends BaseResponseWrapModel {

        public ClearCacheRspData data;

        public ClearCacheRspData getData() {
            return data;
        }

        public void setData(ClearCacheRspData data) {
            this.data = data;
        }

        public static class ClearCacheRspData {

            public String lastClearTime;
        }
    }
}
