/*
 * Forwards phone notifications to connected wearable devices as a notification listener service.
 * Posted notifications are checked per device against a push switch, a trust list and a set of
 * filters, packed into a Bundle, and queued on a single-thread executor for sending. Removed
 * notifications are turned into delete commands, one TLV hex string per message type, sent
 * straight to the device. Both paths classify notifications by package name, tag and channel id
 * through getMessageType, so the post and delete sides give the same notification the same message
 * type.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.huawei.devicesdk.util.CollectionUtils;
import com.huawei.health.industry.service.entity.ChannelPolicy;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ServiceCommonUtils;
import com.huawei.health.industry.service.manager.devicemanager.UniteDeviceManager;
import com.huawei.health.industry.service.utils.ContextUtil;
import com.huawei.health.industry.service.utils.TlvPackager;
import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.hwcommonmodel.application.BaseApplication;
import com.huawei.hwcommonmodel.utils.CommonUtil;
import com.huawei.unitedevice.entity.UniteDevice;
import com.huawei.unitedevice.p2p.CapabilityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Android creates and binds this service as a notification listener. The two static helpers take
 * the manager instance as a parameter, so they can run from the queued tasks outside the listener
 * callbacks.
 */
public class SystemNotificationMgr extends NotificationListenerService {
    private static final String TAG = "IndustrySystemNotificationMgr";

    private static final String NOTIFICATION_MGR_TAG = "NotificationMgr";

    private static final String NOTIFICATION_MGR_HELPER_TAG = "NotificationMgrHelper";

    /**
     * Used as both core and maximum pool size, so the executor below runs one task at a time.
     */
    private static final int SERVICE_THREAD_POOL_NUM_MIN = 1;

    /**
     * Policy values passed to ChannelPolicy entries; DEVICE_REMIND_ALL is also the reminder status
     * used when no policy matches.
     */
    private static final int NO_FORCE = 1;

    private static final int FORCE_TO_DEVICE = 0;

    private static final int DEVICE_REMIND_ALL = 15;

    private static final int NO_DEVICE_REMIND = 0;

    /**
     * Bundle keys shared by the post path, the remove path and the TLV packager, so a key string
     * changed here must match every reader.
     */
    private static final String HW_NOTIFICATION_TYPE = "hw_notification_type";

    private static final String DATA_FLAGS = "data_flags";

    private static final String DATA_EXTRA_TYPE = "data_extra_type";

    private static final String DATA_TAG = "data_tag";

    private static final String DATA_POST_TIME = "data_post_time";

    private static final String CATEGORY = "category";

    private static final String CHANNEL_ID = "channel_id";

    private static final String TITLE = "title";

    private static final String TEXT_CONTENT = "text_content";

    private static final String NOTIFICATION_ID = "notification_id";

    private static final String NOTIFICATION_KEY = "notification_key";

    private static final String MESSAGE_PACKAGE_NAME = "message_pkgname";

    private static final String MESSAGE_TYPE = "message_type";

    private static final String REMINDER_STATUS = "reminder_status";

    private static final String TITLE_TYPE = "title_type";

    private static final String INCOMING_TYPE = "incoming_type";

    private static final String REMIND_LOCK_SCREEN_SWITCH = "remind_lock_screen_switch";

    private static final String TEXT_TYPE = "text_type";

    /**
     * Title type values written under TITLE_TYPE; message-list types get TITLE_PNOID and the rest
     * get TITLE_APP_NAME.
     */
    private static final int TITLE_APP_NAME = 3;

    private static final int TITLE_PNOID = 2;

    private static final int INCOMING_TYPE_LMK_ENABLE = 7;

    /**
     * Message types written under MESSAGE_TYPE and returned by getMessageType; MSG_TYPE_OTHER
     * (127) is the largest value devices without capability 94 accept on delete.
     */
    private static final int MSG_TYPE_SMS = 1;

    private static final int MSG_TYPE_MMS = 2;

    private static final int MSG_TYPE_WECHAT = 3;

    private static final int MSG_TYPE_QQ = 11;

    private static final int MSG_TYPE_MISSEDCALL = 14;

    private static final int MSG_TYPE_MAIL = 15;

    private static final int MSG_TYPE_OTHER = 127;

    private static final int MSG_TYPE_LBS_EVENT = 128;

    /**
     * Notification ids with special handling: 123 with empty text is dropped on post, and 1390 is
     * skipped on removal on the system that CommonUtil recognizes and exempts a hang_up
     * notification from the repeat filter.
     */
    private static final int MESSAGE_SMS_MAIN_ID = 123;

    private static final int MESSAGE_INTERNET_MAIN_ID = 1390;

    private static final String MISS_CALL = "MISSEDCALL";

    private static final String PHONE_MISS = "PHONE_MISS";

    /**
     * Per-device stored switch read by isNotificationPushEnabled; a stored 0 turns pushing off.
     */
    private static final String NOTIFICATION_PUSH_SWITCH = "notificationPushSwitch";

    private static final int INT_FALSE = 0;

    /**
     * A trust list holding only this entry allows every package.
     */
    private static final String TRUST_ALL = "all";

