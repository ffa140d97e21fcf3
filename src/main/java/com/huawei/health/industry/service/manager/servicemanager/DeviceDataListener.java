package com.huawei.health.industry.service.manager.servicemanager;

import com.huawei.devicesdk.entity.DeviceInfo;

/**
 * A manager of one watch service: takes that service's frames (service id, command id, payload).
 */
public interface DeviceDataListener {
    void onDataReceived(DeviceInfo deviceInfo, byte[] data);
}
