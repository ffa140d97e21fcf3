/*
 * Routed service that forwards binding and data-source requests to a DeviceViewModel and reports
 * their outcome through IDeviceSourceBind.CallBack. setListener registers a callback on the view
 * model's operation command. That callback reads the latest result model and picks the success
 * callback by the reply's type. syncSportData bypasses the view model and goes through
 * PedometerManageTool.
 */
package com.sydevex.healthdevices.viewmodel.healthdevices;

import android.content.Context;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.healthdevices.model.healthdevices.SetUpDataSourceModel;
import com.sydevex.healthdevices.model.healthdevices.UserBindDeviceModel;
import com.sydevex.healthdevices.viewmodel.common.PedometerManageTool;
import com.sydevex.provider.devices.IDeviceBindCB;
import com.sydevex.provider.devices.IDeviceSourceBind;

/**
 * Adapts IDeviceSourceBind to DeviceViewModel. init must run before any other method, because
 * viewModel is created only there. As IDeviceBindCB it syncs the current step source.
 */
@Route(path = "/healthdevices/provider_device_bind")
public class DeviceBindProxy implements IDeviceSourceBind, IDeviceBindCB {

    /**
     * Created in init and reused for every request, so replies to setupDataSource and bindDevice
     * arrive through the same listener.
     */
    private DeviceViewModel viewModel;

    @Override
    public void init(Context context) {
        viewModel = new DeviceViewModel();
    }

    @Override
    public void syncSportData() {
        // Works even before init, since it uses only the PedometerManageTool singleton.
        PedometerManageTool.getInstance().getCurDataSourceData();
    }

    @Override
    public void setupDataSource(String companyCode, String qrCode, int deviceType, String itemId, String isDataSource) {
        viewModel.setupDataSource(companyCode, qrCode, deviceType, itemId, isDataSource);
    }

    @Override
    public void bindDevice(String qrCode, int deviceType, String scanTime, String deviceId, String companyCode, String personId, String specificDeviceName) {
        viewModel.bindDevice(qrCode, deviceType, scanTime, deviceId, companyCode, personId, specificDeviceName);
    }

    @Override
    public void setListener(IDeviceSourceBind.CallBack callBack) {
        // Each call adds another callback and none are removed, so calling setListener twice makes
        // every result reach both callbacks.
        viewModel.mOperationCommand.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The value must be non-null here. DeviceViewModel sets it before sending the
                // operation.
                BaseResponseWrapModel rspModel = viewModel.mResultModel.getValue();
                // Codes 0 and 17 count as success. A successful reply of any other type triggers
                // no callback at all.
                if (rspModel.getRetCode() == 0 || 17 == rspModel.getRetCode()) {
                    if (rspModel instanceof SetUpDataSourceModel.SetUpDataSourceRspModel) {
                        callBack.setSourceSuccess();
                    } else if (rspModel instanceof UserBindDeviceModel.UserBindDeviceRspModel) {
                        callBack.userBindDeviceSuccess();
                    }
                } else {
                    callBack.fail();
                }

            }
        });
    }


}
