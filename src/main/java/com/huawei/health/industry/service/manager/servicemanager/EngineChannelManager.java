package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteCallbackList;

import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.entity.CallbackIndex;
import com.huawei.health.industry.service.manager.servicemanager.engine.EngineRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The real-time heart-rate channel: the clients subscribed to each device's readings and the open
 * sensor reading of each device.
 */
public class EngineChannelManager {
    private static final EngineChannelManager INSTANCE = new EngineChannelManager();

    public final Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> realTimeHrCallbacks =
        new ConcurrentHashMap<>();

    public final Map<String, EngineRequest> hrRequests = new ConcurrentHashMap<>();

    public static EngineChannelManager getInstance() {
        return INSTANCE;
    }
}
