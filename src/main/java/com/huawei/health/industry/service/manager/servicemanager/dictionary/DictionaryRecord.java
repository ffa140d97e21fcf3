package com.huawei.health.industry.service.manager.servicemanager.dictionary;

import java.util.List;

/**
 * A data-dictionary sync under way: its event and the time ranges asked (epoch seconds).
 */
public class DictionaryRecord {
    public final int eventId;

    public final List<long[]> queryTimes;

    public DictionaryRecord(int eventId, List<long[]> queryTimes) {
        this.eventId = eventId;
        this.queryTimes = queryTimes;
    }
}
