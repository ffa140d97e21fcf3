/*
 * Describes the "DeviceList" exchange. The constructor pairs a request wrapper, fixed to that
 * command, with a response wrapper that holds a list of DeviceListRspData. The request's payload
 * starts as an empty DeviceListReqData, so optype and deviceType are both 0 until a caller
 * replaces it through setData. MyDevicesActivity reads the response list and checks it for null
 * first.
 */
package com.sydevex.healthdevices.model.healthdevices;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.model.device.DeviceListRspData;

import java.util.List;

/**
 * The devices of one type (0: every type) that the user may use ("DeviceList"); optype 1 asks for
 * those the user has bound.
 */
public class DeviceListModel extends BaseModel {

    public DeviceListModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new DeviceListResModel());
        setResponseWrapModel(new DeviceListRspModel());
    }

    public static class DeviceListResModel extends BaseRequestWrapModel {

        /**
         * Filled in eagerly, so a request sent without setData still carries optype 0 and
         * deviceType 0.
         */
        private DeviceListReqData data = new DeviceListReqData();

        DeviceListResModel() {
            setCmd("DeviceList");
        }

        /**
         * Replaces the whole payload; the value is stored as given, with no null check.
         */
        public void setData(DeviceListReqData data) {
            this.data = data;
        }

        public static class DeviceListReqData {
            public int optype;
            public int deviceType;

            public int getDeviceType() {
                return deviceType;
            }
        }
    }

    public static class DeviceListRspModel extends BaseResponseWrapModel {
        public List<DeviceListRspData> data;
    }
}
