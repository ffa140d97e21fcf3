package com.huawei.health.industry.service.manager.servicemanager.engine;

/**
 * Takes the readings of a sensor (code 0), or its error code with no reading.
 */
public interface AsyncReadCallback {
    void onReadResult(int resultCode, DataResult result);
}
