/*
 * Sends service 23 command 8 with a record's id and accepts only that record's statistics as the
 * answer.
 */
package com.huawei.health.industry.service.manager.servicemanager.opendata.workout;

import com.huawei.health.industry.service.entity.workout.WorkoutRecord;
import com.huawei.health.industry.service.entity.workout.WorkoutRecordStatistic;
import com.huawei.health.industry.service.manager.servicemanager.opendata.SyncTask;
import com.huawei.health.industry.service.manager.servicemanager.opendata.SyncThread;

/**
 * Asks the watch for a workout record's statistics (23.8).
 */
public class WorkoutStatisticSyncTask extends SyncTask {
    private final String deviceId;
    private final WorkoutRecord record;

    public WorkoutStatisticSyncTask(String deviceId, WorkoutRecord record) {
        this.deviceId = deviceId;
        this.record = record;
    }

    @Override
    public String getTaskName() {
        // The record id in the name keeps the log lines of different records apart.
        return "WorkoutStatisticSyncTask-" + record.getWorkoutRecordId();
    }

    @Override
    public void run(SyncThread thread) {
        send(deviceId, 23, 8, struct(tlv(2, 2, record.getWorkoutRecordId())));
    }

    @Override
    public boolean isExpected(Object data) {
        // Statistics of another record, or data of any other type, are refused, so SyncThread does
        // not take them as this task's answer and goes on waiting.
        return data instanceof WorkoutRecordStatistic
            && ((WorkoutRecordStatistic) data).getWorkoutRecordId() == record.getWorkoutRecordId();
    }
}
