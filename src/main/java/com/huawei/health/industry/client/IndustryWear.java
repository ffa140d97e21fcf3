/*
 * Static entry point that builds a new client on every call, one kind for each API area. Each
 * constructor runs through BaseClient, so every call re-initialises logging and the stored
 * application context.
 */
package com.huawei.health.industry.client;

import android.content.Context;

import com.huawei.health.industry.client.deviceconnect.DeviceConnectClient;
import com.huawei.health.industry.client.devicemanager.DeviceManageClient;
import com.huawei.health.industry.client.servicemanager.ServiceClient;

public class IndustryWear {
    public static DeviceConnectClient getDeviceConnectClient(Context context) {
        return new DeviceConnectClientImpl(context);
    }

    public static DeviceManageClient getDeviceManageClient(Context context) {
        return new DeviceManageClientImpl(context);
    }

    public static ServiceClient getServiceClient(Context context) {
        return new ServiceClientImpl(context);
    }
}
