/*
 * Collects the records of a query in the order they are added, next to a separate count; the count
 * is set on its own and is not derived from the list's size.
 */
package com.huawei.health.industry.service.entity.workout;

import java.util.ArrayList;
import java.util.List;

/**
 * The watch's list of workout records within a queried time range.
 */
public class WorkoutRecordList {
    private int recordCount;
    private final List<WorkoutRecord> recordStructList = new ArrayList<>();

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public void addWorkoutRecordStruct(WorkoutRecord record) {
        recordStructList.add(record);
    }

    /**
     * Returns the live list, so a caller's changes go straight into this object.
     */
    public List<WorkoutRecord> getRecordStructList() {
        return recordStructList;
    }
}
