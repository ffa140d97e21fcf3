// Stand-in for the device SDK's description of a watch (com.huawei.devicesdk, not served): its
// name, address, the id the wear engine knows it by, and its state.
package com.huawei.devicesdk.entity;

/**
 * Holds a watch's name, address, wear-engine id, type, in-use flag and connection state in plain
 * fields; power-save mode has no setter, so it stays false.
 */
public class DeviceInfo {
    private String deviceName;
    private String deviceMac;
    private String wearEngineDeviceId;
    private int deviceType;
    private boolean using;
    private int deviceConnectState;
    private boolean powerSaveMode;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getWearEngineDeviceId() {
        return wearEngineDeviceId;
    }

    public void setWearEngineDeviceId(String wearEngineDeviceId) {
        this.wearEngineDeviceId = wearEngineDeviceId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public boolean isUsing() {
        return using;
    }

    public void setUsing(boolean using) {
        this.using = using;
    }

    /** 1 connecting, 2 connected, 3 disconnected. */
    public int getDeviceConnectState() {
        return deviceConnectState;
    }

    public void setDeviceConnectState(int deviceConnectState) {
        this.deviceConnectState = deviceConnectState;
    }

    public boolean isPowerSaveMode() {
        return powerSaveMode;
    }
}
