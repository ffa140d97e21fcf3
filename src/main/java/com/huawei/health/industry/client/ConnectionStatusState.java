/*
 * Holds one process-wide flag recording whether a connection-status listener is registered.
 */
package com.huawei.health.industry.client;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 连接状态变化订阅状态
 */
public class ConnectionStatusState {
    public static final AtomicBoolean registered = new AtomicBoolean(false);
}
