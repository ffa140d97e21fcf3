/*
 * Runnable that sends a subscribe request to the bound wear service. It first runs
 * ServiceApiImpl's callback and API-level checks. It then looks up or creates the
 * SubscribeCallback wrapper for the client callback in serviceApi.callbackMap, so repeated
 * subscribes with one client callback reach the service through one stub. The request map comes
 * from WearTaskMapConvert; a null service or a RemoteException reports 1 to the client callback.
 */
package com.huawei.health.industry.client;

import android.os.RemoteException;

import com.huawei.health.industry.client.callback.ServiceCallback;
import com.huawei.health.industry.service.api.IWearService;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

import java.util.Map;

/**
 * 异步执行Subscribe接口
 */
public class SubscribeTask implements Runnable {
    private static final String TAG = "ServiceApiImpl";

    public final ServiceApiImpl serviceApi;

    public final ServiceCallback callback;

    public final String deviceId;

    public final String requestInfo;

    public SubscribeTask(ServiceApiImpl serviceApi, ServiceCallback callback, String deviceId, String requestInfo) {
        this.serviceApi = serviceApi;
        this.callback = callback;
        this.deviceId = deviceId;
        this.requestInfo = requestInfo;
    }

    @Override
    public void run() {
        // The two checks have opposite senses: checkCallback returning false ends the task, while
        // checkApiCall returning true ends it.
        if (!ServiceApiImpl.checkCallback(serviceApi, callback)) {
            return;
        }
        if (ServiceApiImpl.checkApiCall(serviceApi, "subscribe", callback)) {
            return;
        }

        // The wrapper is cached before the service null check, so it stays in callbackMap even
        // when this request then fails with 1.
        IServiceCallback iServiceCallback;
        if (serviceApi.callbackMap.containsKey(callback)) {
            // 把先前已有的callback直接取出来
            iServiceCallback = serviceApi.callbackMap.get(callback);
        } else {
            // 用服务端callback包装客户端callback并缓存
            iServiceCallback = new SubscribeCallback(serviceApi, callback);
            serviceApi.callbackMap.put(callback, iServiceCallback);
        }

        // Reads wearService once into a local, so the null check and the call use the same
        // reference.
        IWearService service = serviceApi.wearService;
        if (service == null) {
            callback.onResult(1, "");
            return;
        }
        try {
            Map<String, String> wearParams = WearTaskMapConvert.buildWearTaskMap("subscribe", deviceId, requestInfo);
            service.requestWearTask(wearParams, iServiceCallback);
        } catch (RemoteException e) {
            LogUtil.e(TAG, "Subscribe raise RemoteException!");
            callback.onResult(1, "");
        }
    }
}
