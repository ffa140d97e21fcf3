/*
 * Implements the service-level API: client and service API levels, service connection listeners,
 * the certificate path and the log switch. Most methods reject a null callback with
 * IllegalArgumentException and then queue a ServiceApiImpl task on taskExecutor, so the answer
 * comes back through the callback. getClientApiLevel instead answers synchronously from the cached
 * manifest value. The listener methods change serviceApi.serviceConnectionListeners in place and
 * reply at once.
 */
package com.huawei.health.industry.client;

import android.content.Context;

import com.huawei.health.industry.client.callback.ServiceCallback;
import com.huawei.health.industry.client.servicemanager.ServiceClient;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

public class ServiceClientImpl extends BaseClient implements ServiceClient {
    private static final String TAG = "ServiceApiImpl";

    public ServiceClientImpl(Context context) {
        super(context);
    }

    @Override
    public int getClientApiLevel() {
        LogUtil.i(TAG, "Enter getClientApiLevel().");
        // Synchronous, unlike the service level: the value comes from this app's own manifest and
        // is cached after the first non-zero read.
        return ApiLevelUtil.getClientApiLevelFromMetaData();
    }

    @Override
    public void getServiceApiLevel(ServiceCallback callback) {
        LogUtil.i(TAG, "Enter getServiceApiLevel().");
        if (callback == null) {
            throw new IllegalArgumentException("ServiceCallback param must not be null.");
        }
        serviceApi.taskExecutor.execute(new ServiceApiImpl.GetServiceApiLevelTask(serviceApi, callback));
    }

    @Override
    public void registerServiceConnectionListener(ServiceCallback callback) {
        LogUtil.i(TAG, "Enter registerServiceConnectionListener().");
        if (callback == null) {
            throw new IllegalArgumentException("ServiceCallback param must not be null.");
        }
        // This name maps to -1 in ApiLevelUtil's table, so the check passes at any service level;
        // the code 3 branch is reached only if that entry changes.
        if (!ApiLevelUtil.isApiSupport("registerServiceConnectionListener")) {
            LogUtil.e(TAG, "Api level is invalid.");
            callback.onResult(3, "");
        } else {
            // The callback is added as a listener and also gets 0 for the registration itself, so
            // the first result it sees is this synchronous 0.
            serviceApi.serviceConnectionListeners.add(callback);
            callback.onResult(0, "");
            LogUtil.i(TAG, "Register Listener successful.");
        }
    }

    @Override
    public void unregisterServiceConnectionListener(ServiceCallback callback) {
        LogUtil.i(TAG, "Enter unregisterServiceConnectionListener().");
        if (callback == null) {
            throw new IllegalArgumentException("ServiceCallback param must not be null.");
        }
        if (!ApiLevelUtil.isApiSupport("unregisterServiceConnectionListener")) {
            LogUtil.e(TAG, "Api level is invalid.");
            callback.onResult(3, "");
        } else {
            // Reports 0 whether or not the callback was in the listener collection.
            serviceApi.serviceConnectionListeners.remove(callback);
            callback.onResult(0, "");
            LogUtil.i(TAG, "Unregister Listener successful.");
        }
    }

    @Override
    public void deleteCertPath(ServiceCallback callback) {
        LogUtil.i(TAG, "Enter deleteCertPath().");
        if (callback == null) {
            throw new IllegalArgumentException("ServiceCallback param must not be null.");
        }
        serviceApi.taskExecutor.execute(new ServiceApiImpl.DeleteCertPathTask(serviceApi, callback));
    }

    @Override
    public void isLogEnabled(ServiceCallback callback) {
        serviceApi.isLogEnabled(callback);
    }

    @Override
    public void queryCertPath(ServiceCallback callback) {
        LogUtil.i(TAG, "Enter queryCertPath().");
        if (callback == null) {
            throw new IllegalArgumentException("ServiceCallback param must not be null.");
        }
        serviceApi.taskExecutor.execute(new ServiceApiImpl.QueryCertPathTask(serviceApi, callback));
    }

    @Override
    public void setCertPath(String filePath, ServiceCallback callback) {
        LogUtil.i(TAG, "Enter setCertPath().");
        if (callback == null) {
            throw new IllegalArgumentException("ServiceCallback param must not be null.");
        }
        // filePath is not checked here, not even for null or empty; it is handed to the task as
        // given.
        serviceApi.taskExecutor.execute(new ServiceApiImpl.SetCertPathTask(serviceApi, callback, filePath));
    }

    @Override
    public void setLogSwitch(boolean logEnabled, ServiceCallback callback) {
        LogUtil.i(TAG, "Enter setLogSwitch().");
        if (callback == null) {
            throw new IllegalArgumentException("ServiceCallback param must not be null.");
        }
        // The new switch value is applied in the queued task, so the outcome arrives later through
        // the callback, not on return.
        serviceApi.taskExecutor.execute(new ServiceApiImpl.SetLogSwitchTask(serviceApi, callback, logEnabled));
    }
}
