package com.sydevex.baseframework.util;

import android.text.TextUtils;

public class UIUtils {

    /**
     * The name a device shows under; data that no device sent comes from the phone.
     */
    public static String getDeviceName(String deviceName) {
        return TextUtils.isEmpty(deviceName) ? "手机" : deviceName;
    }
}
