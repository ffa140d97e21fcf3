/*
 * Service-level calls: connection listeners, the service and client API levels, the certificate
 * path and the log switch. Only getClientApiLevel returns directly; the others answer through
 * callbacks.
 */
package com.huawei.health.industry.client.servicemanager;

import com.huawei.health.industry.client.callback.ServiceCallback;

public interface ServiceClient {
    int getClientApiLevel();

    void getServiceApiLevel(ServiceCallback callback);

    void registerServiceConnectionListener(ServiceCallback callback);

    void unregisterServiceConnectionListener(ServiceCallback callback);

    void deleteCertPath(ServiceCallback callback);

    void isLogEnabled(ServiceCallback callback);

    void queryCertPath(ServiceCallback callback);

    void setCertPath(String filePath, ServiceCallback callback);

    void setLogSwitch(boolean logEnabled, ServiceCallback callback);
}
