package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteException;

import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.entity.CallbackIndex;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ServiceCommonUtils;

/**
 * Opening the watch's heart-rate sensor for a client: answers the client, then hands each
 * reading to the device's real-time heart-rate subscribers.
 */
public class HrLinkageOpenCallback {
    public final IServiceCallback callback;

    private final EngineChannelManager channelManager;
    private final String deviceId;

    public HrLinkageOpenCallback(EngineChannelManager channelManager, IServiceCallback callback, String deviceId) {
        this.channelManager = channelManager;
        this.callback = callback;
        this.deviceId = deviceId;
    }

    public void onOpenResult(int resultCode) {
        try {
            callback.onResult(resultCode, "");
        } catch (RemoteException e) {
            LogUtil.e("EngineChannelMgr", "onOpenResult raise error.");
        }
    }

    /** A reading (JSON) with 0, or an error code of the sensor. */
    public void onHeartRate(int resultCode, String reading) {
        ServiceCommonUtils.broadcastResult(channelManager.realTimeHrCallbacks.get(new CallbackIndex(deviceId, 1)),
            resultCode, reading);
    }
}
