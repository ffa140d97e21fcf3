/*
 * Runs at most one workout sync per device on a cached thread pool: queryWorkoutData registers a
 * SyncThread and a fresh cache, queues the record-list request and starts the thread; later tasks
 * come in through addSyncTask, and syncNext ends the sync once the confirmed task is the last one
 * queued.
 */
package com.huawei.health.industry.service.manager.servicemanager.opendata.workout;

import com.huawei.health.industry.service.api.DataListener;
import com.huawei.health.industry.service.entity.workout.WorkoutRecordList;
import com.huawei.health.industry.service.manager.servicemanager.WorkoutServiceManager;
import com.huawei.health.industry.service.manager.servicemanager.opendata.SyncTask;
import com.huawei.health.industry.service.manager.servicemanager.opendata.SyncThread;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Syncs a device's workouts within one or two time windows: the record list (23.7), then each
 * record's statistics and pace lists; the callback gets the records, or 11 while a sync runs.
 */
public class WorkoutSyncManager {
    private static final WorkoutSyncManager INSTANCE = new WorkoutSyncManager();

    public final Map<String, SyncThread> syncThreadMap = new ConcurrentHashMap<>();

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static WorkoutSyncManager getInstance() {
        return INSTANCE;
    }

    /** timeRange: start and end in epoch milliseconds, of one window or two. */
    public void queryWorkoutData(String deviceId, long[] timeRange, DataListener callback) {
        // The thread's own result data is ignored: on success the client gets the cache as JSON,
        // otherwise an empty string; both maps are cleared first, so the client may start another
        // sync from its callback.
        SyncThread syncThread = new SyncThread(deviceId, (resultCode, data) -> {
            syncThreadMap.remove(deviceId);
            WorkoutCache cache = SyncCacheManager.getInstance().workoutCacheMap.remove(deviceId);
            callback.onResult(resultCode,
                resultCode == 0 ? WorkoutServiceManager.getInstance().workoutDataFetcher.toJson(cache) : "");
        });
        // putIfAbsent checks and registers in one atomic step; a second query while one runs gets
        // 11, and its new SyncThread is never started.
        if (syncThreadMap.putIfAbsent(deviceId, syncThread) != null) {
            callback.onResult(11, "");
            return;
        }
        SyncCacheManager.getInstance().workoutCacheMap.put(deviceId, new WorkoutCache());
        syncThread.addTask(new SyncTask() {
            @Override
            public String getTaskName() {
                return "WorkoutRecordListTask";
            }

            @Override
            public void run(SyncThread thread) {
                StringBuilder windows = new StringBuilder();
                // Reads start/end pairs: four values give two windows, a three-value range ignores
                // its last value, and fewer than two values send an empty payload. Milliseconds
                // become seconds, e.g. 1700000000500 gives 1700000000.
                for (int i = 0; i + 1 < timeRange.length; i += 2) {
                    windows.append(struct(tlv(3, 4, timeRange[i] / 1000L) + tlv(4, 4, timeRange[i + 1] / 1000L)));
                }
                send(deviceId, 23, 7, windows.toString());
            }

            @Override
            public boolean isExpected(Object data) {
                // Any record list counts as the answer, without a look at its contents.
                return data instanceof WorkoutRecordList;
            }
        });
        executor.execute(syncThread);
    }

    public void addSyncTask(String deviceId, SyncTask task) {
        SyncThread syncThread = syncThreadMap.get(deviceId);
        // A task for a device with no running sync is dropped silently.
        if (syncThread != null) {
            syncThread.addTask(task);
        }
    }

    /** After a record's part came: the sync ends when it was the last one asked for. */
    public void syncNext(String deviceId) {
        SyncThread syncThread = syncThreadMap.get(deviceId);
        if (syncThread != null && syncThread.isLastTaskConfirmed()) {
            syncThread.finishSync();
        }
    }
}
