package com.huawei.health.industry.client;

import com.huawei.health.industry.client.callback.ServiceCallback;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

/**
 * Follows the industry service's log switch: the clients log info lines only while it is on.
 */
public class LogEnabledCallback implements ServiceCallback {
    public LogEnabledCallback(ServiceApiImpl serviceApi) {
    }

    @Override
    public void onResult(int errorCode, String result) {
        if (errorCode == 0) {
            LogUtil.logEnabled = Boolean.parseBoolean(result);
        }
    }
}
