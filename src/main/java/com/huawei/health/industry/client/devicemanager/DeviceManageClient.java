/*
 * Per-watch data calls, each taking a device id and request text and answering through its
 * callback. The client looks up unSubscribe's stub by callback, so it needs the callback that
 * subscribed.
 */
package com.huawei.health.industry.client.devicemanager;

import com.huawei.health.industry.client.callback.ServiceCallback;

public interface DeviceManageClient {
    void set(String deviceId, String requestInfo, ServiceCallback callback);

    void send(String deviceId, String requestInfo, ServiceCallback callback);

    void query(String deviceId, String requestInfo, ServiceCallback callback);

    void factoryReset(String deviceId, String requestInfo, ServiceCallback callback);

    void subscribe(String deviceId, String requestInfo, ServiceCallback callback);

    void unSubscribe(String deviceId, String requestInfo, ServiceCallback callback);
}
