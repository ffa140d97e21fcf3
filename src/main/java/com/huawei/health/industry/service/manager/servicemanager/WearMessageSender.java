/*
 * Sends the phone's notifications to a watch as one TLV message and routes the watch's answers
 * back to the waiting callbacks. sendMessage resolves the device's link identity, encodes the
 * bundle's seven fields, registers the callback and then sends. onDataReceived later finds the
 * callbacks by device and by the command id in byte 1 of the answer. notificationCallbacks is the
 * state shared by these two paths.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.entity.CallbackIndex;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ServiceCommonUtils;
import com.huawei.health.industry.service.manager.devicemanager.UniteDeviceManager;
import com.huawei.health.industry.service.utils.ContextUtil;
import com.huawei.health.industry.service.utils.LinkageTlvUtil;
import com.huawei.hwcommonmodel.HEXUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The phone's notifications on the watch (service 2): a notification goes out with command 1, the
 * push switch with command 4, a removal with command 6. Callbacks wait under the command id.
 */
public class WearMessageSender implements DeviceDataListener {
    /** Bundle keys sent, by TLV tag 1 to 7. */
    private static final String[] FIELDS = {"message_type", "message_pkgname", "notification_id", "notification_key",
        "data_tag", "title", "text_content"};

    public final Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> notificationCallbacks =
        new ConcurrentHashMap<>();

    public final Context context = ContextUtil.getContext();

    public void sendMessage(String deviceId, Bundle bundle, DeviceSendCallback callback) throws RemoteException {
        String identify = UniteDeviceManager.getInstance().getIdentify2(deviceId);
        if (TextUtils.isEmpty(identify) || !isValidBundle(bundle)) {
            // Code 7 answers a device with no link identity and code 2 answers an invalid bundle;
            // when both checks fail, 7 wins.
            callback.onResult(TextUtils.isEmpty(identify) ? 7 : 2, "");
            return;
        }
        StringBuilder tlv = new StringBuilder();
        // Tags follow the order of FIELDS starting at 1, and a missing key is sent as an empty
        // value, so all seven TLVs always go out. Each TLV is the tag, then the value's byte count
        // (half its hex length), then the value's hex.
        for (int tag = 1; tag <= FIELDS.length; tag++) {
            Object value = bundle.get(FIELDS[tag - 1]);
            String valueHex = HEXUtils.stringToHex(value == null ? "" : value.toString());
            tlv.append(HEXUtils.intToHex(tag)).append(HEXUtils.getTotalLengthHex(valueHex.length() / 2)).append(valueHex);
        }
        // The callback is registered before the command is sent, so an answer that arrives quickly
        // already finds it under command 1.
        ServiceCommonUtils.registerCallback(notificationCallbacks, new CallbackIndex(deviceId, 1), callback);
        ServiceCommonUtils.sendCommand(HEXUtils.hexToBytes(tlv.toString()), identify, 2, 1);
    }

    /** A notification of a package with a message type. */
    public boolean isValidBundle(Bundle bundle) {
        return bundle != null && !TextUtils.isEmpty(bundle.getString("message_pkgname"))
            && bundle.containsKey("message_type");
    }

    @Override
    public void onDataReceived(DeviceInfo deviceInfo, byte[] data) {
        // Byte 1 of the answer is taken as the command id, which selects the callbacks registered
        // under that id.
        CallbackIndex index = new CallbackIndex(deviceInfo.getWearEngineDeviceId(), data[1]);
        LinkageTlvUtil.handleSetResult(notificationCallbacks, 2, index,
            LinkageTlvUtil.parseTlvList(index, data, notificationCallbacks, true));
    }

    /**
     * The sender.
     */
    public static class SingletonHolder {
        public static final WearMessageSender INSTANCE = new WearMessageSender();
    }
}
