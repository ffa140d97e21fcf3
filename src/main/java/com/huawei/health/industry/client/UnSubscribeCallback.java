/*
 * Binder callback stub for unsubscribe results: it logs each code and text from the service and
 * passes them unchanged to the wrapped client callback, which onResult calls without a null check.
 */
package com.huawei.health.industry.client;

import com.huawei.health.industry.client.callback.ServiceCallback;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

/**
 * unSubscribe回调
 */
public class UnSubscribeCallback extends IServiceCallback.Stub {
    private static final String TAG = "ServiceApiImpl";

    public final ServiceCallback callback;

    public UnSubscribeCallback(ServiceApiImpl serviceApi, ServiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int errorCode, String result) {
        LogUtil.i(TAG, "UnSubscribe onResult: " + "(" + errorCode + ", " + result + ")");
        callback.onResult(errorCode, result);
    }
}
