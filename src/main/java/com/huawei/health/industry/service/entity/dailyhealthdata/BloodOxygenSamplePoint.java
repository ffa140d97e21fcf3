package com.huawei.health.industry.service.entity.dailyhealthdata;

/**
 * The blood oxygen saturation (percent) of one sample.
 */
public class BloodOxygenSamplePoint extends BaseSamplePoint {
    private int spo2;

    public void setSpo2(int spo2) {
        this.spo2 = spo2;
    }
}
