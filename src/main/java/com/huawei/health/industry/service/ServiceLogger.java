package com.huawei.health.industry.service;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

/**
 * Warnings and errors of the service's utilities.
 */
public class ServiceLogger {
    public static void warn(String tag, String msg) {
        LogUtil.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        LogUtil.e(tag, msg);
    }
}
