package com.huawei.health.industry.service.entity;

import com.huawei.health.industry.service.callback.IServiceCallback;

/**
 * The last workout operation a client asked the watch for, kept to resend it when the watch asks.
 */
public class LinkageOperation {
    private final int workoutType;
    private final int operateType;
    private final long operationTime;
    private final IServiceCallback callback;

    public LinkageOperation(int workoutType, int operateType, long operationTime, IServiceCallback callback) {
        this.workoutType = workoutType;
        this.operateType = operateType;
        this.operationTime = operationTime;
        this.callback = callback;
    }

    public int getWorkoutType() {
        return workoutType;
    }

    public int getOperateType() {
        return operateType;
    }

    public long getOperationTime() {
        return operationTime;
    }
}
