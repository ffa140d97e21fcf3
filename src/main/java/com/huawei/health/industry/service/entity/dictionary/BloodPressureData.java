package com.huawei.health.industry.service.entity.dictionary;

/**
 * One blood pressure reading: time (epoch seconds), systolic and diastolic (mmHg), pulse.
 */
public class BloodPressureData {
    public long startTime;

    public int systolic;

    public int diastolic;

    public int sphygmus;
}
