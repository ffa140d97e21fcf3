/*
 * Relays the result code and data of a workout query unchanged to the client's IServiceCallback. A
 * RemoteException, for example when the client's process has gone, is only logged, so whoever
 * delivers the result never sees it.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteException;

import com.huawei.health.industry.service.api.DataListener;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

/**
 * Answers a client's workout query with the synced records.
 */
public class WorkoutQueryCallback implements DataListener {
    private final IServiceCallback callback;

    public WorkoutQueryCallback(WorkoutServiceManager workoutManager, IServiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int resultCode, String data) {
        try {
            callback.onResult(resultCode, data);
        } catch (RemoteException e) {
            LogUtil.e("WorkoutServiceMgr", "answer client failed.");
        }
    }
}
