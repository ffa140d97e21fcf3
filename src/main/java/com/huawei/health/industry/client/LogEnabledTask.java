/*
 * Runnable that asks the service whether logging is enabled, passing a LogEnabledCallback built
 * around the same ServiceApiImpl to receive the answer.
 */
package com.huawei.health.industry.client;

/**
 * 异步执行日志开关查询接口
 */
public class LogEnabledTask implements Runnable {
    public final ServiceApiImpl serviceApi;

    public LogEnabledTask(ServiceApiImpl serviceApi) {
        this.serviceApi = serviceApi;
    }

    @Override
    public void run() {
        serviceApi.isLogEnabled(new LogEnabledCallback(serviceApi));
    }
}
