/*
 * Holds a cleared notification's bundle and its device, so the removal can run later as a
 * Runnable. run hands them to SystemNotificationMgr.pushNotificationRemovedToWear, which takes the
 * bundle before the device id, unlike the posting task.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.Bundle;

/**
 * Removes a notification the user cleared from one watch.
 */
public class RemoveNotificationTask implements Runnable {
    private final SystemNotificationMgr notificationMgr;
    private final Bundle dataBundle;
    private final String deviceId;

    public RemoveNotificationTask(SystemNotificationMgr notificationMgr, Bundle dataBundle, String deviceId) {
        this.notificationMgr = notificationMgr;
        this.dataBundle = dataBundle;
        this.deviceId = deviceId;
    }

    @Override
    public void run() {
        SystemNotificationMgr.pushNotificationRemovedToWear(notificationMgr, dataBundle, deviceId);
    }
}
