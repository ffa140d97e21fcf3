package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.entity.CallbackIndex;
import com.huawei.health.industry.service.entity.P2pFileInfo;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ServiceCommonUtils;
import com.huawei.health.industry.service.manager.devicemanager.UniteDeviceManager;
import com.huawei.health.industry.service.utils.ContextUtil;
import com.huawei.health.industry.service.wearlink.engine.P2pRequestInfo;
import com.huawei.health.industry.service.wearlink.engine.WearEngineMessage;
import com.huawei.unitedevice.manager.UniteDeviceMgr;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * P2P between a client and an app of the watch: messages both ways, files to the watch, pings and
 * the app's version. Results: 0, 1 failed, 2 bad parameter or fingerprint, 3 app not installed,
 * 7 watch not connected.
 */
public class P2pMsgManager {
    private static final String TAG = "P2pMsgMgr";

    private static final P2pMsgManager INSTANCE = new P2pMsgManager();

    public static final Object RECEIVER_LOCK = new Object();

    /** Receivers of the answers of the watch's system apps, by business type. */
    public static final Map<Integer, Set<DataReceiver>> mDataReceiverMap = new HashMap<>();

    public int messageId;

    /** Receivers of the watch apps' messages, by device and then app package. */
    public final Map<String, Map<String, MessageReceiver>> deviceReceivers = new ConcurrentHashMap<>();

    /** Clients told of file transfers, by device (type 7) and then the two apps. */
    public final Map<CallbackIndex, Map<P2pFileInfo, RemoteCallbackList<IServiceCallback>>> fileCallbacks =
        new ConcurrentHashMap<>();

    private final UniteDeviceMgr deviceMgr = UniteDeviceMgr.getInstance();

    public static P2pMsgManager getInstance() {
        return INSTANCE;
    }

