/*
 * Notification ids for NotificationManager and startForeground; posting with an id that is already
 * shown replaces that notification, so each id acts as one slot. The values are distinct odd
 * numbers from 1001 to 1019.
 */
package com.sydevex.baseframework.service;

public interface NoticeIdConstant {

    /**
     * 步数通知栏id
     */
    int NOTIFY_ID_STEP = 1001;
    /**
     * 闹钟通知栏id
     */
    int NOTIFY_ID_ALARM = 1003;
    /**
     * 定位通知栏id
     */
    int NOTIFY_ID_LOCATION = 1005;
    /**
     * 音乐播放通知栏id
     */
    int NOTIFY_ID_MUSIC = 1007;
    /**
     * 处理作业通知栏id
     */
    int NOTIFY_ID_JOB = 1009;
    /**
     * 图片上传通知栏id
     */
    int NOTIFY_ID_UPLOAD = 1011;
    /**
     * 穿戴服务通知栏id
     */
    int NOTIFY_ID_WATCH = 1013;
    /**
     * 推送服务通知栏id
     */
    int NOTIFY_ID_PUSH = 1015;
    /*
     * 健康设备同步通知栏Id
     * */
    int NOTIFY_ID_DEVICE_DATA_LOOP = 1017;

    /**
     * 穿戴设备状态通知栏id
     */
    int NOTIFY_ID_DEVICE_STATE = 1019;
}
