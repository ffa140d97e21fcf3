/*
 * Passes the sensor engine's stop result code unchanged to the HrLinkageCloseCallback of the
 * client that closed the heart-rate reading; 0 means the reading stopped.
 */
package com.huawei.health.industry.service.manager.servicemanager.engine;

import com.huawei.health.industry.service.manager.servicemanager.HrLinkageCloseCallback;

/**
 * Answers the client that closed the heart-rate reading.
 */
public class SensorStopCallback implements AsyncStopCallback {
    private final HrLinkageCloseCallback closeCallback;

    public SensorStopCallback(EngineRequest request, HrLinkageCloseCallback closeCallback) {
        this.closeCallback = closeCallback;
    }

    @Override
    public void onStop(int resultCode) {
        closeCallback.onCloseResult(resultCode);
    }
}
