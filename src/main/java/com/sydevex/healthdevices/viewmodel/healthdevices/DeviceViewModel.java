/*
 * Issues device binding, unbinding and data-source requests, then reports each reply as a success
 * or failure operation. Each request method builds a new model owned by this view model, fills the
 * data object held by its request wrap, and calls loadData. doResponseFromMode then stores the
 * reply as the result model. It sends onOperationSucc for return code 0 or 17 and onOperationFail
 * otherwise.
 */
package com.sydevex.healthdevices.viewmodel.healthdevices;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthdevices.model.healthdevices.SetUpDataSourceModel;
import com.sydevex.healthdevices.model.healthdevices.UserBindDeviceModel;
import com.sydevex.healthdevices.model.healthdevices.UserUnBindDeviceModel;

public class DeviceViewModel extends BaseViewModel {

    public void unbindDevice(String sn, String companyCode, String personId, int deviceType){
        // A new model per call, so each request gets its own request data.
        UserUnBindDeviceModel model = new UserUnBindDeviceModel(this);
        UserUnBindDeviceModel.UserUnBindDeviceResModel reqModel = (UserUnBindDeviceModel.UserUnBindDeviceResModel) model.getRequestWrapModel();
        // The data object is filled in place rather than replaced with setData as the list view
        // models do.
        UserUnBindDeviceModel.UserUnBindDeviceResModel.UserUnBindDeviceReqData data = reqModel.getData();
        data.setCompanyCode(companyCode);
        data.setDeviceType(deviceType);
        data.setSn(sn);
        data.setPersonid(personId);

        model.loadData();
    }

    public void bindDevice(String qrCode, int deviceType, String scanTime, String deviceId, String companyCode, String personId, String specificDeviceName) {

        UserBindDeviceModel bindDeviceModel = new UserBindDeviceModel(this);
        UserBindDeviceModel.UserBindDeviceResModel resModel = (UserBindDeviceModel.UserBindDeviceResModel) bindDeviceModel.getRequestWrapModel();
        UserBindDeviceModel.UserBindDeviceResModel.UserBindDeviceReqData data = resModel.getData();
        data.setQrCode(qrCode);
        data.setDeviceType(deviceType);
        data.setDeviceId(deviceId);
        data.setCompanyCode(companyCode);
        data.setPersonid(personId);
        data.setScanTime(scanTime);
        data.setSpecificDeviceName(specificDeviceName);


        bindDeviceModel.loadData();
    }

    public void setupDataSource(String companyCode, String qrCode, int deviceType, String itemId, String isDataSource) {
        SetUpDataSourceModel model = new SetUpDataSourceModel(this);
        SetUpDataSourceModel.SetUpDataSourceResModel reqModel = (SetUpDataSourceModel.SetUpDataSourceResModel) model.getRequestWrapModel();
        SetUpDataSourceModel.SetUpDataSourceResModel.SetUpDataSourceReqData data = reqModel.getData();
        data.setCompanyCode(companyCode);
        data.setQrCode(qrCode);
        data.setDeviceType(deviceType);
        data.setItemId(itemId);
        data.setIsDataSource(isDataSource);
        // companyCode must be non-null, as equals is called on it. Only the company code matched
        // here also sends the wearable config's uuid as deviceUserId.
        if(companyCode.equals("huaweiVpn")){
            data.deviceUserId = ArchitectureApplication.mHwWearConfig.uuid;
        }

        model.loadData();
    }


    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel rspModel = model.getResponseWrapModel();
        // The result is set before sendOperation, so a listener such as DeviceBindProxy's reads
        // this reply when the operation arrives. It is stored even when null.
        this.setResultModel(model.getResponseWrapModel());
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
