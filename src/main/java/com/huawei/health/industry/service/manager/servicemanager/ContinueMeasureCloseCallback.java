package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteException;

import com.huawei.health.industry.service.callback.IServiceCallback;

/**
 * Closing continuous heart-rate measurement turns off two switches of the watch: the client gets
 * one answer when both have answered, 0 if both went off, else the first failure.
 */
public class ContinueMeasureCloseCallback extends IServiceCallback.Stub {
    private final IServiceCallback callback;
    private int answers;
    private int failure;

    public ContinueMeasureCloseCallback(ServiceManagerTasks tasks, IServiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int resultCode, String result) throws RemoteException {
        int code;
        synchronized (this) {
            if (failure == 0) {
                failure = resultCode;
            }
            if (++answers < 2) {
                return;
            }
            code = failure;
        }
        callback.onResult(code, "");
    }
}
