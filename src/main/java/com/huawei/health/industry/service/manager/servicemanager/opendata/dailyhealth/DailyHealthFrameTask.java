/*
 * Sends service 7 command 11 for one frame, carrying the frame index and the earliest start the
 * device's cache asks for; a missing cache fails the whole sync instead.
 */
package com.huawei.health.industry.service.manager.servicemanager.opendata.dailyhealth;

import com.huawei.health.industry.service.manager.servicemanager.opendata.SyncTask;
import com.huawei.health.industry.service.manager.servicemanager.opendata.SyncThread;

/**
 * Asks the watch for one frame of samples (7.11), counted from the sync's start time.
 */
public class DailyHealthFrameTask extends SyncTask {
    private final String deviceId;
    private final int frameIndex;

    public DailyHealthFrameTask(String deviceId, int frameIndex) {
        this.deviceId = deviceId;
        this.frameIndex = frameIndex;
    }

    @Override
    public String getTaskName() {
        return "DailyHealthFrameTask-" + frameIndex;
    }

    @Override
    public void run(SyncThread thread) {
        DailyHealthDataCache cache = DailyHealthDataSyncCacheManager.getInstance().cacheMap.get(deviceId);
        // Without a cache there is no start time to send, so the sync ends with code 1 and nothing
        // goes to the watch.
        if (cache == null) {
            thread.onSyncFailed();
            return;
        }
        send(deviceId, 7, 11, struct(tlv(1, 1, frameIndex) + tlv(2, 4, cache.getEarliestTime())));
    }
}
