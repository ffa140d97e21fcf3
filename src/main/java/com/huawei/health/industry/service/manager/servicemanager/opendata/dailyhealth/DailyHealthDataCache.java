package com.huawei.health.industry.service.manager.servicemanager.opendata.dailyhealth;

import com.huawei.health.industry.service.entity.dailyhealthdata.BloodOxygenSamplePoint;
import com.huawei.health.industry.service.entity.dailyhealthdata.FitnessSamplePoint;
import com.huawei.health.industry.service.entity.dailyhealthdata.HeartRateSamplePoint;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One device's daily-health sync under way: what was asked (times in epoch seconds, data types),
 * how far the frames have come, and the samples taken so far.
 */
public class DailyHealthDataCache {
    public boolean isTotalFrameReceived;

    public boolean isValidCache;

    public boolean isSyncing;

    public boolean isIntensiveTotalFrameReceived;

    public int frameCount;

    public int currentFrameIndex;

    public int intensiveFrameCount;

    public final List<long[]> queryTimes;

    public final Collection<String> neededDataTypes;

    public final List<FitnessSamplePoint> fitnessPoints = new CopyOnWriteArrayList<>();

    public final List<BloodOxygenSamplePoint> spo2Points = new CopyOnWriteArrayList<>();

    public final List<HeartRateSamplePoint> heartRatePoints = new CopyOnWriteArrayList<>();

    public DailyHealthDataCache(List<long[]> queryTimes, Collection<String> neededDataTypes) {
        this.queryTimes = queryTimes;
        this.neededDataTypes = neededDataTypes;
    }

    /** The earliest asked start, never later than now. */
    public long getEarliestTime() {
        long earliest = System.currentTimeMillis() / 1000L;
        for (long[] queryTime : queryTimes) {
            if (queryTime.length == 2) {
                earliest = Math.min(earliest, queryTime[0]);
            }
        }
        return earliest;
    }
}
