package com.huawei.health.industry.service.manager.servicemanager.engine;

/**
 * Told when a sensor reading has stopped (0) or could not be stopped.
 */
public interface AsyncStopCallback {
    void onStop(int resultCode);
}
