package com.huawei.health.industry.service.entity.datadictionary;

/**
 * The event and time range (epoch seconds) a data-dictionary sync asks the watch for.
 */
public class SyncTimeRange {
    public int eventId;

    public long start;

    public long end;
}
