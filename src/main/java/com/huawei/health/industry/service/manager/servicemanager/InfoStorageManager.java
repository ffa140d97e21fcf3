/*
 * Reads and writes per-device values in Android SharedPreferences, one file per device, named from
 * its id. Every call opens the file through the app context, and writes use apply, so they return
 * before the disk write finishes. Profile values share the same file under keys prefixed with
 * user_.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.health.industry.service.utils.ContextUtil;

import java.util.Collections;
import java.util.Set;

/**
 * Settings the watch has confirmed, and the wearer's profile, kept per device in its own
 * preferences file; -1 (or "") means never set.
 */
public class InfoStorageManager {
    private static final String USER_PREFIX = "user_";

    public static InfoStorageManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static String getSpName(String deviceId) {
        // A null or empty id gets no device suffix, so all such calls share one file name.
        return TextUtils.isEmpty(deviceId) ? "" : "industry_device_" + deviceId;
    }

    private SharedPreferences preferences(String deviceId) {
        // Mode 0 is Context.MODE_PRIVATE.
        return ContextUtil.getContext().getSharedPreferences(getSpName(deviceId), 0);
    }

    public int getInt(String deviceId, String key) {
        return preferences(deviceId).getInt(key, -1);
    }

    public void saveInt(String deviceId, String key, int value) {
        preferences(deviceId).edit().putInt(key, value).apply();
    }

    public String getString(String deviceId, String key) {
        return preferences(deviceId).getString(key, "");
    }

    public void saveString(String deviceId, String key, String value) {
        preferences(deviceId).edit().putString(key, value).apply();
    }

    public int getUserInt(String deviceId, String key) {
        return getInt(deviceId, USER_PREFIX + key);
    }

    public void saveUserInt(String deviceId, String key, int value) {
        saveInt(deviceId, USER_PREFIX + key, value);
    }

    /** The packages whose notifications may go to the watch; {"all"} for every one. */
    public Set<String> getTrustList(String deviceId) {
        // The set comes straight from SharedPreferences, and callers must not modify it.
        return preferences(deviceId).getStringSet("notificationTrustList", Collections.emptySet());
    }

    /**
     * The storage.
     */
    public static class SingletonHolder {
        public static final InfoStorageManager INSTANCE = new InfoStorageManager();
    }
}
