/*
 * Receives raw frames from a wearable device, parses them into a TLV tree and routes each one by
 * command id. It also builds and sends the device settings that a client asks for. onDataReceived
 * turns the bytes into a TlvFather and a CallbackIndex (device id plus command id) and passes both
 * to dispatchDeviceFrame. That method answers setting acknowledgements through callbackLists,
 * forwards subscription events to the workout and dictionary managers, and drives the per-device
 * daily health sync by queuing frame tasks on the device's SyncThread and filling the shared
 * DailyHealthDataCache. Each set method validates its input, resolves the device identify string,
 * hex-encodes a TLV payload and sends it under service id 7. It then registers the caller's
 * callback under the same command id, so the device's acknowledgement for that command reaches
 * that callback. Heart rate zones go over a p2p message instead when the device reports capability
 * 54.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.devicesdk.util.CollectionUtils;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.entity.CallbackIndex;
import com.huawei.health.industry.service.entity.HeartRateZone;
import com.huawei.health.industry.service.entity.MsgHeader;
import com.huawei.health.industry.service.entity.SedentaryReminder;
import com.huawei.health.industry.service.entity.dailyhealthdata.BaseSamplePoint;
import com.huawei.health.industry.service.entity.dailyhealthdata.BloodOxygenSamplePoint;
import com.huawei.health.industry.service.entity.dailyhealthdata.FitnessSamplePoint;
import com.huawei.health.industry.service.entity.dailyhealthdata.HeartRateSamplePoint;
import com.huawei.health.industry.service.entity.workout.WorkoutCallbackIndex;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ServiceCommonUtils;
import com.huawei.health.industry.service.manager.devicemanager.UniteDeviceManager;
import com.huawei.health.industry.service.manager.servicemanager.datadictionarymgr.synctaskmanager.SyncTaskExecutor;
import com.huawei.health.industry.service.manager.servicemanager.dictionary.DictionaryCache;
import com.huawei.health.industry.service.manager.servicemanager.opendata.SyncTask;
import com.huawei.health.industry.service.manager.servicemanager.opendata.SyncThread;
import com.huawei.health.industry.service.manager.servicemanager.opendata.dailyhealth.DailyHealthDataCache;
import com.huawei.health.industry.service.manager.servicemanager.opendata.dailyhealth.DailyHealthDataSaveTask;
import com.huawei.health.industry.service.manager.servicemanager.opendata.dailyhealth.DailyHealthDataSyncCacheManager;
import com.huawei.health.industry.service.manager.servicemanager.opendata.dailyhealth.DailyHealthFrameTask;
import com.huawei.health.industry.service.manager.servicemanager.opendata.dailyhealth.DailyHealthIntensiveFrameTask;
import com.huawei.health.industry.service.manager.servicemanager.opendata.workout.WorkoutSyncManager;
import com.huawei.health.industry.service.utils.LinkageTlvUtil;
import com.huawei.health.industry.service.wearlink.engine.WearEngineMessage;
import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.hwcommonmodel.datatypes.DeviceCapability;
import com.huawei.hwcommonmodel.datatypes.Tlv;
import com.huawei.hwcommonmodel.datatypes.TlvFather;
import com.huawei.hwcommonmodel.utils.CommonUtil;
import com.huawei.unitedevice.constant.WearEngineModule;
import com.huawei.unitedevice.entity.UniteDevice;
import com.huawei.unitedevice.p2p.CapabilityUtils;
import com.huawei.wearengine.p2p.Message;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Fitness service implement
 */
public class FitnessServiceManager implements DeviceDataListener {
    /**
     * Lazily created single instance, set by getInstance under instanceLock and handed to every
     * later caller.
     */
    public static FitnessServiceManager instance;

    /**
     * Monitor that guards creation of instance; every getInstance call synchronizes on it.
     */
    public static final Object instanceLock = new Object();

    /**
     * Client callbacks keyed by CallbackIndex, which pairs a device id with a command id. Each set
     * method registers here after sending, and dispatchDeviceFrame reaches the same key when the
     * device answers with that command. Initial capacity 16.
     */
    public Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> callbackLists = new ConcurrentHashMap<>(16);

    /**
     * Per-subscriber settings under the same kind of key. The inquiry branch of command 15 reads
     * onDutyTime and offDutyTime from each value as decimal HHMM numbers, so 08:30 is stored as
     * 830 and 22:00 as 2200.
     */
    public Map<CallbackIndex, Map<String, String>> cachedSettings = new ConcurrentHashMap<>(16);

    /**
     * getInstance
     *
     * @return fitnessservicemanager fitness manager
     */
    public static FitnessServiceManager getInstance() {
        // Every call takes the lock before the null check, so two threads cannot both see null and
        // create two instances.
        synchronized (instanceLock) {
            if (instance == null) {
                synchronized (instanceLock) {
                    LogUtil.i("FitnessMgr", "getInstance()");
                    instance = new FitnessServiceManager();
                }
            }
            return instance;
        }
    }

