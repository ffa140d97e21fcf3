package com.huawei.health.industry.service.manager.servicemanager.opendata.dailyhealth;

import com.huawei.health.industry.service.manager.servicemanager.opendata.SyncTask;
import com.huawei.health.industry.service.manager.servicemanager.opendata.SyncThread;

/**
 * Asks the watch how many frames (one an hour) it holds from a start time on (7.10).
 */
public class DailyHealthSyncTask extends SyncTask {
    private final String deviceId;
    private final long startTime;

    public DailyHealthSyncTask(String deviceId, long startTime) {
        this.deviceId = deviceId;
        this.startTime = startTime;
    }

    @Override
    public String getTaskName() {
        return "DailyHealthSyncTask";
    }

    @Override
    public void run(SyncThread thread) {
        send(deviceId, 7, 10, struct(tlv(1, 4, startTime)));
    }
}