    /**
     * Notification channel policy.
     */
    public final ChannelPolicy[] channelPolicies = {
            new ChannelPolicy("com.huawei.calendar", "calendar_notification_main_channel_id",
                    NO_FORCE, DEVICE_REMIND_ALL),
            new ChannelPolicy("com.huawei.calendar", "calendar_notification_screen_lock_channel_id",
                    NO_FORCE, DEVICE_REMIND_ALL),
            new ChannelPolicy("com.huawei.calendar", "calendar_notification_later_channel_id",
                    NO_FORCE, NO_DEVICE_REMIND),
            new ChannelPolicy("com.huawei.calendar", "calendar_notification_refresh_channel_id",
                    NO_FORCE, NO_DEVICE_REMIND),

            new ChannelPolicy("com.android.calendar", "calendar_notification_main_channel_id",
                    NO_FORCE, DEVICE_REMIND_ALL),
            new ChannelPolicy("com.android.calendar", "calendar_notification_screen_lock_channel_id",
                    NO_FORCE, DEVICE_REMIND_ALL),
            new ChannelPolicy("com.android.calendar", "calendar_notification_later_channel_id",
                    NO_FORCE, NO_DEVICE_REMIND),
            new ChannelPolicy("com.android.calendar", "calendar_notification_refresh_channel_id",
                    NO_FORCE, NO_DEVICE_REMIND),

            new ChannelPolicy("com.hihonor.calendar", "calendar_notification_main_channel_id",
                    NO_FORCE, DEVICE_REMIND_ALL),
            new ChannelPolicy("com.hihonor.calendar", "calendar_notification_screen_lock_channel_id",
                    NO_FORCE, DEVICE_REMIND_ALL),
            new ChannelPolicy("com.hihonor.calendar", "calendar_notification_later_channel_id",
                    NO_FORCE, NO_DEVICE_REMIND),
            new ChannelPolicy("com.hihonor.calendar", "calendar_notification_refresh_channel_id",
                    NO_FORCE, NO_DEVICE_REMIND),

            new ChannelPolicy("com.whatsapp", "slient_notifications_",
                    FORCE_TO_DEVICE, NO_DEVICE_REMIND)
    };

    /**
     * One worker thread with an unbounded LinkedBlockingQueue, so post and remove tasks run one at
     * a time in submission order and submission never blocks; tasks submitted after onDestroy's
     * shutdown are rejected.
     */
    public final ExecutorService executor = new ThreadPoolExecutor(SERVICE_THREAD_POOL_NUM_MIN,
            SERVICE_THREAD_POOL_NUM_MIN, 0, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>());
    /**
     * Builds one Bundle per connected device and queues it, with the checks made per device
     * because the push switch and trust list are stored per device id.
     */
    @Override
    public void onNotificationPosted(StatusBarNotification statusBarNotification) {
        if (statusBarNotification == null) {
            LogUtil.w(TAG, "onPost! Null notification no need to send to device.");
            return;
        }

        // Device ids come from the wearable device info, not from the device map keys; with none
        // connected nothing is built.
        Set<String> connectedDevice = getConnectedDeviceIds();
        if (connectedDevice.isEmpty()) {
            LogUtil.w(TAG, "onPost! No connected device to send notification.");
            return;
        }

        // A device whose push switch is off is skipped before any other check or logging for it.
        for (String device : connectedDevice) {
            if (!isNotificationPushEnabled(device)) {
                continue;
            }

            LogUtil.i(TAG, "Enter handleNotificationPostedToDevice().");
            if (TextUtils.isEmpty(device)) {
                LogUtil.w(TAG, "Device id is empty.");
                continue;
            }
            if (TextUtils.isEmpty(statusBarNotification.getPackageName())) {
                LogUtil.w(TAG, "Invalid statusBarNotification pass.");
                continue;
            }

            LogUtil.i(TAG, "StatusBarNotification: " + statusBarNotification.toString());
            LogUtil.i(TAG, "Notification in StatusBarNotification: " + statusBarNotification.getNotification());

            // The trust list is per device, so one notification can reach some devices and not
            // others.
            if (!isNotificationTrusted(device, statusBarNotification.getPackageName())) {
                continue;
            }

            Bundle dataBundle;
            // With no Notification an empty Bundle is passed on; filterNotification then finds
            // empty text and a null title and drops it, so nothing is queued.
            if (statusBarNotification.getNotification() == null) {
                LogUtil.i(TAG, "Invalid statusBarNotification.");
                dataBundle = new Bundle();
            } else {
                Notification notification = statusBarNotification.getNotification();
                int flag = notification.flags;
                String typeExtend = "";
                String category = notification.category;
                // Channels exist only from API 26, so older systems store an empty channel id.
                String channelId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? notification.getChannelId() : "";
                Bundle extras = notification.extras;
                String notificationTitle = "";
                String notificationText = "";
                if (extras != null) {
                    // The title and text are read as CharSequence and converted, so styled values
                    // keep their content.
                    CharSequence notificationTitleTemp = extras.getCharSequence(Notification.EXTRA_TITLE);
                    if (notificationTitleTemp != null) {
                        notificationTitle = notificationTitleTemp.toString();
                    }
                    CharSequence notificationTextTemp = extras.getCharSequence(Notification.EXTRA_TEXT);
                    if (notificationTextTemp != null) {
                        notificationText = notificationTextTemp.toString();
                    }
                    // May stay null if the extra is absent; filterNotification compares it with
                    // TextUtils.equals, which accepts null.
                    typeExtend = extras.getString(HW_NOTIFICATION_TYPE);
                }
                dataBundle = new Bundle();
                dataBundle.putInt(DATA_FLAGS, flag);
                dataBundle.putString(DATA_EXTRA_TYPE, typeExtend);
                dataBundle.putString(DATA_TAG, statusBarNotification.getTag());
                dataBundle.putLong(DATA_POST_TIME, statusBarNotification.getPostTime());
                dataBundle.putString(CATEGORY, category);
                dataBundle.putString(CHANNEL_ID, channelId);
                dataBundle.putString(TITLE, notificationTitle);
                dataBundle.putString(TEXT_CONTENT, notificationText);
                dataBundle.putInt(NOTIFICATION_ID, statusBarNotification.getId());
                dataBundle.putString(NOTIFICATION_KEY, statusBarNotification.getKey());
                dataBundle.putString(MESSAGE_PACKAGE_NAME, statusBarNotification.getPackageName());
            }

            // A true result from filterNotification means drop; it can also rewrite TEXT_CONTENT
            // in the Bundle before the task is queued.
            if (filterNotification(dataBundle, device)) {
                LogUtil.w(TAG, "Invalid Bundle after inner-package.");
                continue;
            }

            // A fresh Bundle is built for each device in this loop, so tasks for different devices
            // never share one.
            executor.execute(new PostNotificationTask(this, device, dataBundle));
        }
    }

