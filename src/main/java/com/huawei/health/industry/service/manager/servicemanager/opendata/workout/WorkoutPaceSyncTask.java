/*
 * Sends service 23 command 12 naming a record id and a pace index, then accepts as its answer only
 * the pace list with that same pair.
 */
package com.huawei.health.industry.service.manager.servicemanager.opendata.workout;

import com.huawei.health.industry.service.entity.workout.WorkoutRecord;
import com.huawei.health.industry.service.entity.workout.WorkoutRecordPaceList;
import com.huawei.health.industry.service.manager.servicemanager.opendata.SyncTask;
import com.huawei.health.industry.service.manager.servicemanager.opendata.SyncThread;

/**
 * Asks the watch for one pace list of a workout record (23.12).
 */
public class WorkoutPaceSyncTask extends SyncTask {
    private final String deviceId;
    private final WorkoutRecord record;
    private final int paceIndex;

    public WorkoutPaceSyncTask(String deviceId, WorkoutRecord record, int paceIndex) {
        this.deviceId = deviceId;
        this.record = record;
        this.paceIndex = paceIndex;
    }

    @Override
    public String getTaskName() {
        // Record id and pace index in the name tell apart the many pace tasks of one sync in the
        // log.
        return "WorkoutPaceSyncTask-" + record.getWorkoutRecordId() + "-" + paceIndex;
    }

    @Override
    public void run(SyncThread thread) {
        send(deviceId, 23, 12, struct(tlv(2, 2, record.getWorkoutRecordId()) + tlv(8, 1, paceIndex)));
    }

    @Override
    public boolean isExpected(Object data) {
        // Both ids must match: a pace list for another record or index makes
        // SyncThread.confirmReceived return false, so the thread keeps waiting for the right one
        // until its timeout.
        return data instanceof WorkoutRecordPaceList
            && ((WorkoutRecordPaceList) data).getWorkoutRecordId() == record.getWorkoutRecordId()
            && ((WorkoutRecordPaceList) data).getPaceIndex() == paceIndex;
    }
}
