package com.huawei.health.industry.service.manager.servicemanager.dictionary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The data-dictionary syncs under way, by device: while one runs, its event is being synced and
 * only items within its ranges count.
 */
public class DictionaryCache {
    public final Map<String, List<DictionaryRecord>> syncRecords = new ConcurrentHashMap<>();

    public static DictionaryCache getInstance() {
        return InstanceHolder.instance;
    }

    public void saveQueryRecords(String deviceId, List<long[]> queryTimes, int eventId) {
        syncRecords.computeIfAbsent(deviceId, key -> new CopyOnWriteArrayList<>())
            .add(new DictionaryRecord(eventId, queryTimes));
    }

    public List<long[]> getQueryTimes(String deviceId, int eventId) {
        List<long[]> queryTimes = new ArrayList<>();
        for (DictionaryRecord record : syncRecords.getOrDefault(deviceId, Collections.emptyList())) {
            if (record.eventId == eventId) {
                queryTimes.addAll(record.queryTimes);
            }
        }
        return queryTimes;
    }

    /** Whether the time (epoch seconds) lies in a range asked for the event. */
    public boolean isInDuration(String deviceId, int eventId, long time) {
        for (long[] range : getQueryTimes(deviceId, eventId)) {
            if (range.length == 2 && time >= range[0] && time <= range[1]) {
                return true;
            }
        }
        return false;
    }

    public void deleteSyncRecords(String deviceId, int eventId) {
        List<DictionaryRecord> records = syncRecords.get(deviceId);
        if (records != null) {
            records.removeIf(record -> record.eventId == eventId);
        }
    }

    /**
     * The cache.
     */
    public static class InstanceHolder {
        public static DictionaryCache instance = new DictionaryCache();
    }
}
