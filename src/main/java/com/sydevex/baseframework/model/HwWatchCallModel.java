package com.sydevex.baseframework.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Reports a press of the watch's key ("WatchCall"): the watch's user and name, and where the phone
 * is (empty coordinates when that is not known).
 */
public class HwWatchCallModel extends BaseModel {

    public HwWatchCallModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new HwWatchCallReqModel());
        setResponseWrapModel(new BaseResponseWrapModel());
    }

    public static class HwWatchCallReqModel extends BaseRequestWrapModel {

        public HwWatchCallReqData data = new HwWatchCallReqData();

        HwWatchCallReqModel() {
            setCmd("WatchCall");
        }

        public static class HwWatchCallReqData {
            public String uuid;
            public String deviceName;
            public String longitude;
            public String latitude;
        }
    }
}
