package com.sydevex.baseframework.model.common;

/**
 * The Huawei wearable the app works with: its name (empty while there is none), the id of its
 * user, and its connection state as the wear services last reported it.
 */
public class HwWearConfig {
    public String deviceName;
    public String uuid;
    public int state;
    public boolean isDeviceConnect;
}
