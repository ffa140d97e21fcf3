package com.huawei.health.industry.service.manager.devicemanager;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.unitedevice.entity.UniteDevice;

/**
 * The layer above the device manager: told of each connection change and each frame a watch sends.
 */
public interface DeviceStateClientCallback {
    void onConnectStatusChanged(UniteDevice device, int state);

    void onDeviceDataReceived(DeviceInfo deviceInfo, int dataLength, byte[] data);
}
