package com.sydevex.provider.devices;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The devices module's service that binds a device by its code and makes a bound device the
 * user's data source; the listener hears how each request ended.
 */
public interface IDeviceSourceBind extends IProvider {

    void setupDataSource(String companyCode, String qrCode, int deviceType, String itemId, String isDataSource);

    void bindDevice(String qrCode, int deviceType, String scanTime, String deviceId, String companyCode, String personId, String specificDeviceName);

    void setListener(CallBack callBack);

    interface CallBack {
        void setSourceSuccess();

        void userBindDeviceSuccess();

        void fail();
    }
}
