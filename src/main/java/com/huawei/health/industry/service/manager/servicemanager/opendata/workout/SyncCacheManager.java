/*
 * Holds the one shared map from device id to workout cache.
 */
package com.huawei.health.industry.service.manager.servicemanager.opendata.workout;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The workout syncs' caches, by device.
 */
public class SyncCacheManager {
    private static final SyncCacheManager INSTANCE = new SyncCacheManager();

    /**
     * WorkoutSyncManager puts a fresh cache here when a sync starts and removes it when the sync
     * ends.
     */
    public final Map<String, WorkoutCache> workoutCacheMap = new ConcurrentHashMap<>();

    public static SyncCacheManager getInstance() {
        return INSTANCE;
    }
}