    /**
     * Completes a posted-notification Bundle with message type, reminder status, title type and
     * display flags, then hands it to WearMessageSender with a DeviceSendCallback. It mutates the
     * given Bundle in place and returns quietly on null; a RemoteException from sending is only
     * logged.
     */
    public static void sendNotificationToDevice(SystemNotificationMgr notificationMgr, String deviceId,
            Bundle dataBundle) {
        if (dataBundle == null) {
            return;
        }
        String packageName = dataBundle.getString(MESSAGE_PACKAGE_NAME);
        String dataTag = dataBundle.getString(DATA_TAG);
        String channelId = dataBundle.getString(CHANNEL_ID);
        // Classification uses the stored tag and channel id, so a dialer notification whose tag
        // contains MISSEDCALL becomes type 14.
        int msgType = notificationMgr.getMessageType(packageName, dataTag, channelId);
        dataBundle.putInt(MESSAGE_TYPE, msgType);
        // Starts at DEVICE_REMIND_ALL and takes the reminder status of the first policy whose
        // package and channel both match, in array order.
        int reminderStatus = DEVICE_REMIND_ALL;
        for (ChannelPolicy channelPolicy : notificationMgr.channelPolicies) {
            String policyPackageName = channelPolicy.getPackageName();
            String policyChannelId = channelPolicy.getChannelId();
            boolean isMatchPackageName = packageName != null && packageName.equals(policyPackageName);
            // A channel id matches on equality or on containing the policy's id, so the last
            // policy's prefix also matches channel ids with a suffix appended; a null channel id
            // matches nothing. For example, package com.android.calendar with channel
            // calendar_notification_later_channel_id takes that entry's reminder status.
            boolean isMatchChannelId = channelId != null && (channelId.equals(policyChannelId)
                    || channelId.contains(policyChannelId));
            if (isMatchPackageName && isMatchChannelId) {
                LogUtil.i(TAG, "processChannelPolicyConstants matched.");
                reminderStatus = channelPolicy.getReminderStatus();
                break;
            }
        }
        dataBundle.putInt(REMINDER_STATUS, reminderStatus);
        // Set before the switch so the missed-call case, which sets only INCOMING_TYPE, still
        // carries TITLE_APP_NAME.
        dataBundle.putInt(TITLE_TYPE, TITLE_APP_NAME);
        // SMS, MMS and the two chat types (1, 2, 3, 11) get TITLE_PNOID; type 14 additionally gets
        // INCOMING_TYPE 7.
        switch (msgType) {
            case MSG_TYPE_SMS:
            case MSG_TYPE_MMS:
            case MSG_TYPE_WECHAT:
            case MSG_TYPE_QQ:
                dataBundle.putInt(TITLE_TYPE, TITLE_PNOID);
                break;
            case MSG_TYPE_MISSEDCALL:
                dataBundle.putInt(INCOMING_TYPE, INCOMING_TYPE_LMK_ENABLE);
                break;
            default:
                dataBundle.putInt(TITLE_TYPE, TITLE_APP_NAME);
                break;
        }
        // These two values are the same for every notification sent by this method.
        dataBundle.putBoolean(REMIND_LOCK_SCREEN_SWITCH, true);
        dataBundle.putInt(TEXT_TYPE, 1);
        try {
            DeviceSendCallback deviceSendCallback = new DeviceSendCallback(notificationMgr);
            WearMessageSender.SingletonHolder.INSTANCE.sendMessage(deviceId, dataBundle,
                deviceSendCallback);
        } catch (RemoteException e) {
            LogUtil.w(TAG, "put message to device error.");
        }
    }

