// Stand-in for the device kit's capability flags of a watch (not served): the two the industry
// service reads.
package com.huawei.hwcommonmodel.datatypes;

public class DeviceCapability {
    private final boolean supportConnectStatus;
    private final boolean supportHrrHeartRate;

    public DeviceCapability(boolean supportConnectStatus, boolean supportHrrHeartRate) {
        this.supportConnectStatus = supportConnectStatus;
        this.supportHrrHeartRate = supportHrrHeartRate;
    }

    public boolean isSupportConnectStatus() {
        return supportConnectStatus;
    }

    public boolean getIsSupportHrrHeartRateCapability() {
        return supportHrrHeartRate;
    }
}
