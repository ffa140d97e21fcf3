/*
 * Serves queries for blood pressure and non-contact temperature records from a device.
 * queryDictionaryData checks the input, the device capability and any subscription duty window,
 * then saves query records in the DictionaryCache singleton and starts a SyncTask whose listener
 * calls parseQueryResult. parseQueryResult reads the synced items from DataDictionaryAccess, keeps
 * those that DictionaryCache.isInDuration accepts, converts them to BloodPressureData or
 * TemperatureData, and answers the IServiceCallback with a result code and JSON. A skin
 * temperature query first chains a second sync for body temperature, and only that nested result
 * is answered. clearSyncCache then drops the cached records and items.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.huawei.devicesdk.util.CollectionUtils;
import com.huawei.health.industry.service.api.DataListener;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.entity.CallbackIndex;
import com.huawei.health.industry.service.entity.datadictionary.DataDictionaryEntry;
import com.huawei.health.industry.service.entity.datadictionary.DataDictionaryItem;
import com.huawei.health.industry.service.entity.datadictionary.SyncTimeRange;
import com.huawei.health.industry.service.entity.dictionary.BloodPressureData;
import com.huawei.health.industry.service.entity.dictionary.TemperatureData;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ServiceCommonUtils;
import com.huawei.health.industry.service.manager.servicemanager.datadictionarymgr.DataDictionaryAccess;
import com.huawei.health.industry.service.manager.servicemanager.datadictionarymgr.synctaskmanager.SyncTask;
import com.huawei.health.industry.service.manager.servicemanager.datadictionarymgr.synctaskmanager.SyncTaskExecutor;
import com.huawei.health.industry.service.manager.servicemanager.dictionary.DictionaryCache;
import com.huawei.health.industry.service.manager.servicemanager.dictionary.DictionaryRecord;
import com.huawei.health.industry.service.utils.DeviceCapabilityUtil;
import com.huawei.hwcommonmodel.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data dictionary management class.
 *
 */
public class DictionaryServiceMgr {
    private static final String TAG = "DictionaryServiceMgr";

    /**
     * TAG_SYNC_CACHE labels the logs of isSyncing, and TAG_TIME labels those of
     * buildTimeIntersections.
     */
    private static final String TAG_SYNC_CACHE = "DictionaryDataSyncCacheMgr";

    private static final String TAG_TIME = "TimeUtil";

    /**
     * Result codes passed as the first argument of IServiceCallback.onResult; on failure the data
     * string is empty, except for UNSUPPORTED_QUERY in parseQueryResult, which sends an empty
     * blood pressure JSON.
     */
    private static final int SUCCESS = 0;

    private static final int NONSPECIFIC_FAILED = 1;

    private static final int INVALID_PARAM = 2;

    private static final int FREQUENT_OPERATION = 11;

    private static final int UNSUPPORTED_QUERY = 30;

    /**
     * The three event ids that parseQueryResult handles; any other id that gets that far is
     * answered with UNSUPPORTED_QUERY.
     */
    private static final int EVENT_BLOOD_PRESSURE = 10002;

    private static final int EVENT_SKIN_NON_CONTACT_TEMPERATURE = 400012;

    private static final int EVENT_BODY_NON_CONTACT_TEMPERATURE = 400011;

    /**
     * Capability ids checked through EVENT_TO_CAPABILITIES; both temperature events map to the
     * same capability.
     */
    private static final int CAPABILITY_BLOOD_PRESSURE = 59;

    private static final int CAPABILITY_TEMPERATURE = 29;

    /**
     * Subscription type used to build the CallbackIndex keys under which subscribeIntervals is
     * looked up.
     */
    private static final int SUBSCRIBE_TYPE_DATA_DICTIONARY = 15;

    /**
     * Keys into DataDictionaryItem.fieldsValueData, whose values are Doubles converted by
     * pointsToBloodPressure and pointsToTemperatureData.
     */
    private static final int FIELD_SYSTOLIC = 2006;

