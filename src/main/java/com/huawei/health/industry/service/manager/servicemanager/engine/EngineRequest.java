package com.huawei.health.industry.service.manager.servicemanager.engine;

import com.huawei.health.industry.service.entity.sensor.Sensor;

/**
 * A client's reading of a watch's sensor: the device, and the sensor once it is found.
 */
public class EngineRequest {
    public final String deviceId;

    public final String tag = "EngineRequest";

    public Sensor sensor;

    public EngineRequest(String deviceId) {
        this.deviceId = deviceId;
    }
}
