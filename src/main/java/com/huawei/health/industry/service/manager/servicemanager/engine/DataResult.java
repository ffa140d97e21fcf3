/*
 * Holds one sensor reading filled in through setters. values starts as an empty array rather than
 * null, so a reader that checks getValues().length, as the heart-rate callback does, needs no null
 * check unless setValues is given null.
 */
package com.huawei.health.industry.service.manager.servicemanager.engine;

import com.huawei.health.industry.service.entity.sensor.Sensor;

import java.util.List;

/**
 * One reading of a sensor: the sensor, its time (epoch milliseconds) and values.
 */
public class DataResult {
    private Sensor sensor;
    private long timestamp;
    private List<Object> listValues;
    private float[] values = new float[0];

    public void setSensor(Sensor sensor) {
        this.sensor = sensor;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setListValues(List<Object> listValues) {
        this.listValues = listValues;
    }

    public float[] getValues() {
        return values;
    }

    public void setValues(float[] values) {
        this.values = values;
    }
}