    /**
     * Queues a deletion Bundle per connected device, skipping notifications the user cannot clear,
     * because the post filter drops those same flags and the device never received them.
     */
    @Override
    public void onNotificationRemoved(StatusBarNotification statusBarNotification) {
        if (statusBarNotification == null) {
            LogUtil.w(TAG, "onRemove! Null notification no need to send to device.");
            return;
        }

        // Same device list as the post path, so deletions go to the devices that posts could have
        // reached.
        Set<String> connectedDevice = getConnectedDeviceIds();
        if (connectedDevice.isEmpty()) {
            LogUtil.w(TAG, "onRemove! No Connected device to send statusBarNotification.");
            return;
        }

        for (String device : connectedDevice) {
            if (!isNotificationPushEnabled(device)) {
                continue;
            }
            LogUtil.i(TAG, "handleNotificationRemovedToDevice(): ", statusBarNotification.toString());
            String packageName = statusBarNotification.getPackageName();

            if (!isNotificationPushEnabled(device)) {
                continue;
            }

            boolean isFilter = false;
            int sbnId = statusBarNotification.getId();
            // On the system CommonUtil.isHuaweiSystem recognizes, removal of notification id 1390
            // is not forwarded.
            if (packageName != null && !packageName.equals("") && CommonUtil.isHuaweiSystem()
                && sbnId == MESSAGE_INTERNET_MAIN_ID) {
                LogUtil.i(TAG, "onNotificationRemoved filter EMUI 1390 sms");
                isFilter = true;
            }
            if (isFilter) {
                continue;
            }

            Notification notification = statusBarNotification.getNotification();
            // A missing Notification leaves flag at -1, which has every bit set, so both flag
            // tests below match and that notification is skipped.
            int flag = -1;
            if (notification != null) {
                flag = notification.flags;
            }
            // Either FLAG_NO_CLEAR or FLAG_ONGOING_EVENT alone is enough to skip, matching the
            // post filter's rules for these flags.
            if ((flag & Notification.FLAG_NO_CLEAR) == Notification.FLAG_NO_CLEAR
                || (flag & Notification.FLAG_ONGOING_EVENT) == Notification.FLAG_ONGOING_EVENT) {
                LogUtil.i(TAG, "Ignore FLAG_NO_CLEAR & FLAG_ONGOING_EVENT notification removed.");
                continue;
            }

            String tag = statusBarNotification.getTag();
            String channelId = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channelId = notification.getChannelId();
            }
            String key = statusBarNotification.getKey();
            // Only the identifying fields go into this Bundle: package, tag, channel, id and key.
            // The TLV builder reads id, key and tag from it.
            Bundle dataBundle = new Bundle();
            dataBundle.putString(MESSAGE_PACKAGE_NAME, packageName);
            dataBundle.putString(DATA_TAG, tag);
            dataBundle.putString(CHANNEL_ID, channelId);
            dataBundle.putInt(NOTIFICATION_ID, sbnId);
            dataBundle.putString(NOTIFICATION_KEY, key);
            // Trust checking and classification happen later in pushNotificationRemovedToWear, on
            // the executor thread.
            executor.execute(new RemoveNotificationTask(this, dataBundle, device));
        }
    }

    /**
     * Turns a removal Bundle into TLV delete commands and sends each through ServiceCommonUtils.
     * Every check returns early without sending: a null bundle or empty device id, an untrusted or
     * empty package, a device id that checkDeviceId flags, a Bundle that WearMessageSender
     * rejects, unknown device info, or an empty TLV list.
     */
    public static void pushNotificationRemovedToWear(SystemNotificationMgr notificationMgr, Bundle bundleStateBar,
            String deviceId) {
        LogUtil.i(TAG, "Enter pushNotificationRemovedToWear().");

        if (bundleStateBar == null || TextUtils.isEmpty(deviceId)) {
            LogUtil.w(TAG, "Invalid params.");
            return;
        }
        String packageName = bundleStateBar.getString(MESSAGE_PACKAGE_NAME);
        // The package must be non-empty before the switch below, and trust is checked per device
        // as on the post path.
        if (TextUtils.isEmpty(packageName) || !notificationMgr.isNotificationTrusted(deviceId, packageName)) {
            LogUtil.w(TAG, "PackageName is empty or not in trustList.");
            return;
        }

        // Only call-related packages are classified with their tag and channel; the rest use empty
        // strings, so their type depends on the package alone.
        boolean isCall;
        switch (packageName) {
            case "com.android.phone":
            case "com.android.dialer":
            case "com.android.server.telecom":
            case "com.google.android.dialer":
            case "com.samsung.android.dialer":
            case "com.android.contacts":
            case "com.huawei.contacts":
            case "com.hihonor.contacts":
            case "com.android.incallui":
                isCall = true;
                break;
            default:
                isCall = false;
                break;
        }
        // For example, com.android.contacts with tag "missedcall_3" gives type 14, while with an
        // empty tag it falls through to 127.
        int msgType;
        if (!isCall) {
            msgType = notificationMgr.getMessageType(packageName, "", "");
        } else {
            msgType = notificationMgr.getMessageType(packageName, bundleStateBar.getString(DATA_TAG),
                bundleStateBar.getString(CHANNEL_ID));
        }
        bundleStateBar.putInt(MESSAGE_TYPE, msgType);

        WearMessageSender messageSender = WearMessageSender.SingletonHolder.INSTANCE;
        LogUtil.i(NOTIFICATION_MGR_TAG, "deleteMessageToDevice");
        // checkDeviceId returning true is treated as an invalid id.
        if (ServiceCommonUtils.checkDeviceId(deviceId)) {
            LogUtil.e(NOTIFICATION_MGR_TAG, "device id invalid.");
            return;
        }
        if (!messageSender.isValidBundle(bundleStateBar)) {
            LogUtil.e(NOTIFICATION_MGR_TAG, "parameters invalid");
            return;
        }
        // Both an identifier from getIdentify2 and the UniteDevice from uniteDeviceMap are needed,
        // the first to address the command and the second for capability checks while packing.
        String deviceIdentify = UniteDeviceManager.getInstance().getIdentify2(deviceId);
        UniteDevice uniteDevice = UniteDeviceManager.getInstance().uniteDeviceMap.get(deviceId);
        if (TextUtils.isEmpty(deviceIdentify) || uniteDevice == null) {
            LogUtil.e(NOTIFICATION_MGR_TAG, "failed to get device info by device id.");
            return;
        }
        // Each string is a complete hex-encoded command; more than one is returned only for the
        // LBS event type.
        List<String> tlvDataList = getDeleteTlvData(messageSender.context, bundleStateBar, uniteDevice);
        if (CollectionUtils.isEmpty(tlvDataList)) {
            LogUtil.e(NOTIFICATION_MGR_TAG, "tlvData is empty");
            return;
        }
        for (String tlvData : tlvDataList) {
            // The hex string is converted to bytes here and sent once per message type, in list
            // order.
            ServiceCommonUtils.sendCommand(HEXUtils.hexToBytes(tlvData), deviceIdentify, 2, 6);
        }
    }

    /**
     * Builds one hex TLV string per device message type, each holding the type, then the package
     * name if supported, then id, key and tag TLVs from TlvPackager with tags 2 to 5. Returns an
     * empty list when the context is null or when a type above 127 is sent to a device without
     * capability 94.
     */
    private static List<String> getDeleteTlvData(Context context, Bundle bundle, UniteDevice uniteDevice) {
        TlvPackager tlvPackager = TlvPackager.TlvPackagerHolder.INSTANCE;
        LogUtil.i(NOTIFICATION_MGR_HELPER_TAG, "getDeleteTlvData");
        if (context == null) {
            LogUtil.e(NOTIFICATION_MGR_HELPER_TAG, "context, bundle or uniteDevice is null");
            return Collections.emptyList();
        }
        // MESSAGE_TYPE must already be in the Bundle; pushNotificationRemovedToWear puts it there
        // before this call.
        int msgType = bundle.getInt(MESSAGE_TYPE);

        // The LBS event type is deleted on the device as two separate types
        List<Integer> msgTypes = new ArrayList<>(16);
        // Type 128 is deleted on the device as types 7 and 8, giving two TLV strings and two
        // sends.
        if (msgType == MSG_TYPE_LBS_EVENT) {
            msgTypes.add(7);
            msgTypes.add(8);
        } else {
            msgTypes.add(msgType);
        }
        // Devices without capability 94 only take types up to 127, so type 128 yields no commands
        // for them.
        if (!CapabilityUtils.checkSupportCapability(uniteDevice, 94)) {
            LogUtil.i(NOTIFICATION_MGR_HELPER_TAG, "getDeleteTlvData isSupportRepeatedNotifyProcess false");
            if (msgType > 127) {
                LogUtil.i(NOTIFICATION_MGR_HELPER_TAG, "getDeleteTlvData msgType beyond ", 127, ", don't support.");
                return Collections.emptyList();
            }
        }
        List<String> tlvDataList = new ArrayList<>(16);
        for (Integer type : msgTypes) {
            LogUtil.i(NOTIFICATION_MGR_HELPER_TAG, "deleteMessageByType: msgType:", type);
            // Type TLV with tag 1 and length 1, followed by the type value.
            String typeTlv = HEXUtils.intToHex(1) + HEXUtils.intToHex(1) + HEXUtils.intToHex(type);
            StringBuilder builder = new StringBuilder(16);
            builder.append(typeTlv);
            String packageNameTlv;
            if (!CapabilityUtils.checkSupportCapability(uniteDevice, 94)) {
                LogUtil.i(NOTIFICATION_MGR_HELPER_TAG, "packagingPackageNameTlv isSupportRepeatedNotifyProcess false");
                packageNameTlv = "";
            } else {
                // The length field is a byte count: packageNameHex holds two hex digits per byte,
                // so 10 hex digits give a length of 5. Devices without capability 94 get no
                // package TLV at all.
                String packageNameHex = HEXUtils.stringToHex(bundle.getString(MESSAGE_PACKAGE_NAME, ""));
                packageNameTlv = HEXUtils.intToHex(2) + HEXUtils.getTotalLengthHex(packageNameHex.length() / 2)
                    + packageNameHex;
            }
            // Tags 3, 4 and 5 follow the type and package TLVs in a fixed order, with the Bundle
            // and device passed to TlvPackager for each.
            builder.append(packageNameTlv)
                .append(tlvPackager.packagingNotificationIdTlv(3, bundle, uniteDevice))
                .append(tlvPackager.packagingNotificationKeyTlv(4, bundle, uniteDevice))
                .append(tlvPackager.packagingDataTagTlv(5, bundle, uniteDevice));
            // The builder always holds the type TLV at this point, so each type in msgTypes adds
            // one string.
            if (!TextUtils.isEmpty(builder)) {
                tlvDataList.add(builder.toString());
            }
        }
        return tlvDataList;
    }

    /**
     * Maps a package, and for call packages the tag or channel id, to a device message type,
     * checking messaging apps first, then missed calls, mail, the LBS event package and finally
     * 127. Missed-call tests upper-case with Locale.ENGLISH, so "missedCall" and "MISSEDCALL"
     * match alike.
     */
    public final int getMessageType(String packageName, String dataTag, String channelId) {

        // Notification message classification
        int msgType;
        // Exact package matches; TextUtils.equals accepts a null package, which then reaches the
        // call checks below.
        if (TextUtils.equals(packageName, "com.android.mms.service")) {
            msgType = MSG_TYPE_MMS;
        } else if (TextUtils.equals(packageName, "com.android.mms")
            || TextUtils.equals(packageName, "com.google.android.apps.messaging")
            || TextUtils.equals(packageName, "com.samsung.android.messaging")) {
            msgType = MSG_TYPE_SMS;
        } else if (TextUtils.equals(packageName, "com.tencent.mm")) {
            msgType = MSG_TYPE_WECHAT;
        } else if (TextUtils.equals(packageName, "com.tencent.mqq")
            || TextUtils.equals(packageName, "com.tencent.mobileqq")
            || TextUtils.equals(packageName, "com.tencent.mobileqqi")
            || TextUtils.equals(packageName, "com.tencent.minihd.qq")
            || TextUtils.equals(packageName, "com.tencent.qqlite")
            || TextUtils.equals(packageName, "com.tencent.eim")) {
            msgType = MSG_TYPE_QQ;
        } else {
            boolean isPhone = TextUtils.equals(packageName, "com.android.phone");
            boolean packageNameMatchForCall = isPhone
                    && !TextUtils.isEmpty(dataTag) && dataTag.toUpperCase(Locale.ENGLISH).contains(MISS_CALL);
            if (!packageNameMatchForCall && isPhone
                    && !TextUtils.isEmpty(channelId)
                    && channelId.toUpperCase(Locale.ENGLISH).contains(PHONE_MISS)) {
                LogUtil.i(TAG, "PHONE_MISS channel found");
            }
            // The telecom server package counts as a missed call whatever its tag; the dialer and
            // contacts packages listed here need MISSEDCALL in the tag.
            boolean packageNameMatchForCall2 = TextUtils.equals(packageName, "com.android.server.telecom")
                || (TextUtils.equals(packageName, "com.samsung.android.dialer") && !TextUtils.isEmpty(dataTag)
                && dataTag.toUpperCase(Locale.ENGLISH).contains(MISS_CALL))
                || (TextUtils.equals(packageName, "com.android.dialer") && !TextUtils.isEmpty(dataTag)
                && dataTag.toUpperCase(Locale.ENGLISH).contains(MISS_CALL))
                || (TextUtils.equals(packageName, "com.google.android.dialer") && !TextUtils.isEmpty(dataTag)
                && dataTag.toUpperCase(Locale.ENGLISH).contains(MISS_CALL))
                || (TextUtils.equals(packageName, "com.android.contacts") && !TextUtils.isEmpty(dataTag)
                && dataTag.toUpperCase(Locale.ENGLISH).contains(MISS_CALL));
            // Two contacts packages test the tag, while the in-call UI package tests the channel
            // id, for MISSEDCALL.
            boolean packageNameMatchForCall3 = false;
            if (TextUtils.equals(packageName, "com.huawei.contacts") && !TextUtils.isEmpty(dataTag)) {
                packageNameMatchForCall3 = dataTag.toUpperCase(Locale.ENGLISH).contains(MISS_CALL);
            } else if (TextUtils.equals(packageName, "com.hihonor.contacts") && !TextUtils.isEmpty(dataTag)) {
                packageNameMatchForCall3 = dataTag.toUpperCase(Locale.ENGLISH).contains(MISS_CALL);
            } else if (TextUtils.equals(packageName, "com.android.incallui") && !TextUtils.isEmpty(channelId)) {
                packageNameMatchForCall3 = channelId.toUpperCase(Locale.ENGLISH).contains(MISS_CALL);
            }

            // Every notification of the phone app is treated as a missed call
            if (isPhone || packageNameMatchForCall2 || packageNameMatchForCall3) {
                msgType = MSG_TYPE_MISSEDCALL;
            } else {
                // The switch on packageName needs a non-null package; both callers pass a package
                // already checked as non-empty.
                boolean isMail;
                switch (packageName) {
                    case "com.netease.mobimail":
                    case "com.huawei.email":
                    case "com.android.email":
                    case "com.hihonor.email":
                        isMail = true;
                        break;
                    default:
                        isMail = false;
                        break;
                }
                if (isMail) {
                    msgType = MSG_TYPE_MAIL;
                } else if (TextUtils.equals(packageName, "com.huawei.intelligent")) {
                    msgType = MSG_TYPE_LBS_EVENT;
                } else {
                    LogUtil.i(TAG, "getMsgType, type is else");
                    msgType = MSG_TYPE_OTHER;
                }
            }
        }
        return msgType;
    }


    /**
     * Returns true when a posted notification should not be sent. Checks run in three stages:
     * call-app notifications that are not missed calls, then repeats marked by category, flags or
     * extra type, then empty or placeholder content. Any stage returning true stops the later
     * ones.
     */
    public final boolean filterNotification(Bundle dataBundle, String deviceId) {
        String packageName = dataBundle.getString(MESSAGE_PACKAGE_NAME);
        String dataTag = dataBundle.getString(DATA_TAG);
        String channelId = dataBundle.getString(CHANNEL_ID);
        boolean dataTagMatchForMissed = false;
        boolean channelIdMatchForMissed = false;
        if (!TextUtils.isEmpty(dataTag)) {
            dataTagMatchForMissed = dataTag.toUpperCase(Locale.ENGLISH).contains(MISS_CALL);
        }
        if (!TextUtils.isEmpty(channelId)) {
            channelIdMatchForMissed = channelId.toUpperCase(Locale.ENGLISH).contains(MISS_CALL);
        }
        boolean isDialer = TextUtils.equals(packageName, "com.android.dialer")
            || TextUtils.equals(packageName, "com.samsung.android.dialer")
            || TextUtils.equals(packageName, "com.google.android.dialer");
        boolean isContacts = TextUtils.equals(packageName, "com.android.contacts")
            || TextUtils.equals(packageName, "com.huawei.contacts")
            || TextUtils.equals(packageName, "com.hihonor.contacts");
        // inCall true means a call package notification that is not a missed call, for example a
        // dialer notification whose tag and channel both lack MISSEDCALL.
        boolean inCall;
        if (TextUtils.equals(packageName, "com.android.phone") && TextUtils.isEmpty(dataTag)
            && TextUtils.isEmpty(channelId)) {
            inCall = true;
            LogUtil.w(TAG, "onNotificationPosted filterOne com.android.phone CODES.M");
        } else if (isDialer && !dataTagMatchForMissed && !channelIdMatchForMissed) {
            inCall = true;
            LogUtil.w(TAG, "onNotificationPosted filterOne dialer is not missedCall");
        } else if (isContacts && isNotificationPushEnabled(deviceId) && !dataTagMatchForMissed) {
            inCall = true;
            LogUtil.w(TAG, "onNotificationPosted filterOne contacts is not missedCall");
        } else if (TextUtils.equals(packageName, "com.android.incallui")
            && !dataTagMatchForMissed && !channelIdMatchForMissed) {
            inCall = true;
            LogUtil.i(TAG, "onNotificationPosted filterOne incallui is not missedCall");
        } else {
            inCall = false;
        }
        // Reached only for notifications not dropped above; isRepeat is then copied into inCall so
        // one flag carries both stages.
        boolean isRepeat = false;
        if (!inCall) {
            String category = dataBundle.getString(CATEGORY);
            int flag = dataBundle.getInt(DATA_FLAGS);
            LogUtil.i(TAG, "onNotificationPosted SDK_LEVEL: ", Build.VERSION.SDK_INT, ", category: ", category);
            if (!TextUtils.isEmpty(category) && ("com.android.contacts".equalsIgnoreCase(packageName)
                && category.equalsIgnoreCase(Notification.CATEGORY_CALL))) {
                isRepeat = true;
                LogUtil.i(TAG, "onNotificationPosted filterOne 3 in 1 app & not sms message");
            } else if (!TextUtils.isEmpty(category) && ("com.huawei.contacts".equalsIgnoreCase(packageName)
                && category.equalsIgnoreCase(Notification.CATEGORY_CALL))) {
                isRepeat = true;
                LogUtil.i(TAG, "onNotificationPosted filterOne huaWei 3 in 1 app & not sms message");
            } else if (!TextUtils.isEmpty(category) && ("com.hihonor.contacts".equalsIgnoreCase(packageName)
                && category.equalsIgnoreCase(Notification.CATEGORY_CALL))) {
                isRepeat = true;
                LogUtil.i(TAG, "onNotificationPosted filterOne honor 3 in 1 app & not sms message");
            } else if ((flag & Notification.FLAG_NO_CLEAR) == Notification.FLAG_NO_CLEAR) {
                isRepeat = true;
                LogUtil.i(TAG, "onNotificationPosted filterOne flag_no_clear ", packageName);
            } else if (("com.sdu.didi.psnger".equalsIgnoreCase(packageName)
                && (flag & Notification.FLAG_LOCAL_ONLY) == Notification.FLAG_LOCAL_ONLY)) {
                isRepeat = true;
                LogUtil.i(TAG, "onNotificationPosted filterOne flag_local_message");
            } else if ((flag & Notification.FLAG_ONGOING_EVENT) == Notification.FLAG_ONGOING_EVENT) {
                isRepeat = true;
                LogUtil.i(TAG, "onNotificationPosted filterOne flag_ongoing_event ", packageName);
            } else if ((flag & Notification.FLAG_GROUP_SUMMARY) == Notification.FLAG_GROUP_SUMMARY) {
                isRepeat = true;
                LogUtil.i(TAG, "onNotificationPosted filterOne flag_group_summary packageName is:", packageName);
            }

            // Reads the extra type taken from the notification's hw_notification_type extra, with
            // -1 as the id when absent so a missing id is never 1390.
            if (!isRepeat) {
                String dataExtraType = dataBundle.getString(DATA_EXTRA_TYPE);
                int notificationIdTmp = dataBundle.getInt(NOTIFICATION_ID, -1);

                // A hang-up notification is a repeat unless it has the 1390 notification id
                if ((TextUtils.equals(dataExtraType, "hang_up")) && notificationIdTmp != MESSAGE_INTERNET_MAIN_ID) {
                    isRepeat = true;
                    LogUtil.i(TAG, "onNotificationPosted filterOne is repeat");
                }
            }
            inCall = isRepeat;
        }

        // Content checks run only when neither earlier stage dropped the notification.
        if (!inCall) {
            String notificationTitle = dataBundle.getString(TITLE);
            String notificationText = dataBundle.getString(TEXT_CONTENT);
            int notificationId = dataBundle.getInt(NOTIFICATION_ID, -1);
            // Empty text drops the notification when its id is 123 or its title is also empty; a
            // titled notification with empty text is still sent.
            if (TextUtils.isEmpty(notificationText)) {
                LogUtil.w(TAG, "onNotificationPosted notificationText is empty");

                dataBundle.putString(TEXT_CONTENT, notificationText);
                if (notificationId == MESSAGE_SMS_MAIN_ID) {
                    LogUtil.i(TAG, "onNotificationPosted filterTwo notificationId is MESSAGE_SMS_MAIN_ID");
                    return true;
                } else if (TextUtils.isEmpty(notificationTitle)) {
                    LogUtil.w(TAG, "onNotificationPosted filterTwo notificationTitle is empty");
                    return true;
                }
            }

            // Dropped only when both title and text equal "Push Service", ignoring case.
            if ("Push Service".equalsIgnoreCase(notificationText) && "Push Service".equalsIgnoreCase(notificationTitle)) {
                LogUtil.i(TAG, "onNotificationPosted filterTwo title and text is push service");
                return true;
            }
        } else {
            // Any call-app or repeat match from the first two stages ends here as a drop.
            return true;
        }

        return false;
    }

    /**
     * Collects the wearable device ids of the devices in UniteDeviceManager's device list; the Set
     * removes duplicate ids, and an empty map gives an empty set.
     */
    public final Set<String> getConnectedDeviceIds() {
        Map<String, UniteDevice> uniteDeviceMap = UniteDeviceManager.getInstance().helper.uniteDeviceMgr.getDeviceList();
        Set<String> result = new HashSet<>();
        if (uniteDeviceMap.isEmpty()) {
            return result;
        }
        // Null entries are skipped and the map keys are not used.
        for (Map.Entry<String, UniteDevice> entry : uniteDeviceMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            UniteDevice uniteDevice = entry.getValue();
            if (uniteDevice == null) {
                return result;
            }
            String deviceId = uniteDevice.getDeviceInfo().getWearEngineDeviceId();
            result.add(deviceId);
        }
        return result;
    }

    /**
     * Only a stored 0 turns pushing off; any other stored value counts as enabled.
     */
    public final boolean isNotificationPushEnabled(String deviceId) {
        int notificationSwitch = InfoStorageManager.getInstance().getInt(deviceId, NOTIFICATION_PUSH_SWITCH);
        if (notificationSwitch == INT_FALSE) {
            LogUtil.i(TAG, "NotificationPushSwitch is closed.");
            return false;
        }
        return true;
    }

    /**
     * Decides per device whether a package's notifications may be forwarded. A null or empty
     * stored list denies every package; a list holding only "all" allows every package; otherwise
     * the package must be in the list.
     */
    public final boolean isNotificationTrusted(String deviceId, String packageName) {

        // Trust list control
        Set<String> trustList = InfoStorageManager.getInstance().getTrustList(deviceId);
        if (trustList != null && !trustList.isEmpty()) {
            String[] trustArray = trustList.toArray(new String[0]);
            if (trustArray.length == 0) {
                LogUtil.e(TAG, "trustArray length is 0.");
                return false;
            }
            // "all" only works as the sole entry: a list of {"all", "com.a"} allows just those two
            // strings as package names.
            if (trustList.size() != 1 || !trustArray[0].equals(TRUST_ALL)) {
                return trustList.contains(packageName);
            }
        } else {
            LogUtil.e(TAG, "Trust list saved is empty.");
            return false;
        }
        return true;
    }

    /**
     * Runs when the service is created; the holders set here give later calls the application
     * context.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // The application context, not the service, is stored so holders do not keep a reference
        // tied to this service instance.
        Context context = getApplicationContext();
        BaseApplication.setContext(context);
        ContextUtil.setContext(context);
        LogUtil.init(this, "com.huawei.health.industry.service");
    }

    /**
     * Stops the worker after queued tasks finish; tasks offered after this point are rejected.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.i(TAG, "onDestroy");
        executor.shutdown();
    }
}
