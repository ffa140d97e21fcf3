/*
 * Holds the daily-health sync state and a per-device sample history. Running syncs sit in
 * syncThreads, keyed by device. processIntensiveFrameData adds decoded fitness samples to that
 * device's sync cache and marks the sync as answered. saveHistory copies a cache's fitness,
 * heart-rate and SpO2 samples into history, sorted by start time. queryHistory and toJson read
 * them back by inclusive time windows.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.entity.dailyhealthdata.BaseSamplePoint;
import com.huawei.health.industry.service.entity.dailyhealthdata.FitnessSamplePoint;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ServiceCommonUtils;
import com.huawei.health.industry.service.manager.servicemanager.opendata.SyncThread;
import com.huawei.health.industry.service.manager.servicemanager.opendata.dailyhealth.DailyHealthDataCache;
import com.huawei.health.industry.service.manager.servicemanager.opendata.dailyhealth.DailyHealthDataSyncCacheManager;
import com.huawei.hwcommonmodel.datatypes.TlvFather;
import com.huawei.hwcommonmodel.utils.CommonUtil;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Daily health (types fitness, heartRate, spo2): the syncs under way, and the history of the
 * samples synced, which queries of history read and each sync answers from.
 */
public class FitnessMgrHelper {
    private static final FitnessMgrHelper INSTANCE = new FitnessMgrHelper();

    /** Byte length of each value type of a sample, in ascending type order. */
    public static final Map<Integer, Integer> dataTypeLengths = Collections.synchronizedMap(new TreeMap<>());

    public static final List<String> dataTypes = Arrays.asList("fitness", "heartRate", "spo2");

    public final Map<String, SyncThread> syncThreads = new ConcurrentHashMap<>();

    public final Executor syncExecutor = Executors.newCachedThreadPool();

    /** Samples synced, by device and type, then by time (epoch seconds). */
    private final Map<String, NavigableMap<Long, BaseSamplePoint>> history = new ConcurrentHashMap<>();

    public static FitnessMgrHelper getInstance() {
        return INSTANCE;
    }

