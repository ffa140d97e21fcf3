/*
 * Watch scan, pairing and connection calls, each answered through its callback. The two listener
 * register methods instead return an int directly.
 */
package com.huawei.health.industry.client.deviceconnect;

import com.huawei.health.industry.client.callback.ServiceCallback;

public interface DeviceConnectClient {
    int registerConnectionStatusListener();

    int unregisterConnectionStatusListener();

    void addDevice(String deviceId, ServiceCallback callback);

    void cancelAddDevice(String deviceId, ServiceCallback callback);

    void connectDevice(String deviceId, ServiceCallback callback);

    void deleteDevice(String deviceId, ServiceCallback callback);

    void disconnectDevice(String deviceId, ServiceCallback callback);

    void getDeviceList(ServiceCallback callback);

    void scanDevice(String deviceId, ServiceCallback callback);
}
