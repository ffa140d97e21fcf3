/*
 * Wraps the device kit's UniteDeviceMgr for the service, and one shared instance is reached
 * through getInstance. It forwards connection, listener and P2P receiver calls to the device kit.
 * A handshake filter set beforehand decides which paired watches initChannel connects, so
 * registerHandshakeFilter must run before initChannel to take effect. Receiver registration first
 * turns the caller's device id into the device kit's identify.
 */
package com.huawei.health.industry.service.wearlink;

import com.huawei.devicesdk.callback.DeviceStatusChangeCallback;
import com.huawei.devicesdk.callback.MessageReceiveCallback;
import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.health.industry.service.manager.devicemanager.UniteDeviceManager;
import com.huawei.health.industry.service.manager.servicemanager.P2pMsgManager;
import com.huawei.health.industry.service.wearlink.core.WearLinkEngine;
import com.huawei.health.industry.service.wearlink.engine.P2pRequestInfo;
import com.huawei.unitedevice.manager.UniteDeviceMgr;

import java.util.function.Predicate;

/**
 * The service's link to the watches through the device kit: connecting, listening, and the P2P
 * receivers of the watches' apps.
 */
public class WearLinkManager {
    public final WearLinkEngine wearLinkEngine = new WearLinkEngine();

    private final UniteDeviceMgr deviceMgr = UniteDeviceMgr.getInstance();

    /**
     * Accepts every device until registerHandshakeFilter replaces it.
     */
    private Predicate<DeviceInfo> handshakeFilter = device -> true;

    public static WearLinkManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void registerHandshakeFilter(Predicate<DeviceInfo> filter) {
        // The field is read when initChannel runs, so the new filter applies from the next call
        // on.
        handshakeFilter = filter;
    }

    /** Connects the paired watches the handshake filter takes. */
    public void initChannel() {
        deviceMgr.connect(handshakeFilter);
    }

    public void registerDeviceStateListener(String listenerId, DeviceStatusChangeCallback callback) {
        deviceMgr.registerDeviceStateListener(listenerId, callback);
    }

    public void registerDeviceMessageListener(String listenerId, MessageReceiveCallback callback) {
        deviceMgr.registerDeviceMessageListener(listenerId, callback);
    }

    /** Starts taking the messages of a watch app; the result goes to the callback. */
    public void registerReceiver(String deviceId, P2pRequestInfo requestInfo, P2pMsgManager.MessageReceiver receiver,
        P2pMsgManager.RegisterResultCallback callback) {
        // registerReceiver is given the identify looked up for deviceId, not deviceId itself.
        String identify = UniteDeviceManager.getInstance().getIdentify2(deviceId);
        // The callback gets the registration result on the calling thread before this method
        // returns.
        callback.onResult(deviceMgr.registerReceiver(identify, requestInfo.peerPkgName, receiver));
    }

    public void unregisterReceiver(P2pMsgManager.MessageReceiver receiver) {
        deviceMgr.unregisterReceiver(receiver);
    }

    /**
     * The link.
     */
    public static class SingletonHolder {
        public static final WearLinkManager INSTANCE = new WearLinkManager();
    }
}
