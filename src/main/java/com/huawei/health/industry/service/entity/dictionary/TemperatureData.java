package com.huawei.health.industry.service.entity.dictionary;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * One temperature reading: time (epoch seconds), body and skin temperature (°C).
 */
public class TemperatureData {
    public long startTime;

    public double bodyTemperature;

    public double skinTemperature;

    public JsonElement toJsonObject() {
        return new Gson().toJsonTree(this);
    }
}
