/*
 * Sends service 7 command 32 with only the frame index; unlike the plain frame task it reads no
 * cache, so it never fails the sync itself.
 */
package com.huawei.health.industry.service.manager.servicemanager.opendata.dailyhealth;

import com.huawei.health.industry.service.manager.servicemanager.opendata.SyncTask;
import com.huawei.health.industry.service.manager.servicemanager.opendata.SyncThread;

/**
 * Asks the watch for one frame of exercise-intensity samples (7.32).
 */
public class DailyHealthIntensiveFrameTask extends SyncTask {
    private final String deviceId;
    private final int frameIndex;

    public DailyHealthIntensiveFrameTask(String deviceId, int frameIndex) {
        this.deviceId = deviceId;
        this.frameIndex = frameIndex;
    }

    @Override
    public String getTaskName() {
        return "DailyHealthIntensiveFrameTask-" + frameIndex;
    }

    @Override
    public void run(SyncThread thread) {
        // The reply is matched by SyncTask's own isExpected, since this class does not override
        // it.
        send(deviceId, 7, 32, struct(tlv(1, 1, frameIndex)));
    }
}