    /** The device is registered and this app has a package; else the callback has been told. */
    public boolean isDeviceInfoValid(String deviceId, IServiceCallback callback, int errorCode) throws RemoteException {
        if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
            return false;
        }
        if (TextUtils.isEmpty(ContextUtil.getAppPackageName())) {
            callback.onResult(errorCode, "");
            return false;
        }
        return true;
    }

    /** A peer package, and its fingerprint when it is needed. */
    public boolean isPeerInfoValid(Map<String, String> params, boolean isFingerPrintNeeded) {
        return !TextUtils.isEmpty(params.get("peerPkgName"))
            && (!isFingerPrintNeeded || !TextUtils.isEmpty(params.get("peerFingerPrint")));
    }

    public boolean isSubscribeInfoValid(String deviceId, Map<String, String> params, IServiceCallback callback)
        throws RemoteException {
        if (!isDeviceInfoValid(deviceId, callback, 2)) {
            return false;
        }
        if (!isPeerInfoValid(params, true)) {
            callback.onResult(2, "");
            return false;
        }
        return true;
    }

    /** A peer and a file path; a file to send must be there to read. */
    public boolean isFileTransferInfoValid(String deviceId, Map<String, String> params, IServiceCallback callback,
        boolean isSend) throws RemoteException {
        if (!isDeviceInfoValid(deviceId, callback, 2)) {
            return false;
        }
        String filePath = params.get("filePath");
        if (!isPeerInfoValid(params, true) || TextUtils.isEmpty(filePath)
            || (isSend && !new File(filePath).canRead())) {
            callback.onResult(2, "");
            return false;
        }
        return true;
    }

    /** kind 0 subscribes, 1 sends the payload, 2 sends the file. */
    public P2pRequestInfo buildRequestInfo(Map<String, String> params, int kind) {
        P2pRequestInfo requestInfo = new P2pRequestInfo();
        requestInfo.peerPkgName = params.get("peerPkgName");
        requestInfo.peerFingerPrint = params.get("peerFingerPrint");
        requestInfo.payLoad = kind == 1 ? params.get("payLoad") : null;
        requestInfo.filePath = kind == 2 ? params.get("filePath") : null;
        return requestInfo;
    }

    public P2pFileInfo buildP2pFileInfo(String srcPkgName, String srcFingerPrint, String peerPkgName,
        String peerFingerPrint) {
        return new P2pFileInfo(srcPkgName, srcFingerPrint, peerPkgName, peerFingerPrint);
    }

    /** Sends the payload or the file; a file's result comes when its transfer ends. */
    public void sendToWearEngine(String deviceId, P2pRequestInfo requestInfo, IServiceCallback callback,
        boolean isFile) throws RemoteException {
        String identify = UniteDeviceManager.getInstance().getIdentify2(deviceId);
        if (TextUtils.isEmpty(identify)) {
            callback.onResult(7, "");
            return;
        }
        if (!isFile) {
            callback.onResult(deviceMgr.sendMessage(identify, requestInfo.peerPkgName, requestInfo.peerFingerPrint,
                requestInfo.payLoad.getBytes(StandardCharsets.UTF_8)), "");
            return;
        }
        deviceMgr.sendFile(identify, requestInfo.peerPkgName, requestInfo.peerFingerPrint,
            new File(requestInfo.filePath), resultCode -> answer(callback, resultCode, ""));
    }

    /** A ping answers 0 when the app is installed; a version query answers {"version"}. */
    public void processP2pPingOrGetVersion(String deviceId, Map<String, String> params, IServiceCallback callback,
        boolean isPing) throws RemoteException {
        if (!isDeviceInfoValid(deviceId, callback, 2)) {
            return;
        }
        if (!isPeerInfoValid(params, false)) {
            callback.onResult(2, "");
            return;
        }
        String version = deviceMgr.getAppVersion(UniteDeviceManager.getInstance().getIdentify2(deviceId),
            params.get("peerPkgName"));
        if (version == null) {
            callback.onResult(3, "");
        } else {
            callback.onResult(0, isPing ? "" : "{\"version\":\"" + version + "\"}");
        }
    }

    /** Sends a message to a system app of the watch; its answer comes to a DataReceiver. */
    public void sendMessage(String deviceId, WearEngineMessage message, IServiceCallback callback, boolean isFile)
        throws RemoteException {
        int resultCode = deviceMgr.sendMessage(UniteDeviceManager.getInstance().getIdentify2(deviceId),
            message.packageName, null, message.message.getData());
        if (resultCode != 0) {
            callback.onResult(resultCode, "");
        }
    }

    private static void answer(IServiceCallback callback, int resultCode, String result) {
        try {
            callback.onResult(resultCode, result);
        } catch (RemoteException e) {
            LogUtil.e(TAG, "answer client failed.");
        }
    }

    /**
     * Hands the messages of one watch app to its subscribed clients as {"payLoad"}.
     */
    public static class MessageReceiver implements UniteDeviceMgr.P2pReceiver {
        public final RemoteCallbackList<IServiceCallback> callbackList = new RemoteCallbackList<>();

        @Override
        public void onReceiveMessage(byte[] payload) {
            try {
                ServiceCommonUtils.broadcastResult(callbackList, 0,
                    new JSONObject().put("payLoad", new String(payload, StandardCharsets.UTF_8)).toString());
            } catch (JSONException e) {
                LogUtil.e(TAG, "build message report failed.");
            }
        }
    }

    /**
     * Tells a subscribing client whether its receiver was registered.
     */
    public static class RegisterResultCallback {
        private final IServiceCallback callback;

        public RegisterResultCallback(P2pMsgManager p2pMsgManager, IServiceCallback callback) {
            this.callback = callback;
        }

        public void onResult(int resultCode) {
            answer(callback, resultCode, "");
        }
    }

    /**
     * Waits for a watch system app's answer to one message.
     */
    public static class DataReceiver {
        public final int businessType;

        public final int messageId;

        public final String deviceId;

        public final IServiceCallback callback;

        public DataReceiver(int businessType, int messageId, String deviceId, IServiceCallback callback) {
            this.businessType = businessType;
            this.messageId = messageId;
            this.deviceId = deviceId;
            this.callback = callback;
        }
    }
}
