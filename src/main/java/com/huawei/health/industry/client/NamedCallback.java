/*
 * Binder callback stub that logs each result tagged with a caller-chosen name and then hands the
 * code and text unchanged to a client ServiceCallback.
 */
package com.huawei.health.industry.client;

import com.huawei.health.industry.client.callback.ServiceCallback;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

/**
 * 带名称的callback
 */
public class NamedCallback extends IServiceCallback.Stub {
    private static final String TAG = "ServiceApiImpl";

    public final String name;

    public final ServiceCallback callback;

    public NamedCallback(ServiceApiImpl serviceApi, String name, ServiceCallback callback) {
        this.name = name;
        this.callback = callback;
    }

    @Override
    public void onResult(int errorCode, String result) {
        LogUtil.i(TAG, name + " onResult: (" + errorCode + ", " + result + ")");
        // A null client callback is allowed: the result is still logged, then dropped.
        if (callback != null) {
            callback.onResult(errorCode, result);
        }
    }
}
