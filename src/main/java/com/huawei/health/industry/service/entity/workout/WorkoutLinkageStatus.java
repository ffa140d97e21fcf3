package com.huawei.health.industry.service.entity.workout;

/**
 * The watch's report of a linked workout's state: the operation (1 start, 2 pause, 3 resume,
 * 4 stop), the workout type and the operation time (epoch seconds).
 */
public class WorkoutLinkageStatus {
    private int operateType;
    private int workoutType;
    private long operationTime;

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }
}
