package com.huawei.health.industry.service.manager.servicemanager;

import com.huawei.unitedevice.entity.UniteDevice;

/**
 * Told when a watch connects (2) or disconnects (3).
 */
public interface DeviceConnectListener {
    void onConnectStatusChanged(UniteDevice device, int state);
}
