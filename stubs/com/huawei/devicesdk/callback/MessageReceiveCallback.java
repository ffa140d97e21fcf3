// Stand-in for the device SDK's inbound-data callback (not served).
package com.huawei.devicesdk.callback;

import com.huawei.devicesdk.entity.DataFrame;
import com.huawei.devicesdk.entity.DeviceInfo;

public interface MessageReceiveCallback {
    void onChannelEnable(DeviceInfo deviceInfo, String channel, int state);

    void onDataReceived(DeviceInfo deviceInfo, DataFrame dataFrame, int serviceId);
}
