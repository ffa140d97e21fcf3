/*
 * Receives wearable connection-status broadcasts, stores the reported state in the shared
 * ArchitectureApplication.mHwWearConfig, then calls every registered IDeviceState listener and
 * shows the state as a device-status notification. Listeners live in a static map keyed by
 * caller-chosen strings, managed through registerNotify and removeNotify, so they outlive any one
 * receiver instance. Callbacks take no arguments, so the new state is reachable only through
 * mHwWearConfig, which is fully written before the callback loop runs.
 */
package com.sydevex.baseframework.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.service.NoticeIdConstant;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.NotificationUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 华为服务广播
 */
public class HwIndustryServiceReceiver extends BroadcastReceiver {

    /**
     * Listener registry shared by all instances; putting an existing key replaces the listener
     * stored under it.
     */
    private static final Map<String, IDeviceState> mMaps = new HashMap<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        CLog.d("穿戴服务广播 ----------------onReceive---------------");
        if (intent == null) {
            return;
        }

        // connectionStatus is a decimal string; a missing or non-numeric one reads as -1, an
        // unknown state.
        String status = intent.getStringExtra("connectionStatus");
        int state = TextUtils.isEmpty(status) || !TextUtils.isDigitsOnly(status) ? -1 : Integer.parseInt(status);
        String deviceName = intent.getStringExtra("deviceName");
        // An absent or empty deviceName keeps the previously stored name rather than clearing it.
        if (!TextUtils.isEmpty(deviceName)) {
            ArchitectureApplication.mHwWearConfig.deviceName = deviceName;
        }
        String stateStr = "";
        ArchitectureApplication.mHwWearConfig.state = state;
        // Cleared first so the flag ends up true only for state 2; for example, status "3"
        // arriving after "2" turns it back to false.
        ArchitectureApplication.mHwWearConfig.isDeviceConnect = false;
        switch (state) {
            case 1:
                stateStr = "正在连接中";
                break;
            case 2:
                ArchitectureApplication.mHwWearConfig.isDeviceConnect = true;
                stateStr = "连接成功";
                break;
            case 4:
                stateStr = "连接失败";
                break;
            case 3:
                stateStr = "连接断开";
                break;
            case 5:
                stateStr = "SPP 已经被占用";
                break;
            default:
                stateStr = "未知状态";
                break;
        }
        CLog.e(state + "-----穿戴设备：" + stateStr);
        // 回调
        for (IDeviceState items : mMaps.values()) {
            items.onReceive();
        }
        // Listeners are called before the notification is posted.
        sendNotify(context, stateStr);
        // The notification is posted for every state, unknown ones included; for state 2 it is
        // cancelled right after posting, so a successful connection leaves no status notification
        // showing.
        if (state == 2) {
            cancelNotify(context);
        }
    }

    public static void registerNotify(String key, IDeviceState notify) {
        mMaps.put(key, notify);
    }

    public static void removeNotify(String key) {
        mMaps.remove(key);
    }

    // 发送设备状态通知
    private void sendNotify(Context context, String content) {
        //通知栏中显示设备状态
        Class<?> sonClass;
        // The target activity is looked up by class name; if that class is absent, no notification
        // is shown and only the stack trace is printed.
        try {
            String sonClassSrc = "com.sydevex.healthdevices.view.hw.HwWearDetailActivity";
            sonClass = Class.forName(sonClassSrc);
            NotificationUtils notificationUtils = new NotificationUtils(context, 5);
            Notification notification = notificationUtils.getAndroidChannelNotification(sonClass, "设备状态",
                    content).build();
            NotificationManager notificationMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Reusing NOTIFY_ID_DEVICE_STATE makes each new status replace the previous
            // notification instead of stacking.
            notificationMgr.notify(NoticeIdConstant.NOTIFY_ID_DEVICE_STATE, notification);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void cancelNotify(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(NoticeIdConstant.NOTIFY_ID_DEVICE_STATE);
    }

    public interface IDeviceState {
        void onReceive();
    }
}
