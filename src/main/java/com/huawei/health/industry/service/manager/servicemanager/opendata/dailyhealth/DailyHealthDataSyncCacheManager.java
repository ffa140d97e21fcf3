package com.huawei.health.industry.service.manager.servicemanager.opendata.dailyhealth;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

/**
 * The daily-health syncs under way, by device.
 */
public class DailyHealthDataSyncCacheManager {
    private static final DailyHealthDataSyncCacheManager INSTANCE = new DailyHealthDataSyncCacheManager();

    public final Map<String, DailyHealthDataCache> cacheMap = new ConcurrentHashMap<>();

    public static DailyHealthDataSyncCacheManager getInstance() {
        return INSTANCE;
    }

    /** Whether this sync took a sample at this time already (the watch sent its frame again). */
    public boolean isTimeSynced(String deviceId, long time) {
        DailyHealthDataCache cache = cacheMap.get(deviceId);
        return cache != null && Stream.of(cache.fitnessPoints, cache.heartRatePoints, cache.spo2Points)
            .flatMap(List::stream).anyMatch(point -> point.getStartTime() == time);
    }

    public boolean isSyncFinished(String deviceId) {
        DailyHealthDataCache cache = cacheMap.get(deviceId);
        return cache != null && cache.currentFrameIndex >= cache.frameCount;
    }
}