    private static final int FIELD_DIASTOLIC = 2007;

    private static final int FIELD_PULSE_RATE = 10002537;

    private static final int FIELD_BODY_TEMPERATURE = 400011975;

    private static final int FIELD_SKIN_TEMPERATURE = 400012430;

    /**
     * Only KEY_SUBSCRIBE_ID is read from the query params; the other keys name fields of the JSON
     * results.
     */
    private static final String KEY_SUBSCRIBE_ID = "subscribeId";

    private static final String KEY_DATA_TYPE = "dataType";

    private static final String KEY_TOTAL_COUNT = "totalCount";

    private static final String KEY_INDEX = "index";

    private static final String KEY_COUNT = "count";

    private static final String KEY_DATA_LIST = "dataList";

    private static final String VALUE_DATA_TYPE_TEMPERATURE = "temperatureData";

    private static final String VALUE_DATA_TYPE_BLOOD_PRESSURE = "bloodPressure";

    /**
     * Maps each event id to the capability the device must report before queryDictionaryData
     * starts a sync.
     */
    public static final Map<Integer, Integer> EVENT_TO_CAPABILITIES = new ConcurrentHashMap<Integer, Integer>();

    static {
        EVENT_TO_CAPABILITIES.put(EVENT_BLOOD_PRESSURE, CAPABILITY_BLOOD_PRESSURE);

        EVENT_TO_CAPABILITIES.put(EVENT_SKIN_NON_CONTACT_TEMPERATURE, CAPABILITY_TEMPERATURE);

        EVENT_TO_CAPABILITIES.put(EVENT_BODY_NON_CONTACT_TEMPERATURE, CAPABILITY_TEMPERATURE);
    }

    /**
     * Concurrent map of remote callback lists keyed by CallbackIndex, created with initial
     * capacity 16.
     */
    public Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> callbackLists = new ConcurrentHashMap<>(16);

    /**
     * Per-subscription string map from which buildTimeIntersections reads "onDutyTime" and
     * "offDutyTime" as base-10 ints. A lookup only finds an entry whose key equals a CallbackIndex
     * built as in queryDictionaryData, from the device id, type 15 and the subscribeId.
     */
    public Map<CallbackIndex, Map<String, String>> subscribeIntervals = new ConcurrentHashMap<>(16);

    /**
     * Get singleton.
     *
     * @return Return singleton.
     */
    public static DictionaryServiceMgr getInstance() {
        // The instance is created when InstanceHolder is first initialised, so every caller shares
        // one manager and its maps.
        return InstanceHolder.instance;
    }

