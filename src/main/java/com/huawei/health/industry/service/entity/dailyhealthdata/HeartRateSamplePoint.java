package com.huawei.health.industry.service.entity.dailyhealthdata;

/**
 * The resting heart rate of one sample.
 */
public class HeartRateSamplePoint extends BaseSamplePoint {
    private int heartRate;

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }
}
