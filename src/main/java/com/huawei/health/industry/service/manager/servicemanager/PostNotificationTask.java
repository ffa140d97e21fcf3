/*
 * Carries one notification's data bundle and its target device, so the send can run later on
 * another thread. run passes both, with the notification manager, to SystemNotificationMgr's
 * static send method.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.Bundle;

/**
 * Forwards a posted notification to one watch.
 */
public class PostNotificationTask implements Runnable {
    private final SystemNotificationMgr notificationMgr;
    private final String deviceId;
    private final Bundle dataBundle;

    public PostNotificationTask(SystemNotificationMgr notificationMgr, String deviceId, Bundle dataBundle) {
        this.notificationMgr = notificationMgr;
        this.deviceId = deviceId;
        this.dataBundle = dataBundle;
    }

    @Override
    public void run() {
        SystemNotificationMgr.sendNotificationToDevice(notificationMgr, deviceId, dataBundle);
    }
}
