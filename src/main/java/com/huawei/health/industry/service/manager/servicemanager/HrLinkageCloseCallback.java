/*
 * Forwards the result code of closing the heart-rate sensor to the client with an empty body. A
 * failed remote call is only logged and nothing is thrown back.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteException;

import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

/**
 * Closing the watch's heart-rate sensor for a client: answers the client.
 */
public class HrLinkageCloseCallback {
    private final IServiceCallback callback;

    public HrLinkageCloseCallback(EngineChannelManager channelManager, IServiceCallback callback) {
        this.callback = callback;
    }

    public void onCloseResult(int resultCode) {
        try {
            callback.onResult(resultCode, "");
        } catch (RemoteException e) {
            LogUtil.e("EngineChannelMgr", "onCloseResult raise error.");
        }
    }
}
