/*
 * Prepares, but does not run, a daily-health sync: prepareSync asks the device manager for the
 * watch and, if it is found, stores a fresh cache marked as syncing under the device id.
 */
package com.huawei.health.industry.service.manager.servicemanager.opendata.dailyhealth;

import android.text.TextUtils;

import com.huawei.health.industry.service.manager.devicemanager.UniteDeviceManager;

import java.util.List;
import java.util.Set;

/**
 * Starts a device's daily-health sync.
 */
public class DailyHealthSyncManager {
    private static final DailyHealthSyncManager INSTANCE = new DailyHealthSyncManager();

    public static DailyHealthSyncManager getInstance() {
        return INSTANCE;
    }

    /** Sets up the sync's cache; false when the watch is not connected. */
    public boolean prepareSync(String deviceId, Set<String> dataTypes, List<long[]> queryTimes) {
        // An empty or missing identify2 counts as not connected, and no cache is stored then.
        if (TextUtils.isEmpty(UniteDeviceManager.getInstance().getIdentify2(deviceId))) {
            return false;
        }
        DailyHealthDataCache cache = new DailyHealthDataCache(queryTimes, dataTypes);
        cache.isSyncing = true;
        // put replaces any cache an earlier sync left for the same device, dropping its samples.
        DailyHealthDataSyncCacheManager.getInstance().cacheMap.put(deviceId, cache);
        return true;
    }
}
