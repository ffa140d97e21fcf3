/*
 * CallbackIndex key with command id 0 that also carries the duty window. equals and hashCode come
 * from CallbackIndex, so two indexes with the same device and index but different windows are
 * equal and collide in a callback map.
 */
package com.huawei.health.industry.service.entity.workout;

import com.huawei.health.industry.service.entity.CallbackIndex;

/**
 * The workout-update subscription: its device, subscribe id and duty window (HHmm).
 */
public class WorkoutCallbackIndex extends CallbackIndex {
    private final int dutyStartHm;
    private final int dutyEndHm;

    public WorkoutCallbackIndex(String deviceId, int dutyStartHm, int dutyEndHm) {
        // The command id starts at 0 here; the inherited setCommandId can change it later.
        super(deviceId, 0);
        this.dutyStartHm = dutyStartHm;
        this.dutyEndHm = dutyEndHm;
    }

    public int getDutyStartHm() {
        return dutyStartHm;
    }

    public int getDutyEndHm() {
        return dutyEndHm;
    }
}
