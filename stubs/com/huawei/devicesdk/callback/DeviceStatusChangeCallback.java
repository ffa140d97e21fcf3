// Stand-in for the device SDK's connection callback (not served).
package com.huawei.devicesdk.callback;

import com.huawei.devicesdk.entity.DeviceInfo;

public interface DeviceStatusChangeCallback {
    void onConnectStatusChanged(DeviceInfo device, int status, int nearbyState);
}