    /**
     * Query data dictionary data.
     *
     * @param deviceId Device ID.
     * @param params query parameters.
     * @param eventId Event id.
     * @param callback Callback.
     */
    public void queryDictionaryData(String deviceId, Map<String, String> params,
            int eventId, IServiceCallback callback) throws RemoteException {
        // Checks run in a fixed order: input, capability, subscription interval, time ranges,
        // running sync. Each failure answers the callback and returns before any cache write or
        // sync starts.
        LogUtil.i(TAG, "enter queryDictionaryData.");
        if (!inputParamCheck(deviceId, params, callback)) {
            return;
        }

        // Determine whether the device has the corresponding function, and then continue the query operation.
        if (!DeviceCapabilityUtil.isSupportCapability(deviceId, EVENT_TO_CAPABILITIES.get(eventId))) {
            LogUtil.e(TAG, "device not support capability.");
            callback.onResult(UNSUPPORTED_QUERY, "");
            return;
        }

        // subscribeId is optional; without it subscribeInterval stays an empty map, and
        // buildTimeIntersections then returns the raw query range.
        String subscribeId = params.get(KEY_SUBSCRIBE_ID);
        Map<String, String> subscribeInterval = new HashMap<>(16);

        // Look up the duty interval of the subscription.
        if (!TextUtils.isEmpty(subscribeId)) {
            LogUtil.i(TAG, "subscribeId is not null.");
            CallbackIndex callbackIndex = new CallbackIndex(deviceId, SUBSCRIBE_TYPE_DATA_DICTIONARY);
            callbackIndex.setIndex(subscribeId);

            // A subscribeId with no stored interval, or an empty one, is rejected with
            // INVALID_PARAM rather than treated as having no window.
            subscribeInterval = subscribeIntervals.get(callbackIndex);
            if (subscribeInterval == null || subscribeInterval.isEmpty()) {
                LogUtil.e(TAG, "subscribeInterval is null.");
                callback.onResult(INVALID_PARAM, "");
                return;
            }
        }

        // An empty list means the device id or the query time range could not be used, so the
        // request is reported as INVALID_PARAM.
        List<long[]> timeIntersections = buildTimeIntersections(params, deviceId, subscribeInterval);
        if (CollectionUtils.isEmpty(timeIntersections)) {
            LogUtil.e(TAG, "query parameters invalid.");
            callback.onResult(INVALID_PARAM, "");
            return;
        }

        // Reject the query while the same event is still being synced.
        if (isSyncing(deviceId, eventId)) {
            LogUtil.e(TAG, "Current device is in syncing, try again later.");
            callback.onResult(FREQUENT_OPERATION, "");
            return;
        }
        // Runs when the sync finishes and captures the same time ranges and callback. A
        // RemoteException from the callback can only be logged here, because DataListener.onResult
        // does not declare it.
        DataListener syncListener = new DataListener() {
            @Override
            public void onResult(int resultCode, String data) {
                try {
                    LogUtil.i(TAG, "queryDictionaryData is onResult.");
                    parseQueryResult(DictionaryServiceMgr.this, resultCode, deviceId, eventId,
                            timeIntersections, callback);
                } catch (RemoteException exception) {
                    LogUtil.e(TAG, "queryDictionaryData error.");
                }
            }
        };
        // Query records are saved before the sync starts; the converters later filter item
        // timestamps through DictionaryCache.isInDuration for this device and event.
        DictionaryCache.InstanceHolder.instance.saveQueryRecords(deviceId, timeIntersections, eventId);
        // buildSyncTask merges all ranges into one span from the earliest start to the latest end,
        // so a single sync covers every intersection.
        new SyncTaskExecutor()
                .execute(buildSyncTask(deviceId, eventId, timeIntersections), syncListener);
    }

    /**
     * A true result from checkDeviceAndNotifyRemote means the device id or callback failed its
     * check; this method then returns false without calling the callback itself.
     */
    private boolean inputParamCheck(String deviceId, Map<String, String> params, IServiceCallback callback)
            throws RemoteException {
        if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
            LogUtil.e(TAG, "device id or callback invalid.");
            return false;
        }

        if (params.isEmpty()) {
            LogUtil.e(TAG, "Query values info is empty.");
            callback.onResult(INVALID_PARAM, "");
            return false;
        }

