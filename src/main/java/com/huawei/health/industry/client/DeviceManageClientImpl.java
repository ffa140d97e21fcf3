/*
 * Implements the device management requests, each taking a device id, a request string and a
 * callback. Every method lets serviceApi.checkRequestParams decide whether to go on, and then
 * queues a task on taskExecutor, so results arrive asynchronously through the callback. Subscribe
 * uses the standalone SubscribeTask, which caches one wrapping IServiceCallback per client
 * callback; the other requests use task classes nested in ServiceApiImpl.
 */
package com.huawei.health.industry.client;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.health.industry.client.callback.ServiceCallback;
import com.huawei.health.industry.client.devicemanager.DeviceManageClient;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

public class DeviceManageClientImpl extends BaseClient implements DeviceManageClient {
    private static final String TAG = "ServiceApiImpl";

    public DeviceManageClientImpl(Context context) {
        super(context);
    }

    @Override
    public void set(String deviceId, String requestInfo, ServiceCallback callback) {
        LogUtil.i(TAG, "Enter set().");
        if (serviceApi.checkRequestParams(deviceId, requestInfo, callback)) {
            serviceApi.taskExecutor.execute(new ServiceApiImpl.SetTask(serviceApi, callback, deviceId, requestInfo));
        }
    }

    @Override
    public void send(String deviceId, String requestInfo, ServiceCallback callback) {
        LogUtil.i(TAG, "Enter send().");
        if (serviceApi.checkRequestParams(deviceId, requestInfo, callback)) {
            serviceApi.taskExecutor.execute(new ServiceApiImpl.SendTask(serviceApi, callback, deviceId, requestInfo));
        }
    }

    @Override
    public void query(String deviceId, String requestInfo, ServiceCallback callback) {
        LogUtil.i(TAG, "Enter query().");
        if (serviceApi.checkRequestParams(deviceId, requestInfo, callback)) {
            serviceApi.taskExecutor.execute(new ServiceApiImpl.QueryTask(serviceApi, callback, deviceId, requestInfo));
        }
    }

    @Override
    public void factoryReset(String deviceId, String requestInfo, ServiceCallback callback) {
        LogUtil.i(TAG, "Enter factoryReset().");
        if (serviceApi.checkRequestParams(deviceId, requestInfo, callback)) {
            serviceApi.taskExecutor.execute(
                    new ServiceApiImpl.FactoryResetTask(serviceApi, callback, deviceId, requestInfo));
        }
    }

    @Override
    public void subscribe(String deviceId, String requestInfo, ServiceCallback callback) {
        LogUtil.i(TAG, "Enter subscribe().");
        if (serviceApi.checkRequestParams(deviceId, requestInfo, callback)) {
            // A second emptiness check after checkRequestParams. If either string is empty, the
            // request is only logged and the callback is not called from here.
            if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(requestInfo)) {
                serviceApi.taskExecutor.execute(new SubscribeTask(serviceApi, callback, deviceId, requestInfo));
            } else {
                LogUtil.e(TAG, "HandleSubscribe inner params error.");
            }
        }
    }

    @Override
    public void unSubscribe(String deviceId, String requestInfo, ServiceCallback callback) {
        LogUtil.i(TAG, "Enter unSubscribe().");
        if (serviceApi.checkRequestParams(deviceId, requestInfo, callback)) {
            serviceApi.taskExecutor.execute(
                    new ServiceApiImpl.UnSubscribeTask(serviceApi, callback, deviceId, requestInfo));
        }
    }
}
