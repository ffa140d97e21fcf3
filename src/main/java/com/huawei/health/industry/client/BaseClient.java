/*
 * Common base of the three client implementations: its constructor initialises logging and the
 * stored application context, then takes the shared ServiceApiImpl singleton.
 */
package com.huawei.health.industry.client;

import android.content.Context;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

public class BaseClient {
    public ServiceApiImpl serviceApi;

    public BaseClient(Context context) {
        LogUtil.init(context, "com.huawei.health.industry.client");
        PermissionUtil.init(context);
        serviceApi = ServiceApiImpl.getInstance();
    }
}
