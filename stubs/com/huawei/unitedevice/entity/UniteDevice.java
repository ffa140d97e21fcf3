// Stand-in for the united device kit's device (com.huawei.unitedevice, not served): a watch's info,
// its identify (the address commands go to) and its capabilities.
package com.huawei.unitedevice.entity;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.devicesdk.entity.ExternalDeviceCapability;

public class UniteDevice {
    private DeviceInfo deviceInfo;
    private String identify;
    private ExternalDeviceCapability capability;

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public ExternalDeviceCapability getCapability() {
        return capability;
    }

    public void setCapability(ExternalDeviceCapability capability) {
        this.capability = capability;
    }
}
