/*
 * Carries the per-record counts the watch reports, each filled through its own setter; only the
 * record id and the pace index count have getters, so the other values travel with the object as a
 * whole.
 */
package com.huawei.health.industry.service.entity.workout;

/**
 * One entry of the watch's workout record list: the record id and how many pace lists it has.
 */
public class WorkoutRecord {
    private int workoutRecordId;
    private int workoutIndexCount;
    private int paceIndexCount;
    private int workoutSectionIndex;
    private int workoutBloodOxygenIndex;
    private int workoutSectionNumber;

    public int getWorkoutRecordId() {
        return workoutRecordId;
    }

    public void setWorkoutRecordId(int workoutRecordId) {
        this.workoutRecordId = workoutRecordId;
    }

    public void setWorkoutIndexCount(int workoutIndexCount) {
        this.workoutIndexCount = workoutIndexCount;
    }

    /**
     * Stays 0 when the setter was never called, so 0 cannot tell an unset count from a record with
     * no pace lists.
     */
    public int getPaceIndexCount() {
        return paceIndexCount;
    }

    public void setPaceIndexCount(int paceIndexCount) {
        this.paceIndexCount = paceIndexCount;
    }

    public void setWorkoutSectionIndex(int workoutSectionIndex) {
        this.workoutSectionIndex = workoutSectionIndex;
    }

    public void setWorkoutBloodOxygenIndex(int workoutBloodOxygenIndex) {
        this.workoutBloodOxygenIndex = workoutBloodOxygenIndex;
    }

    public void setWorkoutSectionNumber(int workoutSectionNumber) {
        this.workoutSectionNumber = workoutSectionNumber;
    }
}
