/*
 * Static checks against the device manager's record of a watch: its declared capabilities and
 * power-save mode, plus conversion to the service's own DeviceInfo entity.
 */
package com.huawei.health.industry.service.utils;

import com.huawei.health.industry.service.entity.DeviceInfo;
import com.huawei.health.industry.service.manager.devicemanager.UniteDeviceManager;
import com.huawei.unitedevice.entity.UniteDevice;
import com.huawei.unitedevice.p2p.CapabilityUtils;

/**
 * What a connected watch can do, by the capabilities it declared when it connected.
 */
public class DeviceCapabilityUtil {
    /** Capability of lighting the screen when the wrist is raised. */
    public static final int CAPABILITY_AUTO_LIGHT_SCREEN = 36;

    public static boolean isSupportCapability(String deviceId, int capability) {
        // The device is null when the id is unknown, and it is passed on to CapabilityUtils as it
        // is.
        return CapabilityUtils.checkSupportCapability(UniteDeviceManager.getInstance().getUniteDevice(deviceId),
            capability);
    }

    public static boolean isPowerSaveEnabled(String deviceId) {
        UniteDevice device = UniteDeviceManager.getInstance().getUniteDevice(deviceId);
        // Gives false rather than an exception when the device or its info is missing.
        return device != null && device.getDeviceInfo() != null && device.getDeviceInfo().isPowerSaveMode();
    }

    public static boolean isAutoLightScreenNotSupported(String deviceId) {
        return !isSupportCapability(deviceId, CAPABILITY_AUTO_LIGHT_SCREEN);
    }

    public static DeviceInfo toDeviceInfo(UniteDevice device) {
        // Copies three values: the wear-engine id, the identify string and the connect state;
        // neither the device nor its info may be null here.
        return new DeviceInfo(device.getDeviceInfo().getWearEngineDeviceId(), device.getIdentify(),
            device.getDeviceInfo().getDeviceConnectState());
    }
}
