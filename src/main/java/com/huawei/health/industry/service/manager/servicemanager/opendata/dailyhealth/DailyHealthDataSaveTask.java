/*
 * Final step of a daily-health sync: it reads the device's cache from
 * DailyHealthDataSyncCacheManager, hands it to FitnessMgrHelper with the earliest time fixed at
 * construction, and ends the sync with success.
 */
package com.huawei.health.industry.service.manager.servicemanager.opendata.dailyhealth;

import com.huawei.health.industry.service.manager.servicemanager.FitnessMgrHelper;
import com.huawei.health.industry.service.manager.servicemanager.opendata.SyncTask;
import com.huawei.health.industry.service.manager.servicemanager.opendata.SyncThread;

/**
 * Keeps the samples the sync took as history and ends the sync.
 */
public class DailyHealthDataSaveTask extends SyncTask {
    private final String deviceId;
    private final long earliestTime;

    public DailyHealthDataSaveTask(String deviceId, long earliestTime) {
        this.deviceId = deviceId;
        this.earliestTime = earliestTime;
    }

    @Override
    public String getTaskName() {
        return "DailyHealthDataSaveTask";
    }

    @Override
    public void run(SyncThread thread) {
        // A missing cache skips the save but still ends the sync with code 0, so the callback gets
        // resultData rather than a failure; the cache itself stays in the map.
        DailyHealthDataCache cache = DailyHealthDataSyncCacheManager.getInstance().cacheMap.get(deviceId);
        if (cache != null) {
            FitnessMgrHelper.getInstance().saveHistory(deviceId, cache, earliestTime);
        }
        thread.finishSync();
    }
}
