/*
 * Binder callback stub for subscribe requests: it logs each result from the service and forwards
 * it to the wrapped client callback. SubscribeTask caches one instance per client callback and
 * reuses it for later subscribe calls made with that callback.
 */
package com.huawei.health.industry.client;

import com.huawei.health.industry.client.callback.ServiceCallback;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

/**
 * subscribe回调
 */
public class SubscribeCallback extends IServiceCallback.Stub {
    private static final String TAG = "ServiceApiImpl";

    public final ServiceCallback callback;

    public SubscribeCallback(ServiceApiImpl serviceApi, ServiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int errorCode, String result) {
        LogUtil.i(TAG, "Subscribe onResult: " + "(" + errorCode + ", " + result + ")");
        callback.onResult(errorCode, result);
    }
}
