/*
 * Ties a list of pace points to a record id and a pace index, the pair that tells which list of
 * which record this is.
 */
package com.huawei.health.industry.service.entity.workout;

import java.util.List;

/**
 * One pace list of a workout record, as the watch sends it.
 */
public class WorkoutRecordPaceList {
    private int workoutRecordId;
    private int paceIndex;
    private List<WorkoutRecordPace> paceMapList;

    public int getWorkoutRecordId() {
        return workoutRecordId;
    }

    public void setWorkoutRecordId(int workoutRecordId) {
        this.workoutRecordId = workoutRecordId;
    }

    public int getPaceIndex() {
        return paceIndex;
    }

    public void setPaceIndex(int paceIndex) {
        this.paceIndex = paceIndex;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show here.
     */
    public void setPaceMapList(List<WorkoutRecordPace> paceMapList) {
        this.paceMapList = paceMapList;
    }
}
