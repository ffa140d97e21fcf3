/*
 * Sends language and unit through DeviceSettingManager as one hex body. It holds "01", the
 * language's byte count and the language as hex, then "0201" and the unit in hex.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.hwcommonmodel.HEXUtils;

/**
 * The watch's language and unit system, 0 metric or 1 imperial (device setting 12).
 */
public class LanguageAndUnitManager {
    public boolean setLanguageAndUnit(String deviceId, String language, int unit, IServiceCallback callback) {
        String languageHex = HEXUtils.stringToHex(language);
        // Half the hex length is the byte count: "en" becomes "656e", 4 characters, 2 bytes.
        return DeviceSettingManager.SingletonHolder.INSTANCE.sendSetting(deviceId, 12, unit,
            "01" + HEXUtils.getTotalLengthHex(languageHex.length() / 2) + languageHex + "0201" + HEXUtils.intToHex(unit),
            callback);
    }

    /**
     * The manager.
     */
    public static class SingletonHolder {
        public static final LanguageAndUnitManager INSTANCE = new LanguageAndUnitManager();
    }
}
