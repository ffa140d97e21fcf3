package com.huawei.health.industry.service.manager.servicemanager;

import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.hwcommonmodel.HEXUtils;

/**
 * The watch's reminder when it loses its Bluetooth link to the phone (device setting 19).
 */
public class SmartWatchSettings {
    public boolean setBtLostReminder(String deviceId, int value, IServiceCallback callback) {
        return DeviceSettingManager.SingletonHolder.INSTANCE.sendSetting(deviceId, 19, value,
            "0101" + HEXUtils.intToHex(value), callback);
    }

    /**
     * The settings.
     */
    public static class SingletonHolder {
        public static final SmartWatchSettings INSTANCE = new SmartWatchSettings();
    }
}
