/*
 * Holds one pace point's values, each set through its own setter; the class has no getters and
 * carries the data onward as one object.
 */
package com.huawei.health.industry.service.entity.workout;

/**
 * One pace point of a workout: the distance unit it covers and the time it took (seconds).
 */
public class WorkoutRecordPace {
    private int distance;
    private int unitType;
    private int pace;
    private int pointIndex;
    private int lastLessDistance;
    private boolean isLastLessDistance;

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public void setPointIndex(int pointIndex) {
        this.pointIndex = pointIndex;
    }

    public void setLastLessDistance(int lastLessDistance) {
        this.lastLessDistance = lastLessDistance;
    }

    /**
     * Kept apart from lastLessDistance: setting either one leaves the other unchanged.
     */
    public void setIsLastLessDistance(boolean isLastLessDistance) {
        this.isLastLessDistance = isLastLessDistance;
    }
}
