/*
 * Keeps synced data-dictionary entries in memory under a key made of the device id and the event
 * id joined by a slash, for example "abc/5". saveEntry appends, queryItems returns a copy and
 * clearItems drops the whole key.
 */
package com.huawei.health.industry.service.manager.servicemanager.datadictionarymgr;

import com.huawei.health.industry.service.entity.datadictionary.DataDictionaryEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Data-dictionary items synced from the watches, by device and event, until they are read.
 */
public class DataDictionaryAccess {
    private final Map<String, List<DataDictionaryEntry>> entries = new ConcurrentHashMap<>();

    public List<DataDictionaryEntry> queryItems(String deviceId, int eventId) {
        // A copy is returned so callers can hold or change the list while syncs keep appending to
        // it. An unknown key gives an empty list.
        return new ArrayList<>(entries.getOrDefault(deviceId + "/" + eventId, Collections.emptyList()));
    }

    public void saveEntry(String deviceId, DataDictionaryEntry entry) {
        // Copy-on-write lists let sync answers append while other threads read, with no locking.
        entries.computeIfAbsent(deviceId + "/" + entry.eventId, key -> new CopyOnWriteArrayList<>()).add(entry);
    }

    public void clearItems(String deviceId, int eventId) {
        entries.remove(deviceId + "/" + eventId);
    }

    /**
     * The store.
     */
    public static class InstanceHolder {
        public static DataDictionaryAccess instance = new DataDictionaryAccess();
    }
}
