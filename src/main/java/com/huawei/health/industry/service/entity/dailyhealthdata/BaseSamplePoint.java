package com.huawei.health.industry.service.entity.dailyhealthdata;

/**
 * One daily-health sample of the watch, at a time in epoch seconds.
 */
public class BaseSamplePoint {
    private long startTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