    /**
     * Routes one parsed device frame by command id. commandId comes from the second byte of the
     * raw frame, tlvFather is its parsed TLV tree, and callbackIndex pairs that command id with
     * the sending device's id. Ids that no case lists are only logged.
     */
    public final void dispatchDeviceFrame(int commandId, TlvFather tlvFather, CallbackIndex callbackIndex) {
        List<Tlv> tlvs = tlvFather.getTlvList();
        // Several branches below stop early when this id is empty, because per-device state is
        // looked up by it.
        String deviceId = callbackIndex.getDeviceId();
        switch (commandId) {
            // Subscription inquiry from the device. The action number is read from the JSON form
            // of the top-level TLVs, converted under service id 7 and this command id.
            case 15: {
                int inquireCommand = ServiceCommonUtils.parseSubscribeAction(
                    LinkageTlvUtil.tlvToJson(7, commandId, tlvs));
                switch (inquireCommand) {
                    case 1:
                    case 2:
                    // Actions 1 to 3 are handled alike: each subscriber of this device whose duty
                    // window contains the current minute receives result code 10 with empty data.
                    case 3: {
                        LogUtil.i("FitnessMgr", "get daily exercise data");
                        if (TextUtils.isEmpty(deviceId)) {
                            LogUtil.w("FitnessMgr", "device id is empty.");
                            return;
                        }
                        // Scans every cached setting, because several CallbackIndex keys with
                        // different command ids can share one device id, and each of them is
                        // checked and notified on its own.
                        for (Map.Entry<CallbackIndex, Map<String, String>> entry : cachedSettings.entrySet()) {
                            CallbackIndex currentKey = entry.getKey();
                            Map<String, String> values = entry.getValue();
                            if (!currentKey.getDeviceId().equals(deviceId)) {
                                continue;
                            }

                            int onDuty = CommonUtil.parseIntByRadix(values.get("onDutyTime"), 10);
                            int offDuty = CommonUtil.parseIntByRadix(values.get("offDutyTime"), 10);
                            Calendar calendar = Calendar.getInstance();
                            // Current local time as HHMM. For example, 14:05 becomes 14 * 100 + 5
                            // = 1405, so it compares directly with the stored duty numbers.
                            int now = calendar.get(Calendar.HOUR_OF_DAY) * 100 + calendar.get(Calendar.MINUTE);
                            boolean isOnDuty = false;
                            // Daytime window, both ends inclusive. With on 800 and off 1800, a
                            // time of 1200 matches, while 1801 or 759 does not.
                            if (onDuty < offDuty) {
                                if (now >= onDuty && now <= offDuty) {
                                    isOnDuty = true;
                                }
                            } else if (onDuty > offDuty) {
                                if (now <= offDuty || now >= onDuty) {
                                    isOnDuty = true;
                                }
                            }

                            if (!isOnDuty) {
                                continue;
                            }

                            // Result code 10 with empty data goes to the callbacks registered
                            // under this subscriber's own key, not under the incoming frame's key.
                            ServiceCommonUtils.dispatchResult(callbackLists, currentKey, 10, "");
                        }
                        break;
                    }
                    // Action 8 serves two consumers in turn: first the workout manager's single
                    // subscription, then the dictionary manager's. The workout part never returns,
                    // so the dictionary part runs whether or not a workout query was started.
                    case 8: {
                        LogUtil.i("FitnessMgr", "get single exercise data");
                        WorkoutServiceManager workoutServiceManager = WorkoutServiceManager.getInstance();
                        LogUtil.i("WorkoutServiceMgr", "Enter notifyWorkoutUpdateEventFromWear().");
                        if (TextUtils.isEmpty(deviceId)) {
                            LogUtil.w("WorkoutServiceMgr", "A invalid device report event");
                        } else {
                            // The workout manager holds one subscription, so an event from any
                            // other device, or with no subscriber or no callback, is ignored.
                            WorkoutCallbackIndex workoutIndex = workoutServiceManager.workoutCallbackIndex;
                            if (workoutIndex == null || workoutServiceManager.serviceCallback == null) {
                                LogUtil.i("WorkoutServiceMgr", "No client subscribed workout update event.");
                            } else if (!workoutIndex.getDeviceId().equals(deviceId)) {
                                LogUtil.i("WorkoutServiceMgr", "Ignore other device event.");
                            } else {
                                WorkoutCallbackIndex dutyIndex = workoutServiceManager.workoutCallbackIndex;
                                boolean isWorkoutOnDuty = false;
                                if (dutyIndex != null) {
                                    Calendar calendar = Calendar.getInstance();
                                    int now = calendar.get(Calendar.HOUR_OF_DAY) * 100
                                        + calendar.get(Calendar.MINUTE);
                                    // Same HHMM window test as the cachedSettings loop, but with
                                    // <=. Equal start and end therefore means on duty only during
                                    // that one minute, not never.
                                    if (dutyIndex.getDutyStartHm() <= dutyIndex.getDutyEndHm()) {
                                        isWorkoutOnDuty = now >= dutyIndex.getDutyStartHm()
                                            && now <= dutyIndex.getDutyEndHm();
                                    } else {
                                        isWorkoutOnDuty = now <= dutyIndex.getDutyEndHm()
                                            || now >= dutyIndex.getDutyStartHm();
                                    }
                                }
                                if (!isWorkoutOnDuty) {
                                    LogUtil.i("WorkoutServiceMgr", "Ignore event not in duty.");
                                } else {
                                    // The fetcher and a new update callback bound to the workout
                                    // manager are passed to the query, and the query reports its
                                    // outcome through them.
                                    WorkoutDataFetcher workoutDataFetcher = workoutServiceManager.workoutDataFetcher;
                                    WorkoutUpdateCallback updateCallback =
                                        new WorkoutUpdateCallback(workoutServiceManager);
                                    if (TextUtils.isEmpty(deviceId)) {
                                        updateCallback.onResult(1, "");
                                    } else {
                                        // query the workouts of the last minute
                                        long[] queryTime = {System.currentTimeMillis() - 60000L,
                                            System.currentTimeMillis()};
                                        // The query window is in milliseconds, [now - 60000, now],
                                        // unlike the dictionary query below, which uses seconds.
                                        WorkoutSyncManager.getInstance().queryWorkoutData(deviceId, queryTime,
                                            new WorkoutDataCallback(workoutDataFetcher, updateCallback));
                                    }
                                }
                            }
                        }

                        DictionaryServiceMgr dictionaryServiceMgr = DictionaryServiceMgr.getInstance();
                        LogUtil.i("DictionaryServiceMgr", "Enter notifyBloodPressUpdateEventFromWear().");
                        if (TextUtils.isEmpty(deviceId)) {
                            LogUtil.w("DictionaryServiceMgr", "A invalid device report event");
                            return;
                        }
                        CallbackIndex subscribedIndex = null;
                        // The first subscription in iteration order whose key has this device id
                        // is used. If a device has several keys, the map's ordering decides which
                        // one is picked.
                        for (Map.Entry<CallbackIndex, Map<String, String>> entry
                            : dictionaryServiceMgr.subscribeIntervals.entrySet()) {
                            CallbackIndex currentKey = entry.getKey();
                            if (currentKey.getDeviceId().equals(deviceId)) {
                                subscribedIndex = currentKey;
                                break;
                            }
                        }
                        if (subscribedIndex == null) {
                            LogUtil.i("DictionaryServiceMgr", "No client subscribed workout update event.");
                            return;
                        }
                        // settings is the value of a key just found in the same map, so it is
                        // present here unless the map changes in between.
                        Map<String, String> settings = dictionaryServiceMgr.subscribeIntervals.get(subscribedIndex);
                        String onDutyTime = settings.get("onDutyTime");
                        String offDutyTime = settings.get("offDutyTime");
                        boolean isDictionaryOnDuty;
                        // Integer.parseInt throws NumberFormatException on null or non-numeric
                        // times. That case counts as off duty, so the event is logged and dropped
                        // instead of failing the whole frame.
                        try {
                            int onDuty = Integer.parseInt(onDutyTime);
                            int offDuty = Integer.parseInt(offDutyTime);
                            Calendar calendar = Calendar.getInstance();
                            int now = calendar.get(Calendar.HOUR_OF_DAY) * 100 + calendar.get(Calendar.MINUTE);
                            // Same inclusive HHMM test as the workout branch: on 900 and off 1700
                            // match 1300, and on 2300 and off 500 match 100.
                            if (onDuty <= offDuty) {
                                isDictionaryOnDuty = now >= onDuty && now <= offDuty;
                            } else {
                                isDictionaryOnDuty = now <= offDuty || now >= onDuty;
                            }
                        } catch (NumberFormatException e) {
                            LogUtil.e("DictionaryServiceMgr", "query time is invalid.");
                            isDictionaryOnDuty = false;
                        }
                        if (!isDictionaryOnDuty) {
                            LogUtil.i("DictionaryServiceMgr", "Ignore event not in duty.");
                            return;
                        }
                        // query time range in seconds, from one minute ago to half a minute later
                        long[] queryTime = {(System.currentTimeMillis() - 60000L) / 1000L,
                            (System.currentTimeMillis() + 30000L) / 1000L};
                        // With now = 120000 ms, the pair is {60, 150} seconds. The pair is wrapped
                        // in a list because the cache record and the sync task both take a list of
                        // ranges.
                        List<long[]> queryTimes = new ArrayList<>();
                        queryTimes.add(queryTime);
                        // Code 10002 is passed identically to the callback, the cache record and
                        // the sync task, so all three carry the same value for this query.
                        DictionarySyncCallback syncCallback =
                            new DictionarySyncCallback(dictionaryServiceMgr, deviceId, subscribedIndex, 10002);
                        // Query records are saved first, so they exist before the executor runs
                        // the task built from the same device id, code and ranges.
                        DictionaryCache.getInstance().saveQueryRecords(deviceId, queryTimes, 10002);
                        new SyncTaskExecutor().execute(
                            dictionaryServiceMgr.buildSyncTask(deviceId, 10002, queryTimes), syncCallback);
                        return;
                    }
                    default:
                        break;
                }
                break;
            }
            // Acknowledgements for the set commands this class sends (7, 19, 22, 23, 28, 29, 33,
            // 34, 36, 37) plus 9. LinkageTlvUtil answers the callback registered under the frame's
            // device and command key, with service id 7.
            case 7:
            case 9:
            case 19:
            case 22:
            case 23:
            case 28:
            case 29:
            case 33:
            case 34:
            case 36:
            case 37:
                LinkageTlvUtil.handleSetResult(callbackLists, 7, callbackIndex, tlvs);
                break;
            // Query reply whose useful TLVs sit in the first child group, not the top-level list.
            // A missing or empty group stops here without answering the callback.
            case 6: {
                if (tlvFather.getTlvFatherList() == null || tlvFather.getTlvFatherList().isEmpty()) {
                    LogUtil.e("FitnessMgr", "failed to get tlv list.");
                    return;
                }

                List<Tlv> inquiredTlvs = tlvFather.getTlvFatherList().get(0).getTlvList();
                if (inquiredTlvs == null || inquiredTlvs.isEmpty()) {
                    LogUtil.e("FitnessMgr", "failed to get tlv list.");
                    return;
                }

                String params = LinkageTlvUtil.tlvToJson(7, commandId, inquiredTlvs);
                // The result code stays 6 unless the JSON is non-empty and contains the
                // sedentaryReminderSwitch key. The JSON is passed along in both cases.
                int errorCode = 6;
                if (!TextUtils.isEmpty(params) && params.contains("sedentaryReminderSwitch")) {
                    errorCode = 0;
                } else {
                    LogUtil.e("FitnessMgr", "device returned invalid info.");
                }

                // The caller receives the code and params under the incoming frame's key; after
                // this call, a later frame with the same key is handled by whatever this helper
                // leaves registered.
                ServiceCommonUtils.dispatchAndUnregister(callbackLists, callbackIndex,
                        errorCode, params);
                break;
            }
            // Total-frame reply that starts a daily health sync round. It gives the number of data
            // frames the device holds, and one DailyHealthFrameTask is queued per frame for this
            // device's SyncThread.
            case 10: {
                FitnessMgrHelper totalHelper = FitnessMgrHelper.getInstance();
                DailyHealthDataCache currentCache =
                    DailyHealthDataSyncCacheManager.getInstance().cacheMap.get(deviceId);
                if (currentCache == null) {
                    LogUtil.e("FitnessMgrHelper", "CurrentCache is null");
                    return;
                }
                // Only the first total frame of a round is processed. The flag is set before the
                // device and thread checks, so a duplicate is dropped even when the first reply
                // later fails.
                if (currentCache.isTotalFrameReceived) {
                    LogUtil.w("FitnessMgrHelper", "Repeat Frame");
                    return;
                }
                currentCache.isTotalFrameReceived = true;
                if (TextUtils.isEmpty(deviceId)) {
                    return;
                }
                // The SyncThread for this device must already exist in
                // FitnessMgrHelper.syncThreads; nothing here creates one.
                SyncThread syncThread = totalHelper.syncThreads.get(deviceId);
                if (syncThread == null) {
                    LogUtil.w("FitnessMgrHelper", "Current device syncThread is null, must create first.");
                    return;
                }
                if (tlvFather.getTlvFatherList() != null && !tlvFather.getTlvFatherList().isEmpty()) {
                    List<Tlv> totalTlvs = tlvFather.getTlvFatherList().get(0).getTlvList();
                    if (totalTlvs != null && !totalTlvs.isEmpty()) {
                        // The thread is marked responded as soon as a non-empty child list
                        // arrives, before the count is examined.
                        syncThread.setResponded(Boolean.TRUE);
                        // The frame count is tag 2 of the first child group. A count of 0 ends the
                        // round at once; a negative count passes this check but queues nothing in
                        // the loop below.
                        int frameCount = ServiceCommonUtils.getTlvIntValue(totalTlvs, 2);
                        if (frameCount == 0) {
                            LogUtil.i("FitnessMgrHelper", "no frame data need to query.");
                            syncThread.finishSync();
                            return;
                        }
                        DailyHealthDataSyncCacheManager countManager = DailyHealthDataSyncCacheManager.getInstance();
                        boolean isCountSaved = false;
                        if (!TextUtils.isEmpty(deviceId)) {
                            DailyHealthDataCache countCache = countManager.cacheMap.get(deviceId);
                            if (countCache != null) {
                                countCache.frameCount = frameCount;
                                isCountSaved = true;
                            } else {
                                LogUtil.e("DailyHealthDataSyncCacheMgr", "current device's cache not exist.");
                            }
                        }
                        // Tasks are queued for indexes 0 to frameCount - 1. For example, a count
                        // of 3 queues frames 0, 1 and 2, each of which carries its own index.
                        if (isCountSaved) {
                            for (int index = 0; index < frameCount; index++) {
                                syncThread.addTask(new DailyHealthFrameTask(deviceId, index));
                            }
                            return;
                        }
                    }
                }
                // Reached when the reply has no child group, the group's TLV list is empty, or the
                // device's cache could not be found to store the count.
                syncThread.onSyncFailed();
                return;
            }
            // One batch of daily health frames. Each child group is a frame holding its number
            // (tag 2), start time (tag 3) and point groups. Each point group holds a minute offset
            // (tag 5), an intensity (tag 9) and a packed sample value (tag 6). Accepted samples
            // are appended to the device's DailyHealthDataCache lists. After that, the frame index
            // advances, and if the round is finished, a save task is queued.
            case 11: {
                FitnessMgrHelper frameHelper = FitnessMgrHelper.getInstance();
                if (TextUtils.isEmpty(deviceId)) {
                    return;
                }
                SyncThread syncThread = frameHelper.syncThreads.get(deviceId);
                if (syncThread == null) {
                    LogUtil.w("FitnessMgrHelper", "Current device syncThread is null, must create first.");
                    return;
                }
                // byte length of the value of each data type
                FitnessMgrHelper.dataTypeLengths.put(1, 2);
                FitnessMgrHelper.dataTypeLengths.put(2, 2);
                FitnessMgrHelper.dataTypeLengths.put(3, 2);
                FitnessMgrHelper.dataTypeLengths.put(4, 2);
                FitnessMgrHelper.dataTypeLengths.put(5, 1);
                FitnessMgrHelper.dataTypeLengths.put(6, 1);
                FitnessMgrHelper.dataTypeLengths.put(8, 1);
                FitnessMgrHelper.dataTypeLengths.put(9, 1);
                boolean isRepeatFrame = false;
                List<TlvFather> frameFathers = tlvFather.getTlvFatherList();
                if (frameFathers != null) {
                    DailyHealthDataSyncCacheManager flagManager = DailyHealthDataSyncCacheManager.getInstance();
                    LogUtil.i("DailyHealthDataSyncCacheMgr", "Enter modifyIsValidCacheFlag");
                    if (!TextUtils.isEmpty(deviceId)) {
                        DailyHealthDataCache flagCache = flagManager.cacheMap.get(deviceId);
                        // A cache whose currentFrameIndex is exactly 5 and not yet valid is
                        // flagged valid before this batch's frames are read.
                        if (flagCache != null && flagCache.currentFrameIndex == 5 && !flagCache.isValidCache) {
                            flagCache.isValidCache = true;
                        }
                    }
                    for (int frameIndex = 0; frameIndex < frameFathers.size(); frameIndex++) {
                        TlvFather frameFather = frameFathers.get(frameIndex);
                        List<Tlv> frameTlvs = frameFather.getTlvList();
                        // The time TLV is dereferenced without a null check, so every frame must
                        // carry tag 3.
                        Tlv timeTlv = ServiceCommonUtils.findTlvByTag(frameTlvs, 3);
                        int frameNumber = ServiceCommonUtils.getTlvIntValue(frameTlvs, 2);
                        long frameTime = CommonUtil.parseLongByRadix(timeTlv.getValue());
                        DailyHealthDataCache currentCache =
                            DailyHealthDataSyncCacheManager.getInstance().cacheMap.get(deviceId);
                        if (currentCache == null) {
                            LogUtil.e("FitnessMgrHelper", "CurrentCache is null");
                            break;
                        }
                        // A frame numbered below the expected index was already handled. The rest
                        // of the batch is abandoned, and the isRepeatFrame flag later skips
                        // advancing the index.
                        if (frameNumber < currentCache.currentFrameIndex) {
                            LogUtil.w("FitnessMgrHelper", "Repeat Frames");
                            isRepeatFrame = true;
                            break;
                        }
                        // A frame time of -1 is taken as unparseable. This stops the frame loop,
                        // but unlike a repeat, the index is still advanced after the loop.
                        if (frameTime == -1L) {
                            LogUtil.e("FitnessMgrHelper", "frame time invalid.");
                            break;
                        }
                        if (TextUtils.isEmpty(deviceId)) {
                            continue;
                        }
                        List<TlvFather> pointFathers = frameFather.getTlvFatherList();
                        if (pointFathers == null) {
                            LogUtil.e("FitnessMgrHelper", "tlvFathers is null.");
                            continue;
                        }
                        for (int pointIndex = 0; pointIndex < pointFathers.size(); pointIndex++) {
                            List<Tlv> pointTlvs = pointFathers.get(pointIndex).getTlvList();
                            // A missing offset or intensity, read as -1, is replaced with 0.
                            int timeOffset = ServiceCommonUtils.getTlvIntValue(pointTlvs, 5);
                            if (timeOffset == -1) {
                                timeOffset = 0;
                            }
                            int intensity = ServiceCommonUtils.getTlvIntValue(pointTlvs, 9);
                            if (intensity == -1) {
                                intensity = 0;
                            }
                            // The offset is multiplied by 60, so frame time 1000 with offset 3
                            // gives 1180, in the same unit as the query ranges it is compared
                            // with.
                            long pointTime = frameTime + timeOffset * 60L;
                            // Once one point's time counts as already synced, the remaining points
                            // of this frame are skipped, not only this one.
                            if (DailyHealthDataSyncCacheManager.getInstance().isTimeSynced(deviceId, pointTime)) {
                                break;
                            }
                            DailyHealthDataSyncCacheManager queryTimeManager =
                                DailyHealthDataSyncCacheManager.getInstance();
                            LogUtil.i("DailyHealthDataSyncCacheMgr", "Enter checkDataWithinQueryTime().");
                            // The point must fall inside one of the cache's query ranges, both
                            // ends inclusive. Ranges that are not exactly two long are skipped. A
                            // hit also marks the cache valid.
                            boolean isWithinQueryTime = false;
                            if (TextUtils.isEmpty(deviceId)) {
                                LogUtil.w("DailyHealthDataSyncCacheMgr", "Invalid device id, get cache failed.");
                            } else {
                                DailyHealthDataCache queryCache = queryTimeManager.cacheMap.get(deviceId);
                                if (queryCache != null) {
                                    List<long[]> queryTimes = queryCache.queryTimes;
                                    if (!CollectionUtils.isEmpty(queryTimes)) {
                                        for (long[] queryTime : queryTimes) {
                                            if (queryTime.length != 2) {
                                                LogUtil.w("DailyHealthDataSyncCacheMgr",
                                                    "time intersections invalid");
                                                continue;
                                            }
                                            if (pointTime >= queryTime[0] && pointTime <= queryTime[1]) {
                                                if (!queryCache.isValidCache) {
                                                    queryCache.isValidCache = true;
                                                }
                                                isWithinQueryTime = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            // Points outside every range contribute no samples, so their tag 6
                            // data is never parsed.
                            if (!isWithinQueryTime) {
                                continue;
                            }

                            // This map ends up holding at most one point per kind, keyed
                            // "fitness", "heartRate" or "spo2".
                            Map<String, BaseSamplePoint> samplePoints = new HashMap<>();
                            for (Tlv pointTlv : pointTlvs) {
                                // Only tag 6 carries sample data. If a point has several tag 6
                                // entries, each one replaces the previous result, so the last one
                                // wins.
                                if (CommonUtil.parseIntByRadix(pointTlv.getTag()) != 6) {
                                    continue;
                                }
                                String value = pointTlv.getValue();
                                Map<String, BaseSamplePoint> parsedPoints = new HashMap<>();
                                // At least one bitmap byte, two hex characters, is required.
                                // Shorter values are logged and produce an empty map.
                                if (value.length() >= 2) {
                                    int length = value.length();
                                    int bitmapStart = 0;
                                    int bitmapEnd;
                                    // bit 7 of a bitmap byte means that another bitmap byte follows
                                    while (true) {
                                        // Walks two hex characters at a time. If the first byte
                                        // has bit 7 set and the second does not, the loop stops
                                        // with bitmapEnd at 4 and a two-byte bitmap; if the first
                                        // byte lacks bit 7, bitmapEnd stays at 2.
                                        bitmapEnd = bitmapStart + 2;
                                        if (bitmapEnd > length || !CommonUtil.isSupport(
                                            HEXUtils.hexToBytes(value.substring(bitmapStart, bitmapEnd)), 7)) {
                                            break;
                                        }
                                        bitmapStart = bitmapEnd;
                                    }
                                    // The bitmap includes the chaining bytes, and data holds the
                                    // field values packed in map order right after them.
                                    byte[] bitmap = HEXUtils.hexToBytes(value.substring(0, bitmapEnd));
                                    String data = value.substring(bitmapEnd);
                                    if (!TextUtils.isEmpty(data)) {
                                        // The expected hex length is twice the byte width of each
                                        // set field. For example, bits 1 and 6 give (2 + 1) * 2 =
                                        // 6 characters. Shorter data is logged and yields no
                                        // samples; longer data is read only up to that length.
                                        int expectedLength = 0;
                                        for (Map.Entry<Integer, Integer> entry
                                            : FitnessMgrHelper.dataTypeLengths.entrySet()) {
                                            if (CommonUtil.isSupport(bitmap, entry.getKey().intValue())) {
                                                expectedLength += entry.getValue().intValue() * 2;
                                            }
                                        }
                                        if (data.length() < expectedLength) {
                                            LogUtil.w("FitnessMgrHelper",
                                                "watch or band send tlv is wrong, please check : ", value);
                                        } else {
                                            int position = 0;
                                            for (Map.Entry<Integer, Integer> entry
                                                : FitnessMgrHelper.dataTypeLengths.entrySet()) {
                                                int dataType = entry.getKey().intValue();
                                                if (!CommonUtil.isSupport(bitmap, dataType)) {
                                                    continue;
                                                }
                                                // Each field occupies width * 2 hex characters. A
                                                // two-byte field at position 0 spans characters 0 to
                                                // 4, and the next field starts at 4.
                                                int nextPosition = entry.getValue().intValue() * 2 + position;
                                                int dataValue = CommonUtil.parseIntByRadix(
                                                    data.substring(position, nextPosition));
                                                // One fitness point per sample is shared across
                                                // fields through the "fitness" key, and a new one is
                                                // made only when none is stored yet. Every set
                                                // field, types 6 and 8 included, writes intensity
                                                // and start time onto it. It is stored only for
                                                // types 1 to 4 and for a nonzero type 9.
                                                FitnessSamplePoint fitnessPoint = new FitnessSamplePoint();
                                                BaseSamplePoint cachedFitness = parsedPoints.get("fitness");
                                                if (cachedFitness instanceof FitnessSamplePoint) {
                                                    fitnessPoint = (FitnessSamplePoint) cachedFitness;
                                                }
                                                fitnessPoint.setExerciseIntensity(intensity);
                                                fitnessPoint.setStartTime(pointTime);
                                                // A type 9 heart rate of 0 is not stored on the
                                                // fitness point. Types 6 and 8 become their own
                                                // point kinds below, and type 5 is read only to
                                                // advance the position.
                                                if (dataType == 9) {
                                                    if (dataValue != 0) {
                                                        fitnessPoint.setHeartRate(dataValue);
                                                        parsedPoints.put("fitness", fitnessPoint);
                                                    }
                                                } else if (dataType == 1) {
                                                    fitnessPoint.setStep(dataValue);
                                                    parsedPoints.put("fitness", fitnessPoint);
                                                } else if (dataType == 2) {
                                                    fitnessPoint.setCalorie(dataValue);
                                                    parsedPoints.put("fitness", fitnessPoint);
                                                } else if (dataType == 3) {
                                                    fitnessPoint.setDistance(dataValue);
                                                    parsedPoints.put("fitness", fitnessPoint);
                                                } else if (dataType == 4) {
                                                    fitnessPoint.setHeight(dataValue);
                                                    parsedPoints.put("fitness", fitnessPoint);
                                                }
                                                // Heart rate and blood oxygen points are also reused
                                                // by key, so a repeated field type in one bitmap
                                                // would overwrite the value instead of adding a
                                                // point.
                                                if (dataType == 6) {
                                                    HeartRateSamplePoint heartRatePoint = new HeartRateSamplePoint();
                                                    BaseSamplePoint cachedHeartRate = parsedPoints.get("heartRate");
                                                    if (cachedHeartRate instanceof HeartRateSamplePoint) {
                                                        heartRatePoint = (HeartRateSamplePoint) cachedHeartRate;
                                                    }
                                                    heartRatePoint.setStartTime(pointTime);
                                                    heartRatePoint.setHeartRate(dataValue);
                                                    parsedPoints.put("heartRate", heartRatePoint);
                                                } else if (dataType == 8) {
                                                    BloodOxygenSamplePoint spo2Point = new BloodOxygenSamplePoint();
                                                    BaseSamplePoint cachedSpo2 = parsedPoints.get("spo2");
                                                    if (cachedSpo2 instanceof BloodOxygenSamplePoint) {
                                                        spo2Point = (BloodOxygenSamplePoint) cachedSpo2;
                                                    }
                                                    spo2Point.setStartTime(pointTime);
                                                    spo2Point.setSpo2(dataValue);
                                                    parsedPoints.put("spo2", spo2Point);
                                                }
                                                // The position advances for every set field,
                                                // including type 5, which has no branch, so the
                                                // following fields stay aligned.
                                                position = nextPosition;
                                            }
                                        }
                                    }
                                } else {
                                    LogUtil.e("FitnessMgrHelper",
                                        "value.length is less than 2, base parameter invalid.");
                                }
                                samplePoints = parsedPoints;
                            }

                            // A point whose tag 6 data yielded nothing, or which had no tag 6,
                            // adds no samples.
                            if (samplePoints.isEmpty()) {
                                continue;
                            }
                            // Each sample kind is kept only if the cache asked for that kind and
                            // the sample's start time lies in one of the cache's query ranges.
                            // Both conditions are rechecked here against the current cache.
                            for (String dataType : FitnessMgrHelper.dataTypes) {
                                BaseSamplePoint samplePoint = samplePoints.get(dataType);
                                if (samplePoint == null) {
                                    continue;
                                }
                                DailyHealthDataSyncCacheManager typeManager =
                                    DailyHealthDataSyncCacheManager.getInstance();
                                LogUtil.i("DailyHealthDataSyncCacheMgr", "Enter checkDataTypeIsNeeded().");
                                if (TextUtils.isEmpty(deviceId)) {
                                    LogUtil.w("DailyHealthDataSyncCacheMgr", "Invalid device id, cache failed.");
                                    continue;
                                }
                                DailyHealthDataCache dataCache = typeManager.cacheMap.get(deviceId);
                                if (dataCache == null) {
                                    continue;
                                }
                                LogUtil.i("DailyHealthDataCache", "Enter isDataTypeNeeded().");
                                if (!dataCache.neededDataTypes.contains(dataType)) {
                                    continue;
                                }
                                LogUtil.i("DailyHealthDataCache", "Enter cacheData().");
                                if (TextUtils.isEmpty(dataType) || CollectionUtils.isEmpty(dataCache.queryTimes)) {
                                    continue;
                                }
                                long startTime = samplePoint.getStartTime();
                                boolean isInQueryTime = false;
                                for (long[] queryTime : dataCache.queryTimes) {
                                    if (queryTime.length != 2) {
                                        LogUtil.w("DailyHealthDataCache", "time intersections invalid");
                                        continue;
                                    }
                                    if (startTime >= queryTime[0] && startTime <= queryTime[1]) {
                                        isInQueryTime = true;
                                        break;
                                    }
                                }
                                if (!isInQueryTime) {
                                    continue;
                                }
                                // Stores by kind; the instanceof checks keep a key holding a
                                // different point type out of the typed lists.
                                switch (dataType) {
                                    case "fitness":
                                        if (samplePoint instanceof FitnessSamplePoint) {
                                            dataCache.fitnessPoints.add((FitnessSamplePoint) samplePoint);
                                        }
                                        break;
                                    case "spo2":
                                        if (samplePoint instanceof BloodOxygenSamplePoint) {
                                            dataCache.spo2Points.add((BloodOxygenSamplePoint) samplePoint);
                                        }
                                        break;
                                    case "heartRate":
                                        if (samplePoint instanceof HeartRateSamplePoint) {
                                            dataCache.heartRatePoints.add((HeartRateSamplePoint) samplePoint);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                } else {
                    LogUtil.e("FitnessMgrHelper", "tlvFathers is null.");
                }
                // A repeated batch returns before advancing the index or marking the thread
                // responded.
                if (isRepeatFrame) {
                    LogUtil.w("FitnessMgrHelper", "Repeat Frames");
                    return;
                }
                DailyHealthDataSyncCacheManager indexManager = DailyHealthDataSyncCacheManager.getInstance();
                if (!TextUtils.isEmpty(deviceId)) {
                    DailyHealthDataCache indexCache = indexManager.cacheMap.get(deviceId);
                    if (indexCache != null) {
                        LogUtil.i("DailyHealthDataCache", "Enter increaseCurrentFrameIndex().");
                        // Advanced once per batch that was not a repeat, however many frames the
                        // batch held.
                        indexCache.currentFrameIndex++;
                    }
                }
                if (DailyHealthDataSyncCacheManager.getInstance().isSyncFinished(deviceId)) {
                    LogUtil.i("FitnessMgrHelper", "daily health frame data sync finished.");
                    // Under the queue lock, every queued task except the head is dropped and the
                    // head is offered back. Leftover frame tasks therefore do not run after the
                    // round ends, and the save task is added behind the head.
                    synchronized (SyncThread.QUEUE_LOCK) {
                        SyncTask headTask = syncThread.tasksQueue.peek();
                        syncThread.tasksQueue.clear();
                        if (headTask != null) {
                            boolean isOffered = syncThread.tasksQueue.offer(headTask);
                            LogUtil.i(syncThread.tag,
                                headTask.getTaskName() + " is back at the head of the TasksQueue: " + isOffered);
                        }
                    }
                    DailyHealthDataSyncCacheManager timeManager = DailyHealthDataSyncCacheManager.getInstance();
                    // A missing device id or cache gives an empty list, which leaves earliestTime
                    // at the current time in seconds.
                    List<long[]> queryTimes = TextUtils.isEmpty(deviceId) ? new ArrayList<>()
                        : timeManager.cacheMap.get(deviceId) == null ? new ArrayList<>()
                        : timeManager.cacheMap.get(deviceId).queryTimes;
                    // Earliest start among the valid ranges, capped at now. For example, ranges
                    // {500, 900} and {300, 700} give 300.
                    long earliestTime = System.currentTimeMillis() / 1000L;
                    for (long[] queryTime : queryTimes) {
                        if (queryTime.length != 2) {
                            continue;
                        }
                        earliestTime = Math.min(earliestTime, queryTime[0]);
                    }
                    DailyHealthDataSyncCacheManager finishManager = DailyHealthDataSyncCacheManager.getInstance();
                    LogUtil.i("DailyHealthDataSyncCacheMgr", "Enter setIsFinished");
                    if (!TextUtils.isEmpty(deviceId)) {
                        DailyHealthDataCache finishCache = finishManager.cacheMap.get(deviceId);
                        if (finishCache != null) {
                            // isSyncing is cleared before the save task is queued, starting from
                            // earliestTime.
                            finishCache.isSyncing = false;
                        }
                    }
                    syncThread.addTask(new DailyHealthDataSaveTask(deviceId, earliestTime));
                } else {
                    LogUtil.i("FitnessMgrHelper", "daily health frame data sync not finished.");
                }
                // Reached for both finished and unfinished batches that were not repeats.
                syncThread.setResponded(Boolean.TRUE);
                return;
            }
            // Intensive total-frame reply, handled like command 10 with two differences: the count
            // is tag 1 of the top-level list, and the thread is marked responded only after the
            // count has been stored.
            case 31: {
                FitnessMgrHelper intensiveHelper = FitnessMgrHelper.getInstance();
                LogUtil.i("FitnessMgrHelper", "processTotalIntensiveFrameData");
                DailyHealthDataCache currentCache =
                    DailyHealthDataSyncCacheManager.getInstance().cacheMap.get(deviceId);
                if (currentCache == null) {
                    LogUtil.e("FitnessMgrHelper", "CurrentCache is null");
                    return;
                }
                // Same one-shot guard as the total frame, using a separate flag, so the two kinds
                // of round are tracked independently.
                if (currentCache.isIntensiveTotalFrameReceived) {
                    LogUtil.w("FitnessMgrHelper", "Repeat IntensiveFrame");
                    return;
                }
                currentCache.isIntensiveTotalFrameReceived = true;
                if (TextUtils.isEmpty(deviceId)) {
                    return;
                }
                SyncThread syncThread = intensiveHelper.syncThreads.get(deviceId);
                if (syncThread == null) {
                    LogUtil.w("FitnessMgrHelper", "Current device syncThread is null, must create first.");
                    return;
                }
                if (tlvFather.getTlvList() != null && !tlvFather.getTlvList().isEmpty()) {
                    int intensiveFrameCount = ServiceCommonUtils.getTlvIntValue(tlvFather.getTlvList(), 1);
                    DailyHealthDataSyncCacheManager countManager = DailyHealthDataSyncCacheManager.getInstance();
                    boolean isCountSaved = false;
                    if (!TextUtils.isEmpty(deviceId)) {
                        DailyHealthDataCache countCache = countManager.cacheMap.get(deviceId);
                        if (countCache != null) {
                            countCache.intensiveFrameCount = intensiveFrameCount;
                            isCountSaved = true;
                        } else {
                            LogUtil.e("DailyHealthDataSyncCacheMgr", "current device's cache not exist.");
                        }
                    }
                    // Without a cache to hold the count, the round is failed instead of queuing
                    // tasks that would have nowhere to store results.
                    if (!isCountSaved) {
                        syncThread.onSyncFailed();
                        return;
                    }
                    syncThread.setResponded(Boolean.TRUE);
                    LogUtil.i("FitnessMgrHelper", "Intensive frameCount = ", intensiveFrameCount);
                    // A count of zero ends the round. Otherwise one DailyHealthIntensiveFrameTask
                    // is queued per index from 0 to count - 1; a negative count queues none.
                    if (intensiveFrameCount == 0) {
                        LogUtil.i("FitnessMgrHelper", "no frame data need to query.");
                        syncThread.finishSync();
                        return;
                    }
                    for (int index = 0; index < intensiveFrameCount; index++) {
                        syncThread.addTask(new DailyHealthIntensiveFrameTask(deviceId, index));
                    }
                    return;
                }
                LogUtil.w("FitnessMgrHelper", "tlvFather is null or empty");
                syncThread.onSyncFailed();
                return;
            }
            case 32:
                // Intensive frame batches are parsed by FitnessMgrHelper instead of inline.
                FitnessMgrHelper.getInstance().processIntensiveFrameData(deviceId, tlvFather);
                break;
            default:
                LogUtil.i("FitnessMgr", "unsupported commandId");
                break;
        }
    }

    /**
     * Builds the hex payload for settings that pair a switch with a threshold: tag 1, length 1,
     * switch; then, only when the switch is 1, tag 2, length 1, threshold. Switch 1 with threshold
     * 120 gives six bytes; switch 0 gives three, and the threshold is dropped.
     */
    public final String buildTlvCommand(int switchValue, int threshold) {
        StringBuilder commandBuilder = new StringBuilder(16);
        commandBuilder.append(HEXUtils.intToHex(1))
                .append(HEXUtils.intToHex(1))
                .append(HEXUtils.intToHex(switchValue));
        if (switchValue == 1) {
            commandBuilder.append(HEXUtils.intToHex(2))
                    .append(HEXUtils.intToHex(1))
                    .append(HEXUtils.intToHex(threshold));
        }
        return commandBuilder.toString();
    }

    /**
     * on data received
     *
     * @param deviceInfo deviceinfo object parsed by wear engine
     * @param data device data
     */
    @Override
    public void onDataReceived(DeviceInfo deviceInfo, byte[] data) {
        LogUtil.i("FitnessMgr", "onDataReceived");
        // data is dereferenced without a null check. At least four bytes are required before the
        // command byte is read.
        if (deviceInfo == null || data.length < 4) {
            LogUtil.e("FitnessMgr", "device info or data info invalid.");
            return;
        }

        // The second byte is the command id. As a signed byte, values above 127 come out negative
        // and fall to the default branch.
        int commandId = data[1];
        String deviceId = deviceInfo.getWearEngineDeviceId();
        // The key pairs device and command, matching the keys registered by the set methods, so an
        // acknowledgement can reach its caller.
        CallbackIndex callbackIndex = new CallbackIndex(deviceId, commandId);
        TlvFather tlvFather = LinkageTlvUtil.parseTlvFather(callbackIndex, data, callbackLists, true);
        dispatchDeviceFrame(commandId, tlvFather, callbackIndex);
    }

    /**
     * set heart rate interval
     *
     * @param deviceId device id
     * @param zone configurations
     * @param callback callback
     * @return result
     */
    public boolean setHeartRateInterval(String deviceId, HeartRateZone zone,
        IServiceCallback callback) throws RemoteException {
        LogUtil.i("FitnessMgr", "setHeartRateInterval");
        // A true result means the device id or callback was rejected, and the method stops with
        // false.
        if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
            LogUtil.e("FitnessMgr", "device id or callback invalid.");
            return false;
        }

        // A null zone, or one that fails its own validity check, gets result code 2.
        if (zone == null || !zone.isHeartRateZoneValid()) {
            LogUtil.e("FitnessMgr", "heart rate interval is invalid");
            callback.onResult(2, "");
            return false;
        }

        // Both the identify string used for sending and the UniteDevice used for capability checks
        // must exist; otherwise result code 7 is returned.
        String deviceIdentify = UniteDeviceManager.getInstance().getIdentify2(deviceId);
        UniteDevice uniteDevice = UniteDeviceManager.getInstance().uniteDeviceMap.get(deviceId);
        if (TextUtils.isEmpty(deviceIdentify) || uniteDevice == null) {
            LogUtil.e("FitnessMgr", "failed to get device info by device id.");
            callback.onResult(7, "");
            return false;
        }

        // Capability 54 selects the p2p route. Without it, or when that route sets isSentByP2p to
        // false, the command route below is used.
        if (CapabilityUtils.checkSupportCapability(uniteDevice, 54)) {
            LogUtil.i("FitnessMgr", "set heart rate interval by p2p.");
            P2pMsgManager p2pMsgManager = P2pMsgManager.getInstance();
            boolean isSentByP2p;
            if (!zone.isHeartRateZoneValid()) {
                LogUtil.e("P2pMsgMgr", "heart rate interval is invalid");
                callback.onResult(2, "");
                isSentByP2p = false;
            } else {
                int messageId;
                synchronized (p2pMsgManager) {
                    // Message ids cycle from 1 to 9999 and then 0: after 9999, the pre-increment
                    // gives 10000 and the modulo wraps it to 0. The update runs under the
                    // manager's monitor, so concurrent senders get different ids.
                    messageId = ++p2pMsgManager.messageId % 10000;
                    p2pMsgManager.messageId = messageId;
                }
                // The payload is a chain of tag, length 1, value triples for tags 2 to 11, plus
                // tag 18 with value 0. That is 11 triples, 33 bytes, in a different order from
                // buildHeartRateZoneTlv, with no tag 12 and no outer 129 wrapper.
                String zoneTlv = HEXUtils.intToHex(2) + HEXUtils.intToHex(1)
                        + HEXUtils.intToHex(zone.getFitnessThreshold());
                zoneTlv = zoneTlv + HEXUtils.intToHex(3) + HEXUtils.intToHex(1)
                        + HEXUtils.intToHex(zone.getWarmUpThreshold());
                zoneTlv = zoneTlv + HEXUtils.intToHex(4) + HEXUtils.intToHex(1)
                        + HEXUtils.intToHex(zone.getFatBurnThreshold());
                zoneTlv = zoneTlv + HEXUtils.intToHex(5) + HEXUtils.intToHex(1)
                        + HEXUtils.intToHex(zone.getAerobicThreshold());
                zoneTlv = zoneTlv + HEXUtils.intToHex(6) + HEXUtils.intToHex(1)
                        + HEXUtils.intToHex(zone.getAnaerobicThreshold());
                zoneTlv = zoneTlv + HEXUtils.intToHex(7) + HEXUtils.intToHex(1)
                        + HEXUtils.intToHex(zone.getMaximumThreshold());
                zoneTlv = zoneTlv + HEXUtils.intToHex(8) + HEXUtils.intToHex(1)
                        + HEXUtils.intToHex(zone.getHrWarnSwitch());
                zoneTlv = zoneTlv + HEXUtils.intToHex(9) + HEXUtils.intToHex(1)
                        + HEXUtils.intToHex(zone.getHrWarnMax());
                zoneTlv = zoneTlv + HEXUtils.intToHex(10) + HEXUtils.intToHex(1)
                        + HEXUtils.intToHex(zone.getHrClassifyMethod());
                zoneTlv = zoneTlv + HEXUtils.intToHex(11) + HEXUtils.intToHex(1)
                        + HEXUtils.intToHex(zone.getHrMaxValue());
                zoneTlv = zoneTlv + HEXUtils.intToHex(18) + HEXUtils.intToHex(1) + HEXUtils.intToHex(0);
                LogUtil.i("P2pMsgMgr", "heart rate zone tlv str is: ", zoneTlv);
                byte[] tlvBytes = HEXUtils.hexToBytes(zoneTlv);
                MsgHeader.Builder headerBuilder = new MsgHeader.Builder();
                // The header carries business type 2, version 1, the message id and the payload
                // length. The buffer sized by getTotalLength must hold the header bytes plus these
                // payload bytes, or the second put overflows.
                headerBuilder.setBusinessType(2).setDataLength(tlvBytes.length).setVersion(1).setMessageId(messageId);
                MsgHeader header = headerBuilder.builder();
                ByteBuffer buffer = ByteBuffer.allocate(header.getTotalLength());
                buffer.put(header.getByte());
                buffer.put(tlvBytes);
                ((Buffer) buffer).flip();
                Message.Builder messageBuilder = new Message.Builder();
                messageBuilder.setPayload(buffer.array());
                Message message = messageBuilder.build();
                WearEngineMessage wearEngineMessage = new WearEngineMessage();
                wearEngineMessage.module = WearEngineModule.MOTION_TRACK_MODULE;
                wearEngineMessage.packageName = "hw.watch.health.p2p";
                wearEngineMessage.appType = "SystemApp";
                wearEngineMessage.message = message;
                // The receiver is built with the same business type, message id, device and
                // callback, and is stored before the message is sent, so it is already in place
                // when a reply arrives.
                P2pMsgManager.DataReceiver dataReceiver =
                    new P2pMsgManager.DataReceiver(2, messageId, deviceId, callback);
                int businessType = dataReceiver.businessType;
                // The set for a business type is created on first use under RECEIVER_LOCK, so two
                // threads cannot both create it and lose a receiver.
                synchronized (P2pMsgManager.RECEIVER_LOCK) {
                    if (!P2pMsgManager.mDataReceiverMap.containsKey(businessType)) {
                        P2pMsgManager.mDataReceiverMap.put(businessType, new HashSet<>(16));
                    }
                    P2pMsgManager.mDataReceiverMap.get(businessType).add(dataReceiver);
                }
                LogUtil.i("P2pMsgMgr", "mDataReceiverMap size:", P2pMsgManager.mDataReceiverMap.size(),
                    " businessType:", businessType);
                p2pMsgManager.sendMessage(deviceId, wearEngineMessage, callback, false);
                isSentByP2p = true;
            }
            if (isSentByP2p) {
                LogUtil.i("FitnessMgr", "set heart rate interval by p2p finish.");
                return true;
            }
        }

        // Command route fallback. The callback key starts on command 33 and is switched to 19 when
        // the base payload is sent, so it always matches the command actually sent.
        CallbackIndex callbackIndex = new CallbackIndex(deviceId, 33);
        DeviceCapability deviceCapability =
            uniteDevice.getCapability().getCompatibleCapacity();
        // Devices reporting the HRR heart rate capability get the extended payload with tags 13 to
        // 17 on command 33. All others, including those with no compatible capability object, get
        // the base payload on command 19.
        if (deviceCapability != null && deviceCapability.getIsSupportHrrHeartRateCapability()) {
            byte[] sendData = buildHeartRateZoneTlv(zone, true);
            ServiceCommonUtils
                .sendCommand(sendData, deviceIdentify, 7, 33);
        } else {
            byte[] sendData = buildHeartRateZoneTlv(zone, false);
            ServiceCommonUtils.sendCommand(sendData, deviceIdentify,
                    7, 19);
            callbackIndex.setCommandId(19);
        }

        // Registered after sending. The acknowledgement for 19 or 33 is answered through
        // handleSetResult in dispatchDeviceFrame.
        ServiceCommonUtils.registerCallback(callbackLists, callbackIndex, callback);
        return true;
    }

    /**
     * set trusleep switch
     *
     * @param deviceId device id
     * @param switchValue switch value
     * @param callback callback
     * @return result
     */
    public boolean setTruSleepSwitch(String deviceId, int switchValue,
        IServiceCallback callback) throws RemoteException {
        LogUtil.i("FitnessMgr", "setTruSleepSwitch");
        // checkSwitchAndDevice returns true when the device id, callback or switch value is
        // rejected, and the method then returns false.
        if (ServiceCommonUtils.checkSwitchAndDevice(deviceId, callback, switchValue)) {
            LogUtil.e("FitnessMgr", "parameters invalid");
            return false;
        }

        String deviceIdentify = UniteDeviceManager.getInstance().getIdentify2(deviceId);
        // An unknown device gets result code 7 and nothing is sent.
        if (TextUtils.isEmpty(deviceIdentify)) {
            callback.onResult(7, "");
            return false;
        }

        // A single triple, tag 1, length 1, switch value, sent as command 22. The callback is
        // keyed by command 22 so the acknowledgement reaches it.
        String newCommand = HEXUtils.intToHex(1) + HEXUtils.intToHex(1) + HEXUtils.intToHex(switchValue);
        byte[] info = HEXUtils.hexToBytes(newCommand);
        ServiceCommonUtils.sendCommand(info, deviceIdentify, 7,
            22);
        CallbackIndex callbackIndex = new CallbackIndex(deviceId, 22);
        ServiceCommonUtils.registerCallback(callbackLists, callbackIndex, callback);
        return true;
    }

    /**
     * set blood oxygen alarm switch
     *
     * @param deviceId device id
     * @param switchValue switch value
     * @param threshold threshold
     * @param callback callback
     * @return result
     */
    public boolean setBloodOxygenAlarm(String deviceId, int switchValue, int threshold,
        IServiceCallback callback) throws RemoteException {
        LogUtil.i("FitnessMgr", "setBloodOxygenAlarm");
        if (ServiceCommonUtils.checkSwitchAndDevice(deviceId, callback, switchValue)) {
            LogUtil.e("FitnessMgr", "parameters invalid");
            return false;
        }

        // The threshold is range-checked only when turning the alarm on: 75 to 90 inclusive, so 74
        // or 91 gets result code 2. When off, the threshold is ignored and not sent.
        if (switchValue == 1 && (threshold < 75
            || threshold > 90)) {
            LogUtil.e("FitnessMgr", "parameters invalid");
            callback.onResult(2, "");
            return false;
        }

        String deviceIdentify = UniteDeviceManager.getInstance().getIdentify2(deviceId);
        if (TextUtils.isEmpty(deviceIdentify)) {
            callback.onResult(7, "");
            return false;
        }

        // Same layout as buildTlvCommand, written inline. Switch 1 with threshold 80 gives two
        // triples; switch 0 gives one.
        StringBuilder commandBuilder = new StringBuilder();
        commandBuilder.append(HEXUtils.intToHex(1))
                .append(HEXUtils.intToHex(1))
                .append(HEXUtils.intToHex(switchValue));
        if (switchValue == 1) {
            commandBuilder.append(HEXUtils.intToHex(2))
                    .append(HEXUtils.intToHex(1))
                    .append(HEXUtils.intToHex(threshold));
        }
        byte[] info = HEXUtils.hexToBytes(commandBuilder.toString());
        // Sent as command 37, and the callback is registered under the same command so the
        // acknowledgement case can answer it.
        ServiceCommonUtils.sendCommand(info, deviceIdentify, 7,
            37);
        CallbackIndex callbackIndex = new CallbackIndex(deviceId,
            37);
        ServiceCommonUtils.registerCallback(callbackLists, callbackIndex, callback);
        return true;
    }

    /**
     * set blood oxygen switch
     *
     * @param deviceId device id
     * @param switchValue switch value
     * @param callback callback
     * @return result
     */
    public boolean setBloodOxygenSwitch(String deviceId, int switchValue,
            IServiceCallback callback) throws RemoteException {
        LogUtil.i("FitnessMgr", "setBloodOxygenSwitch");
        if (ServiceCommonUtils.checkSwitchAndDevice(deviceId, callback, switchValue)) {
            LogUtil.e("FitnessMgr", "parameters invalid");
            return false;
        }

        String deviceIdentify = UniteDeviceManager.getInstance().getIdentify2(deviceId);
        if (TextUtils.isEmpty(deviceIdentify)) {
            callback.onResult(7, "");
            return false;
        }

        // Switch-only payload of three bytes, sent and registered as command 36.
        StringBuilder commandBuilder = new StringBuilder();
        commandBuilder.append(HEXUtils.intToHex(1))
                .append(HEXUtils.intToHex(1))
                .append(HEXUtils.intToHex(switchValue));

        byte[] info = HEXUtils.hexToBytes(commandBuilder.toString());
        ServiceCommonUtils.sendCommand(info, deviceIdentify, 7,
            36);
        CallbackIndex callbackIndex = new CallbackIndex(deviceId,
            36);
        ServiceCommonUtils.registerCallback(callbackLists, callbackIndex, callback);
        return true;
    }

    /**
     * set intelligent measure heart rate switch
     *
     * @param deviceId device id
     * @param switchValue switch value
     * @param callback callback
     * @return result
     */
    public boolean setIntelligentMeasureHeartRate(String deviceId, int switchValue,
        IServiceCallback callback) throws RemoteException {
        LogUtil.i("FitnessMgr", "setIntelligentMeasureHeartRate");
        if (ServiceCommonUtils.checkSwitchAndDevice(deviceId, callback, switchValue)) {
            LogUtil.e("FitnessMgr", "parameters invalid");
            return false;
        }

        String deviceIdentify = UniteDeviceManager.getInstance().getIdentify2(deviceId);
        if (TextUtils.isEmpty(deviceIdentify)) {
            callback.onResult(7, "");
            return false;
        }

        // Switch-only payload of three bytes, sent and registered as command 23.
        StringBuilder commandBuilder = new StringBuilder();
        commandBuilder.append(HEXUtils.intToHex(1))
                .append(HEXUtils.intToHex(1))
                .append(HEXUtils.intToHex(switchValue));
        byte[] sendData = HEXUtils.hexToBytes(commandBuilder.toString());
        ServiceCommonUtils.sendCommand(sendData, deviceIdentify, 7,
            23);
        CallbackIndex callbackIndex = new CallbackIndex(deviceId,
            23);
        ServiceCommonUtils.registerCallback(callbackLists, callbackIndex, callback);
        return true;
    }

    /**
     * set static heart rate raise alarm
     *
     * @param deviceId device id
     * @param switchValue switch value
     * @param threshold threshold
     * @param callback callback
     * @return result
     */
    public boolean setStaticHeartRateRaiseAlarm(String deviceId, int switchValue, int threshold,
        IServiceCallback callback) throws RemoteException {
        LogUtil.i("FitnessMgr", "setStaticHeartRateRaiseAlarm");
        if (ServiceCommonUtils.checkSwitchAndDevice(deviceId, callback, switchValue)) {
            LogUtil.e("FitnessMgr", "parameters invalid");
            return false;
        }

        // When on, the threshold must be 100 to 150 inclusive; 99 or 151 gets result code 2. When
        // off, any threshold passes and none is sent.
        if (switchValue == 1 && (threshold < 100
            || threshold > 150)) {
            LogUtil.e("FitnessMgr", "parameters invalid");
            callback.onResult(2, "");
            return false;
        }

        String deviceIdentify = UniteDeviceManager.getInstance().getIdentify2(deviceId);
        if (TextUtils.isEmpty(deviceIdentify)) {
            callback.onResult(7, "");
            return false;
        }
        // buildTlvCommand appends tag 2 only for switch value 1, matching the range check above.
        String newCommand = buildTlvCommand(switchValue, threshold);
        byte[] newInfo = HEXUtils.hexToBytes(newCommand);
        // Sent and registered as command 29.
        ServiceCommonUtils.sendCommand(newInfo, deviceIdentify, 7,
            29);
        CallbackIndex callbackIndex = new CallbackIndex(deviceId,
            29);
        ServiceCommonUtils.registerCallback(callbackLists, callbackIndex, callback);
        return true;
    }

    /**
     * set statice heart rate down alarm
     *
     * @param deviceId device id
     * @param switchValue switch value
     * @param threshold threshold
     * @param callback callback
     * @return result
     */
    public boolean setStaticHeartRateDownAlarm(String deviceId, int switchValue, int threshold,
        IServiceCallback callback) throws RemoteException {
        LogUtil.i("FitnessMgr", "setStaticHeartRateDownAlarm");
        if (ServiceCommonUtils.checkSwitchAndDevice(deviceId, callback, switchValue)) {
            LogUtil.e("FitnessMgr", "parameters invalid");
            return false;
        }

        // When on, the threshold must be 40 to 50 inclusive; 39 or 51 gets result code 2. When
        // off, it is not checked or sent.
        if (switchValue == 1 && (threshold < 40
            || threshold > 50)) {
            LogUtil.e("FitnessMgr", "parameters invalid");
            callback.onResult(2, "");
            return false;
        }

        String deviceIdentify = UniteDeviceManager.getInstance().getIdentify2(deviceId);
        if (TextUtils.isEmpty(deviceIdentify)) {
            callback.onResult(7, "");
            return false;
        }
        String newCommand = buildTlvCommand(switchValue, threshold);
        byte[] newInfo = HEXUtils.hexToBytes(newCommand);
        // Sent and registered as command 34.
        ServiceCommonUtils.sendCommand(newInfo, deviceIdentify, 7,
            34);
        CallbackIndex callbackIndex = new CallbackIndex(deviceId, 34);
        ServiceCommonUtils.registerCallback(callbackLists, callbackIndex, callback);
        return true;
    }

    /**
     * set auto measure heart rate in a period.
     *
     * @param deviceId device id
     * @param switchValue switch value
     * @param callback callback
     * @return result
     */
    public boolean setRealTimeMeasureHeartRate(String deviceId, int switchValue,
        IServiceCallback callback) throws RemoteException {
        LogUtil.i("FitnessMgr", "setRealTimeMeasureHeartRate");
        if (ServiceCommonUtils.checkSwitchAndDevice(deviceId, callback, switchValue)) {
            LogUtil.e("FitnessMgr", "parameters invalid");
            return false;
        }

        String deviceIdentify = UniteDeviceManager.getInstance().getIdentify2(deviceId);
        if (TextUtils.isEmpty(deviceIdentify)) {
            callback.onResult(7, "");
            return false;
        }

        // Switch-only payload of three bytes, sent and registered as command 28.
        StringBuilder commandBuilder = new StringBuilder();
        commandBuilder.append(HEXUtils.intToHex(1))
                .append(HEXUtils.intToHex(1))
                .append(HEXUtils.intToHex(switchValue));
        byte[] newInfo = HEXUtils.hexToBytes(commandBuilder.toString());
        ServiceCommonUtils
            .sendCommand(newInfo, deviceIdentify, 7,
                28);
        CallbackIndex callbackIndex = new CallbackIndex(deviceId,
            28);
        ServiceCommonUtils.registerCallback(callbackLists, callbackIndex, callback);
        return true;
    }

    /**
     * Builds the command-route heart rate zone payload: eleven tag, length 1, value triples (tags
     * 8, 9, 2 to 7, 11, 10, 12). When extendTlv is set, tags 13 to 17 follow, repeating the five
     * thresholds from fitness to anaerobic. The whole payload is wrapped in tag 129 and its
     * content length.
     */
    public final byte[] buildHeartRateZoneTlv(HeartRateZone zone, boolean extendTlv) {
        StringBuilder builder = new StringBuilder();
        builder.append(HEXUtils.intToHex(8))
                .append(HEXUtils.intToHex(1))
                .append(HEXUtils.intToHex(zone.getHrWarnSwitch()));
        builder.append(HEXUtils.intToHex(9))
                .append(HEXUtils.intToHex(1))
                .append(HEXUtils.intToHex(zone.getHrWarnMax()));

        builder.append(HEXUtils.intToHex(2))
                .append(HEXUtils.intToHex(1))
                .append(HEXUtils.intToHex(zone.getFitnessThreshold()));
        builder.append(HEXUtils.intToHex(3))
                .append(HEXUtils.intToHex(1))
                .append(HEXUtils.intToHex(zone.getWarmUpThreshold()));
        builder.append(HEXUtils.intToHex(4))
                .append(HEXUtils.intToHex(1))
                .append(HEXUtils.intToHex(zone.getFatBurnThreshold()));
        builder.append(HEXUtils.intToHex(5))
                .append(HEXUtils.intToHex(1))
                .append(HEXUtils.intToHex(zone.getAerobicThreshold()));
        builder.append(HEXUtils.intToHex(6))
                .append(HEXUtils.intToHex(1))
                .append(HEXUtils.intToHex(zone.getAnaerobicThreshold()));
        builder.append(HEXUtils.intToHex(7))
                .append(HEXUtils.intToHex(1))
                .append(HEXUtils.intToHex(zone.getMaximumThreshold()));

        builder.append(HEXUtils.intToHex(11))
                .append(HEXUtils.intToHex(1))
                .append(HEXUtils.intToHex(zone.getHrMaxValue()));
        builder.append(HEXUtils.intToHex(10))
                .append(HEXUtils.intToHex(1))
                .append(HEXUtils.intToHex(zone.getHrClassifyMethod()));
        builder.append(HEXUtils.intToHex(12))
                .append(HEXUtils.intToHex(1))
                .append(HEXUtils.intToHex(zone.getHrRestValue()));

        // The extension adds five triples, 15 bytes, with the same values as tags 2 to 6.
        if (extendTlv) {
            builder.append(HEXUtils.intToHex(13))
                    .append(HEXUtils.intToHex(1))
                    .append(HEXUtils.intToHex(zone.getFitnessThreshold()));
            builder.append(HEXUtils.intToHex(14))
                    .append(HEXUtils.intToHex(1))
                    .append(HEXUtils.intToHex(zone.getWarmUpThreshold()));
            builder.append(HEXUtils.intToHex(15))
                    .append(HEXUtils.intToHex(1))
                    .append(HEXUtils.intToHex(zone.getFatBurnThreshold()));
            builder.append(HEXUtils.intToHex(16))
                    .append(HEXUtils.intToHex(1))
                    .append(HEXUtils.intToHex(zone.getAerobicThreshold()));
            builder.append(HEXUtils.intToHex(17))
                    .append(HEXUtils.intToHex(1))
                    .append(HEXUtils.intToHex(zone.getAnaerobicThreshold()));
        }

        // The length is counted in bytes as half the hex length: 11 triples give 33 bytes, and 16
        // with the extension give 48. It is inserted at the front after the content is complete,
        // so it covers only the content and not the tag and length themselves.
        builder.insert(0, HEXUtils.intToHex(129) + HEXUtils.getTotalLengthHex(builder.length() / 2));
        String command = builder.toString();
        LogUtil.i("FitnessMgr", "tlv info is ", command);
        return HEXUtils.hexToBytes(command);
    }

    /**
     * set sedentary reminder
     *
     * @param deviceId device id
     * @param switchValue switch value
     * @param callback callback
     * @return result
     */
    public boolean setSedentaryReminder(String deviceId, int switchValue,
        IServiceCallback callback) throws RemoteException {
        LogUtil.i("FitnessMgr", "setSedentaryReminder");
        if (ServiceCommonUtils.checkSwitchAndDevice(deviceId, callback, switchValue)) {
            LogUtil.e("FitnessMgr", "parameters invalid");
            return false;
        }

        // Only the enable flag comes from the caller; interval, start, end and cycle are whatever
        // a new SedentaryReminder holds.
        SedentaryReminder sedentaryReminder = new SedentaryReminder();
        sedentaryReminder.setReminderEnable(switchValue);

        String deviceIdentify = UniteDeviceManager.getInstance().getIdentify2(deviceId);
        if (TextUtils.isEmpty(deviceIdentify)) {
            callback.onResult(7, "");
            return false;
        }

        StringBuilder builder = new StringBuilder();
        // Tag 129 is followed by a fixed content length of 17 bytes: three 3-byte triples (tags 2,
        // 3, 6) plus two 4-byte entries (tags 4 and 5) make 9 + 8 = 17. Adding or widening a field
        // means updating this number.
        builder.append(HEXUtils.intToHex(129));
        builder.append(HEXUtils.intToHex(17));

        builder.append(HEXUtils.intToHex(2))
               .append(HEXUtils.intToHex(1))
               .append(HEXUtils.intToHex(sedentaryReminder.getReminderEnable()));
        builder.append(HEXUtils.intToHex(3))
               .append(HEXUtils.intToHex(1))
               .append(HEXUtils.intToHex(sedentaryReminder.getReminderInterval()));

        // Tags 4 and 5 carry length 2, so their values are written as two bytes each instead of
        // one.
        builder.append(HEXUtils.intToHex(4))
               .append(HEXUtils.intToHex(2));
        int start = sedentaryReminder.getReminderStart();
        // Two-byte big-endian value. Start 2590 becomes high byte 10 and low byte 30, since 10 *
        // 256 + 30 = 2590; anything above 65535 loses its upper bits.
        builder.append(HEXUtils.intToHex((start >> 8) & 0xff))
               .append(HEXUtils.intToHex(start & 0xff));
        builder.append(HEXUtils.intToHex(5))
               .append(HEXUtils.intToHex(2));
        int end = sedentaryReminder.getReminderEnd();
        builder.append(HEXUtils.intToHex((end >> 8) & 0xff))
               .append(HEXUtils.intToHex(end & 0xff));

        builder.append(HEXUtils.intToHex(6))
               .append(HEXUtils.intToHex(1))
               .append(HEXUtils.intToHex(sedentaryReminder.getReminderCycle()));
        String command = builder.toString();

        LogUtil.i("FitnessMgr", "tlv_info_is ", command);
        byte[] info = HEXUtils.hexToBytes(command);
        // Sent as command 7, which is also the callback key and one of the acknowledgement cases
        // in dispatchDeviceFrame.
        ServiceCommonUtils.sendCommand(info, deviceIdentify,
            7, 7);
        CallbackIndex callbackIndex = new CallbackIndex(deviceId, 7);
        ServiceCommonUtils.registerCallback(callbackLists, callbackIndex, callback);
        return true;
    }
}
