package com.huawei.health.industry.service.api;

import android.os.RemoteException;

import com.huawei.health.industry.service.callback.IServiceCallback;

/**
 * Entry of the service's request dispatcher: one client call by its api name and JSON parameters.
 */
public interface TaskManagerApi {
    void onWearRequest(String apiName, String params, IServiceCallback callback) throws RemoteException;
}
