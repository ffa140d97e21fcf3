/*
 * Loads a device list through DeviceListModel and turns each reply into a success or failure
 * operation. getDevicesList stores the query in the model's request wrap, then reads the cache for
 * device type 0 and loads data otherwise. doResponseFromMode stores the reply as the result before
 * signalling.
 */
package com.sydevex.healthdevices.viewmodel.healthdevices;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthdevices.model.healthdevices.DeviceListModel;

public class BluetoothDevicesListViewModel extends BaseViewModel {

    private final DeviceListModel deviceListModel = new DeviceListModel(this);


    public void getDevicesList(DeviceListModel.DeviceListResModel.DeviceListReqData data){
        DeviceListModel.DeviceListResModel resModel = (DeviceListModel.DeviceListResModel) deviceListModel.getRequestWrapModel();
        resModel.setData(data);

        // For example, deviceType 0 calls loadCache and deviceType 1 calls loadData.
        if (data.getDeviceType() == 0){
            deviceListModel.loadCache();
        }else {
            deviceListModel.loadData();
        }
    }


    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel rspModel = model.getResponseWrapModel();
        // The reply is stored even when it is null or failed, so observers always see the latest
        // one. Return codes 0 and 17 both count as success.
        this.setResultModel(rspModel);
        if (rspModel != null && (rspModel.getRetCode() == 0 || 17 == rspModel.getRetCode())) {
            this.sendOperation("onOperationSucc");
        } else {
            this.sendOperation("onOperationFail");
        }

        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }
}
