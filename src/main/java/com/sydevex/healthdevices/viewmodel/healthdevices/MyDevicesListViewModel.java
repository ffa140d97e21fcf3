/*
 * Loads a device list through DeviceListModel, reading the cache for device type 0 and loading
 * data otherwise. It reports each reply as a success or failure operation.
 */
package com.sydevex.healthdevices.viewmodel.healthdevices;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthdevices.model.healthdevices.DeviceListModel;

public class MyDevicesListViewModel extends BaseViewModel {

    private final DeviceListModel deviceListModel = new DeviceListModel(this);


    public void getDevicesList(DeviceListModel.DeviceListResModel.DeviceListReqData data){
        DeviceListModel.DeviceListResModel resModel = (DeviceListModel.DeviceListResModel) deviceListModel.getRequestWrapModel();
        resModel.setData(data);

        // For example, deviceType 0 calls loadCache, and any other value, such as 3, calls
        // loadData.
        if (data.getDeviceType() == 0){
            deviceListModel.loadCache();
        }else {
            deviceListModel.loadData();
        }
    }


    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel rspModel = model.getResponseWrapModel();
        if (rspModel != null && (rspModel.getRetCode() == 0 || 17 == rspModel.getRetCode())) {
            // The result is replaced only on success, so after a failure observers still see the
            // previous list. A successful reply must be a DeviceListRspModel or the cast throws.
            DeviceListModel.DeviceListRspModel res = (DeviceListModel.DeviceListRspModel) rspModel;
            this.setResultModel(res);
            this.sendOperation("onOperationSucc");
        } else {
            sendOperation("onOperationFail");
        }

        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }
}
