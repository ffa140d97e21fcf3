/*
 * Forwards a workout-update result to the subscriber callback held in the workout manager's
 * serviceCallback field.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteException;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

/**
 * Tells the workout-update subscriber of the workouts the watch just finished.
 */
public class WorkoutUpdateCallback {
    private final WorkoutServiceManager workoutManager;

    public WorkoutUpdateCallback(WorkoutServiceManager workoutManager) {
        this.workoutManager = workoutManager;
    }

    public void onResult(int resultCode, String data) {
        // The subscriber is read from the manager on every call, so results are dropped while no
        // one is subscribed, and a failed remote call is only logged.
        if (workoutManager.serviceCallback == null) {
            return;
        }
        try {
            workoutManager.serviceCallback.onResult(resultCode, data);
        } catch (RemoteException e) {
            LogUtil.e("WorkoutServiceMgr", "notify workout update failed.");
        }
    }
}