        return true;
    }

    /**
     * Returns [start, end] pairs in seconds; an empty list tells the caller the input was invalid.
     */
    private List<long[]> buildTimeIntersections(Map<String, String> params, String deviceId,
            Map<String, String> subscribeInterval) {
        List<long[]> timeIntersections = new ArrayList<>(4);
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.e(TAG_TIME, "param is invalid.");
            return Collections.emptyList();
        }

        // An empty array marks a range that could not be parsed; otherwise index 0 is the start
        // and index 1 the end, in seconds, which is why both are multiplied by 1000 for Calendar.
        long[] queryTimes = ServiceCommonUtils.parseQueryTimeRange(params);
        if (queryTimes.length == 0) {
            LogUtil.e(TAG_TIME, "queryTimes is invalid.");
            return Collections.emptyList();
        }

        // With no duty window the query range is used unchanged; for example, a query of 1000 to
        // 5000 yields the single pair [1000, 5000].
        if (subscribeInterval.isEmpty()) {
            LogUtil.w(TAG_TIME, "timeInterval is null.");
            timeIntersections.add(queryTimes);
            return timeIntersections;
        }

        // The duty times are parsed as base-10 ints and passed to buildTimeRanges together with
        // the anchor time of the day being intersected.
        int onDutyTime = CommonUtil.parseIntByRadix(subscribeInterval.get("onDutyTime"), 10);
        int offDutyTime = CommonUtil.parseIntByRadix(subscribeInterval.get("offDutyTime"), 10);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(queryTimes[0] * 1000L);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(queryTimes[1] * 1000L);
        // The first intersection is anchored at the query start; the one below is anchored at the
        // query end, and both results are appended to one list.
        List<long[]> timeIntersectionsOne = ServiceCommonUtils.buildTimeRanges(startCalendar,
                endCalendar, onDutyTime, offDutyTime, queryTimes[0]);
        if (!CollectionUtils.isEmpty(timeIntersectionsOne)) {
            LogUtil.i(TAG_TIME, "timeIntersectionsListOne is not null.");
            timeIntersections.addAll(timeIntersectionsOne);
        }

        // The query spans two days, so the second day is intersected as well.
        if (startCalendar.get(Calendar.DAY_OF_YEAR) != endCalendar.get(Calendar.DAY_OF_YEAR)) {
            List<long[]> timeIntersectionsTwo = ServiceCommonUtils.buildTimeRanges(startCalendar,
                    endCalendar, onDutyTime, offDutyTime, queryTimes[1]);
            if (!CollectionUtils.isEmpty(timeIntersectionsTwo)) {
                LogUtil.i(TAG_TIME, "timeIntersectionsTwo is not null.");
                timeIntersections.addAll(timeIntersectionsTwo);
            }
        }
        return timeIntersections;
    }

    // An invalid device id or event id is treated as syncing so that the query is rejected.
    private boolean isSyncing(String deviceId, int eventId) {
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.w(TAG_SYNC_CACHE, "Invalid deviceId.");
            return true;
        }

        if (eventId == 0) {
            LogUtil.w(TAG_SYNC_CACHE, "Invalid eventId.");
            return true;
        }

        // Sync records are kept per device. Any record with the same event id counts as busy: with
        // a record for 10002, a 10002 query is rejected, while a 400012 query on the same device
        // proceeds.
        List<DictionaryRecord> syncRecords = DictionaryCache.getInstance().syncRecords.get(deviceId);
        if (CollectionUtils.isEmpty(syncRecords)) {
            LogUtil.w(TAG_SYNC_CACHE, "can not get data from cache");
            return false;
        }

        for (DictionaryRecord syncRecord : syncRecords) {
            if (syncRecord.eventId == eventId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Static so that both the outer listener and the chained body temperature listener can call it
     * with the manager instance. Every path except FREQUENT_OPERATION and the skin temperature
     * chain ends in clearSyncCache for this event.
     */
    public static void parseQueryResult(DictionaryServiceMgr serviceMgr, int errorCode, String deviceId,
            int eventId, List<long[]> timeIntersections, IServiceCallback callback) throws RemoteException {
        if (errorCode == FREQUENT_OPERATION) {
            // Another sync of this event is running; its query records stay for it.
            callback.onResult(FREQUENT_OPERATION, "");
            return;
        }
        // Any other non-zero sync code is reported as NONSPECIFIC_FAILED, so the caller never sees
        // the sync's own code, and the cached records and items for the event are cleared.
        if (errorCode != SUCCESS) {
            LogUtil.e(TAG, "parseQueryResultData is not SUCCESS.");
            callback.onResult(NONSPECIFIC_FAILED, "");
            serviceMgr.clearSyncCache(deviceId, eventId);
            return;
        }
        LogUtil.i(TAG, "parseQueryResultData eventId is: " + eventId);
        // Blood pressure items for the device are read, filtered by duration, converted and
        // returned in one JSON page.
        if (eventId == EVENT_BLOOD_PRESSURE) {
            List<DataDictionaryEntry> entryList = DataDictionaryAccess.InstanceHolder.instance
                    .queryItems(deviceId, eventId);
            LogUtil.i(TAG, "parseQueryResultData Blood pressure cacheInfo size：" + entryList.size());
            List<BloodPressureData> bloodPressureDataList = pointsToBloodPressure(entryList, deviceId, eventId);
            LogUtil.i(TAG, "parseQueryResultData bloodPressureDataList size：" + bloodPressureDataList.size());
            callback.onResult(SUCCESS, serviceMgr.toBloodPressureJson(bloodPressureDataList));
        } else if (eventId == EVENT_SKIN_NON_CONTACT_TEMPERATURE) {
            // The skin temperature is followed by a query of the body temperature.
            DictionaryCache.getInstance().saveQueryRecords(deviceId, timeIntersections, eventId);
            // This branch returns without answering or clearing. The callback is answered once by
            // the nested body call, whose clearSyncCache removes both temperature events, so the
            // skin items stay available for the body branch to read.
            new SyncTaskExecutor()
                    .execute(serviceMgr.buildSyncTask(deviceId, EVENT_BODY_NON_CONTACT_TEMPERATURE,
                            timeIntersections), new DataListener() {
                                @Override
                                public void onResult(int errCode, String data) {
                                    try {
                                        parseQueryResult(
                                                serviceMgr,
                                                errCode,
                                                deviceId,
                                                EVENT_BODY_NON_CONTACT_TEMPERATURE,
                                                timeIntersections, callback);
                                    } catch (RemoteException exception) {
                                        LogUtil.e(TAG, "queryDictionaryData error.");
                                    }
                                }
                            });
            return;
        } else if (eventId == EVENT_BODY_NON_CONTACT_TEMPERATURE) {
            // Both item lists are combined and passed with the skin event id. Each entry is sorted
            // into the skin or body map by its own eventId, but every item is filtered by
            // isInDuration against the skin event.
            List<DataDictionaryEntry> skinTemperatureEntries = DataDictionaryAccess.InstanceHolder.instance
                    .queryItems(deviceId, EVENT_SKIN_NON_CONTACT_TEMPERATURE);
            LogUtil.i(TAG, "parseQueryResultData skin temperature size：" + skinTemperatureEntries.size());
            List<DataDictionaryEntry> bodyTemperatureEntries = DataDictionaryAccess.InstanceHolder.instance
                    .queryItems(deviceId, EVENT_BODY_NON_CONTACT_TEMPERATURE);
            LogUtil.i(TAG, "parseQueryResultData body temperature size：" + bodyTemperatureEntries.size());
            skinTemperatureEntries.addAll(bodyTemperatureEntries);
            List<TemperatureData> temperatureDataList = new ArrayList<>(16);
            // Both maps are keyed by timestamp in seconds, so a later item in the same second
            // replaces an earlier one.
            Map<Long, TemperatureData> bodyTemperatureDatas = new ConcurrentHashMap<>(16);
            Map<Long, TemperatureData> skinTemperatureDatas = new ConcurrentHashMap<>(16);
            for (DataDictionaryEntry dataDictionaryInfo : skinTemperatureEntries) {
                pointsToTemperatureData(dataDictionaryInfo, skinTemperatureDatas,
                        bodyTemperatureDatas, deviceId, EVENT_SKIN_NON_CONTACT_TEMPERATURE);
            }

            // Merge the skin temperature into the body temperature data, if there is body temperature data.
            if (!bodyTemperatureDatas.isEmpty()) {
                LogUtil.i(TAG, "bodyTemperatureDatas is not Empty.");
                for (Map.Entry<Long, TemperatureData> entry : bodyTemperatureDatas.entrySet()) {
                    TemperatureData skinTemperature = skinTemperatureDatas.get(entry.getKey());
                    double skinUpdateTemperature = 0;
                    if (skinTemperature != null) {
                        skinUpdateTemperature = skinTemperature.skinTemperature;
                    }
                    entry.getValue().skinTemperature = skinUpdateTemperature;
                    temperatureDataList.add(entry.getValue());
                }
            }

            // Otherwise merge the body temperature into the skin temperature data.
            if (!skinTemperatureDatas.isEmpty() && temperatureDataList.isEmpty()) {
                LogUtil.i(TAG, "skinTemperatureDatas is not Empty, dataList is Empty.");
                for (Map.Entry<Long, TemperatureData> entry : skinTemperatureDatas.entrySet()) {
                    TemperatureData bodyTemperature = bodyTemperatureDatas.get(entry.getKey());
                    double bodyUpdateTemperature = 0;
                    if (bodyTemperature != null) {
                        bodyUpdateTemperature = bodyTemperature.bodyTemperature;
                    }
                    entry.getValue().bodyTemperature = bodyUpdateTemperature;
                    temperatureDataList.add(entry.getValue());
                }
            }

            // Sort the data in reverse order of time.
            Collections.sort(temperatureDataList, new Comparator<TemperatureData>() {
                @Override
                public int compare(TemperatureData o1, TemperatureData o2) {
                    if (o1 == null && o2 == null) {
                        return 0;
                    }

                    if (o1 == null) {
                        return -1;
                    }

                    if (o2 == null) {
                        return 1;
                    }

                    long time1 = o1.startTime;
                    long time2 = o2.startTime;
                    return Long.compare(time2, time1);
                }
            });
            LogUtil.i(TAG, "parseQueryResultData skin and body temperature merge size：" + temperatureDataList.size());
            callback.onResult(SUCCESS, toEventTemperatureJson(temperatureDataList));
        } else {
            // For example, an unknown event gets
            // {"dataType":"bloodPressure","totalCount":0,"index":0,"count":0,"dataList":[]} and
            // still falls through to clearSyncCache.
            callback.onResult(UNSUPPORTED_QUERY, serviceMgr.toBloodPressureJson(new ArrayList<BloodPressureData>()));
        }

        // Cleared only after the callback has been answered, so the items read above are not
        // removed while they are being converted.
        serviceMgr.clearSyncCache(deviceId, eventId);
    }

    /**
     * Uses Gson, and each TemperatureData serialises itself through toJsonObject. count equals
     * totalCount and index is 0, so the whole result is one page; on JsonParseException the caller
     * receives an empty string.
     */
    private static String toEventTemperatureJson(List<TemperatureData> temperatureDataList) {
        JsonObject rootObject = new JsonObject();

        try {
            rootObject.addProperty(KEY_DATA_TYPE, VALUE_DATA_TYPE_TEMPERATURE);
            rootObject.addProperty(KEY_TOTAL_COUNT, temperatureDataList.size());
            rootObject.addProperty(KEY_INDEX, 0);
            rootObject.addProperty(KEY_COUNT, temperatureDataList.size());
            JsonArray dataList = new JsonArray();
            for (TemperatureData temperatureData : temperatureDataList) {
                dataList.add(temperatureData.toJsonObject());
            }
            rootObject.add(KEY_DATA_LIST, dataList);
        } catch (JsonParseException exception) {
            LogUtil.e(TAG, "construct json result error.");
            return "";
        }
        return new Gson().toJson(rootObject);
    }

    /**
     * Built with org.json. A failure while filling one item still appends that partly filled
     * object, while a failure on the root object returns an empty string instead of JSON.
     */
    public final String toBloodPressureJson(List<BloodPressureData> bloodPressureDataList) {
        JSONObject rootObject = new JSONObject();
        try {
            rootObject.put(KEY_DATA_TYPE, VALUE_DATA_TYPE_BLOOD_PRESSURE);
            rootObject.put(KEY_TOTAL_COUNT, bloodPressureDataList.size());
            rootObject.put(KEY_INDEX, 0);
            rootObject.put(KEY_COUNT,  bloodPressureDataList.size());
            JSONArray dataList = new JSONArray();
            for (BloodPressureData bloodPressureData : bloodPressureDataList) {
                JSONObject dataObject = new JSONObject();
                try {
                    dataObject.put("startTime", bloodPressureData.startTime);
                    dataObject.put("systolic", bloodPressureData.systolic);
                    dataObject.put("diastolic", bloodPressureData.diastolic);
                    dataObject.put("sphygmus", bloodPressureData.sphygmus);
                } catch (JSONException exception) {
                    LogUtil.e("BloodPressureData", "put data in json failed.");
                }
                dataList.put(dataObject);
            }
            rootObject.put(KEY_DATA_LIST, dataList);
            return rootObject.toString();
        } catch (JSONException exception) {
            LogUtil.e(TAG, "construct json result error.");
            return "";
        }
    }

    /**
     * The two temperature events are always cleared together, because the body branch reads items
     * of both; passing either id removes the sync records and items of both.
     */
    public final void clearSyncCache(String deviceId, int eventId) {
        if (eventId == EVENT_SKIN_NON_CONTACT_TEMPERATURE
                || eventId == EVENT_BODY_NON_CONTACT_TEMPERATURE) {
            DictionaryCache.getInstance().deleteSyncRecords(deviceId, EVENT_SKIN_NON_CONTACT_TEMPERATURE);
            DictionaryCache.InstanceHolder.instance.deleteSyncRecords(deviceId, EVENT_BODY_NON_CONTACT_TEMPERATURE);
            DataDictionaryAccess.InstanceHolder.instance
                    .clearItems(deviceId, EVENT_SKIN_NON_CONTACT_TEMPERATURE);
            DataDictionaryAccess.InstanceHolder.instance
                    .clearItems(deviceId, EVENT_BODY_NON_CONTACT_TEMPERATURE);
        } else {
            DictionaryCache.getInstance().deleteSyncRecords(deviceId, eventId);
            DataDictionaryAccess.InstanceHolder.instance.clearItems(deviceId, eventId);
        }
    }

    /**
     * Turns each in-duration item into a TemperatureData whose startTime is the timestamp
     * truncated to seconds, for example 123456789 ms becomes 123456 s, and stores it in the map
     * that matches the entry's event.
     */
    private static void pointsToTemperatureData(DataDictionaryEntry dataDictionaryInfo,
            Map<Long, TemperatureData> skinTemperatureDatas,
            Map<Long, TemperatureData> bodyTemperatureDatas, String deviceId, int eventId) {
        List<DataDictionaryItem> dataDictionaryItems = dataDictionaryInfo.dataDictionaryItems;
        // Separate skin temperature data and body temperature data.
        for (DataDictionaryItem dataDictionaryItem : dataDictionaryItems) {
            long timeSecond = dataDictionaryItem.timestamp / 1000L;
            if (!DictionaryCache.getInstance().isInDuration(deviceId, eventId, timeSecond)) {
                LogUtil.i(TAG, "time is not in duration");
                continue;
            }
            TemperatureData temperatureData = new TemperatureData();
            temperatureData.startTime = dataDictionaryItem.timestamp / 1000L;
            HashMap<Integer, Double> fieldsValueData = dataDictionaryItem.fieldsValueData;
            if (fieldsValueData != null && !fieldsValueData.isEmpty()) {
                // An item carrying both fields sets only the body value; an item with neither
                // keeps the default temperatures but is still stored.
                if (fieldsValueData.containsKey(FIELD_BODY_TEMPERATURE)) {
                    temperatureData.bodyTemperature = fieldsValueData.get(FIELD_BODY_TEMPERATURE);
                } else if (fieldsValueData.containsKey(FIELD_SKIN_TEMPERATURE)) {
                    temperatureData.skinTemperature = fieldsValueData.get(FIELD_SKIN_TEMPERATURE);
                } else {
                    LogUtil.e("TemperatureData", "is not skin or body temperature do not deal");
                }
            }

            // The target map is chosen by the entry's eventId, not by the eventId argument, which
            // only drives the duration filter.
            if (dataDictionaryInfo.eventId == EVENT_BODY_NON_CONTACT_TEMPERATURE) {
                bodyTemperatureDatas.put(timeSecond, temperatureData);
            } else {
                skinTemperatureDatas.put(timeSecond, temperatureData);
            }
        }
    }

    /**
     * A null or empty input gives an empty list. Otherwise each item inside the query duration
     * yields one record, and fields missing from fieldsValueData keep their default values.
     */
    private static List<BloodPressureData> pointsToBloodPressure(List<DataDictionaryEntry> cacheInfo,
            String deviceId, int eventId) {
        List<BloodPressureData> bloodPressureDataList = new ArrayList<>(16);
        if (CollectionUtils.isEmpty(cacheInfo)) {
            LogUtil.w(TAG, "pointsToBloodPressure dictionaryInfoList is null.");
            return bloodPressureDataList;
        }

        for (DataDictionaryEntry dataDictionaryInfo : cacheInfo) {
            List<DataDictionaryItem> dataDictionaryItems = dataDictionaryInfo.dataDictionaryItems;
            for (DataDictionaryItem dataDictionaryItem : dataDictionaryItems) {
                long timeSecond = dataDictionaryItem.timestamp / 1000L;
                if (!DictionaryCache.getInstance().isInDuration(deviceId, eventId, timeSecond)) {
                    LogUtil.i(TAG, "time is not in duration");
                    continue;
                }
                BloodPressureData bloodPressureData = new BloodPressureData();
                bloodPressureData.startTime = dataDictionaryItem.timestamp / 1000L;
                HashMap<Integer, Double> fieldsValueData = dataDictionaryItem.fieldsValueData;
                if (fieldsValueData != null && !fieldsValueData.isEmpty()) {
                    LogUtil.i(TAG, "constructBloodData fieldsValueData is not Empty.");
                    // The Doubles are truncated by intValue, so a systolic value of 120.7 becomes
                    // 120.
                    Double systolic = fieldsValueData.get(FIELD_SYSTOLIC);
                    Double diastolic = fieldsValueData.get(FIELD_DIASTOLIC);

                    // Get sphygmus data.
                    Double sphygmusTemp = fieldsValueData.get(FIELD_PULSE_RATE);
                    if (systolic != null) {
                        bloodPressureData.systolic = systolic.intValue();
                    }
                    if (diastolic != null) {
                        bloodPressureData.diastolic = diastolic.intValue();
                    }
                    if (sphygmusTemp != null) {
                        bloodPressureData.sphygmus = sphygmusTemp.intValue();
                    }
                }
                bloodPressureDataList.add(bloodPressureData);
            }
        }

        return bloodPressureDataList;
    }

    /**
     * Start begins at the current time in seconds and end at -1; each pair of length 2 lowers the
     * start and raises the end. For example, [1000, 2000] and [5000, 6000] give 1000 to 6000, gap
     * included. With no valid pair the range stays from now to -1.
     */
    public final SyncTask buildSyncTask(String deviceId, int eventId, List<long[]> timeIntersections) {
        long startTime = System.currentTimeMillis() / 1000L;
        long endTime = -1L;
        for (long[] timeIntersection : timeIntersections) {
            if (timeIntersection.length != 2) {
                LogUtil.w(TAG, "timeIntersections length no equal 2.");
                continue;
            }
            startTime = Math.min(startTime, timeIntersection[0]);
            endTime = Math.max(endTime, timeIntersection[1]);
        }
        SyncTask syncTask = new SyncTask();
        syncTask.deviceId = deviceId;
        SyncTimeRange syncTimeRange = new SyncTimeRange();
        syncTimeRange.eventId = eventId;
        syncTimeRange.start = startTime;
        syncTimeRange.end = endTime;
        syncTask.timeRange = syncTimeRange;
        syncTask.syncType = 1;
        return syncTask;
    }

    /**
     * The public static field is assigned when the holder class initialises and backs getInstance.
     */
    public static class InstanceHolder {
        public static DictionaryServiceMgr instance = new DictionaryServiceMgr();
    }
}