    /** A registered device and some parameters; else the callback has been told. */
    public boolean checkQueryParams(String deviceId, Map<String, String> params, IServiceCallback callback)
        throws RemoteException {
        if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
            return false;
        }
        // params must be non-null. An empty map fails with 2 before any type or time is parsed.
        if (params.isEmpty()) {
            callback.onResult(2, "");
            return false;
        }
        return true;
    }

    /** The types named by "dataType" (a name or a JSON array of names) that are known; all when it is absent. */
    public Set<String> parseDataTypes(Map<String, String> params, Collection<String> types) {
        String named = params.get("dataType");
        // An absent or empty dataType selects every known type, and the result is returned as a
        // new set.
        if (TextUtils.isEmpty(named)) {
            return new HashSet<>(types);
        }
        Set<String> result = new HashSet<>();
        try {
            // A value starting with "[" is parsed as a JSON array, and anything else is taken as
            // one name, so "spo2" and ["spo2"] behave alike. Unknown names are dropped:
            // ["spo2","steps"] gives {spo2}.
            JSONArray names = named.startsWith("[") ? new JSONArray(named) : new JSONArray().put(named);
            for (int i = 0; i < names.length(); i++) {
                if (types.contains(names.getString(i))) {
                    result.add(names.getString(i));
                }
            }
        } catch (JSONException e) {
            // Malformed JSON yields an empty set, which queryHistory answers with 2.
            result.clear();
        }
        return result;
    }

    public boolean isSyncing(String deviceId) {
        return syncThreads.containsKey(deviceId);
    }

    /** History within startTime and endTime (epoch seconds, at most a day apart), without asking the watch. */
    public void queryHistory(String deviceId, Map<String, String> params, IServiceCallback callback)
        throws RemoteException {
        if (!checkQueryParams(deviceId, params, callback)) {
            return;
        }
        Set<String> types = parseDataTypes(params, dataTypes);
        long[] queryTime = ServiceCommonUtils.parseQueryTimeRange(params);
        // No known type or a bad range gives 2. Otherwise the answer is always 0, even when no
        // sample falls in the window.
        if (types.isEmpty() || queryTime.length == 0) {
            callback.onResult(2, "");
            return;
        }
        callback.onResult(0, toJson(deviceId, Collections.singletonList(queryTime), types));
    }

    /** Keeps the sync's samples from the earliest time asked on. */
    public void saveHistory(String deviceId, DailyHealthDataCache cache, long earliestTime) {
        save(deviceId, "fitness", cache.fitnessPoints, earliestTime);
        save(deviceId, "heartRate", cache.heartRatePoints, earliestTime);
        save(deviceId, "spo2", cache.spo2Points, earliestTime);
    }

    private void save(String deviceId, String dataType, List<? extends BaseSamplePoint> points, long earliestTime) {
        NavigableMap<Long, BaseSamplePoint> samples =
            history.computeIfAbsent(deviceId + "/" + dataType, name -> new ConcurrentSkipListMap<>());
        for (BaseSamplePoint point : points) {
            // Samples older than earliestTime are skipped. A sample with the same start time as a
            // stored one replaces it.
            if (point.getStartTime() >= earliestTime) {
                samples.put(point.getStartTime(), point);
            }
        }
    }

    /** {"dataType":"dailyHealthData"} and, for each type, its samples within the times. */
    public String toJson(String deviceId, List<long[]> queryTimes, Collection<String> types) {
        Gson gson = new Gson();
        JsonObject root = new JsonObject();
        root.addProperty("dataType", "dailyHealthData");
        // Iterating the fixed dataTypes list keeps the output order fitness, heartRate, spo2,
        // whatever order types has.
        for (String dataType : dataTypes) {
            if (!types.contains(dataType)) {
                continue;
            }
            JsonArray samples = new JsonArray();
            // A device or type with no history reads as an empty map, so the type still appears
            // with an empty array.
            NavigableMap<Long, BaseSamplePoint> stored = history.getOrDefault(deviceId + "/" + dataType,
                new TreeMap<>());
            for (long[] queryTime : queryTimes) {
                // Ranges that are not exactly a start and an end are skipped. Both ends are
                // inclusive, so a window of 100..200 includes samples at 100 and at 200.
                if (queryTime.length == 2) {
                    stored.subMap(queryTime[0], true, queryTime[1], true).values()
                        .forEach(point -> samples.add(gson.toJsonTree(point)));
                }
            }
            root.add(dataType, samples);
        }
        return gson.toJson(root);
    }

    /** A frame of exercise intensities (7.32): each sample's time (3, 5) and intensity (9). */
    public void processIntensiveFrameData(String deviceId, TlvFather tlvFather) {
        DailyHealthDataCache cache = DailyHealthDataSyncCacheManager.getInstance().cacheMap.get(deviceId);
        SyncThread syncThread = syncThreads.get(deviceId);
        // Frames that arrive with no cache or no running sync for the device are dropped.
        if (cache == null || syncThread == null) {
            return;
        }
        for (TlvFather frame : tlvFather.getTlvFatherList()) {
            // Tag 3 of each frame gives the base time shared by its samples.
            long frameTime = CommonUtil.parseLongByRadix(ServiceCommonUtils.findTlvByTag(frame.getTlvList(), 3).getValue());
            for (TlvFather sample : frame.getTlvFatherList()) {
                FitnessSamplePoint point = new FitnessSamplePoint();
                // Tag 5 is an offset in minutes from the frame time, with negative values clamped
                // to 0. For example, base 1000 and offset 3 give a start of 1000 + 180 = 1180.
                point.setStartTime(frameTime + Math.max(0, ServiceCommonUtils.getTlvIntValue(sample.getTlvList(), 5)) * 60L);
                point.setExerciseIntensity(Math.max(0, ServiceCommonUtils.getTlvIntValue(sample.getTlvList(), 9)));
                // Points are built even when fitness was not requested, but they are kept only if
                // it was.
                if (cache.neededDataTypes.contains("fitness")) {
                    cache.fitnessPoints.add(point);
                }
            }
        }
        // Set even when no sample was kept, so the sync sees that the watch answered.
        syncThread.setResponded(Boolean.TRUE);
    }
}
