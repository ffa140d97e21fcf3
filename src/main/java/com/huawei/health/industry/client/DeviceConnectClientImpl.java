/*
 * Implements the device connection API. Arguments are checked on the caller's thread, then the
 * work is handed to ServiceApiImpl task objects, and results come back later through the caller's
 * ServiceCallback. Add, cancel-add, connect and disconnect run on connectExecutor; delete, list
 * and scan run on taskExecutor. Listener registration never reaches the service from here: after
 * an API-level check it only flips the shared ConnectionStatusState flag and returns a code
 * synchronously.
 */
package com.huawei.health.industry.client;

import android.content.Context;

import com.huawei.health.industry.client.callback.ServiceCallback;
import com.huawei.health.industry.client.deviceconnect.DeviceConnectClient;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

public class DeviceConnectClientImpl extends BaseClient implements DeviceConnectClient {
    private static final String TAG = "ServiceApiImpl";

    public DeviceConnectClientImpl(Context context) {
        super(context);
    }

    @Override
    public int registerConnectionStatusListener() {
        // Stays 1 unless the API check passes; both a first registration and a repeated one return
        // 0.
        int result = 1;
        LogUtil.i(TAG, "Enter registerConnectionStatusListener().");
        // The table minimum for this name is -1, so the check passes whatever the service level
        // is.
        if (!ApiLevelUtil.isApiSupport("registerConnectionStatusListener")) {
            LogUtil.e(TAG, "Api level is invalid.");
        } else {
            // A flag that is already set is left alone and still counts as success.
            if (ConnectionStatusState.registered.get()) {
                LogUtil.i(TAG, "Already registered conn status listener.");
            } else {
                ConnectionStatusState.registered.getAndSet(true);
            }
            result = 0;
        }
        return result;
    }

    @Override
    public int unregisterConnectionStatusListener() {
        // Same result scheme as registration: 0 whenever the check passes, even if no listener was
        // registered.
        int result = 1;
        LogUtil.i(TAG, "Enter unregisterConnectionStatusListener().");
        if (!ApiLevelUtil.isApiSupport("unregisterConnectionStatusListener")) {
            LogUtil.e(TAG, "Api level is invalid.");
        } else {
            if (!ConnectionStatusState.registered.get()) {
                LogUtil.i(TAG, "Already un-registered conn status listener.");
            } else {
                ConnectionStatusState.registered.getAndSet(false);
            }
            result = 0;
        }
        return result;
    }

    @Override
    public void addDevice(String deviceId, ServiceCallback callback) {
        LogUtil.i(TAG, "Enter connectDevice()");
        // checkDeviceIdParams decides whether the task is queued; when it returns false nothing is
        // scheduled here.
        if (serviceApi.checkDeviceIdParams(deviceId, callback)) {
            serviceApi.connectExecutor.execute(new ServiceApiImpl.AddDeviceTask(serviceApi, callback, deviceId));
        }
    }

    @Override
    public void cancelAddDevice(String deviceId, ServiceCallback callback) {
        LogUtil.i(TAG, "Enter cancelAddDevice()");
        if (serviceApi.checkDeviceIdParams(deviceId, callback)) {
            serviceApi.connectExecutor.execute(
                    new ServiceApiImpl.CancelAddDeviceTask(serviceApi, callback, deviceId));
        }
    }

    @Override
    public void connectDevice(String deviceId, ServiceCallback callback) {
        LogUtil.i(TAG, "Enter connectDevice().");
        if (serviceApi.checkDeviceIdParams(deviceId, callback)) {
            serviceApi.connectExecutor.execute(new ServiceApiImpl.ConnectDeviceTask(serviceApi, callback, deviceId));
        }
    }

    @Override
    public void deleteDevice(String deviceId, ServiceCallback callback) {
        LogUtil.i(TAG, "Enter deleteDevice().");
        if (serviceApi.checkDeviceIdParams(deviceId, callback)) {
            // Deletion goes to taskExecutor, unlike add, cancel, connect and disconnect, which
            // share connectExecutor.
            serviceApi.taskExecutor.execute(new ServiceApiImpl.DeleteDeviceTask(serviceApi, callback, deviceId));
        }
    }

    @Override
    public void disconnectDevice(String deviceId, ServiceCallback callback) {
        LogUtil.i(TAG, "Enter disconnectDevice().");
        if (serviceApi.checkDeviceIdParams(deviceId, callback)) {
            serviceApi.connectExecutor.execute(
                    new ServiceApiImpl.DisconnectDeviceTask(serviceApi, callback, deviceId));
        }
    }

    @Override
    public void getDeviceList(ServiceCallback callback) {
        LogUtil.i(TAG, "Enter getDeviceList().");
        if (callback == null) {
            throw new IllegalArgumentException("ServiceCallback param must not be null.");
        }
        // Permissions are checked before queuing. If either location permission is missing, or on
        // Android 12 and later either Bluetooth permission, the callback gets 26 synchronously on
        // the calling thread.
        if (PermissionUtil.hasMissingPermissions()) {
            callback.onResult(26, "");
        } else {
            serviceApi.taskExecutor.execute(new ServiceApiImpl.GetDeviceListTask(serviceApi, callback));
        }
    }

    @Override
    public void scanDevice(String deviceId, ServiceCallback callback) {
        LogUtil.i(TAG, "Enter scanDevice().");
        if (callback == null) {
            throw new IllegalArgumentException("ServiceCallback param must not be null.");
        }
        // Holds the code for either failure branch so that one onResult call reports it; the
        // success branch returns early after queuing.
        int errorCode;
        if (PermissionUtil.hasMissingPermissions()) {
            errorCode = 26;
        } else {
            // An invalid deviceId reports 2 without queuing; a missing permission takes priority
            // and reports 26.
            if (!serviceApi.isParamInvalid(deviceId)) {
                serviceApi.taskExecutor.execute(new ServiceApiImpl.ScanDeviceTask(serviceApi, callback, deviceId));
                return;
            }
            errorCode = 2;
        }
        callback.onResult(errorCode, "");
    }
}
