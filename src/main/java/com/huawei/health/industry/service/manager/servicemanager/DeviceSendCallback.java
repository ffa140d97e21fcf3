package com.huawei.health.industry.service.manager.servicemanager;

import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

/**
 * Logs the watch's answer to a phone notification forwarded to it.
 */
public class DeviceSendCallback extends IServiceCallback.Stub {
    public DeviceSendCallback(SystemNotificationMgr notificationMgr) {
    }

    @Override
    public void onResult(int resultCode, String result) {
        LogUtil.i("NotificationMgr", "notification to device: ", resultCode);
    }
}
