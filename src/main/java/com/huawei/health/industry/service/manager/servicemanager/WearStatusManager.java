/*
 * Asks whether the watch is being worn by passing the device and state id 2 to
 * EventMonitorManager's status query, which answers the client's callback. A RemoteException from
 * that query reaches the caller.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteException;

import com.huawei.health.industry.service.callback.IServiceCallback;

/**
 * Whether the watch is worn: the watch's state 2.
 */
public class WearStatusManager {
    public void queryWearStatus(String deviceId, IServiceCallback callback) throws RemoteException {
        EventMonitorManager.SingletonHolder.INSTANCE.queryStatus(deviceId, 2, callback);
    }

    /**
     * The manager.
     */
    public static class SingletonHolder {
        public static final WearStatusManager INSTANCE = new WearStatusManager();
    }
}
