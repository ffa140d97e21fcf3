/*
 * Relays watch state events to clients. subscribeStatus and unsubscribeStatus add or remove a
 * client under the key (device, type) and answer 0 at once. queryStatus registers the client under
 * that key with the query index set, then sends command 1 to the watch. onDataReceived parses the
 * TLV reply and rebuilds the key from the device and tag 1. It then either answers and drops the
 * waiting query clients or broadcasts to the subscribers, with tag 2 as the status in both cases.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.entity.CallbackIndex;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ServiceCommonUtils;
import com.huawei.health.industry.service.manager.devicemanager.UniteDeviceManager;
import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.hwcommonmodel.datatypes.Tlv;
import com.huawei.hwcommonmodel.datatypes.TlvException;
import com.huawei.hwcommonmodel.datatypes.TlvUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The watch's states (service 53): 1 battery low, 2 worn, 3 in a workout, 4 asleep, 5 heart-rate
 * alarm, 7 charging. A client queries one (command 1) or subscribes to its changes (command 2);
 * both are answered with {"status"}.
 */
public class EventMonitorManager implements DeviceDataListener {
    private static final int SERVICE_ID = 53;

    /**
     * Index value that sets one-shot query clients apart from the standing subscribers of the same
     * device and type.
     */
    private static final String QUERY = "query";

    public final Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> eventCallbacks = new ConcurrentHashMap<>();

    public void subscribeStatus(String deviceId, int type, IServiceCallback callback) throws RemoteException {
        if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
            return;
        }
        ServiceCommonUtils.registerCallback(eventCallbacks, new CallbackIndex(deviceId, type), callback);
        callback.onResult(0, "");
    }

    public void unsubscribeStatus(String deviceId, int type, IServiceCallback callback) throws RemoteException {
        if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
            return;
        }
        ServiceCommonUtils.unregisterCallback(eventCallbacks, new CallbackIndex(deviceId, type), callback);
        callback.onResult(0, "");
    }

    public void queryStatus(String deviceId, int type, IServiceCallback callback) throws RemoteException {
        if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
            return;
        }
        String identify = UniteDeviceManager.getInstance().getIdentify2(deviceId);
        if (TextUtils.isEmpty(identify)) {
            // Without a link identity no command can go out, so the client gets 7 and is not
            // registered.
            callback.onResult(7, "");
            return;
        }
        CallbackIndex index = new CallbackIndex(deviceId, type);
        // The reply handler sets this same index before dispatching, which matches the reply to
        // this registration.
        index.setIndex(QUERY);
        ServiceCommonUtils.registerCallback(eventCallbacks, index, callback);
        // Registration comes before the send, so an early reply already finds the client. The
        // payload is the fixed hex prefix "0101" followed by the type in hex.
        ServiceCommonUtils.sendCommand(HEXUtils.hexToBytes("0101" + HEXUtils.intToHex(type)), identify, SERVICE_ID, 1);
    }

    @Override
    public void onDataReceived(DeviceInfo deviceInfo, byte[] data) {
        List<Tlv> tlvs;
        try {
            // The first two bytes (four hex characters) are skipped before TLV parsing, and a body
            // that fails to parse is dropped silently.
            tlvs = new TlvUtils().builderTlvList(HEXUtils.byteToHex(data).substring(4)).getTlvList();
        } catch (TlvException e) {
            return;
        }
        CallbackIndex index = new CallbackIndex(deviceInfo.getWearEngineDeviceId(), ServiceCommonUtils.getTlvIntValue(tlvs, 1));
        String status = "{\"status\":" + ServiceCommonUtils.getTlvIntValue(tlvs, 2) + "}";
        // The second byte is the command: 1 answers a query, 2 is a pushed change, and any other
        // value is ignored.
        if (data[1] == 1) {
            index.setIndex(QUERY);
            ServiceCommonUtils.dispatchAndUnregister(eventCallbacks, index, 0, status);
        } else if (data[1] == 2) {
            ServiceCommonUtils.broadcastResult(eventCallbacks.get(index), 0, status);
        }
    }

    /**
     * The manager.
     */
    public static class SingletonHolder {
        public static final EventMonitorManager INSTANCE = new EventMonitorManager();
    }
}
