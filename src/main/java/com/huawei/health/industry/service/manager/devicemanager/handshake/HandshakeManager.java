package com.huawei.health.industry.service.manager.devicemanager.handshake;

import com.huawei.devicesdk.entity.DeviceInfo;

import java.util.function.Predicate;

/**
 * The handshake with a watch on connecting: which watches this service connects to, and the
 * handshake step under way, if any.
 */
public class HandshakeManager {
    public volatile Object currentCommand;

    public static HandshakeManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /** Watches, by a device type above 0. */
    public Predicate<DeviceInfo> getHandshakeFilter() {
        return device -> device.getDeviceType() > 0;
    }

    public Object getCurrentCommand() {
        return currentCommand;
    }

    /**
     * The manager.
     */
    public static class SingletonHolder {
        public static final HandshakeManager INSTANCE = new HandshakeManager();
    }
}
