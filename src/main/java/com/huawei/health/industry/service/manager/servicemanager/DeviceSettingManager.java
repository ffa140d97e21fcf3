/*
 * Sends setting commands to a watch on service 1 and routes the watch's answers back. sendSetting
 * checks the switch and the device, registers the client callback under the device id and command
 * id, then sends the TLV bytes. onDataReceived rebuilds that same key from the incoming frame,
 * replies and unregisters.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.entity.CallbackIndex;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ServiceCommonUtils;
import com.huawei.health.industry.service.manager.devicemanager.UniteDeviceManager;
import com.huawei.health.industry.service.utils.LinkageTlvUtil;
import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.hwcommonmodel.datatypes.Tlv;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The watch's device settings (service 1): battery level (command 8), auto light screen (10),
 * language and unit (12), factory reset (13), Bluetooth-lost reminder (19). Each command's
 * callback waits under its command id for the watch's answer.
 */
public class DeviceSettingManager implements DeviceDataListener {
    private static final String TAG = "DeviceSettingMgr";

    public final Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> settingCallbacks = new ConcurrentHashMap<>();

    public boolean setAutoLightScreen(String deviceId, int value, IServiceCallback callback) {
        // The switch value goes both to the check in sendSetting and, as hex after a fixed prefix,
        // into the payload.
        return sendSetting(deviceId, 10, value, "0101" + HEXUtils.intToHex(value), callback);
    }

    /** Sends a setting (a switch of 0 or 1) and keeps the callback for the watch's answer. */
    public boolean sendSetting(String deviceId, int commandId, int switchValue, String tlvHex,
        IServiceCallback callback) {
        try {
            // A true result means the check failed, so nothing is registered or sent.
            if (ServiceCommonUtils.checkSwitchAndDevice(deviceId, callback, switchValue)) {
                return false;
            }
            String identify = UniteDeviceManager.getInstance().getIdentify2(deviceId);
            // An empty identify means no linked watch; the client gets 7 and nothing is registered
            // or sent.
            if (TextUtils.isEmpty(identify)) {
                callback.onResult(7, "");
                return false;
            }
        } catch (RemoteException e) {
            LogUtil.e(TAG, "answer client failed.");
            return false;
        }
        // Registered before sending, so an answer that comes back quickly still finds its
        // callback.
        ServiceCommonUtils.registerCallback(settingCallbacks, new CallbackIndex(deviceId, commandId), callback);
        // The 1 is the service id, the service whose frames this manager reads back.
        ServiceCommonUtils.sendCommand(HEXUtils.hexToBytes(tlvHex), UniteDeviceManager.getInstance().getIdentify2(deviceId),
            1, commandId);
        return true;
    }

    @Override
    public void onDataReceived(DeviceInfo deviceInfo, byte[] data) {
        // data[1] is the command id in the service id, command id, payload layout; together with
        // the device id it forms the key that sendSetting registered under.
        CallbackIndex index = new CallbackIndex(deviceInfo.getWearEngineDeviceId(), data[1]);
        List<Tlv> tlvs = LinkageTlvUtil.parseTlvList(index, data, settingCallbacks, true);
        // Command 8 answers with the value of TLV tag 1 wrapped in JSON; a value of 80, for
        // example, gives {"batteryLevel":80}.
        if (data[1] == 8) {
            ServiceCommonUtils.dispatchAndUnregister(settingCallbacks, index, 0,
                "{\"batteryLevel\":" + ServiceCommonUtils.getTlvIntValue(tlvs, 1) + "}");
        } else {
            LinkageTlvUtil.handleSetResult(settingCallbacks, 1, index, tlvs);
        }
    }

    /**
     * The manager.
     */
    public static class SingletonHolder {
        public static final DeviceSettingManager INSTANCE = new DeviceSettingManager();
    }
}
