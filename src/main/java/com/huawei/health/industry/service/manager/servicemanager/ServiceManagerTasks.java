/*
 * Routes JSON requests from remote clients to the health-device managers and answers each one
 * through an IServiceCallback with a result code and a JSON string. onWearRequest reads deviceId
 * and requestInfo and checks the device. It then dispatches by apiName to subscribe, unsubscribe,
 * query, set, send or factoryReset, and parseReqInfoMap flattens each nested JSON layer into a
 * string map. Subscriptions and device commands leave the client callback in the managers' shared
 * callback maps, keyed by CallbackIndex, where later device replies find it. set wraps the client
 * callback so that a success releases a one-shot CountDownLatch; each setter waits up to five
 * seconds on it before writing the accepted value to InfoStorageManager, which the query methods
 * read back.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.content.SharedPreferences;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import com.huawei.devicesdk.util.CollectionUtils;
import com.huawei.health.industry.service.api.TaskManagerApi;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.entity.CallbackIndex;
import com.huawei.health.industry.service.entity.DeviceCommand;
import com.huawei.health.industry.service.entity.HeartRateZone;
import com.huawei.health.industry.service.entity.LinkageOperation;
import com.huawei.health.industry.service.entity.NotificationParcel;
import com.huawei.health.industry.service.entity.P2pFileInfo;
import com.huawei.health.industry.service.entity.UserBasicInfo;
import com.huawei.health.industry.service.entity.sensor.Sensor;
import com.huawei.health.industry.service.entity.workout.WorkoutCallbackIndex;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ServiceCommonUtils;
import com.huawei.health.industry.service.manager.devicemanager.UniteDeviceManager;
import com.huawei.health.industry.service.manager.servicemanager.engine.EngineRequest;
import com.huawei.health.industry.service.manager.servicemanager.engine.SensorCoreManager;
import com.huawei.health.industry.service.manager.servicemanager.engine.SensorReadCallback;
import com.huawei.health.industry.service.manager.servicemanager.engine.SensorStopCallback;
import com.huawei.health.industry.service.manager.servicemanager.opendata.SyncThread;
import com.huawei.health.industry.service.manager.servicemanager.opendata.dailyhealth.DailyHealthSyncManager;
import com.huawei.health.industry.service.manager.servicemanager.opendata.dailyhealth.DailyHealthSyncTask;
import com.huawei.health.industry.service.manager.servicemanager.opendata.workout.WorkoutSyncManager;
import com.huawei.health.industry.service.utils.ContextUtil;
import com.huawei.health.industry.service.utils.DeviceCapabilityUtil;
import com.huawei.health.industry.service.utils.WorkoutTypeConverter;
import com.huawei.health.industry.service.utils.WorkoutTypeNameUtil;
import com.huawei.health.industry.service.wearlink.WearLinkManager;
import com.huawei.health.industry.service.wearlink.core.FileTransferTask;
import com.huawei.health.industry.service.wearlink.core.WearLinkEngine;
import com.huawei.health.industry.service.wearlink.engine.P2pRequestInfo;
import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.hwcommonmodel.utils.CommonUtil;
import com.huawei.unitedevice.entity.UniteDevice;
import com.huawei.unitedevice.hwcommonfilemgr.entity.CommonFileInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dispatches client requests (subscribe, unsubscribe, query, set, send, factory reset) to the device managers.
 */
public class ServiceManagerTasks implements TaskManagerApi {
    private static final String TAG = "ServiceManagerTasksMgr";

    /**
     * Milliseconds a setter blocks on its latch waiting for a success result. Values are persisted
     * only when the success arrives inside this window. A success that comes later still reaches
     * the client through the wrapped callback, but nothing is stored for it.
     */
    private static final long COMMAND_BACK_TIMEOUT = 5000L;

    /**
     * Largest character count allowed for one trust-list package name, measured before trimming. A
     * single longer item fails the whole request with code 2 and nothing is saved.
     */
    private static final int MAX_TRUST_LIST_ITEM_SIZE = 255;

    /**
     * Largest number of distinct entries allowed in the trust list, counted after duplicates and
     * trimmed copies collapse in the HashSet.
     */
    private static final int MAX_TRUST_LIST_SIZE = 255;

    /**
     * dateOfBirth must be exactly this many characters long, for example "19900115";
     * constructUserInfo returns null for any other length, shorter or longer.
     */
    private static final int MAX_BIRTHDAY_LENGTH = 8;

    /**
     * Query items answered by processStatusQuerying. query checks this list before
     * switchQueryItems, and every entry here has its own case in processStatusQuerying.
     */
    public final List<String> statusQueryItems = new ArrayList<>();

    /**
     * Switch items: query sends them to processSwitchQuerying and set sends them to
     * processSwitchSetting. A key added here therefore needs a case in processSwitchQuerying and
     * in setSetting, or it reaches their empty default branches and the client gets no result.
     */
    public final List<String> switchQueryItems = new ArrayList<>();

    /**
     * Fills the two routing lists once per instance. Both lists are public and mutable, so any
     * later change to them alters how query and set route items.
     */
    public ServiceManagerTasks() {
        statusQueryItems.add("wearStatus");
        statusQueryItems.add("sleepStatus");
        statusQueryItems.add("batteryLevel");
        statusQueryItems.add("chargeStatus");
        statusQueryItems.add("exerciseStatus");

        switchQueryItems.add("TRUSleepSwitch");
        switchQueryItems.add("bloodOxygenSwitch");
        switchQueryItems.add("notificationPushSwitch");
        switchQueryItems.add("BTLostReminderSwitch");
        switchQueryItems.add("autoLightScreen");
        switchQueryItems.add("sedentaryReminderSwitch");
        switchQueryItems.add("continueMeasureHeartRateSwitch");
    }

    /**
     * Entry point for every client call. params must be a JSON object with deviceId and
     * requestInfo; if the parse fails or either key is missing, the client gets code 2 before
     * anything else runs. When checkDeviceAndNotifyRemote returns true, this method only logs and
     * returns. An empty apiName, or one not listed below, gets code 6, and each handler sends its
     * own results.
     */
    @Override
    public void onWearRequest(final String apiName, final String params,
        final IServiceCallback callback) throws RemoteException {
        String deviceId;
        String requestInfo;
        try {
            JSONObject jsonParams = new JSONObject(params);
            deviceId = jsonParams.getString("deviceId");
            requestInfo = jsonParams.getString("requestInfo");
        } catch (JSONException e) {
            LogUtil.e(TAG, "Parse parameters json error.");
            callback.onResult(2, "");
            return;
        }

        // 1. Basic check.
        if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
            LogUtil.e(TAG, "Invalid device params or state to start exact task.");
            return;
        }

        if (TextUtils.isEmpty(apiName)) {
            LogUtil.e(TAG, "Invalid apiName.");
            callback.onResult(6, "");
            return;
        }

        // apiName is matched exactly and case-sensitively, including the capital S in
        // "unSubscribe"; any other spelling goes to the default branch and gets code 6.
        switch (apiName) {
            case "subscribe":
                subscribe(deviceId, requestInfo, callback);
                break;
            case "unSubscribe":
                unsubscribe(deviceId, requestInfo, callback);
                break;
            case "query":
                query(deviceId, requestInfo, callback);
                break;
            case "set":
                set(deviceId, requestInfo, callback);
                break;
            case "send":
                send(deviceId, requestInfo, callback);
                break;
            case "factoryReset":
                factoryReset(deviceId, requestInfo, callback);
                break;
            default:
                LogUtil.e(TAG, "No task matched.");
                callback.onResult(6, "");
                break;
        }
    }

    /**
     * Registers the client callback for one event stream. requestInfo carries item, the stream
     * name, and an optional value that holds more JSON for the items that need it. Most branches
     * store the callback in a manager's map under a CallbackIndex and reply 0 straight away. The
     * status items hand off to EventMonitorManager, and an unknown item gets code 3.
     */
    private void subscribe(String deviceId, String requestInfo, IServiceCallback callback)
        throws RemoteException {
        LogUtil.i(TAG, "Enter subscribe().");
        // parseReqInfoMap never returns null. A blank or malformed requestInfo gives an empty map,
        // which is reported here as code 2 before any item is looked at.
        Map<String, String> subscribeInfo = parseReqInfoMap(requestInfo);
        if (subscribeInfo.isEmpty()) {
            LogUtil.e(TAG, "Invalid subscribeInfo.");
            callback.onResult(2, "");
            return;
        }
        String subscribeItem = subscribeInfo.get("item");
        // value may be null. Branches that need it pass it back through parseReqInfoMap, which
        // turns null into an empty map for their own checks.
        String operation = subscribeInfo.get("value");

        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(subscribeItem)) {
            LogUtil.e(TAG, "DeviceId or item is empty.");
            callback.onResult(2, "");
            return;
        }

        // Each item's CallbackIndex type, or its EventMonitorManager status code, must match the
        // one the same item uses in unsubscribe. sleepStatus and chargeStatus must also match
        // processStatusQuerying, because removal and lookup rebuild the key from these numbers.
        switch (subscribeItem) {
            case "realtimeHeartRateData":
            {
                EngineChannelManager engineChannelManager = EngineChannelManager.getInstance();
                LogUtil.i("EngineChannelMgr", "Enter subscribeRealTimeHr().");
                if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
                    LogUtil.e("EngineChannelMgr", "device id or callback invalid.");
                    break;
                }
                // Type 1 is the key unsubscribe rebuilds to remove this callback from
                // realTimeHrCallbacks. The reply of 0 is sent as soon as the callback is
                // registered, before any heart-rate data flows.
                ServiceCommonUtils.registerCallback(engineChannelManager.realTimeHrCallbacks,
                    new CallbackIndex(deviceId, 1), callback);
                callback.onResult(0, "");
            }
                break;
            case "realtimeWorkoutData":
            {
                WorkoutServiceManager workoutManager = WorkoutServiceManager.getInstance();
                // Type 11 keys workout-data callbacks. setWorkoutControl stores its callback under
                // type 1 in this same callbackMap, a separate key.
                CallbackIndex index = new CallbackIndex(deviceId, 11);
                ServiceCommonUtils.registerCallback(workoutManager.callbackMap, index, callback);
                callback.onResult(0, "");
            }
                break;
            case "batteryDownReminder":
                // Only the status code differs between the EventMonitorManager items; this method
                // sends no reply of its own for them.
                EventMonitorManager.SingletonHolder.INSTANCE.subscribeStatus(deviceId, 1, callback);
                break;
            case "heartRateAlarm":
                EventMonitorManager.SingletonHolder.INSTANCE.subscribeStatus(deviceId, 5, callback);
                break;
            case "workoutUpdateEvent":
            {
                WorkoutServiceManager workoutManager = WorkoutServiceManager.getInstance();
                // value carries the duty-time settings that parseCallbackIndex turns into a
                // WorkoutCallbackIndex together with the device id.
                Map<String, String> workoutMap = parseReqInfoMap(operation);
                if (TextUtils.isEmpty(deviceId)) {
                    LogUtil.e("WorkoutServiceMgr", "SubscribeEvent method deviceId info is empty.");
                } else if (workoutMap.isEmpty()) {
                    LogUtil.e("WorkoutServiceMgr", "SubscribeEvent method subInfo values info is empty or null.");
                } else {
                    LogUtil.i("WorkoutServiceMgr", "Enter subscribeWorkOutEvent().");
                    if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
                        LogUtil.e("WorkoutServiceMgr", "device id or callback invalid.");
                        break;
                    }
                    WorkoutCallbackIndex index = workoutManager.workoutHelper.parseCallbackIndex(deviceId, workoutMap);
                    if (index != null && !TextUtils.isEmpty(index.getIndex())) {
                        // WorkoutServiceManager keeps one workout subscriber in these two fields,
                        // so a new subscription replaces the previous one, whichever device it was
                        // for. unsubscribe and queryWorkoutData both compare against this stored
                        // index.
                        workoutManager.workoutCallbackIndex = index;
                        workoutManager.serviceCallback = callback;
                        JSONObject subscribeResult = new JSONObject();
                        try {
                            subscribeResult.put("subscribeId", index.getIndex());
                        } catch (JSONException e) {
                            LogUtil.e("WorkoutServiceMgr", "Construct callback info for client error.");
                            callback.onResult(1, "");
                            break;
                        }
                        // The returned subscribeId is the index string that queryWorkoutData later
                        // expects in its subscribeId field to clip results to the duty window.
                        callback.onResult(0, subscribeResult.toString());
                        break;
                    }
                    LogUtil.e("WorkoutServiceMgr", "Params from client error.");
                }
                // The empty-map path and the bad-index path both end here with code 2.
                callback.onResult(2, "");
            }
                break;
            case "sleepStatus":
                EventMonitorManager.SingletonHolder.INSTANCE.subscribeStatus(deviceId, 4, callback);
                break;
            case "wearStatus":
                EventMonitorManager.SingletonHolder.INSTANCE.subscribeStatus(deviceId, 2, callback);
                break;
            case "chargeStatus":
                EventMonitorManager.SingletonHolder.INSTANCE.subscribeStatus(deviceId, 7, callback);
                break;
            case "p2pMessage":
            {
                P2pMsgManager p2pManager = P2pMsgManager.getInstance();
                // value must describe the peer app. isSubscribeInfoValid decides whether it does,
                // and when it does not the branch stops without sending a reply from this method.
                final Map<String, String> p2pMap = parseReqInfoMap(operation);
                LogUtil.i("P2pMsgMgr", "enter subscribeP2pMessage.");
                if (!p2pManager.isSubscribeInfoValid(deviceId, p2pMap, callback)) {
                    break;
                }
                // The second argument selects the request kind for buildRequestInfo: 0 here for a
                // subscription, 1 for p2pSendData and 2 for p2pSendFile.
                P2pRequestInfo p2pRequest = p2pManager.buildRequestInfo(p2pMap, 0);
                String peerPkgName = p2pRequest.peerPkgName;
                P2pMsgManager.MessageReceiver receiver;
                // deviceReceivers holds one MessageReceiver for each peer package under each
                // device. Several clients subscribing to the same peer on the same device
                // therefore share one receiver and add their callbacks to its list.
                if (!p2pManager.deviceReceivers.containsKey(deviceId)) {
                    ConcurrentHashMap<String, P2pMsgManager.MessageReceiver> receivers = new ConcurrentHashMap<>(16);
                    receiver = new P2pMsgManager.MessageReceiver();
                    receivers.put(peerPkgName, receiver);
                    p2pManager.deviceReceivers.put(deviceId, receivers);
                } else {
                    Map<String, P2pMsgManager.MessageReceiver> receivers = p2pManager.deviceReceivers.get(deviceId);
                    if (receivers.containsKey(peerPkgName)) {
                        receiver = receivers.get(peerPkgName);
                    } else {
                        receiver = new P2pMsgManager.MessageReceiver();
                        receivers.put(peerPkgName, receiver);
                    }
                }
                receiver.callbackList.register(callback);
                // The receiver is registered with WearLinkManager on every subscribe, even when it
                // already existed. RegisterResultCallback is given the client callback for the
                // registration outcome.
                WearLinkManager.SingletonHolder.INSTANCE.registerReceiver(deviceId, p2pRequest, receiver,
                    new P2pMsgManager.RegisterResultCallback(p2pManager, callback));
                P2pFileInfo fileInfo = p2pManager.buildP2pFileInfo(ContextUtil.getAppPackageName(),
                    ContextUtil.getAppFingerprint(), p2pRequest.peerPkgName, p2pRequest.peerFingerPrint);
                CallbackIndex index = new CallbackIndex(deviceId, 7);
                // File-transfer callbacks are keyed first by device, with type 7, then by this
                // app's and the peer's package and fingerprint. A list that already exists for the
                // same pair gains this callback.
                if (p2pManager.fileCallbacks.containsKey(index)) {
                    Map<P2pFileInfo, RemoteCallbackList<IServiceCallback>> fileCallbackMap =
                        p2pManager.fileCallbacks.get(index);
                    if (!fileCallbackMap.containsKey(fileInfo)) {
                        RemoteCallbackList<IServiceCallback> callbackList = new RemoteCallbackList<>();
                        callbackList.register(callback);
                        fileCallbackMap.put(fileInfo, callbackList);
                    } else {
                        fileCallbackMap.get(fileInfo).register(callback);
                    }
                    break;
                }
                // This is the first file subscription for this device: a new inner map is created
                // that holds only this pair's callback list.
                ConcurrentHashMap<P2pFileInfo, RemoteCallbackList<IServiceCallback>> newFileCallbackMap =
                    new ConcurrentHashMap<>(16);
                RemoteCallbackList<IServiceCallback> callbackList = new RemoteCallbackList<>();
                callbackList.register(callback);
                newFileCallbackMap.put(fileInfo, callbackList);
                p2pManager.fileCallbacks.put(index, newFileCallbackMap);
            }
                break;
            case "bloodPressureUpdateEvent":
            {
                DictionaryServiceMgr dictionaryMgr = DictionaryServiceMgr.getInstance();
                // value carries the duty-time window. isValidDutyTimeMap must accept it before any
                // subscription is stored.
                Map<String, String> bpMap = parseReqInfoMap(operation);
                LogUtil.i("DictionaryServiceMgr", "subscribeDictionaryUpdateEvent");
                if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
                    LogUtil.e("DictionaryServiceMgr", "device id or callback invalid.");
                    break;
                }
                if (!DeviceCapabilityUtil.isSupportCapability(deviceId,
                    DictionaryServiceMgr.EVENT_TO_CAPABILITIES.get(10002))) {
                    LogUtil.e("DictionaryServiceMgr", "device not support capability");
                    callback.onResult(30, "");
                    break;
                }
                if (!ServiceCommonUtils.isValidDutyTimeMap(bpMap)) {
                    LogUtil.e("DictionaryServiceMgr", "time interval invalid ");
                    callback.onResult(2, "");
                    break;
                }
                // A fresh random id names this subscription. It goes back to the client and is
                // also stored in the CallbackIndex, so later lookups by subscribeId can find it.
                String subscribeId = UUID.randomUUID().toString();
                // resultCode starts at 6 and becomes 0 only once the reply JSON is built. If
                // building the JSON fails, the client gets 6 and nothing is stored.
                int resultCode = 6;
                String result = "";
                try {
                    JSONObject subscribeResult = new JSONObject();
                    subscribeResult.put("subscribeId", subscribeId);
                    result = subscribeResult.toString();
                    resultCode = 0;
                } catch (JSONException e) {
                    LogUtil.e("DictionaryServiceMgr", "generate subscribe rsp info failed.");
                }
                // The client receives its subscribeId before the callback and the window are
                // stored below.
                callback.onResult(resultCode, result);
                if (resultCode != 0) {
                    LogUtil.w("DictionaryServiceMgr", "resultCode is not success.");
                    break;
                }
                // Only one subscription per device is kept: the first existing entry for this
                // device is removed from both maps before the new one goes in. The loop breaks
                // straight after the removal, so it never goes on iterating a map it has just
                // changed.
                for (Map.Entry<CallbackIndex, Map<String, String>> entry
                    : dictionaryMgr.subscribeIntervals.entrySet()) {
                    CallbackIndex key = entry.getKey();
                    if (key.getDeviceId().equals(deviceId)) {
                        LogUtil.i("DictionaryServiceMgr", "subscribeDictionaryUpdateEvent remove callbackIndex.");
                        dictionaryMgr.subscribeIntervals.remove(key);
                        dictionaryMgr.callbackLists.remove(key);
                        break;
                    }
                }
                // The key is type 15 with the subscribeId as its index. The duty-time map is
                // stored under it, and the client callback is registered beside it.
                CallbackIndex index = new CallbackIndex(deviceId, 15);
                index.setIndex(subscribeId);
                dictionaryMgr.subscribeIntervals.put(index, bpMap);
                ServiceCommonUtils.registerCallback(dictionaryMgr.callbackLists, index, callback);
            }
                break;
            case "dailyHealthUpdateEvent":
            {
                FitnessServiceManager fitnessManager = FitnessServiceManager.getInstance();
                // Same flow as the blood-pressure branch, but against FitnessServiceManager's
                // cachedSettings and callbackLists, and without a capability check.
                Map<String, String> subscribeMap = parseReqInfoMap(operation);
                LogUtil.i("FitnessMgr", "subscribeDailyHealthUpdateEvent");
                if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
                    LogUtil.e("FitnessMgr", "device id or callback invalid.");
                    break;
                }
                if (!ServiceCommonUtils.isValidDutyTimeMap(subscribeMap)) {
                    LogUtil.e("FitnessMgr", "time interval invalid ");
                    callback.onResult(2, "");
                    break;
                }
                String subscribeId = UUID.randomUUID().toString();
                // Starts at 0 and switches to 6 on a JSON failure, which gives the same outcomes
                // as the blood-pressure branch's reversed start.
                int resultCode = 0;
                String result = "";
                try {
                    JSONObject subscribeResult = new JSONObject();
                    subscribeResult.put("subscribeId", subscribeId);
                    result = subscribeResult.toString();
                } catch (JSONException e) {
                    LogUtil.e("FitnessMgr", "generate subscribe rsp info failed.");
                    resultCode = 6;
                }
                callback.onResult(resultCode, result);
                if (resultCode != 0) {
                    break;
                }
                // Replaces any earlier daily-health subscription for this device, one per device.
                // queryDailyHealthData later finds these duty times in cachedSettings by the new
                // subscribeId.
                for (Map.Entry<CallbackIndex, Map<String, String>> entry
                    : fitnessManager.cachedSettings.entrySet()) {
                    CallbackIndex key = entry.getKey();
                    if (key.getDeviceId().equals(deviceId)) {
                        fitnessManager.cachedSettings.remove(key);
                        fitnessManager.callbackLists.remove(key);
                        break;
                    }
                }
                CallbackIndex index = new CallbackIndex(deviceId, 15);
                index.setIndex(subscribeId);
                fitnessManager.cachedSettings.put(index, subscribeMap);
                ServiceCommonUtils.registerCallback(fitnessManager.callbackLists, index, callback);
            }
                break;
            case "ecgUpdateEvent":
            {
                EcgManager ecgManager = EcgManager.SingletonHolder.INSTANCE;
                LogUtil.i("EcgMgr", "subscribeEcgUpdateEvent");
                if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
                    LogUtil.e("EcgMgr", "device id or callback invalid.");
                    break;
                }
                // ECG callbacks are stored only when the device reports capability 106; otherwise
                // the client gets code 30, as in the blood-pressure capability check.
                if (!DeviceCapabilityUtil.isSupportCapability(deviceId, 106)) {
                    LogUtil.e("EcgMgr", "device not support ecg capability");
                    callback.onResult(30, "");
                    break;
                }
                // Type 13 is the key here and in unsubscribe. unsubscribe removes the whole entry
                // for the device, not only this callback.
                CallbackIndex index = new CallbackIndex(deviceId, 13);
                ServiceCommonUtils.registerCallback(ecgManager.ecgCallbacks, index, callback);
                callback.onResult(0, "");
            }
                break;
            default:
                LogUtil.e(TAG, "Subscribe item not matched!");
                callback.onResult(3, "");
                break;
        }
    }

    /**
     * Mirror of subscribe: rebuilds the same CallbackIndex or status code for each item and
     * removes the client's registration. Several branches reply 0 whether or not a matching
     * registration existed. An unknown item gets code 3, and a blank requestInfo gets code 2.
     */
    public final void unsubscribe(String deviceId, String requestInfo, IServiceCallback callback)
        throws RemoteException {
        LogUtil.i(TAG, "Enter unsubscribe().");
        Map<String, String> unsubscribeInfo = parseReqInfoMap(requestInfo);
        if (unsubscribeInfo.isEmpty()) {
            LogUtil.w(TAG, "parse unsubscribeInfo error.");
            callback.onResult(2, "");
            return;
        }

        String unsubscribeItem = unsubscribeInfo.get("item");
        String operation = unsubscribeInfo.get("value");

        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(unsubscribeItem)) {
            LogUtil.w(TAG, "deviceId is invalid or unsubscribe item is null.");
            callback.onResult(2, "");
            return;
        }

        switch (unsubscribeItem) {
            case "realtimeHeartRateData":
            {
                EngineChannelManager engineChannelManager = EngineChannelManager.getInstance();
                LogUtil.i("EngineChannelMgr", "Enter unsubscribeRealTimeHr().");
                if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
                    LogUtil.e("EngineChannelMgr", "device id or callback invalid.");
                    break;
                }
                CallbackIndex index = new CallbackIndex(deviceId, 1);
                // Only this client's callback leaves the device's list, so other clients'
                // heart-rate callbacks for the same device stay in place.
                ServiceCommonUtils.unregisterCallback(engineChannelManager.realTimeHrCallbacks, index, callback);
                callback.onResult(0, "");
            }
                break;
            case "realtimeWorkoutData":
            {
                WorkoutServiceManager workoutManager = WorkoutServiceManager.getInstance();
                CallbackIndex index = new CallbackIndex(deviceId, 11);
                // Removes the whole device entry, so every client registered for this device's
                // workout data stops being reachable through it, not just the caller.
                workoutManager.callbackMap.remove(index);
                callback.onResult(0, "");
            }
                break;
            case "batteryDownReminder":
                EventMonitorManager.SingletonHolder.INSTANCE.unsubscribeStatus(deviceId, 1, callback);
                break;
            case "heartRateAlarm":
                EventMonitorManager.SingletonHolder.INSTANCE.unsubscribeStatus(deviceId, 5, callback);
                break;
            case "workoutUpdateEvent":
            {
                WorkoutServiceManager workoutManager = WorkoutServiceManager.getInstance();
                Map<String, String> workoutMap = parseReqInfoMap(operation);
                if (callback == null) {
                    LogUtil.e("WorkoutServiceMgr", "IServiceCallback must not be null.");
                    break;
                }
                if (TextUtils.isEmpty(deviceId)) {
                    LogUtil.e("WorkoutServiceMgr", "DeviceId values info is empty.");
                } else if (!workoutMap.isEmpty()) {
                    LogUtil.i("WorkoutServiceMgr", "Enter unsubscribeEvent().");
                    if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
                        LogUtil.e("WorkoutServiceMgr", "device id or callback invalid.");
                        break;
                    }
                    // The request's duty times are parsed into a fresh index and compared with the
                    // stored one on duty start and end only. A match clears the single stored
                    // subscriber and replies 0; no stored subscriber, or a different window,
                    // replies 2.
                    WorkoutCallbackIndex index = workoutManager.workoutHelper.parseCallbackIndex(deviceId, workoutMap);
                    if (index != null && !TextUtils.isEmpty(index.getIndex())) {
                        LogUtil.i("WorkoutServiceMgr", "Enter removeCachedSubscriber().");
                        WorkoutCallbackIndex cachedIndex;
                        boolean isRemoved;
                        if (!TextUtils.isEmpty(deviceId) && (cachedIndex = workoutManager.workoutCallbackIndex) != null
                            && workoutManager.serviceCallback != null
                            && cachedIndex.getDutyStartHm() == index.getDutyStartHm()
                            && workoutManager.workoutCallbackIndex.getDutyEndHm() == index.getDutyEndHm()) {
                            workoutManager.workoutCallbackIndex = null;
                            workoutManager.serviceCallback = null;
                            isRemoved = true;
                        } else {
                            isRemoved = false;
                        }
                        if (isRemoved) {
                            callback.onResult(0, "");
                            break;
                        }
                        LogUtil.i("WorkoutServiceMgr", "Not subscribed before unsubscribing.");
                    } else {
                        LogUtil.e("WorkoutServiceMgr", "Params from client error.");
                    }
                    callback.onResult(2, "");
                    break;
                } else {
                    LogUtil.e("WorkoutServiceMgr", "Query values info is empty or info is null.");
                }
                callback.onResult(2, "");
            }
                break;
            case "sleepStatus":
                EventMonitorManager.SingletonHolder.INSTANCE.unsubscribeStatus(deviceId, 4, callback);
                break;
            case "wearStatus":
                EventMonitorManager.SingletonHolder.INSTANCE.unsubscribeStatus(deviceId, 2, callback);
                break;
            case "chargeStatus":
                EventMonitorManager.SingletonHolder.INSTANCE.unsubscribeStatus(deviceId, 7, callback);
                break;
            case "p2pMessage":
            {
                P2pMsgManager p2pManager = P2pMsgManager.getInstance();
                final Map<String, String> p2pMap = parseReqInfoMap(operation);
                LogUtil.i("P2pMsgMgr", "enter unsubscribeP2pMessage.");
                if (!p2pManager.isSubscribeInfoValid(deviceId, p2pMap, callback)) {
                    break;
                }
                // The peer package is read straight from the map here, while subscribe took it
                // from buildRequestInfo. Both must give the same string for the receiver stored at
                // subscribe time to be found.
                String peerPkgName = p2pMap.get("peerPkgName");
                Map<String, P2pMsgManager.MessageReceiver> receivers = p2pManager.deviceReceivers.get(deviceId);
                if (receivers != null) {
                    if (receivers.containsKey(peerPkgName)) {
                        P2pMsgManager.MessageReceiver receiver = receivers.get(peerPkgName);
                        if (callback != null) {
                            receiver.callbackList.beginBroadcast();
                            receiver.callbackList.unregister(callback);
                            receiver.callbackList.finishBroadcast();
                        }
                        LogUtil.i("P2pMsgMgr", "removeCallbackFromList mCallbackList size: ",
                            receiver.callbackList.getRegisteredCallbackCount());
                        RemoteCallbackList<IServiceCallback> receiverCallbacks = receiver.callbackList;
                        // When the last callback leaves, the receiver is unregistered from
                        // WearLinkManager and dropped from the device's map, so the next subscribe
                        // for this peer builds a new receiver.
                        if (receiverCallbacks == null || receiverCallbacks.getRegisteredCallbackCount() == 0) {
                            WearLinkManager.SingletonHolder.INSTANCE.unregisterReceiver(receiver);
                            receivers.remove(peerPkgName);
                        }
                    }
                    CallbackIndex index = new CallbackIndex(deviceId, 7);
                    Map<P2pFileInfo, RemoteCallbackList<IServiceCallback>> fileCallbackMap =
                        p2pManager.fileCallbacks.get(index);
                    if (fileCallbackMap != null) {
                        // The P2pFileInfo is rebuilt from this app's package and fingerprint plus
                        // the peer's, the same inputs subscribe used, so equal values lead to the
                        // list stored there.
                        P2pFileInfo fileInfo = p2pManager.buildP2pFileInfo(ContextUtil.getAppPackageName(),
                            ContextUtil.getAppFingerprint(), p2pMap.get("peerPkgName"),
                            p2pMap.get("peerFingerPrint"));
                        if (fileCallbackMap.containsKey(fileInfo)) {
                            RemoteCallbackList<IServiceCallback> callbackList = fileCallbackMap.get(fileInfo);
                            callbackList.beginBroadcast();
                            callbackList.unregister(callback);
                            callbackList.finishBroadcast();
                            // An emptied list is removed from the inner map. The outer type 7
                            // entry stays in fileCallbacks even when its inner map becomes empty.
                            if (callbackList.getRegisteredCallbackCount() == 0) {
                                fileCallbackMap.remove(fileInfo);
                            }
                        }
                    }
                }
                // Replies 0 even when no receiver or file list matched the request.
                callback.onResult(0, "");
            }
                break;
            case "bloodPressureUpdateEvent":
            {
                DictionaryServiceMgr dictionaryMgr = DictionaryServiceMgr.getInstance();
                Map<String, String> bpMap = parseReqInfoMap(operation);
                LogUtil.i("DictionaryServiceMgr", "unsubscribeBloodPressureUpdateEvent");
                if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
                    LogUtil.e("DictionaryServiceMgr", "device id or callback invalid.");
                    break;
                }
                if (!DeviceCapabilityUtil.isSupportCapability(deviceId,
                    DictionaryServiceMgr.EVENT_TO_CAPABILITIES.get(10002))) {
                    LogUtil.e("DictionaryServiceMgr", "device not support capability");
                    callback.onResult(30, "");
                    break;
                }
                // Unlike subscribe, this only requires a non-empty map. The window is compared
                // with the stored one, not validated.
                if (bpMap.isEmpty()) {
                    LogUtil.e("DictionaryServiceMgr", "time interval invalid ");
                    callback.onResult(2, "");
                    break;
                }
                // Only the first entry found for this device is examined, and it is removed only
                // when isSameDutyTime matches its stored window. A request naming another window
                // leaves the subscription in place and still replies 0.
                for (Map.Entry<CallbackIndex, Map<String, String>> entry
                    : dictionaryMgr.subscribeIntervals.entrySet()) {
                    CallbackIndex key = entry.getKey();
                    if (!key.getDeviceId().equals(deviceId)) {
                        continue;
                    }
                    if (ServiceCommonUtils.isSameDutyTime(bpMap, entry.getValue())) {
                        LogUtil.i("DictionaryServiceMgr", "unsubscribeBloodPressureUpdateEvent remove callbackIndex.");
                        dictionaryMgr.subscribeIntervals.remove(key);
                        dictionaryMgr.callbackLists.remove(key);
                    }
                    break;
                }
                callback.onResult(0, "");
            }
                break;
            case "dailyHealthUpdateEvent":
            {
                FitnessServiceManager fitnessManager = FitnessServiceManager.getInstance();
                Map<String, String> unSubscribeMap = parseReqInfoMap(operation);
                LogUtil.i("FitnessMgr", "unsubscribeDailyHealthUpdateEvent");
                if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
                    LogUtil.e("FitnessMgr", "device id or callback invalid.");
                    break;
                }
                if (unSubscribeMap.isEmpty()) {
                    LogUtil.e("FitnessMgr", "time interval invalid ");
                    callback.onResult(2, "");
                    break;
                }
                // Same rule as the blood-pressure branch: one entry per device, removed only when
                // the duty window is equal.
                for (Map.Entry<CallbackIndex, Map<String, String>> entry
                    : fitnessManager.cachedSettings.entrySet()) {
                    CallbackIndex key = entry.getKey();
                    if (!key.getDeviceId().equals(deviceId)) {
                        continue;
                    }
                    if (ServiceCommonUtils.isSameDutyTime(unSubscribeMap, entry.getValue())) {
                        fitnessManager.cachedSettings.remove(key);
                        fitnessManager.callbackLists.remove(key);
                    }
                    break;
                }
                callback.onResult(0, "");
            }
                break;
            case "ecgUpdateEvent":
            {
                EcgManager ecgManager = EcgManager.SingletonHolder.INSTANCE;
                LogUtil.i("EcgMgr", "unsubscribeEcgUpdateEvent");
                if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
                    LogUtil.e("EcgMgr", "device id or callback invalid.");
                    break;
                }
                if (!DeviceCapabilityUtil.isSupportCapability(deviceId, 106)) {
                    LogUtil.e("EcgMgr", "device not support ecg capability");
                    callback.onResult(30, "");
                    break;
                }
                CallbackIndex index = new CallbackIndex(deviceId, 13);
                ecgManager.ecgCallbacks.remove(index);
                callback.onResult(0, "");
            }
                break;
            default:
                LogUtil.w(TAG, "Unsubscribe item not matched!");
                callback.onResult(3, "");
                break;
        }
    }

    /**
     * Routes a query by item. Status items go to processStatusQuerying, switch items to
     * processSwitchQuerying, and everything else to processGeneralQuerying, which also receives
     * value as more JSON. The cast holds because parseReqInfoMap always builds a HashMap.
     */
    private void query(String deviceId, String requestInfo, IServiceCallback callback)
        throws RemoteException {
        LogUtil.i(TAG, "Enter query().");
        HashMap<String, String> queryInfo =
                (HashMap<String, String>) parseReqInfoMap(requestInfo);
        String queryItem = queryInfo.get("item");
        String operation = queryInfo.get("value");
        if (TextUtils.isEmpty(queryItem)) {
            LogUtil.e(TAG, "Invalid requestInfo from client.");
            callback.onResult(2, "");
            return;
        }
        if (statusQueryItems.contains(queryItem)) {
            processStatusQuerying(deviceId, queryItem, callback);
        } else if (switchQueryItems.contains(queryItem)) {
            processSwitchQuerying(deviceId, queryItem, callback);
        } else {
            processGeneralQuerying(deviceId, queryItem, operation, callback);
        }
    }

    /**
     * Sends data or commands toward the device. A blank deviceId or requestInfo, or a requestInfo
     * that does not parse, gets code 2. The p2p items take their parameters from value, parsed
     * again as JSON; an unknown item gets code 3.
     */
    private void send(String deviceId, String requestInfo, IServiceCallback callback)
        throws RemoteException {
        LogUtil.i(TAG, "Enter send().");
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(requestInfo)) {
            LogUtil.e(TAG, "DeviceId or RequestInfo is empty.");
            callback.onResult(2, "");
            return;
        }
        Map<String, String> requestInfoMap = parseReqInfoMap(requestInfo);
        if (requestInfoMap.isEmpty()) {
            LogUtil.e(TAG, "Parse RequestInfo error.");
            callback.onResult(2, "");
            return;
        }

        String item = requestInfoMap.get("item");
        // With no item, the whole top-level map is treated as the notification, so notification
        // fields can sit beside item. With item set to notification, the same top-level map is
        // used, not value.
        if (TextUtils.isEmpty(item)) {
            LogUtil.i(TAG, "item is empty.");
            sendNotification(deviceId, callback, requestInfoMap);
            return;
        }

        String value = requestInfoMap.get("value");
        switch (item) {
            case "notification":
                sendNotification(deviceId, callback, requestInfoMap);
                break;
            case "p2pPing":
                // The boolean selects ping (true) or app-version lookup (false) inside
                // processP2pPingOrGetVersion.
                P2pMsgManager.getInstance().processP2pPingOrGetVersion(deviceId,
                        parseReqInfoMap(value), callback, true);
                break;
            case "p2pGetAppVersion":
                P2pMsgManager.getInstance().processP2pPingOrGetVersion(deviceId,
                        parseReqInfoMap(value), callback, false);
                break;
            case "p2pSendData":
            {
                P2pMsgManager p2pManager = P2pMsgManager.getInstance();
                Map<String, String> p2pMap = parseReqInfoMap(value);
                LogUtil.i("P2pMsgMgr", "enter p2pSendData.");
                boolean isSendInfoValid;
                // Validity is decided in three steps: device, then peer info, then payload.
                // Failures in the peer and payload steps reply 2 here; the device step sends no
                // reply from this method.
                if (!p2pManager.isDeviceInfoValid(deviceId, callback, 2)) {
                    LogUtil.e("P2pMsgMgr", "checkP2pSendInfoValid deviceInfo, appPkgName or callback is invalid.");
                    isSendInfoValid = false;
                } else if (p2pManager.isPeerInfoValid(p2pMap, true)) {
                    String payLoad = p2pMap.get("payLoad");
                    if (TextUtils.isEmpty(payLoad)) {
                        LogUtil.e("P2pMsgMgr", "checkP2pSendInfoValid payLoad is empty.");
                        callback.onResult(2, "");
                        isSendInfoValid = false;
                    } else {
                        byte[] payLoadBytes = payLoad.getBytes(StandardCharsets.UTF_8);
                        // The limit applies to UTF-8 bytes, not characters. 400 characters that
                        // each take three bytes make 1200 bytes and are rejected, while 1024 ASCII
                        // characters make exactly 1024 bytes and pass.
                        if (payLoadBytes != null && payLoadBytes.length <= 1024) {
                            isSendInfoValid = true;
                        } else {
                            LogUtil.e("P2pMsgMgr", "checkP2pSendInfoValid data is invalid.");
                            callback.onResult(2, "");
                            isSendInfoValid = false;
                        }
                    }
                } else {
                    callback.onResult(2, "");
                    isSendInfoValid = false;
                }
                if (!isSendInfoValid) {
                    break;
                }
                // The final false marks a message send; p2pSendFile passes true for a file.
                p2pManager.sendToWearEngine(deviceId, p2pManager.buildRequestInfo(p2pMap, 1), callback, false);
            }
                break;
            case "p2pSendFile":
            {
                P2pMsgManager p2pManager = P2pMsgManager.getInstance();
                Map<String, String> p2pMap = parseReqInfoMap(value);
                LogUtil.i("P2pMsgMgr", "Send p2p file to the wear third app.");
                // The last argument is true when sending a file and false when cancelling one;
                // isFileTransferInfoValid checks the p2p map with that flag.
                if (!p2pManager.isFileTransferInfoValid(deviceId, p2pMap, callback, true)) {
                    LogUtil.e("P2pMsgMgr", "p2pSendFile invalid");
                    break;
                }
                p2pManager.sendToWearEngine(deviceId, p2pManager.buildRequestInfo(p2pMap, 2), callback, true);
            }
                break;
            case "p2pCancelFileTransfer":
            {
                P2pMsgManager p2pManager = P2pMsgManager.getInstance();
                Map<String, String> p2pMap = parseReqInfoMap(value);
                LogUtil.i("P2pMsgMgr", "cancel p2p file transfer to the wear third app.");
                if (!p2pManager.isFileTransferInfoValid(deviceId, p2pMap, callback, false)) {
                    LogUtil.e("P2pMsgMgr", "p2pSendFile invalid");
                    break;
                }
                UniteDevice device = UniteDeviceManager.getInstance().uniteDeviceMap.get(deviceId);
                if (device == null) {
                    LogUtil.e("P2pMsgMgr", "uniteDevice invalid.");
                    break;
                }
                LogUtil.i("P2pMsgMgr", "enter sendCancelTransferFileToWearEngine");
                LogUtil.i("P2pMsgMgr", "enter constructCommonFileInfoParams");
                // The cancel request names the file by its last path segment only, so a filePath
                // of /sdcard/a/b.txt becomes b.txt. The peer is set as the destination and this
                // app as the source, with the file marked as in the queue and type 7.
                CommonFileInfo fileInfo = new CommonFileInfo();
                fileInfo.setFileName(new File(p2pMap.get("filePath")).getName());
                fileInfo.setInTheQueue(true);
                fileInfo.setDestinationPackageName(p2pMap.get("peerPkgName"));
                fileInfo.setDestinationCertificate(p2pMap.get("peerFingerPrint"));
                fileInfo.setSourcePackageName(ContextUtil.getAppPackageName());
                fileInfo.setSourceCertificate(ContextUtil.getAppFingerprint());
                fileInfo.setFileType(7);
                P2pCancelTransferCallback cancelCallback = new P2pCancelTransferCallback(p2pManager, callback);
                WearLinkEngine wearLinkEngine = WearLinkManager.getInstance().wearLinkEngine;
                // The cancel runs as a FileTransferTask on WearLinkEngine's executor, not on the
                // calling thread. P2pCancelTransferCallback is given the client callback for the
                // outcome.
                wearLinkEngine.executor.submit(new FileTransferTask(wearLinkEngine, fileInfo, device, cancelCallback));
            }
                break;
            default:
                LogUtil.e(TAG, "Send item not matched!");
                callback.onResult(3, "");
                break;
        }
    }

    /**
     * Opens or closes the device's real-time heart-rate sensor stream, chosen by operateType in
     * requestInfo; any other value, including a missing one, replies 2. Opening records an
     * EngineRequest in hrRequests, and closing looks up that same request to find the sensor it
     * enabled.
     */
    public final void setRealTimeHrCoLinkage(String deviceId, String requestInfo,
        IServiceCallback callback) throws RemoteException {
        LogUtil.i(TAG, "Enter setRealTimeHrCoLinkage().");
        if (callback == null) {
            LogUtil.e(TAG, "ServiceCallback must not be null.");
            return;
        }
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(requestInfo)) {
            LogUtil.e(TAG, "DeviceId or RequestInfo is empty.");
            callback.onResult(2, "");
            return;
        }
        Map<String, String> requestInfoMap = (HashMap<String, String>) parseReqInfoMap(requestInfo);
        int operateType;
        try {
            String operateTypeStr = requestInfoMap.get("operateType");
            // A missing operateType becomes -1, which reaches the final branch and replies 2; a
            // non-numeric one is caught here and also replies 2.
            operateType = (operateTypeStr == null) ? -1 : Integer.parseInt(operateTypeStr);
        } catch (NumberFormatException e) {
            LogUtil.e(TAG, "OperateType from client parse error.");
            callback.onResult(2, "");
            return;
        }
        if (operateType == 1) { // 开启的开关命令为1
            EngineChannelManager engineChannelManager = EngineChannelManager.getInstance();
            LogUtil.i("EngineChannelMgr", "Enter openRealTimeHrLinkage().");
            if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
                LogUtil.e("EngineChannelMgr", "device id or callback invalid.");
                return;
            }
            EngineRequest engineRequest = new EngineRequest(deviceId);
            HrLinkageOpenCallback openCallback = new HrLinkageOpenCallback(engineChannelManager, callback, deviceId);
            LogUtil.i(engineRequest.tag, "Enter run.");
            // Only a sensor whose name is exactly "HR" is used, and the first match in the
            // device's list wins.
            List<Sensor> sensors = SensorCoreManager.getInstance().getSensorListOfDevice(engineRequest.deviceId);
            if (sensors != null) {
                LogUtil.i(engineRequest.tag, "Current device has: " + sensors.toString());
                for (Sensor sensor : sensors) {
                    if (sensor.getName().equals("HR")) {
                        engineRequest.sensor = sensor;
                        break;
                    }
                }
            }
            // With no HR sensor the client gets 1 straight away, and the request is still stored
            // in hrRequests further down.
            if (engineRequest.sensor == null) {
                LogUtil.e(engineRequest.tag, "Current device does not support HR_SENSOR.");
                try {
                    openCallback.callback.onResult(1, "");
                } catch (RemoteException e) {
                    LogUtil.e("EngineChannelMgr", "onResult raise error.");
                }
            } else {
                SensorCoreManager sensorCoreManager = SensorCoreManager.getInstance();
                String sensorDeviceId = engineRequest.deviceId;
                Sensor hrSensor = engineRequest.sensor;
                SensorReadCallback readCallback = new SensorReadCallback(engineRequest, openCallback);
                LogUtil.i("SensorCoreManager", "Enter asyncReadSensor().");
                boolean isReadStarted;
                // The read starts only when checkDeviceId returns false for the id and a sensor
                // was found; otherwise the open reports 1.
                if (!ServiceCommonUtils.checkDeviceId(sensorDeviceId) && hrSensor != null) {
                    // The sensor list is cached per device in sensorsByDevice on first use, so
                    // later reads and stops can skip the lookup.
                    if (sensorCoreManager.sensorsByDevice.get(sensorDeviceId) == null) {
                        LogUtil.i("SensorCoreManager", "asyncReadSensor need sync sensors before.");
                        List<Sensor> syncedSensors = sensorCoreManager.getSensorListOfDevice(sensorDeviceId);
                        sensorCoreManager.sensorsByDevice.put(sensorDeviceId, syncedSensors);
                    }
                    if (!sensorCoreManager.isFrequencyBasedSensor(hrSensor)) {
                        // Read callbacks are keyed by device id and sensor id joined with a dash;
                        // device "D1" with sensor id 3 gives "D1-3", and close removes that same
                        // key. A new request id also maps to the same callback for errors reported
                        // against that request.
                        String callbackKey = sensorDeviceId + "-" + hrSensor.getId();
                        sensorCoreManager.readCallbacks.put(callbackKey, readCallback);
                        int requestId = sensorCoreManager.nextRequestId();
                        sensorCoreManager.asyncReadErrorCallbacks.put(requestId, readCallback);
                        LogUtil.i("SensorCoreManager", "asyncReadSensor will start enable sensor.");
                        // isReadStarted is the return of notifySensorServiceStatus for ENABLE, and
                        // onOpenResult turns it into 0 or 1. Readings then arrive through
                        // readCallback, not through this return.
                        isReadStarted = PhdKitManager.SingletonHolder.INSTANCE.notifySensorServiceStatus(sensorDeviceId,
                            hrSensor, requestId, "ENABLE");
                    } else {
                        LogUtil.w("SensorCoreManager", "Multi sensor pass.");
                        isReadStarted = false;
                    }
                } else {
                    isReadStarted = false;
                }
                if (isReadStarted) {
                    openCallback.onOpenResult(0);
                } else {
                    openCallback.onOpenResult(1);
                }
            }
            // Stored for every open attempt that passed the device check, with or without a
            // sensor, and it replaces any earlier request for this device.
            engineChannelManager.hrRequests.put(deviceId, engineRequest);
        } else if (operateType == 2) { // 关闭的开关命令为2
            EngineChannelManager engineChannelManager = EngineChannelManager.getInstance();
            LogUtil.i("EngineChannelMgr", "Enter closeRealTimeHrLinkage().");
            if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
                LogUtil.e("EngineChannelMgr", "device id or callback invalid.");
                return;
            }
            // Closing when nothing was opened for this device counts as success and replies 0.
            EngineRequest engineRequest = engineChannelManager.hrRequests.get(deviceId);
            if (engineRequest == null) {
                callback.onResult(0, "");
                return;
            }
            HrLinkageCloseCallback closeCallback = new HrLinkageCloseCallback(engineChannelManager, callback);
            SensorCoreManager sensorCoreManager = SensorCoreManager.getInstance();
            String sensorDeviceId = engineRequest.deviceId;
            Sensor hrSensor = engineRequest.sensor;
            SensorStopCallback stopCallback = new SensorStopCallback(engineRequest, closeCallback);
            LogUtil.i("SensorCoreManager", "Enter stopAsyncRead().");
            boolean isStopped = false;
            if (!ServiceCommonUtils.checkDeviceId(sensorDeviceId) && hrSensor != null) {
                if (sensorCoreManager.sensorsByDevice.get(sensorDeviceId) == null) {
                    LogUtil.i("SensorCoreManager", "asyncReadSensor need sync sensors before.");
                    List<Sensor> syncedSensors = sensorCoreManager.getSensorListOfDevice(sensorDeviceId);
                    sensorCoreManager.sensorsByDevice.put(sensorDeviceId, syncedSensors);
                }
                if (sensorCoreManager.isFrequencyBasedSensor(hrSensor)) {
                    LogUtil.w("SensorCoreManager", "Multi un-register pass.");
                } else {
                    String callbackKey = sensorDeviceId + "-" + hrSensor.getId();
                    // This callback's key is removed first. If getReadCallbacks still returns
                    // entries for the same device and sensor, the sensor stays enabled for them
                    // and the stop is reported at once. Otherwise a DISABLE goes out with its own
                    // request id, and the stop callback stored under that id finishes the close.
                    sensorCoreManager.readCallbacks.remove(callbackKey);
                    if (sensorCoreManager.getReadCallbacks(sensorDeviceId, hrSensor.getId()).size() > 0) {
                        LogUtil.i("SensorCoreManager",
                            "stopAsyncRead asyncReadCallbacks not null, callback asyncStopCallback myself");
                        stopCallback.onStop(0);
                        isStopped = true;
                    } else {
                        int requestId = sensorCoreManager.nextRequestId();
                        sensorCoreManager.asyncStopCallbacks.put(requestId, stopCallback);
                        isStopped = PhdKitManager.SingletonHolder.INSTANCE.notifySensorServiceStatus(sensorDeviceId,
                            hrSensor, requestId, "DISABLE");
                    }
                }
            }
            // isStopped stays false when the id check fails, the sensor is null, the sensor is
            // frequency based, or the DISABLE notification returns false. Each of these cases
            // reports 1 through closeCallback.
            if (!isStopped) {
                closeCallback.onCloseResult(1);
            }
        } else {
            LogUtil.i(TAG, "Not support this operateType: " + operateType);
            callback.onResult(2, "");
        }
    }

    /**
     * Starts or controls a workout on the device. request must be a JSON object with integer
     * workoutType and operateType and a long operationTime in seconds. operateType must be 1 to 4,
     * the mapped type must be supported, and the time must lie within five seconds of the phone's
     * clock.
     */
    public final void setWorkoutControl(String deviceId, String request, IServiceCallback callback)
        throws RemoteException {
        LogUtil.i(TAG, "Enter setWorkoutControl().");
        if (callback == null) {
            LogUtil.e(TAG, "ServiceCallback must not be null.");
            return;
        }
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(request)) {
            LogUtil.e(TAG, "DeviceId or RequestInfo is empty.");
            callback.onResult(2, "");
            return;
        }

        int operateType;
        int workoutType;
        long operateTime;
        try {
            JSONObject jsonParams = new JSONObject(request);
            workoutType = jsonParams.getInt("workoutType");
            operateType = jsonParams.getInt("operateType");
            operateTime = jsonParams.getLong("operationTime");
        } catch (JSONException e) {
            LogUtil.e(TAG, "Construct workoutControl parameter error.");
            callback.onResult(2, "");
            return;
        }

        // Client workout types are mapped to inner ones, and an unmapped type becomes -1 before
        // the SUPPORTED_TYPES check.
        Integer tempType = WorkoutTypeConverter.INNER_TYPE_MAP.get(workoutType);
        int innerWorkoutType = (tempType == null) ? -1 : tempType;
        LogUtil.i(TAG, "innerWorkoutType:", innerWorkoutType);
        WorkoutServiceManager workoutManager = WorkoutServiceManager.getInstance();
        boolean isWorkoutTypeValid;
        if (operateType >= 1 && operateType <= 4 && WorkoutTypeNameUtil.SUPPORTED_TYPES.contains(innerWorkoutType)) {
            // Starting (1) accepts any supported type. The other operations need the type to equal
            // the one workoutTypeMap holds for this device, so they are rejected when no type is
            // recorded for it.
            if (operateType != 1) {
                Integer currentType = workoutManager.workoutTypeMap.get(deviceId);
                isWorkoutTypeValid = currentType != null && innerWorkoutType == currentType;
            } else {
                isWorkoutTypeValid = true;
            }
        } else {
            isWorkoutTypeValid = false;
        }
        if (!isWorkoutTypeValid) {
            LogUtil.e("WorkoutServiceMgr", "workoutType is inconsistent.");
            callback.onResult(2, "");
        } else if (Math.abs(operateTime - System.currentTimeMillis() / 1000L) > 5L) {
            LogUtil.e("WorkoutServiceMgr", "operationTime is inconsistent.");
            callback.onResult(2, "");
        } else if (operateType == 1) {
            // Start path: a fresh operation id is mapped to the device and used to register
            // statusListener for its connection status. The LinkageOperation holding type,
            // operation, time and callback is stored before the command is sent.
            String operationId = UUID.randomUUID().toString();
            workoutManager.deviceAddressMap.put(deviceId, operationId);
            UniteDeviceManager.getInstance().registerConnectStatus(operationId, deviceId,
                workoutManager.statusListener);
            LinkageOperation linkageOperation = new LinkageOperation(innerWorkoutType, operateType, operateTime,
                callback);
            workoutManager.linkageOperations.put(deviceId, linkageOperation);
            LogUtil.i("WorkoutServiceMgr", "getOperatorStatus");
            String deviceIdentify = UniteDeviceManager.getInstance().getIdentify2(deviceId);
            // With no device identify the client gets 7, and the callback below is registered all
            // the same.
            if (TextUtils.isEmpty(deviceIdentify)) {
                callback.onResult(7, "");
            } else {
                // The payload is the hex for 129 followed by the hex total length for zero, a tag
                // with no value bytes.
                String totalLengthHex = HEXUtils.getTotalLengthHex(0);
                ServiceCommonUtils.sendCommand(HEXUtils.hexToBytes(HEXUtils.intToHex(129) + totalLengthHex),
                    deviceIdentify, 23, 3);
            }
            // The callback is registered under type 1 in callbackMap, a key separate from the type
            // 11 one that realtimeWorkoutData subscriptions use.
            CallbackIndex index = new CallbackIndex(deviceId, 1);
            ServiceCommonUtils.registerCallback(workoutManager.callbackMap, index, callback);
        } else {
            // Operations 2 to 4 go to sendControlOperator with the mapped type and the checked
            // time.
            workoutManager.sendControlOperator(deviceId, innerWorkoutType, operateType, operateTime);
        }
    }

    /**
     * Applies one setting named by settingKey with settingValue; both must be non-empty strings,
     * or the client gets code 2. A null callback makes it return without any result. Switch keys
     * go to processSwitchSetting and the rest are matched by name, and setters that take the latch
     * wait on it before storing.
     */
    public final void set(String deviceId, String requestInfo, IServiceCallback callback)
        throws RemoteException {
        LogUtil.i(TAG, "Enter set().");
        if (callback == null) {
            LogUtil.i(TAG, "ServiceCallback must not be null.");
            return;
        }

        Map<String, String> requestInfoMap = (HashMap<String, String>) parseReqInfoMap(requestInfo);
        String settingKey = requestInfoMap.get("settingKey");
        String settingValue = requestInfoMap.get("settingValue");
        if (TextUtils.isEmpty(settingKey) || TextUtils.isEmpty(settingValue)) {
            LogUtil.e(TAG, "Invalid settingKey or settingValue.");
            callback.onResult(2, "");
            return;
        }
        // A new latch is made for each set call. It counts down only once, so only the first
        // success result of this call releases it.
        CountDownLatch latch = new CountDownLatch(1);
        // Every result reaches the client, but only code 0 releases the latch. After a failure
        // result the setter waits out the full five seconds and stores nothing.
        IServiceCallback.Stub callbackWithLatch = new IServiceCallback.Stub() {
            @Override
            public void onResult(int resultCode, String data) throws RemoteException {
                if (resultCode == 0) {
                    latch.countDown();
                }
                callback.onResult(resultCode, data);
            }
        };

        if (switchQueryItems.contains(settingKey)) {
            processSwitchSetting(deviceId, settingKey, settingValue, callbackWithLatch, latch);
            return;
        }

        if (TextUtils.isEmpty(settingKey)) {
            return;
        }

        switch (settingKey) {
            case "userBasicInfo":
                setUserBasicInfo(deviceId, settingValue, callbackWithLatch, latch);
                break;
            case "languageAndUnit":
                setLanguageAndUnitInfo(deviceId, settingValue, callbackWithLatch, latch);
                break;
            case "heartRateInterval":
                setHeartRateInterval(deviceId, settingValue, callbackWithLatch, latch);
                break;
            case "minHeartRateAlarm":
                setHrMinAlarm(deviceId, settingValue, callbackWithLatch, latch);
                break;
            case "maxHeartRateAlarm":
                setHrMaxAlarm(deviceId, settingValue, callbackWithLatch, latch);
                break;
            case "maxHeartRate":
                setMaxHeartRate(deviceId, settingValue, callbackWithLatch, latch);
                break;
            case "bloodOxygenAlarm":
                setBloodOxygenAlarm(deviceId, settingValue, callbackWithLatch, latch);
                break;
            case "notificationTrustList":
                // setNotificationTrustList, setRealTimeHrCoLinkage and setWorkoutControl receive
                // the wrapped callback but no latch. The trust list is saved without waiting for
                // any device reply.
                setNotificationTrustList(deviceId, settingValue, callbackWithLatch);
                break;
            case "realtimeHeartRate":
                setRealTimeHrCoLinkage(deviceId, settingValue, callbackWithLatch);
                break;
            case "workoutControl":
                setWorkoutControl(deviceId, settingValue, callbackWithLatch);
                break;
            default:
                LogUtil.e(TAG, "Setting item not matched!");
                callbackWithLatch.onResult(3, "");
                break;
        }
    }

    /**
     * Saves a set of package names, given as a JSON array string, for this device without
     * contacting it. queryNotificationTrustList reads the same set back through getTrustList.
     */
    private void setNotificationTrustList(String deviceId, String value,
        IServiceCallback callback) throws RemoteException {
        LogUtil.i(TAG, "Enter setNotificationTrustList().");
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(value)) {
            LogUtil.e(TAG, "DeviceId or RequestInfo is empty.");
            callback.onResult(2, "");
            return;
        }

        Set<String> trustList = new HashSet<>();
        try {
            JSONArray whiteList = new JSONArray(value);
            for (int i = 0; i < whiteList.length(); i++) {
                String pkgItem = whiteList.getString(i);
                // Empty items are skipped rather than rejected. An over-long item fails the whole
                // request before anything is saved.
                if (TextUtils.isEmpty(pkgItem)) {
                    LogUtil.w(TAG, "Parse whiteList item from client error.");
                } else if (pkgItem.length() > MAX_TRUST_LIST_ITEM_SIZE) {
                    LogUtil.e(TAG, "Invalid package length over: 255");
                    callback.onResult(2, "");
                    return;
                } else {
                    // Items are trimmed and collapse in the set, so [" a ", "a"] stores the single
                    // entry "a"; the length check above used the untrimmed text.
                    trustList.add(whiteList.getString(i).trim());
                }
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "Parse whiteList from client error.");
            callback.onResult(2, "");
            return;
        }

        // An empty result, from [] or from only blank items, becomes the single value all. The
        // value all mixed with any other name is rejected with code 2.
        if (trustList.isEmpty()) {
            trustList.add("all");
        }
        if (trustList.size() > 1 && trustList.contains("all")) {
            LogUtil.e(TAG, "Not permit to set all with other specific package name.");
            callback.onResult(2, "");
            return;
        }

        if (trustList.size() > MAX_TRUST_LIST_SIZE) {
            LogUtil.e(TAG, "Not permit to set trust package list size over: 255");
            callback.onResult(2, "");
            return;
        }
        String spName = InfoStorageManager.getSpName(deviceId);
        if (TextUtils.isEmpty(spName)) {
            LogUtil.e("InfoStorageManager", "spName is empty");
        } else if (TextUtils.isEmpty("notificationTrustList")) {
            LogUtil.e("InfoStorageManager", "Key for sp to save is empty");
        } else {
            // Written straight to the device's SharedPreferences, under the name from getSpName,
            // with apply(). apply() commits the write asynchronously, so the reply of 0 below can
            // come before the write reaches disk.
            SharedPreferences.Editor editor = ContextUtil.getContext().getSharedPreferences(spName, 0).edit();
            if (editor != null) {
                editor.putStringSet("notificationTrustList", trustList);
                editor.apply();
            }
        }
        callback.onResult(0, "");
    }

    /**
     * Sets the six heart-rate zone limits from a JSON array such as [190,170,150,130,110,90].
     * Index 0 is the maximum and the rest are thresholds in the order constructHeartRateZone
     * assigns them. Each entry is read as a string and parsed, so 190 and "190" are both accepted,
     * while a wrong count or a non-integer replies 2.
     */
    private void setHeartRateInterval(String deviceId, String requestInfo,
        IServiceCallback callback, CountDownLatch latch) throws RemoteException {
        LogUtil.i(TAG, "Enter setHeartRateInterval().");
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(requestInfo)) {
            LogUtil.e(TAG, "DeviceId or RequestInfo is empty.");
            callback.onResult(2, "");
            return;
        }
        List<Integer> intervals = new ArrayList<>();
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(requestInfo);
            if (jsonArray.length() != 6) { // Array length must be 6.
                LogUtil.e(TAG, "Invalid heart rate interval size.");
                callback.onResult(2, "");
                return;
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                intervals.add(Integer.parseInt(jsonArray.getString(i)));
            }
        } catch (JSONException | NumberFormatException e) {
            LogUtil.e(TAG, "Parse whiteList from client error.");
            callback.onResult(2, "");
            return;
        }

        HeartRateZone heartRateZone = new HeartRateZone();
        // After a success within the timeout, both the raw array and its first entry as
        // maxHeartRate are stored, so queryMaxHeartRate then reports the new maximum.
        if (jsonArray.length() != 0 && constructHeartRateZone(intervals, heartRateZone)) {
            boolean isHrIntervalSentOk =
                FitnessServiceManager.getInstance().setHeartRateInterval(deviceId, heartRateZone,
                    callback);
            if (!isHrIntervalSentOk) {
                LogUtil.e(TAG, "Setting HeartRateInterval error from manager.");
            } else {
                try {
                    if (latch.await(COMMAND_BACK_TIMEOUT, TimeUnit.MILLISECONDS)) {
                        InfoStorageManager
                            .getInstance()
                            .saveString(deviceId, "heartRateInterval", jsonArray.toString());
                        InfoStorageManager.SingletonHolder.INSTANCE
                            .saveInt(deviceId, "maxHeartRate", intervals.get(0));
                    }
                } catch (InterruptedException e) {
                    LogUtil.e(TAG, "set HeartRateInterval in 5s failed.");
                }
            }
            return;
        }

        LogUtil.e(TAG, "Invalid heartRateZone for manager to set.");
        callback.onResult(2, "");
    }

    /**
     * Copies six values into hrInterval. Index 0 fills the warning max, the max value and the
     * maximum threshold alike, and indices 1 to 5 become the anaerobic, aerobic, fat-burn, warm-up
     * and fitness thresholds. It returns false without touching hrInterval unless there are
     * exactly six values.
     */
    private boolean constructHeartRateZone(List<Integer> intervals, HeartRateZone hrInterval) {
        LogUtil.i(TAG, "Enter constructHeartRateZone().");
        if (intervals.size() != 6) { // Array length must be 6.
            LogUtil.e(TAG, "Invalid heart rate interval array to set.");
            return false;
        }

        hrInterval.setHrWarnMax(intervals.get(0));
        hrInterval.setHrMaxValue(intervals.get(0));
        hrInterval.setMaximumThreshold(intervals.get(0));
        hrInterval.setAnaerobicThreshold(intervals.get(1));
        hrInterval.setAerobicThreshold(intervals.get(2));
        hrInterval.setFatBurnThreshold(intervals.get(3));
        hrInterval.setWarmUpThreshold(intervals.get(4));
        hrInterval.setFitnessThreshold(intervals.get(5));
        return true;
    }

    /**
     * Sends language and unit from a JSON object. unit must parse as an int other than -1, while
     * language is passed on as given, even when it is absent.
     */
    private void setLanguageAndUnitInfo(String deviceId, String request, IServiceCallback callback,
        CountDownLatch latch) throws RemoteException {
        LogUtil.i(TAG, "Enter setLanguageAndUnitInfo().");
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(request)) {
            LogUtil.e(TAG, "DeviceId or RequestInfo is empty.");
            callback.onResult(2, "");
            return;
        }
        Map<String, String> languageAndUnitMap = parseReqInfoMap(request);
        if (languageAndUnitMap.isEmpty()) {
            LogUtil.e(TAG, "settingValue error.");
            callback.onResult(2, "");
            return;
        }

        // -1 doubles as the not-given marker, so a missing unit, a non-numeric unit and a literal
        // -1 all end in code 2.
        int unit = -1;
        try {
            String unitStr = languageAndUnitMap.get("unit");
            if (unitStr != null) {
                unit = Integer.parseInt(unitStr);
            }
        } catch (NumberFormatException e) {
            LogUtil.e(TAG, "Unit parameter parse error.");
        }
        if (unit == -1) {
            LogUtil.e(TAG, "setting value error.");
            callback.onResult(2, "");
            return;
        }

        String language = languageAndUnitMap.get("language");
        boolean isLanguageAndUnitSettingOk =
            LanguageAndUnitManager.SingletonHolder.INSTANCE
                .setLanguageAndUnit(deviceId, language, unit, callback);
        if (!isLanguageAndUnitSettingOk) {
            LogUtil.e(TAG, "Setting languageAndUnit error from manager.");
        } else {
            try {
                // Both values are stored only after a success within the timeout;
                // queryLanguageAndDataUnit needs both present to answer.
                if (latch.await(COMMAND_BACK_TIMEOUT, TimeUnit.MILLISECONDS)) {
                    InfoStorageManager
                            .getInstance()
                            .saveString(deviceId, "language", language);
                    InfoStorageManager.SingletonHolder.INSTANCE
                            .saveInt(deviceId, "unit", unit);
                }
            } catch (InterruptedException e) {
                LogUtil.e(TAG, "set language and unit info in 5s failed.");
            }
        }
    }

    /**
     * Builds the user profile from JSON, sends it to the device as an encrypted TLV command,
     * registers the callback for the reply, then waits on the latch and stores the profile. After
     * that stored success it may also set a default maximum heart rate.
     */
    private void setUserBasicInfo(String deviceId, String request, IServiceCallback callback,
        CountDownLatch latch) throws RemoteException {
        LogUtil.i(TAG, "Enter setUserBasicInfo().");
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(request)) {
            LogUtil.e(TAG, "DeviceId or RequestInfo is empty.");
            callback.onResult(2, "");
            return;
        }

        Map<String, String> userBasicInfoMap = parseReqInfoMap(request);
        UserBasicInfo userBasicInfo = constructUserInfo(userBasicInfoMap);
        if (userBasicInfo == null) {
            callback.onResult(2, "");
            return;
        }
        FitnessServiceManager fitnessManager = FitnessServiceManager.getInstance();
        LogUtil.i("FitnessMgr", "setUserBasicInfo");
        boolean isUserBasicInfoSettingOk;
        if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
            LogUtil.e("FitnessMgr", "device id or callback invalid.");
            isUserBasicInfoSettingOk = false;
        } else if (!userBasicInfo.isUserBasicInfoValid()) {
            LogUtil.e("FitnessMgr", "userBasicInfo is invalid");
            callback.onResult(2, "");
            isUserBasicInfoSettingOk = false;
        } else {
            String deviceIdentify = UniteDeviceManager.getInstance().getIdentify2(deviceId);
            if (!TextUtils.isEmpty(deviceIdentify)) {
                // Each field is written as tag, length, value. Tags 1 to 7 go in this order, each
                // with length 1, except the birthday at tag 4, which has length 4 and its value
                // from getBirthdayTlvHex.
                StringBuilder tlvBuilder = new StringBuilder();
                tlvBuilder.append(HEXUtils.intToHex(1)).append(HEXUtils.intToHex(1))
                    .append(HEXUtils.intToHex(userBasicInfo.getHeight()));
                tlvBuilder.append(HEXUtils.intToHex(2)).append(HEXUtils.intToHex(1))
                    .append(HEXUtils.intToHex(userBasicInfo.getWeight()));
                tlvBuilder.append(HEXUtils.intToHex(3)).append(HEXUtils.intToHex(1))
                    .append(HEXUtils.intToHex(userBasicInfo.getAge()));
                tlvBuilder.append(HEXUtils.intToHex(4)).append(HEXUtils.intToHex(4))
                    .append(userBasicInfo.getBirthdayTlvHex());
                tlvBuilder.append(HEXUtils.intToHex(5)).append(HEXUtils.intToHex(1))
                    .append(HEXUtils.intToHex(userBasicInfo.getGender()));
                tlvBuilder.append(HEXUtils.intToHex(6)).append(HEXUtils.intToHex(1))
                    .append(HEXUtils.intToHex(userBasicInfo.getWalkStepLength()));
                tlvBuilder.append(HEXUtils.intToHex(7)).append(HEXUtils.intToHex(1))
                    .append(HEXUtils.intToHex(userBasicInfo.getRunStepLength()));
                String tlv = tlvBuilder.toString();
                LogUtil.i("FitnessMgr", "UserBasicInfo tlv is ", tlv);
                // The command is marked for encryption before sending. The device's reply reaches
                // the client through fitnessManager.callbackLists under type 9.
                DeviceCommand command = ServiceCommonUtils.buildDeviceCommand(HEXUtils.hexToBytes(tlv), deviceIdentify, 7, 9);
                command.setNeedEncrypt(true);
                UniteDeviceManager.getInstance().sendDeviceData(command);
                CallbackIndex index = new CallbackIndex(deviceId, 9);
                ServiceCommonUtils.registerCallback(fitnessManager.callbackLists, index, callback);
                isUserBasicInfoSettingOk = true;
            } else {
                callback.onResult(7, "");
                isUserBasicInfoSettingOk = false;
            }
        }
        if (!isUserBasicInfoSettingOk) {
            LogUtil.e(TAG, "Setting UserBasicInfo error from manager.");
        } else {
            try {
                // The stored age comes from getAge; constructUserInfo sets only gender, birthday,
                // height and weight on this object.
                if (latch.await(COMMAND_BACK_TIMEOUT, TimeUnit.MILLISECONDS)) {
                    LogUtil.i(TAG, "Will save userBasicInfo to SP.");
                    InfoStorageManager.getInstance()
                        .saveUserInt(deviceId, "dateOfBirth", userBasicInfo.getBirthday());
                    InfoStorageManager.SingletonHolder.INSTANCE
                        .saveUserInt(deviceId, "gender", userBasicInfo.getGender());
                    InfoStorageManager.SingletonHolder.INSTANCE
                        .saveUserInt(deviceId, "weight", userBasicInfo.getWeight());
                    InfoStorageManager.SingletonHolder.INSTANCE
                        .saveUserInt(deviceId, "height", userBasicInfo.getHeight());
                    InfoStorageManager.SingletonHolder.INSTANCE
                        .saveUserInt(deviceId, "age", userBasicInfo.getAge());
                    // Runs only after the profile is stored, because setMaxHeartRate reads the
                    // stored age to bound the default value.
                    checkIsNeedSetDefaultMaxHeartRate(deviceId, userBasicInfo);
                }
            } catch (InterruptedException e) {
                LogUtil.e(TAG, "set UserBasicInfo in 5s failed.");
            }
        }
    }

    /**
     * Sets the maximum heart rate to 220 minus the age, but only when no maximum is stored (-1).
     * Its own latch and a callback that only logs mean the client gets no result from this step,
     * and the call can block for another five seconds. For age 30 the default is 190, inside the
     * 162 to 219 range setMaxHeartRate allows for that age.
     */
    public final void checkIsNeedSetDefaultMaxHeartRate(String deviceId, UserBasicInfo userBasicInfo)
        throws RemoteException {
        LogUtil.i(TAG, "Enter checkIsNeedSetDefaultMaxHeartRate().");
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        int maxHeartRate =
            InfoStorageManager
                .getInstance()
                .getInt(deviceId, "maxHeartRate");
        if (maxHeartRate != -1) {
            LogUtil.i(TAG, "MaxHR has set before, no need set default maxHR again.");
            return;
        }
        LogUtil.i(TAG, "Not set maxHR before, generate and save default maxHR.");
        CountDownLatch latch = new CountDownLatch(1);
        // 设置默认的最大心率为：220-年龄
        int defaultMaxHr = 220 - userBasicInfo.getAge();
        setMaxHeartRate(deviceId, String.valueOf(defaultMaxHr),
            new IServiceCallback.Stub() {
                @Override
                public void onResult(int resultCode, String data) {
                    if (resultCode == 0) {
                        latch.countDown();
                    }
                    LogUtil.i(TAG, "Default set user max heart rate: " + resultCode + "|" + data);
                }
            },
            latch);
    }

    /**
     * Parses gender, dateOfBirth, height and weight from the string map and returns null at the
     * first problem. gender must equal the MALE or FEMALE name exactly, and dateOfBirth must be
     * eight characters that parse as an int, so "19900115" becomes 19900115. height and weight
     * must parse as ints, and range checks are left to isUserBasicInfoValid.
     */
    private UserBasicInfo constructUserInfo(Map<String, String> jsonObject) {
        UserBasicInfo userBasicInfo = new UserBasicInfo();
        LogUtil.i(TAG, "Enter constructUserInfo().");
        String genderStr = jsonObject.get("gender");
        if (TextUtils.isEmpty(genderStr)) {
            LogUtil.e(TAG, "Gender from client parse error.");
            return null;
        }
        if (genderStr.equals(UserBasicInfo.Gender.MALE.getName())) {
            userBasicInfo.setGender(UserBasicInfo.Gender.MALE.getValue());
        } else if (genderStr.equals(UserBasicInfo.Gender.FEMALE.getName())) {
            userBasicInfo.setGender(UserBasicInfo.Gender.FEMALE.getValue());
        } else {
            LogUtil.e(TAG, "Gender from client parse error.");
            return null;
        }

        String birthdayStr = jsonObject.get("dateOfBirth");
        if (TextUtils.isEmpty(birthdayStr) || birthdayStr.length() != MAX_BIRTHDAY_LENGTH) {
            LogUtil.e(TAG, "DateOfBirth from client parse error.");
            return null;
        }

        String heightStr = jsonObject.get("height");
        String weightStr = jsonObject.get("weight");
        if (TextUtils.isEmpty(heightStr) || TextUtils.isEmpty(weightStr)) {
            LogUtil.e(TAG, "Height or Weight from client parse error.");
            return null;
        }

        try {
            userBasicInfo.setBirthday(Integer.parseInt(birthdayStr));
            userBasicInfo.setHeight(Integer.parseInt(heightStr));
            userBasicInfo.setWeight(Integer.parseInt(weightStr));
        } catch (NumberFormatException exception) {
            LogUtil.e(TAG, "Parameters error.");
            return null;
        }
        return userBasicInfo;
    }

    /**
     * Turning the switch on (1) first requires system notification permission, else code 26;
     * turning it off needs none. checkSwitchAndDevice vets the device and value. The command then
     * goes out, and the callback waits under type 4 in notificationCallbacks for the device's
     * reply.
     */
    private void setNotificationPushSwitch(String deviceId, int notificationPushSwitch,
        IServiceCallback callback, CountDownLatch latch) throws RemoteException {
        LogUtil.i(TAG, "Enter setNotificationPushSwitch().");
        if (notificationPushSwitch == 1 && ContextUtil.lackSysNotificationPermission()) {
            callback.onResult(26, "");
            return;
        }
        WearMessageSender messageSender = WearMessageSender.SingletonHolder.INSTANCE;
        LogUtil.i("NotificationMgr", "setNotificationPushSwitch");
        boolean isSwitchSent;
        if (ServiceCommonUtils.checkSwitchAndDevice(deviceId, callback, notificationPushSwitch)) {
            LogUtil.e("NotificationMgr", "parameters invalid");
            isSwitchSent = false;
        } else {
            String deviceIdentify = UniteDeviceManager.getInstance().getIdentify2(deviceId);
            if (!TextUtils.isEmpty(deviceIdentify)) {
                // The payload is five hex parts in order: 129, 3, 2, 1, then the switch value.
                ServiceCommonUtils.sendCommand(HEXUtils.hexToBytes(HEXUtils.intToHex(129)
                    + HEXUtils.intToHex(3) + HEXUtils.intToHex(2) + HEXUtils.intToHex(1)
                    + HEXUtils.intToHex(notificationPushSwitch)), deviceIdentify, 2, 4);
                CallbackIndex index = new CallbackIndex(deviceId, 4);
                ServiceCommonUtils.registerCallback(messageSender.notificationCallbacks, index, callback);
                isSwitchSent = true;
            } else {
                callback.onResult(7, "");
                isSwitchSent = false;
            }
        }
        if (!isSwitchSent) {
            LogUtil.w(TAG, "Setting NotificationPushSwitch error from manager.");
            return;
        }
        try {
            if (latch.await(COMMAND_BACK_TIMEOUT, TimeUnit.MILLISECONDS)) {
                LogUtil.i(TAG, "Send NotificationPushSwitchSetting to device successful.");
                InfoStorageManager.getInstance().saveInt(deviceId, "notificationPushSwitch", notificationPushSwitch);
                LogUtil.i(TAG, "Save NotificationPushSwitchSetting to deviceSp successful: ", notificationPushSwitch);
            }
        } catch (InterruptedException e) {
            LogUtil.e(TAG, "set notificationPushSwitch in 5s failed.");
        }
    }

    /**
     * Builds a NotificationParcel from the request map, checks the device, its identify and the
     * power-save state, then encodes the parcel as a TLV command and sends it. The client gets 0
     * as soon as the command is sent. Its callback is then registered under a key that carries the
     * generated notification id.
     */
    public final void sendNotification(String deviceId, IServiceCallback callback,
        Map<String, String> reqMap) throws RemoteException {
        // 1. Get client parameters to set as notification.
        NotificationParcel notificationParcel = new NotificationParcel();
        boolean constructResult = false;
        // An empty map fails outright. Otherwise construction fails only when templateId is
        // present but is not an int, for example "abc".
        if (!reqMap.isEmpty()) {
            constructResult = true;
            if (reqMap.containsKey("templateId")) {
                try {
                    String templateStr = reqMap.get("templateId");
                    if (templateStr == null) {
                        LogUtil.e(TAG, "Invalid template: null");
                        constructResult = false;
                    } else {
                        notificationParcel.setNotifyTemplate(Integer.parseInt(templateStr));
                    }
                } catch (NumberFormatException e) {
                    LogUtil.e(TAG, "Invalid template: parse to int error.");
                    constructResult = false;
                }
            }

            if (constructResult) {
                if (reqMap.containsKey("pkgName")) {
                    notificationParcel.setNotifyPkgname(reqMap.get("pkgName"));
                }
                if (reqMap.containsKey("title")) {
                    notificationParcel.setNotifyTitle(reqMap.get("title"));
                }
                if (reqMap.containsKey("content")) {
                    notificationParcel.setNotifyContent(reqMap.get("content"));
                }

                HashMap<Integer, String> buttons = new HashMap<>();
                // button is itself JSON, for example {"button_1":"OK","button_2":"Cancel"}. Only
                // the keys button_1 to button_3 are read, into slots 1 to 3, and other keys are
                // ignored.
                if (reqMap.containsKey("button")) {
                    HashMap<String, String> buttonMap =
                        (HashMap<String, String>) parseReqInfoMap(reqMap.get("button"));
                    if (buttonMap.containsKey("button_1")) {
                        buttons.put(1, buttonMap.get("button_1"));
                    }
                    if (buttonMap.containsKey("button_2")) {
                        buttons.put(2, buttonMap.get("button_2"));
                    }
                    if (buttonMap.containsKey("button_3")) {
                        buttons.put(3, buttonMap.get("button_3"));
                    }
                }
                if (!buttons.isEmpty()) {
                    notificationParcel.setNotifyButton(buttons);
                }
            }
        } else {
            LogUtil.e(TAG, "reqMap or notificationParcel is null.");
        }

        if (!constructResult) {
            LogUtil.e(TAG, "Inner construct send message error.");
            callback.onResult(2, "");
            return;
        }

        EventMonitorManager eventMonitor = EventMonitorManager.SingletonHolder.INSTANCE;
        LogUtil.i("EventMonitorMgr", "notify");
        if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
            LogUtil.e("EventMonitorMgr", "device id or callback invalid.");
            return;
        }
        if (!notificationParcel.isNotificationValid()) {
            LogUtil.e("EventMonitorMgr", "notification info is invalid");
            callback.onResult(2, "");
            return;
        }
        String deviceIdentify = UniteDeviceManager.getInstance().getIdentify2(deviceId);
        if (TextUtils.isEmpty(deviceIdentify)) {
            callback.onResult(7, "");
            return;
        }
        // Power-save mode blocks the notification with code 1 after the identify check and before
        // anything is encoded.
        if (DeviceCapabilityUtil.isPowerSaveEnabled(deviceId)) {
            LogUtil.e("EventMonitorMgr", "cannot be used when power saving is enabled.");
            callback.onResult(1, "");
            return;
        }
        // The id is the device uptime in milliseconds as decimal text, for example "523812345". It
        // is sent in tag 4 and also stored in the CallbackIndex below.
        String notificationId = String.valueOf(SystemClock.elapsedRealtime());
        LogUtil.i("EventMonitorMgr", "notificationId is:", notificationId);
        StringBuilder tlvBuilder = new StringBuilder();
        String templateTag = HEXUtils.intToHex(1);
        String templateValue = HEXUtils.intToHex(notificationParcel.getNotifyTemplate());
        // Every part is tag, length, value, and the length is the value's hex length halved
        // because the code counts two hex characters per byte. A package name whose hex is 10
        // characters long gets length 5.
        tlvBuilder.append(templateTag).append(HEXUtils.getTotalLengthHex(templateValue.length() / 2))
            .append(templateValue);
        LogUtil.d("EventMonitorMgr", "getCommandTlv template part is:", tlvBuilder.toString());
        String pkgNameTag = HEXUtils.intToHex(2);
        String pkgNameValue = HEXUtils.stringToHex(notificationParcel.getNotifyPkgname());
        tlvBuilder.append(pkgNameTag).append(HEXUtils.getTotalLengthHex(pkgNameValue.length() / 2))
            .append(pkgNameValue);
        LogUtil.d("EventMonitorMgr", "getCommandTlv packageName part is:", tlvBuilder.toString());
        String notifyTitle = notificationParcel.getNotifyTitle();
        // Title (tag 3), content (5) and the buttons (6, 7, 8) are added only when non-empty.
        // Template (1), package (2), id (4), vibration (10) and the ringtone part are always
        // added.
        if (!TextUtils.isEmpty(notifyTitle)) {
            String titleTag = HEXUtils.intToHex(3);
            String titleValue = HEXUtils.stringToHex(notifyTitle);
            tlvBuilder.append(titleTag).append(HEXUtils.getTotalLengthHex(titleValue.length() / 2))
                .append(titleValue);
            LogUtil.d("EventMonitorMgr", "getCommandTlv title part is:", tlvBuilder.toString());
        }
        String idTag = HEXUtils.intToHex(4);
        String idValue = HEXUtils.stringToHex(notificationId);
        tlvBuilder.append(idTag).append(HEXUtils.getTotalLengthHex(idValue.length() / 2)).append(idValue);
        LogUtil.d("EventMonitorMgr", "getCommandTlv id part is:", tlvBuilder.toString());
        String notifyContent = notificationParcel.getNotifyContent();
        if (!TextUtils.isEmpty(notifyContent)) {
            String contentTag = HEXUtils.intToHex(5);
            String contentValue = HEXUtils.stringToHex(notifyContent);
            tlvBuilder.append(contentTag).append(HEXUtils.getTotalLengthHex(contentValue.length() / 2))
                .append(contentValue);
            LogUtil.d("EventMonitorMgr", "getCommandTlv content part is:", tlvBuilder.toString());
        }
        HashMap<Integer, String> notifyButton = notificationParcel.getNotifyButton();
        String buttonOne = notifyButton == null ? null : notifyButton.get(1);
        if (!TextUtils.isEmpty(buttonOne)) {
            String buttonOneTag = HEXUtils.intToHex(6);
            String buttonOneValue = HEXUtils.stringToHex(buttonOne);
            tlvBuilder.append(buttonOneTag).append(HEXUtils.getTotalLengthHex(buttonOneValue.length() / 2))
                .append(buttonOneValue);
            LogUtil.d("EventMonitorMgr", "getCommandTlv buttonOneContent part is:", tlvBuilder.toString());
        }
        String buttonTwo = notifyButton == null ? null : notifyButton.get(2);
        if (!TextUtils.isEmpty(buttonTwo)) {
            String buttonTwoTag = HEXUtils.intToHex(7);
            String buttonTwoValue = HEXUtils.stringToHex(buttonTwo);
            tlvBuilder.append(buttonTwoTag).append(HEXUtils.getTotalLengthHex(buttonTwoValue.length() / 2))
                .append(buttonTwoValue);
            LogUtil.d("EventMonitorMgr", "getCommandTlv buttonTwoContent part is:", tlvBuilder.toString());
        }
        String buttonThree = notifyButton == null ? null : notifyButton.get(3);
        if (!TextUtils.isEmpty(buttonThree)) {
            String buttonThreeTag = HEXUtils.intToHex(8);
            String buttonThreeValue = HEXUtils.stringToHex(buttonThree);
            tlvBuilder.append(buttonThreeTag).append(HEXUtils.getTotalLengthHex(buttonThreeValue.length() / 2))
                .append(buttonThreeValue);
            LogUtil.d("EventMonitorMgr", "getCommandTlv buttonThreeContent part is:", tlvBuilder.toString());
        }
        // Vibration is sent as 1 only when the parcel's vibration is 1, and as 2 otherwise. This
        // method takes neither vibration nor ringtone from the request map, so both come from the
        // parcel as it was constructed.
        String vibrationValue = HEXUtils.intToHex(notificationParcel.getNotifyVibration() == 1 ? 1 : 2);
        String vibrationTag = HEXUtils.intToHex(10);
        tlvBuilder.append(vibrationTag).append(HEXUtils.getTotalLengthHex(vibrationValue.length() / 2))
            .append(vibrationValue);
        LogUtil.d("EventMonitorMgr", "getCommandTlv vibration part is:", tlvBuilder.toString());
        int notifyRingtoneId = notificationParcel.getNotifyRingtoneId();
        String ringtoneTag = HEXUtils.intToHex(11);
        String ringtoneValue;
        // A ringtone id of -1 sends only tag 11 with value 2. Any other id, for example 5, adds
        // tag 11 with value 1 and then tag 12 with the id.
        if (notifyRingtoneId == -1) {
            ringtoneValue = HEXUtils.intToHex(2);
        } else {
            // Ringtone switch on, followed by the ringtone id part.
            String ringtoneSwitch = HEXUtils.intToHex(1);
            tlvBuilder.append(ringtoneTag).append(HEXUtils.getTotalLengthHex(ringtoneSwitch.length() / 2))
                .append(ringtoneSwitch);
            ringtoneTag = HEXUtils.intToHex(12);
            ringtoneValue = HEXUtils.intToHex(notifyRingtoneId);
        }
        tlvBuilder.append(ringtoneTag).append(HEXUtils.getTotalLengthHex(ringtoneValue.length() / 2))
            .append(ringtoneValue);
        LogUtil.d("EventMonitorMgr", "getCommandTlv is:", tlvBuilder.toString());
        String tlv = tlvBuilder.toString();
        LogUtil.i("EventMonitorMgr", "tlv info is ", tlv);
        // Sent with the command arguments 53 and 3; the 0 that follows is sent before any device
        // reply arrives.
        ServiceCommonUtils.sendCommand(HEXUtils.hexToBytes(tlv), deviceIdentify, 53, 3);
        callback.onResult(0, "");
        CallbackIndex index = new CallbackIndex(deviceId, 3);
        index.setIndex(notificationId);
        ServiceCommonUtils.registerCallback(eventMonitor.eventCallbacks, index, callback);
    }

    /**
     * Checks maxHr against the stored age, derives the six zones from it, and sends them. After a
     * success within the timeout it stores the maximum and the zone array, in the same six-entry
     * form that setHeartRateInterval uses.
     */
    public final void setMaxHeartRate(String deviceId, String maxHr, IServiceCallback callback,
        CountDownLatch latch) throws RemoteException {
        LogUtil.i(TAG, "Enter setMaxHeartRate().");
        if (callback == null) {
            LogUtil.e(TAG, "ServiceCallback must not be null.");
            return;
        }
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(maxHr)) {
            LogUtil.e(TAG, "DeviceId or RequestInfo is empty.");
            callback.onResult(2, "");
            return;
        }
        int age =
            InfoStorageManager
            .getInstance()
            .getUserInt(deviceId, "age");
        // With no stored age, 18 is assumed for the range check.
        age = age == -1 ? 18 : age;
        int heartRate;
        try {
            heartRate = Integer.parseInt(maxHr);
            int minInterval;
            int maxInterval;
            // 检测传入的最大心率是否在合理的范围内，判断标准：
            // 1.限定范围：220 - Age的85%开始，赋值min85
            //                         220 - Age的115%结束，赋值min115
            // 2.比较最大心率的合理性，判断maxHr是否在合理范围内  min85<= maxHr <= min115
            minInterval = Math.round((220 - age) * 85 / 100.0F);
            maxInterval = Math.round((220 - age) * 115 / 100.0F);
            // The upper bound is capped at 220. At age 18 the bounds are round(171.7)=172 and
            // round(232.3)=232, which the cap lowers to 220. At age 30 they are round(161.5)=162
            // and round(218.5)=219.
            maxInterval = Math.min(maxInterval, 220);
            boolean isOk = heartRate >= minInterval && heartRate <= maxInterval;
            if (!isOk) {
                LogUtil.e(TAG, "MaxHr from client not in correct range.");
            }
            if (!isOk) {
                callback.onResult(2, "");
                return;
            }
        } catch (NumberFormatException e) {
            LogUtil.e(TAG, "Parameters of MaxHR error.");
            callback.onResult(2, "");
            return;
        }

        // calcHeartIntervalWithMaxHr derives every other threshold from heartRate alone.
        HeartRateZone hrInterval = UserBasicInfo.calcHeartIntervalWithMaxHr(heartRate);
        boolean isMaxHrSentOk =
            FitnessServiceManager
                .getInstance()
                .setHeartRateInterval(deviceId, hrInterval, callback);
        if (!isMaxHrSentOk) {
            LogUtil.e(TAG, "MaxHR setting error.");
        } else {
            try {
                if (latch.await(COMMAND_BACK_TIMEOUT, TimeUnit.MILLISECONDS)) {
                    // The stored array puts heartRate first and the five thresholds after it, the
                    // order queryHeartRateInterval reads back.
                    List<Integer> intervals = new ArrayList<>();
                    intervals.add(heartRate);
                    intervals.add(hrInterval.getAnaerobicThreshold());
                    intervals.add(hrInterval.getAerobicThreshold());
                    intervals.add(hrInterval.getFatBurnThreshold());
                    intervals.add(hrInterval.getWarmUpThreshold());
                    intervals.add(hrInterval.getFitnessThreshold());
                    InfoStorageManager.SingletonHolder.INSTANCE
                            .saveInt(deviceId, "maxHeartRate", heartRate);
                    InfoStorageManager.SingletonHolder.INSTANCE
                            .saveString(deviceId, "heartRateInterval", new JSONArray(intervals).toString());
                }
            } catch (InterruptedException e) {
                LogUtil.e(TAG, "set MaxHeartRate in 5s failed.");
            }
        }
    }

    /**
     * Reads switch and threshold from JSON. Switch 0 turns the alarm off and sends threshold 0,
     * and switch 1 needs a numeric threshold. Any other switch, or any value that fails to parse,
     * replies 2.
     */
    private void setHrMinAlarm(String deviceId, String requestInfo, IServiceCallback callback,
        CountDownLatch latch) throws RemoteException {
        LogUtil.i(TAG, "Enter setHrMinAlarm().");
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(requestInfo)) {
            LogUtil.e(TAG, "DeviceId or RequestInfo is empty.");
            callback.onResult(2, "");
            return;
        }
        Map<String, String> alarmInfo = (HashMap<String, String>) parseReqInfoMap(requestInfo);
        String hrMinSwitch = alarmInfo.get("switch");
        String hrMinThreshold = alarmInfo.get("threshold");
        if (TextUtils.isEmpty(hrMinSwitch)) {
            LogUtil.e(TAG, "Alarm switch from client parse error.");
            callback.onResult(2, "");
            return;
        }

        try {
            int alarmSwitch = Integer.parseInt(hrMinSwitch);
            switch (alarmSwitch) {
                case 0:
                    setStaticHrMinAlarm(deviceId, alarmSwitch, 0, callback,
                        latch);
                    break;
                case 1:
                    if (!TextUtils.isEmpty(hrMinThreshold)) {
                        setStaticHrMinAlarm(deviceId, alarmSwitch, Integer.parseInt(
                            hrMinThreshold), callback, latch);
                    } else {
                        LogUtil.e(TAG, "Alarm threshold from client error.");
                        callback.onResult(2, "");
                    }
                    break;
                default:
                    LogUtil.e(TAG, "Alarm switch value from client error.");
                    callback.onResult(2, "");
                    break;
            }
        } catch (NumberFormatException e) {
            LogUtil.e(TAG, "HeartRate min alarm parameter parse error.");
            callback.onResult(2, "");
        }
    }

    /**
     * Same switch rules as setHrMinAlarm, applied to the raise alarm through setStaticHrMaxAlarm.
     */
    private void setHrMaxAlarm(String deviceId, String requestInfo, IServiceCallback callback,
        CountDownLatch latch) throws RemoteException {
        LogUtil.i(TAG, "Enter setHrMaxAlarm().");
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(requestInfo)) {
            LogUtil.e(TAG, "DeviceId or RequestInfo is empty.");
            callback.onResult(2, "");
            return;
        }

        Map<String, String> alarmInfo = (HashMap<String, String>) parseReqInfoMap(requestInfo);
        String hrMaxSwitch = alarmInfo.get("switch");
        String hrMaxThreshold = alarmInfo.get("threshold");

        if (TextUtils.isEmpty(hrMaxSwitch)) {
            LogUtil.e(TAG, "Alarm switch from client parse error.");
            callback.onResult(2, "");
            return;
        }

        try {
            int alarmSwitch = Integer.parseInt(hrMaxSwitch);
            switch (alarmSwitch) {
                case 0:
                    setStaticHrMaxAlarm(deviceId, alarmSwitch, 0, callback,
                        latch);
                    break;
                case 1:
                    if (!TextUtils.isEmpty(hrMaxThreshold)) {
                        setStaticHrMaxAlarm(deviceId, alarmSwitch, Integer.parseInt(
                            hrMaxThreshold), callback, latch);
                    } else {
                        LogUtil.e(TAG, "Alarm threshold from client error.");
                        callback.onResult(2, "");
                    }
                    break;
                default:
                    LogUtil.e(TAG, "Alarm switch value from client error.");
                    callback.onResult(2, "");
                    break;
            }
        } catch (NumberFormatException e) {
            LogUtil.e(TAG, "HeartRate max alarm parameter parse error.");
            callback.onResult(2, "");
        }
    }

    /**
     * Same switch rules as the heart-rate alarms; the int overload below does the sending and
     * storing.
     */
    private void setBloodOxygenAlarm(String deviceId, String requestInfo,
        IServiceCallback callback, CountDownLatch latch) throws RemoteException {
        LogUtil.i(TAG, "Enter setBloodOxygenAlarm().");
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(requestInfo)) {
            LogUtil.e(TAG, "DeviceId or RequestInfo is empty.");
            callback.onResult(2, "");
            return;
        }

        Map<String, String> alarmInfo = (HashMap<String, String>) parseReqInfoMap(requestInfo);
        String bloodOxygenSwitch = alarmInfo.get("switch");
        String bloodOxygenThreshold = alarmInfo.get("threshold");

        if (TextUtils.isEmpty(bloodOxygenSwitch)) {
            LogUtil.e(TAG, "Alarm switch from client error.");
            callback.onResult(2, "");
            return;
        }

        try {
            int alarmSwitch = Integer.parseInt(bloodOxygenSwitch);
            switch (alarmSwitch) {
                case 0:
                    setBloodOxygenAlarm(deviceId, alarmSwitch, 0, callback, latch);
                    break;
                case 1:
                    if (!TextUtils.isEmpty(bloodOxygenThreshold)) {
                        setBloodOxygenAlarm(deviceId, alarmSwitch, Integer.parseInt
                            (bloodOxygenThreshold), callback, latch);
                    } else {
                        LogUtil.e(TAG, "Alarm threshold from client is error.");
                        callback.onResult(2, "");
                    }
                    break;
                default:
                    LogUtil.e(TAG, "Alarm switch value from client error.");
                    callback.onResult(2, "");
                    break;
            }
        } catch (NumberFormatException e) {
            LogUtil.e(TAG, "BloodOxygen alarm parameter parse error.");
            callback.onResult(2, "");
        }
    }

    /**
     * Sends the switch and threshold through FitnessServiceManager. After a success within the
     * timeout it stores the switch, and the threshold only when the switch is 1, so turning the
     * alarm off keeps the last stored threshold.
     */
    public final void setStaticHrMinAlarm(String deviceId, int staticHrMinSwitch, int threshold,
        IServiceCallback callback, CountDownLatch latch) throws RemoteException {
        boolean isAlarmSent =
            FitnessServiceManager
                .getInstance()
                .setStaticHeartRateDownAlarm(deviceId, staticHrMinSwitch, threshold, callback);
        if (!isAlarmSent) {
            LogUtil.e(TAG, "Setting StaticHrMinAlarm error from manager.");
        } else {
            try {
                if (latch.await(COMMAND_BACK_TIMEOUT, TimeUnit.MILLISECONDS)) {
                    InfoStorageManager.getInstance()
                        .saveInt(deviceId, "staticMinHRAlarmSwitch", staticHrMinSwitch);
                    if (staticHrMinSwitch == 1) {
                        InfoStorageManager.SingletonHolder.INSTANCE
                            .saveInt(deviceId, "staticMinHRAlarmThreshold", threshold);
                    }
                }
            } catch (InterruptedException e) {
                LogUtil.e(TAG, "set HrMinAlarm in 5s failed.");
            }
        }
    }

    /**
     * Raise-alarm counterpart of setStaticHrMinAlarm, stored under the max keys with the same
     * switch-then-threshold rule.
     */
    public final void setStaticHrMaxAlarm(String deviceId, int staticHrMaxSwitch, int threshold,
        IServiceCallback callback, CountDownLatch latch) throws RemoteException {
        boolean isAlarmSent =
            FitnessServiceManager.getInstance()
                .setStaticHeartRateRaiseAlarm(deviceId, staticHrMaxSwitch, threshold, callback);
        if (!isAlarmSent) {
            LogUtil.e(TAG, "Setting StaticHrMaxAlarm error from manager.");
        } else {
            try {
                if (latch.await(COMMAND_BACK_TIMEOUT, TimeUnit.MILLISECONDS)) {
                    InfoStorageManager.getInstance()
                        .saveInt(deviceId, "staticMaxHRAlarmSwitch", staticHrMaxSwitch);
                    if (staticHrMaxSwitch == 1) {
                        InfoStorageManager.SingletonHolder.INSTANCE
                            .saveInt(deviceId, "staticMaxHRAlarmThreshold", threshold);
                    }
                }
            } catch (InterruptedException e) {
                LogUtil.e(TAG, "set HrMaxAlarm in 5s failed.");
            }
        }
    }

    /**
     * Same pattern for blood oxygen: the threshold is stored only when switchValue is 1.
     */
    public final void setBloodOxygenAlarm(String deviceId, int switchValue, int threshold,
        IServiceCallback callback, CountDownLatch latch) throws RemoteException {
        boolean isBloodOxygenAlarmSentOk =
            FitnessServiceManager.getInstance()
                .setBloodOxygenAlarm(deviceId, switchValue, threshold, callback);
        if (!isBloodOxygenAlarmSentOk) {
            LogUtil.e(TAG, "Setting BloodOxygenAlarm error from manager.");
        } else {
            try {
                if (latch.await(COMMAND_BACK_TIMEOUT, TimeUnit.MILLISECONDS)) {
                    InfoStorageManager.getInstance()
                        .saveInt(deviceId, "bloodOxygenAlarmSwitch", switchValue);
                    if (switchValue == 1) {
                        InfoStorageManager.SingletonHolder.INSTANCE
                            .saveInt(deviceId, "bloodOxygenAlarmThreshold", threshold);
                    }
                }
            } catch (InterruptedException e) {
                LogUtil.e(TAG, "set BloodOxygenAlarm in 5s failed.");
            }
        }
    }

    /**
     * Dispatches a parsed switch value by key, and each setter or its manager checks the value
     * itself. Every key in switchQueryItems has a case here, so the default is not reached through
     * set.
     */
    private void setSetting(String deviceId, String key, int settingValue,
            IServiceCallback callback, CountDownLatch latch) throws RemoteException {
        switch (key) {
            case "continueMeasureHeartRateSwitch":
                setContinueMeasureHrSwitch(deviceId, settingValue, callback, latch);
                break;
            case "TRUSleepSwitch":
                setTruSleepSwitch(deviceId, settingValue, callback, latch);
                break;
            case "bloodOxygenSwitch":
                setBloodOxygenSwitch(deviceId, settingValue, callback, latch);
                break;
            case "notificationPushSwitch":
                setNotificationPushSwitch(deviceId, settingValue,
                    callback, latch);
                break;
            case "BTLostReminderSwitch":
                setBtLostReminderSwitch(deviceId, settingValue, callback, latch);
                break;
            case "sedentaryReminderSwitch":
                setSedentaryReminderSwitch(deviceId, settingValue, callback, latch);
                break;
            case "autoLightScreen":
                setAutoLightScreenSwitch(deviceId, settingValue, callback, latch);
                break;
            default:
                break;
        }
    }

    /**
     * Parses settingValue as an int, with code 2 if it is not one, before dispatching. Blank
     * arguments make it return at once; set has already rejected a blank key or value.
     */
    public final void processSwitchSetting(String deviceId, String settingKey, String settingValue,
        IServiceCallback callback, CountDownLatch latch)
        throws RemoteException {
        LogUtil.i(TAG, "Enter processSwitchSetting().");
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(settingKey)
            || TextUtils.isEmpty(settingValue)) {
            LogUtil.e(TAG, "DeviceId or SettingKey is empty.");
            return;
        }
        int settingIntValue;
        try {
            settingIntValue = Integer.parseInt(settingValue);
        } catch (NumberFormatException e) {
            LogUtil.e(TAG, "SettingValue parse to int error.");
            callback.onResult(2, "");
            return;
        }
        setSetting(deviceId, settingKey, settingIntValue, callback, latch);
    }

    /**
     * 0 turns off both real-time and intelligent measuring through one shared close callback. 1
     * turns on intelligent measuring and 2 turns on real-time measuring, while other values reply
     * 2. The value itself, 0 to 2, is what gets stored on success.
     */
    private void setContinueMeasureHrSwitch(String deviceId, int switchValue,
            IServiceCallback callback, CountDownLatch latch) throws RemoteException {
        LogUtil.i(TAG, "Enter setContinueMeasureHrSwitch().");
        switch (switchValue) {
            case 0:
                LogUtil.i(TAG, "Set continueMeasureHeartRateSwitch close.");
                LogUtil.i(TAG, "enter closeContinueMeasureHr");
                ContinueMeasureCloseCallback closeCallback = new ContinueMeasureCloseCallback(this, callback);
                FitnessServiceManager.getInstance()
                        .setRealTimeMeasureHeartRate(deviceId, 0, closeCallback);
                FitnessServiceManager.getInstance()
                        .setIntelligentMeasureHeartRate(deviceId, 0, closeCallback);
                break;
            case 1:
                LogUtil.i(TAG, "Set intelligentMeasureHeartRate.");
                FitnessServiceManager.getInstance()
                        .setIntelligentMeasureHeartRate(deviceId, 1, callback);
                break;
            case 2:
                LogUtil.i(TAG, "Set realTimeMeasureHeartRate.");
                FitnessServiceManager.getInstance()
                        .setRealTimeMeasureHeartRate(deviceId, 1, callback);
                break;
            default:
                LogUtil.e(TAG, "Invalid value for continueMeasureHeartRateSwitch setting.");
                callback.onResult(2, "");
                return;
        }
        try {
            if (latch.await(COMMAND_BACK_TIMEOUT, TimeUnit.MILLISECONDS)) {
                InfoStorageManager.getInstance().saveInt(deviceId, "continueMeasureHeartRateSwitch", switchValue);
                LogUtil.i(TAG, "Save continueMeasureHeartRateSwitch to deviceSp successful:", switchValue);
            }
        } catch (InterruptedException e) {
            LogUtil.e(TAG, "set continueMeasureHeartRateSwitch in 5s failed.");
        }
    }

    /**
     * The value goes to the manager unchecked here. It is stored only when the manager reports the
     * send went out and a success arrives within the timeout.
     */
    private void setTruSleepSwitch(String deviceId, int value, IServiceCallback callback,
        CountDownLatch latch) throws RemoteException {
        LogUtil.i(TAG, "Enter setTruSleepSwitch().");
        boolean isContinueMeasureSwitchSentOk =
            FitnessServiceManager
                .getInstance()
                .setTruSleepSwitch(deviceId, value, callback);
        if (!isContinueMeasureSwitchSentOk) {
            LogUtil.e(TAG, "Set TruSleepSwitch error from manager.");
            return;
        }
        try {
            if (latch.await(COMMAND_BACK_TIMEOUT, TimeUnit.MILLISECONDS)) {
                LogUtil.i(TAG, "Set TruSleepSwitch successful.");
                InfoStorageManager.getInstance().saveInt(deviceId, "TRUSleepSwitch", value);
                LogUtil.i(TAG, "Save TruSleepSwitch to deviceSp successful:", value);
            }
        } catch (InterruptedException e) {
            LogUtil.e(TAG, "set TruSleepSwitch in 5s failed.");
        }
    }

    /**
     * Same send, wait and store pattern, stored under bloodOxygenSwitch.
     */
    private void setBloodOxygenSwitch(String deviceId, int bsoSwitch, IServiceCallback callback,
        CountDownLatch latch) throws RemoteException {
        LogUtil.i(TAG, "Enter setBloodOxygenSwitch().");
        boolean isPeriodSpo2Setting =
                FitnessServiceManager.getInstance()
                        .setBloodOxygenSwitch(deviceId, bsoSwitch, callback);
        if (!isPeriodSpo2Setting) {
            LogUtil.e(TAG, "Set periodSpo2Switch error from manager.");
            return;
        }
        try {
            if (latch.await(COMMAND_BACK_TIMEOUT, TimeUnit.MILLISECONDS)) {
                LogUtil.i(TAG, "Set periodSpo2Switch successful.");
                InfoStorageManager.getInstance().saveInt(deviceId, "bloodOxygenSwitch", bsoSwitch);
                LogUtil.i(TAG, "Save periodSpo2Switch to deviceSp successful:", bsoSwitch);
            }
        } catch (InterruptedException e) {
            LogUtil.e(TAG, "set periodSpo2Switch in 5s failed.");
        }
    }

    /**
     * Same pattern through SmartWatchSettings, stored under BTLostReminderSwitch, which
     * queryBtLostReminderSwitch reads back.
     */
    private void setBtLostReminderSwitch(String deviceId, int value,
        IServiceCallback callback, CountDownLatch latch) {
        LogUtil.i(TAG, "Enter setBtLostReminderSwitch().");
        boolean isBtLossRemindSetSucceed =
            SmartWatchSettings.SingletonHolder.INSTANCE.setBtLostReminder(deviceId, value, callback);
        if (!isBtLossRemindSetSucceed) {
            LogUtil.e(TAG, "Set BtLossRemindSwitch error from manager");
            return;
        }
        try {
            if (latch.await(COMMAND_BACK_TIMEOUT, TimeUnit.MILLISECONDS)) {
                LogUtil.i(TAG, "Set BtLossRemindSwitch successful.");
                InfoStorageManager.getInstance().saveInt(deviceId, "BTLostReminderSwitch", value);
                LogUtil.i(TAG, "Save BtLossRemindSwitch to deviceSp successful:", value);
            }
        } catch (InterruptedException e) {
            LogUtil.e(TAG, "set BtLossRemindSwitch in 5s failed.");
        }
    }

    /**
     * Same pattern through FitnessServiceManager; the query for this switch asks the device
     * instead of reading this stored value.
     */
    private void setSedentaryReminderSwitch(String deviceId, int value,
            IServiceCallback callback, CountDownLatch latch) throws RemoteException {
        LogUtil.i(TAG, "Enter setSedentaryReminderSwitch().");
        boolean isSedentaryReminderSetSucceed =
                FitnessServiceManager.getInstance()
                        .setSedentaryReminder(deviceId, value, callback);
        if (!isSedentaryReminderSetSucceed) {
            LogUtil.e(TAG, "Set sedentaryReminderSwitch error from manager.");
            return;
        }
        try {
            if (latch.await(COMMAND_BACK_TIMEOUT, TimeUnit.MILLISECONDS)) {
                LogUtil.i(TAG, "Set sedentaryReminderSwitch successful.");
                InfoStorageManager.getInstance().saveInt(deviceId, "sedentaryReminderSwitch", value);
                LogUtil.i(TAG, "Save sedentaryReminderSwitch to deviceSp successful:", value);
            }
        } catch (InterruptedException e) {
            LogUtil.e(TAG, "set sedentaryReminderSwitch in 5s failed.");
        }
    }

    /**
     * Same pattern through DeviceSettingManager, stored under autoLightScreen.
     */
    private void setAutoLightScreenSwitch(String deviceId, int value,
            IServiceCallback callback, CountDownLatch latch) {
        LogUtil.i(TAG, "Enter setAutoLightScreenSwitch().");
        boolean isAutoLightScreenSetSucceed =
                DeviceSettingManager.SingletonHolder.INSTANCE
                        .setAutoLightScreen(deviceId, value, callback);
        if (!isAutoLightScreenSetSucceed) {
            LogUtil.e(TAG, "Set AutoLightScreen error from manager.");
            return;
        }
        try {
            if (latch.await(COMMAND_BACK_TIMEOUT, TimeUnit.MILLISECONDS)) {
                LogUtil.i(TAG, "Set AutoLightScreen successful.");
                InfoStorageManager.getInstance().saveInt(deviceId, "autoLightScreen", value);
                LogUtil.i(TAG, "Save AutoLightScreen to deviceSp successful:", value);
            }
        } catch (InterruptedException e) {
            LogUtil.e(TAG, "set AutoLightScreen in 5s failed.");
        }
    }

    /**
     * Most switches are answered from values the setters stored. The sedentary reminder is asked
     * of the device, while the BT lost reminder and auto light screen first pass a device check
     * and then read storage.
     */
    private void processSwitchQuerying(String deviceId, String queryItem,
        IServiceCallback callback) throws RemoteException {
        LogUtil.i(TAG, "Enter processSwitchQuerying().");
        if (TextUtils.isEmpty(queryItem)) {
            LogUtil.e(TAG, "QueryItem is empty.");
            return;
        }

        switch (queryItem) {
            case "continueMeasureHeartRateSwitch":
                querySettingFromDeviceSp(deviceId, "continueMeasureHeartRateSwitch", callback);
                break;
            case "TRUSleepSwitch":
                querySettingFromDeviceSp(deviceId, "TRUSleepSwitch",
                    callback);
                break;
            case "bloodOxygenSwitch":
                querySettingFromDeviceSp(deviceId,
                    "bloodOxygenSwitch", callback);
                break;
            case "notificationPushSwitch":
                querySettingFromDeviceSp(deviceId,
                    "notificationPushSwitch", callback);
                break;
            case "BTLostReminderSwitch":
                queryBtLostReminderSwitch(deviceId, callback);
                break;
            case "sedentaryReminderSwitch":
                queryBtSedentaryReminderSwitch(deviceId, callback);
                break;
            case "autoLightScreen":
                queryAutoLightScreenSwitch(deviceId, callback);
                break;
            default:
                break;
        }
    }

    /**
     * Status items are answered live. Sleep, charge and exercise go through EventMonitorManager
     * status codes 4, 7 and 3, wear status through WearStatusManager, and battery level through a
     * command whose reply arrives under type 8 in settingCallbacks.
     */
    private void processStatusQuerying(String deviceId, String queryItem,
        IServiceCallback callback) throws RemoteException {
        LogUtil.i(TAG, "Enter processStatusQuerying().");
        if (TextUtils.isEmpty(queryItem)) {
            LogUtil.e(TAG, "QueryItem is empty.");
            return;
        }

        switch (queryItem) {
            case "sleepStatus":
                EventMonitorManager.SingletonHolder.INSTANCE.queryStatus(deviceId, 4,
                    callback);
                break;
            case "wearStatus":
                WearStatusManager.SingletonHolder.INSTANCE.queryWearStatus(deviceId, callback);
                break;
            case "chargeStatus":
                EventMonitorManager.SingletonHolder.INSTANCE.queryStatus(deviceId, 7,
                        callback);
                break;
            case "batteryLevel":
            {
                DeviceSettingManager deviceSettingManager = DeviceSettingManager.SingletonHolder.INSTANCE;
                LogUtil.i("DeviceSettingMgr", "getBattery");
                if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
                    LogUtil.e("DeviceSettingMgr", "device id or callback invalid.");
                    break;
                }
                // With no identify for the device the client gets 7 and no command is sent.
                String deviceIdentify = UniteDeviceManager.getInstance().getIdentify2(deviceId);
                if (TextUtils.isEmpty(deviceIdentify)) {
                    callback.onResult(7, "");
                    break;
                }
                DeviceCommand command = ServiceCommonUtils.buildDeviceCommand(HEXUtils.hexToBytes(HEXUtils.intToHex(1)
                    + HEXUtils.intToHex(0)), deviceIdentify, 1, 8);
                command.setPriorityLevel(2);
                UniteDeviceManager.getInstance().sendDeviceData(command);
                CallbackIndex index = new CallbackIndex(deviceId, 8);
                ServiceCommonUtils.registerCallback(deviceSettingManager.settingCallbacks, index, callback);
            }
                break;
            case "exerciseStatus":
                EventMonitorManager.SingletonHolder.INSTANCE.queryStatus(deviceId, 3,
                    callback);
                break;
            default:
                break;
        }
    }

    /**
     * Stored settings are answered from InfoStorageManager. Data queries take value as more JSON
     * and start a fetch whose results arrive later, and unmatched items go to
     * processOtherGeneralQuerying.
     */
    public final void processGeneralQuerying(String deviceId, String queryItem,
        String requestInfo, IServiceCallback callback) throws RemoteException {
        LogUtil.i(TAG, "Enter processGeneralQuerying().");
        if (TextUtils.isEmpty(queryItem)) {
            LogUtil.e(TAG, "QueryItem is empty.");
            return;
        }

        switch (queryItem) {
            case "maxHeartRate":
                queryMaxHeartRate(deviceId, callback);
                break;
            case "userBasicInfo":
                queryUserBasicInfo(deviceId, callback);
                break;
            case "heartRateInterval":
                queryHeartRateInterval(deviceId, callback);
                break;
            case "maxHeartRateAlarm":
                queryMaxHeartRateAlarm(deviceId, callback);
                break;
            case "minHeartRateAlarm":
                queryMinHeartRateAlarm(deviceId, callback);
                break;
            case "bloodOxygenAlarm":
                queryBloodOxygenAlarmSwitch(deviceId, callback);
                break;
            case "notificationTrustList":
                queryNotificationTrustList(deviceId, callback);
                break;
            case "languageAndUnit":
                queryLanguageAndDataUnit(deviceId, callback);
                break;
            case "historyHealthData":
                FitnessMgrHelper.getInstance().queryHistory(deviceId, parseReqInfoMap(requestInfo),
                    callback);
                break;
            case "workoutData":
                queryWorkoutData(deviceId, parseReqInfoMap(requestInfo), callback);
                break;
            case "dailyHealthData":
                queryDailyHealthData(deviceId, parseReqInfoMap(requestInfo), callback);
                break;
            case "ecgData":
                EcgManager.SingletonHolder.INSTANCE
                    .queryEcgData(deviceId, parseReqInfoMap(requestInfo), callback);
                break;
            default:
                processOtherGeneralQuerying(deviceId, queryItem, requestInfo, callback);
                break;
        }
    }

    /**
     * Blood pressure and temperature both go through DictionaryServiceMgr, told apart by the key
     * passed; any other item replies 3.
     */
    private void processOtherGeneralQuerying(String deviceId, String queryItem, String requestInfo,
        IServiceCallback callback) throws RemoteException {
        LogUtil.i(TAG, "Enter processOtherGeneralQuerying().");
        switch (queryItem) {
            case "bloodPressure":
                DictionaryServiceMgr.getInstance()
                    .queryDictionaryData(deviceId, parseReqInfoMap(requestInfo),
                        10002, callback);
                break;
            case "temperatureData":
                DictionaryServiceMgr.getInstance()
                    .queryDictionaryData(deviceId, parseReqInfoMap(requestInfo),
                        400012, callback);
                break;
            default:
                LogUtil.e(TAG, "No query item matched.");
                callback.onResult(3, "");
                break;
        }
    }

    /**
     * queryMap needs at least a valid time range. An optional subscribeId clips it to that
     * subscription's duty hours. Data types are limited to FitnessMgrHelper.dataTypes.
     */
    private synchronized void queryDailyHealthData(String deviceId, Map<String, String> queryMap,
        IServiceCallback callback) throws RemoteException {
        // The method is synchronized on this instance, so the isSyncing check and the recording of
        // a new sync thread for a call happen without another call interleaving.
        FitnessMgrHelper fitnessHelper = FitnessMgrHelper.getInstance();
        LogUtil.i("FitnessMgrHelper", "queryDailyHealthData");
        if (!fitnessHelper.checkQueryParams(deviceId, queryMap, callback)) {
            return;
        }
        Set<String> dataTypes = fitnessHelper.parseDataTypes(queryMap, FitnessMgrHelper.dataTypes);
        if (dataTypes.isEmpty()) {
            LogUtil.e("FitnessMgrHelper", "data type invalid.");
            callback.onResult(2, "");
            return;
        }
        // Ranges are pairs of epoch seconds. Without a subscribeId the query range is used as it
        // is. With one, only the duty windows that buildTimeRanges builds for the start day and,
        // when different, the end day are kept.
        ArrayList<long[]> timeRanges = new ArrayList<>(4);
        List<long[]> queryTimes;
        if (!TextUtils.isEmpty(deviceId)) {
            long[] queryTime = ServiceCommonUtils.parseQueryTimeRange(queryMap);
            String subscribeId = queryMap.get("subscribeId");
            if (queryTime.length != 0) {
                if (TextUtils.isEmpty(subscribeId)) {
                    timeRanges.add(queryTime);
                    queryTimes = timeRanges;
                } else {
                    // This rebuilds the key the dailyHealthUpdateEvent subscription stored:
                    // device, type 15 and subscribeId. An id from any other subscription finds
                    // nothing, and the query ends with code 2.
                    CallbackIndex index = new CallbackIndex(deviceId, 15);
                    index.setIndex(subscribeId);
                    Map<String, String> subscribeInfo =
                        FitnessServiceManager.getInstance().cachedSettings.get(index);
                    if (subscribeInfo == null) {
                        LogUtil.e("FitnessMgrHelper", "subscribe id invalid.");
                        queryTimes = Collections.emptyList();
                    } else {
                        int onDutyTime = CommonUtil.parseIntByRadix(subscribeInfo.get("onDutyTime"), 10);
                        int offDutyTime = CommonUtil.parseIntByRadix(subscribeInfo.get("offDutyTime"), 10);
                        Calendar startCalendar = Calendar.getInstance();
                        startCalendar.setTimeInMillis(queryTime[0] * 1000L);
                        Calendar endCalendar = Calendar.getInstance();
                        endCalendar.setTimeInMillis(queryTime[1] * 1000L);
                        ArrayList<long[]> startDayRanges = ServiceCommonUtils.buildTimeRanges(startCalendar, endCalendar,
                            onDutyTime, offDutyTime, queryTime[0]);
                        if (!CollectionUtils.isEmpty(startDayRanges)) {
                            timeRanges.addAll(startDayRanges);
                        }
                        // Days are compared by DAY_OF_YEAR, so a start and end on the same
                        // calendar day build only that day's ranges.
                        if (startCalendar.get(Calendar.DAY_OF_YEAR) != endCalendar.get(Calendar.DAY_OF_YEAR)) {
                            ArrayList<long[]> endDayRanges = ServiceCommonUtils.buildTimeRanges(startCalendar,
                                endCalendar, onDutyTime, offDutyTime, queryTime[1]);
                            if (!CollectionUtils.isEmpty(endDayRanges)) {
                                timeRanges.addAll(endDayRanges);
                            }
                        }
                        queryTimes = timeRanges;
                    }
                }
            } else {
                queryTimes = Collections.emptyList();
            }
        } else {
            queryTimes = Collections.emptyList();
        }
        int resultCode;
        // No ranges gives 2, a sync already running for this device gives 11, and a failed
        // prepareSync gives 7. On success the reply comes later through DailyHealthSyncCallback
        // and nothing is sent here.
        if (queryTimes.size() == 0) {
            LogUtil.e("FitnessMgrHelper", "query parameters invalid.");
            resultCode = 2;
        } else if (fitnessHelper.isSyncing(deviceId)) {
            LogUtil.e("FitnessMgrHelper", "Current device is in syncing, try again later.");
            resultCode = 11;
        } else if (!DailyHealthSyncManager.getInstance().prepareSync(deviceId, dataTypes, queryTimes)) {
            LogUtil.e("FitnessMgrHelper", "Prepare sync failed.");
            resultCode = 7;
        } else {
            DailyHealthSyncCallback syncCallback = new DailyHealthSyncCallback(fitnessHelper, callback, deviceId);
            SyncThread syncThread = new SyncThread(deviceId, syncCallback);
            fitnessHelper.syncThreads.put(deviceId, syncThread);
            fitnessHelper.syncExecutor.execute(syncThread);
            // The sync task starts from the earliest range start, seeded with the current time in
            // seconds, so ranges starting at 1000 and 5000 give 1000. Entries that are not exactly
            // two values long are skipped.
            long startTime = System.currentTimeMillis() / 1000L;
            for (long[] range : queryTimes) {
                if (range.length != 2) {
                    continue;
                }
                startTime = Math.min(startTime, range[0]);
            }
            syncThread.addTask(new DailyHealthSyncTask(deviceId, startTime));
            return;
        }
        callback.onResult(resultCode, "");
    }

    /**
     * Fetches workout records for startTime and endTime given as epoch seconds. With a
     * subscribeId, the id must equal the stored workout subscription's index, and the range is
     * clipped to its duty window. Without one, the whole range is used.
     */
    private void queryWorkoutData(String deviceId, Map<String, String> queryMap, IServiceCallback callback)
        throws RemoteException {
        WorkoutServiceManager workoutManager = WorkoutServiceManager.getInstance();
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.e("WorkoutServiceMgr", "DeviceId must not be null.");
            callback.onResult(2, "");
            return;
        }
        LogUtil.i("WorkoutServiceMgr", "Enter queryWorkoutData().");
        if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
            LogUtil.e("WorkoutServiceMgr", "device id or callback invalid.");
            return;
        }
        if (queryMap.isEmpty()) {
            LogUtil.e("WorkoutServiceMgr", "Query values info is empty.");
            callback.onResult(2, "");
            return;
        }
        String subscribeId = queryMap.get("subscribeId");
        if (!TextUtils.isEmpty(subscribeId)) {
            // There is only one stored workout subscription, so any other subscribeId, or none
            // stored at all, replies 2.
            CallbackIndex subscribeIndex = workoutManager.workoutCallbackIndex;
            if (!(subscribeIndex != null && subscribeIndex.getIndex().equals(subscribeId))) {
                callback.onResult(2, "");
                return;
            }
        }
        String startTime = queryMap.get("startTime");
        String endTime = queryMap.get("endTime");
        long[] timeRange;
        if (TextUtils.isEmpty(subscribeId)) {
            timeRange = parseTimeWithoutDuty(workoutManager.workoutHelper, startTime, endTime);
        } else {
            timeRange = parseTimeWithDuty(workoutManager.workoutHelper, workoutManager.workoutCallbackIndex,
                startTime, endTime);
        }
        // A usable range is one interval (two values) or two merged intervals (four values);
        // anything else replies 2.
        if (timeRange.length != 2 && timeRange.length != 4) {
            LogUtil.w("WorkoutServiceMgr", "Invalid param while queryWorkoutData.");
            callback.onResult(2, "");
            return;
        }
        if (timeRange.length == 2) {
            LogUtil.i("WorkoutServiceMgr", "Will start query with: " + timeRange[0] + "-" + timeRange[1]);
        } else {
            LogUtil.i("WorkoutServiceMgr", "Will start query with: " + timeRange[0] + "-" + timeRange[1]
                + " && " + timeRange[2] + "-" + timeRange[3]);
        }
        if (timeRange.length != 2 && timeRange.length != 4) {
            return;
        }
        // Results reach the client through WorkoutQueryCallback once WorkoutSyncManager has them.
        WorkoutSyncManager.getInstance().queryWorkoutData(deviceId, timeRange,
            new WorkoutQueryCallback(workoutManager, callback));
    }

    /**
     * Accepts two different numeric strings of at most 10 characters, epoch seconds, and returns
     * start and end in milliseconds when isTimeRangeValid accepts them. Any failure returns an
     * empty array. Each value goes through a format-then-parse round trip in the default locale at
     * one-second precision.
     */
    private long[] parseTimeWithoutDuty(WorkoutParseHelper helper, String startTime, String endTime) {
        LogUtil.i("WorkoutServiceMgrHelper", "Enter parseTimeWithoutDuty().");
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime) && startTime.length() <= 10
            && endTime.length() <= 10 && !startTime.equals(endTime)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            try {
                Date startDate = format.parse(format.format(Long.valueOf(Long.parseLong(startTime) * 1000L)));
                Date endDate = format.parse(format.format(Long.valueOf(Long.parseLong(endTime) * 1000L)));
                if (helper.isTimeRangeValid(startDate, endDate)) {
                    return new long[]{startDate.getTime(), endDate.getTime()};
                }
                return new long[0];
            } catch (NumberFormatException | ParseException e) {
                LogUtil.e("WorkoutServiceMgrHelper", "StartTime or EndTime parse error.");
            }
        }
        return new long[0];
    }

    /**
     * Applies the same input rules, then intersects the query with the subscription's duty window.
     * When the duty start is not greater than the duty end, the window lies within one day. It
     * gives one intersection for a one-day query, or the start day's and end day's windows merged.
     * Otherwise the window crosses midnight.
     */
    private long[] parseTimeWithDuty(WorkoutParseHelper helper, WorkoutCallbackIndex subscribeIndex,
        String startTime, String endTime) {
        LogUtil.i("WorkoutServiceMgrHelper", "Enter parseTimeWithDuty().");
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime) || subscribeIndex == null) {
            LogUtil.e("WorkoutServiceMgrHelper", "Empty params to parseTimeWithDuty.");
            return new long[0];
        }
        if (startTime.length() > 10 || endTime.length() > 10 || startTime.equals(endTime)) {
            LogUtil.e("WorkoutServiceMgrHelper", "Invalid params to parseTimeWithDuty.");
            return new long[0];
        }
        long startSeconds;
        long endSeconds;
        try {
            startSeconds = Long.parseLong(startTime);
            endSeconds = Long.parseLong(endTime);
        } catch (NumberFormatException e) {
            LogUtil.e("WorkoutServiceMgrHelper", "StartTime or EndTime parse error.");
            return new long[0];
        }
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startSeconds * 1000L);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endSeconds * 1000L);
        if (!helper.isTimeRangeValid(startCalendar.getTime(), endCalendar.getTime())) {
            return new long[0];
        }
        int dutyStartHm = subscribeIndex.getDutyStartHm();
        int dutyEndHm = subscribeIndex.getDutyEndHm();
        LogUtil.i("WorkoutServiceMgrHelper", "Enter getTimeIntersections(). | start/end queryTime: "
            + startCalendar.getTime() + "/" + endCalendar.getTime()
            + ", on/off DutyTime: " + dutyStartHm + "/" + dutyEndHm);
        if (dutyStartHm <= dutyEndHm) {
            if (startCalendar.get(Calendar.DAY_OF_YEAR) == endCalendar.get(Calendar.DAY_OF_YEAR)) {
                return helper.getIntersection(startCalendar, endCalendar,
                    helper.getDutyCalendar(dutyStartHm, startCalendar.getTimeInMillis()),
                    helper.getDutyCalendar(dutyEndHm, endCalendar.getTimeInMillis()));
            }
            return helper.mergeIntersections(helper.getIntersection(startCalendar, endCalendar,
                helper.getDutyCalendar(dutyStartHm, startCalendar.getTimeInMillis()),
                helper.getDutyCalendar(dutyEndHm, startCalendar.getTimeInMillis())),
                helper.getIntersection(startCalendar, endCalendar,
                helper.getDutyCalendar(dutyStartHm, endCalendar.getTimeInMillis()),
                helper.getDutyCalendar(dutyEndHm, endCalendar.getTimeInMillis())));
        }
        LogUtil.i("WorkoutServiceMgrHelper", "Sub Cross Day.");
        // Cross-midnight window with a one-day query: the window that began the day before and the
        // one that begins that day are both intersected and merged. The calendars are shifted back
        // one day and then forward one day to reach them.
        Calendar dutyStartCalendar = helper.getDutyCalendar(dutyStartHm, startCalendar.getTimeInMillis());
        Calendar dutyEndCalendar = helper.getDutyCalendar(dutyEndHm, endCalendar.getTimeInMillis());
        if (startCalendar.get(Calendar.DAY_OF_YEAR) == endCalendar.get(Calendar.DAY_OF_YEAR)) {
            dutyStartCalendar.add(Calendar.DAY_OF_YEAR, -1);
            long[] previousIntersection = helper.getIntersection(startCalendar, endCalendar, dutyStartCalendar,
                dutyEndCalendar);
            dutyStartCalendar.add(Calendar.DAY_OF_YEAR, 1);
            dutyEndCalendar.add(Calendar.DAY_OF_YEAR, 1);
            return helper.mergeIntersections(previousIntersection,
                helper.getIntersection(startCalendar, endCalendar, dutyStartCalendar, dutyEndCalendar));
        }
        LogUtil.i("WorkoutServiceMgrHelper", "Query Cross Day.");
        // For a query spanning days, the single window from the start day's duty start to the end
        // day's duty end is used.
        return helper.getIntersection(startCalendar, endCalendar, dutyStartCalendar, dutyEndCalendar);
    }

    /**
     * Returns the stored set as a JSON array under notificationTrustList; nothing stored gives
     * code 1.
     */
    private void queryNotificationTrustList(String deviceId, IServiceCallback callback)
        throws RemoteException {
        LogUtil.i(TAG, "Enter queryNotificationTrustList().");
        Set<String> noteTrustList = InfoStorageManager.getInstance().getTrustList(deviceId);
        if (noteTrustList == null || noteTrustList.size() == 0) {
            LogUtil.e(TAG, "TrustList from sp is empty.");
            callback.onResult(1, "");
            return;
        }

        JSONObject jsonInfo = new JSONObject();
        try {
            jsonInfo.put("notificationTrustList", new JSONArray(noteTrustList));
        } catch (JSONException e) {
            LogUtil.e(TAG, "Construct trust list result error.");
            callback.onResult(6, "");
            return;
        }

        callback.onResult(0, jsonInfo.toString());
    }

    /**
     * age shows whether a profile was saved: -1 gives code 9. The reply holds dateOfBirth, the
     * gender name, height and weight, but not age, and a stored gender matching neither value
     * gives 1.
     */
    private void queryUserBasicInfo(String deviceId, IServiceCallback callback)
        throws RemoteException {
        LogUtil.i(TAG, "Enter queryUserBasicInfo().");
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.e(TAG, "DeviceId is empty.");
            callback.onResult(2, "");
            return;
        }
        int age =
            InfoStorageManager.getInstance().getUserInt(deviceId, "age");
        if (age == -1) {
            LogUtil.e(TAG, "User info not setting before query");
            callback.onResult(9, "");
            return;
        }
        int gender =
            InfoStorageManager.SingletonHolder.INSTANCE.getUserInt(deviceId, "gender");
        int birthday =
            InfoStorageManager.SingletonHolder.INSTANCE.getUserInt(deviceId, "dateOfBirth");
        int weight =
            InfoStorageManager.SingletonHolder.INSTANCE.getUserInt(deviceId, "weight");
        int height =
            InfoStorageManager.SingletonHolder.INSTANCE.getUserInt(deviceId, "height");
        JSONObject jsonInfo = new JSONObject();
        JSONObject basicInfo = new JSONObject();
        try {
            basicInfo.put("dateOfBirth", birthday);
            if (gender == UserBasicInfo.Gender.MALE.getValue()) {
                basicInfo.put("gender", UserBasicInfo.Gender.MALE.getName());
            } else if (gender == UserBasicInfo.Gender.FEMALE.getValue()) {
                basicInfo.put("gender", UserBasicInfo.Gender.FEMALE.getName());
            } else {
                callback.onResult(1, "");
                return;
            }
            basicInfo.put("height", height);
            basicInfo.put("weight", weight);
            jsonInfo.put("userBasicInfo", basicInfo);
        } catch (JSONException e) {
            LogUtil.e(TAG, "Construct UserBasicInfo result error.");
            callback.onResult(6, "");
            return;
        }
        callback.onResult(0, jsonInfo.toString());
    }

    /**
     * Replies 1 if either language or unit has not been stored; both are written together by
     * setLanguageAndUnitInfo.
     */
    private void queryLanguageAndDataUnit(String deviceId, IServiceCallback callback)
        throws RemoteException {
        LogUtil.i(TAG, "Enter queryLanguageAndDataUnit().");
        String language =
            InfoStorageManager.getInstance().getString(deviceId, "language");
        int unit = InfoStorageManager.SingletonHolder.INSTANCE
            .getInt(deviceId, "unit");
        if (TextUtils.isEmpty(language) || unit == -1) {
            LogUtil.e(TAG, "Language or Unit from sp is invalid.");
            callback.onResult(1, "");
            return;
        }
        JSONObject jsonInfo = new JSONObject();
        try {
            jsonInfo.put("language", language);
            jsonInfo.put("unit", unit);
        } catch (JSONException e) {
            LogUtil.e(TAG, "Construct languageAndUnit result error.");
            callback.onResult(1, "");
            return;
        }
        callback.onResult(0, jsonInfo.toString());
    }

    /**
     * Reads the stored string, for example "[190,170,150,130,110,90]", strips the brackets and
     * splits on commas. Exactly six parts that all parse as ints are needed, otherwise 9;
     * JSONArray.toString writes no spaces, which parseInt needs here.
     */
    private void queryHeartRateInterval(String deviceId, IServiceCallback callback)
        throws RemoteException {
        LogUtil.i(TAG, "Enter queryHeartRateInterval().");
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.e(TAG, "DeviceId is empty.");
            callback.onResult(2, "");
            return;
        }
        List<Integer> intervalsFromSp = new ArrayList<>();
        String spName = InfoStorageManager.getSpName(deviceId);
        if (TextUtils.isEmpty(spName)) {
            LogUtil.e("InfoStorageManager", "spName is empty.");
        } else {
            String[] intervalStrs = ContextUtil.getContext().getSharedPreferences(spName, 0)
                .getString("heartRateInterval", "").replace("[", "").replace("]", "").split(",");
            if (intervalStrs.length == 6) {
                for (String intervalStr : intervalStrs) {
                    try {
                        intervalsFromSp.add(Integer.parseInt(intervalStr));
                    } catch (NumberFormatException e) {
                        LogUtil.e("InfoStorageManager", "Parse interval from sp error.");
                        intervalsFromSp.clear();
                        break;
                    }
                }
            } else {
                LogUtil.e("InfoStorageManager", "Hr intervals from sp is invalid.");
            }
        }
        if (intervalsFromSp.isEmpty()) {
            LogUtil.e(TAG, "HeartRate intervalsFromSp is empty.");
            callback.onResult(9, "");
            return;
        }

        JSONObject jsonInfo = new JSONObject();
        try {
            jsonInfo.put("heartRateInterval", new JSONArray(intervalsFromSp));
        } catch (JSONException e) {
            LogUtil.e(TAG, "Construct heart rate interval error.");
            callback.onResult(6, "");
            return;
        }

        callback.onResult(0, jsonInfo.toString());
    }

    /**
     * -1 means no maximum is stored yet and gives 9; otherwise the reply is {"maxHeartRate":
     * value}.
     */
    private void queryMaxHeartRate(String deviceId, IServiceCallback callback)
        throws RemoteException {
        LogUtil.i(TAG, "Enter queryMaxHeartRate().");
        int maxHeartRate =
            InfoStorageManager.getInstance()
                .getInt(deviceId, "maxHeartRate");
        if (maxHeartRate == -1) {
            LogUtil.e(TAG, "Has not set max heart rate.");
            callback.onResult(9, "");
            return;
        }
        JSONObject jsonInfo = new JSONObject();
        try {
            jsonInfo.put("maxHeartRate", maxHeartRate);
        } catch (JSONException e) {
            LogUtil.e(TAG, "Construct trust list result error.");
            callback.onResult(6, "");
            return;
        }
        callback.onResult(0, jsonInfo.toString());
    }

    /**
     * The switch is returned with code 0 even when it is unset (-1). The threshold is added only
     * when the switch is 1.
     */
    private void queryMinHeartRateAlarm(String deviceId, IServiceCallback callback)
        throws RemoteException {
        LogUtil.i(TAG, "queryMinHeartRateAlarm().");
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.e(TAG, "DeviceId is empty.");
            callback.onResult(2, "");
            return;
        }

        int minValue =
            InfoStorageManager.getInstance().getInt(deviceId, "staticMinHRAlarmThreshold");
        if (minValue == -1) {
            LogUtil.i(TAG, "MinHeartRateAlarm is not set before query.");
        }
        int minAlarm =
            InfoStorageManager.SingletonHolder.INSTANCE
                .getInt(deviceId, "staticMinHRAlarmSwitch");
        JSONObject jsonInfo = new JSONObject();
        try {
            jsonInfo.put("switch", minAlarm);
            if (minAlarm == 1) {
                jsonInfo.put("threshold", minValue);
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "Construct MinHeartRateAlarm result error.");
            callback.onResult(1, "");
            return;
        }
        callback.onResult(0, jsonInfo.toString());
    }

    /**
     * Same shape as queryMinHeartRateAlarm, read from the max keys.
     */
    private void queryMaxHeartRateAlarm(String deviceId, IServiceCallback callback)
        throws RemoteException {
        LogUtil.i(TAG, "Enter queryMaxHeartRateAlarm().");
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.e(TAG, "DeviceId is empty.");
            callback.onResult(2, "");
            return;
        }

        int maxValue =
            InfoStorageManager.getInstance()
                .getInt(deviceId, "staticMaxHRAlarmThreshold");
        if (maxValue == -1) {
            LogUtil.i(TAG, "MaxHeartRateAlarm is not set before query.");
        }

        int maxAlarm =
            InfoStorageManager.SingletonHolder.INSTANCE
                .getInt(deviceId, "staticMaxHRAlarmSwitch");
        JSONObject jsonInfo = new JSONObject();
        try {
            jsonInfo.put("switch", maxAlarm);
            if (maxAlarm == 1) {
                jsonInfo.put("threshold", maxValue);
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "Construct MaxHeartRateAlarm result error.");
            callback.onResult(1, "");
            return;
        }
        callback.onResult(0, jsonInfo.toString());
    }

    /**
     * Same shape again, read from the blood-oxygen alarm keys.
     */
    private void queryBloodOxygenAlarmSwitch(String deviceId, IServiceCallback callback)
        throws RemoteException {
        LogUtil.i(TAG, "queryBloodOxygenAlarmSwitch().");
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.e(TAG, "DeviceId is empty.");
            callback.onResult(2, "");
            return;
        }

        int bloodOxygenValue =
            InfoStorageManager.getInstance()
                .getInt(deviceId, "bloodOxygenAlarmThreshold");
        if (bloodOxygenValue == -1) {
            LogUtil.i(TAG, "BloodOxygenAlarm is not set before query.");
        }
        int bloodOxygenAlarm =
            InfoStorageManager.SingletonHolder.INSTANCE
                .getInt(deviceId, "bloodOxygenAlarmSwitch");
        JSONObject jsonInfo = new JSONObject();
        try {
            jsonInfo.put("switch", bloodOxygenAlarm);
            if (bloodOxygenAlarm == 1) {
                jsonInfo.put("threshold", bloodOxygenValue);
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "Construct BloodOxygenAlarm result error.");
            callback.onResult(1, "");
            return;
        }
        callback.onResult(0, jsonInfo.toString());
    }

    /**
     * Replies {key: value} from storage, for example {"TRUSleepSwitch":1}. -1, the unset marker,
     * replies 1.
     */
    public final void querySettingFromDeviceSp(String deviceId, String key, IServiceCallback callback)
        throws RemoteException {
        LogUtil.i(TAG, "Enter querySettingFromDeviceSp(): " + key);
        int value = InfoStorageManager.getInstance().getInt(deviceId, key);
        if (value == -1) {
            LogUtil.e(TAG, "Not a valid value for: " + key);
            callback.onResult(1, "");
            return;
        }
        JSONObject result = new JSONObject();
        try {
            result.put(key, value);
        } catch (JSONException e) {
            LogUtil.e(TAG, "Construct result from sp error.");
            callback.onResult(1, "");
            return;
        }
        callback.onResult(0, result.toString());
    }

    /**
     * Power-save mode blocks this query with 1 before storage is read.
     */
    private void queryBtLostReminderSwitch(String deviceId, IServiceCallback callback)
            throws RemoteException {
        if (DeviceCapabilityUtil.isPowerSaveEnabled(deviceId)) {
            LogUtil.e(TAG, "cannot be used when power saving is enabled.");
            callback.onResult(1, "");
            return;
        }
        querySettingFromDeviceSp(deviceId, "BTLostReminderSwitch",
                callback);
    }

    /**
     * Asked of the device rather than storage. The reply reaches the client through
     * fitnessManager.callbackLists under type 6.
     */
    private void queryBtSedentaryReminderSwitch(String deviceId, IServiceCallback callback)
            throws RemoteException {
        FitnessServiceManager fitnessManager = FitnessServiceManager.getInstance();
        LogUtil.i("FitnessMgr", "getSedentaryReminder");
        if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
            LogUtil.e("FitnessMgr", "device id or callback invalid.");
            return;
        }
        String deviceIdentify = UniteDeviceManager.getInstance().getIdentify2(deviceId);
        if (TextUtils.isEmpty(deviceIdentify)) {
            callback.onResult(7, "");
            return;
        }
        ServiceCommonUtils.sendCommand(HEXUtils.hexToBytes(HEXUtils.intToHex(1) + HEXUtils.intToHex(0)),
            deviceIdentify, 7, 6);
        CallbackIndex index = new CallbackIndex(deviceId, 6);
        ServiceCommonUtils.registerCallback(fitnessManager.callbackLists, index, callback);
    }

    /**
     * Devices flagged by isAutoLightScreenNotSupported get 1 without storage being read.
     */
    private void queryAutoLightScreenSwitch(String deviceId, IServiceCallback callback)
            throws RemoteException {
        if (DeviceCapabilityUtil.isAutoLightScreenNotSupported(deviceId)) {
            LogUtil.e(TAG, "smart watch don't support query auto light screen switch.");
            callback.onResult(1, "");
            return;
        }
        querySettingFromDeviceSp(deviceId, "autoLightScreen",
                callback);
    }

    /**
     * requestInfo must carry mode, and only 1 or 2 pass. After the device, identify and power-save
     * checks, the mode goes out as tag 1, length 1, value mode. The reply reaches the client under
     * type 13 in settingCallbacks.
     */
    public final void factoryReset(String deviceId, String requestInfo, IServiceCallback callback)
            throws RemoteException {
        LogUtil.i(TAG, "Enter factoryResetDevice().");
        if (callback == null) {
            LogUtil.e(TAG, "ServiceCallback must not be null.");
            return;
        }
        Map<String, String> requestInfoMap = (HashMap<String, String>) parseReqInfoMap(requestInfo);
        if (requestInfoMap.isEmpty()) {
            LogUtil.e(TAG, "Invalid requestInfo.");
            callback.onResult(2, "");
            return;
        }
        String factoryResetModeStr = requestInfoMap.get("mode");
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(factoryResetModeStr)) {
            LogUtil.e(TAG, "DeviceId or RequestInfo is empty.");
            callback.onResult(2, "");
            return;
        }
        int factoryResetMode;
        try {
            factoryResetMode = Integer.parseInt(factoryResetModeStr);
        } catch (NumberFormatException e) {
            LogUtil.e(TAG, "factoryResetMode NumberFormatException.");
            callback.onResult(2, "");
            return;
        }

        DeviceSettingManager deviceSettingManager = DeviceSettingManager.SingletonHolder.INSTANCE;
        LogUtil.i("DeviceSettingMgr", "factoryReset");
        if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
            LogUtil.e("DeviceSettingMgr", "device id or callback invalid.");
        } else if (factoryResetMode != 1 && factoryResetMode != 2) {
            LogUtil.e("DeviceSettingMgr", "parameters invalid");
            callback.onResult(2, "");
        } else {
            String deviceIdentify = UniteDeviceManager.getInstance().getIdentify2(deviceId);
            if (TextUtils.isEmpty(deviceIdentify)) {
                callback.onResult(7, "");
            } else if (DeviceCapabilityUtil.isPowerSaveEnabled(deviceId)) {
                LogUtil.e("DeviceSettingMgr", "cannot be used when power saving is enabled.");
                callback.onResult(1, "");
            } else {
                ServiceCommonUtils.sendCommand(HEXUtils.hexToBytes(HEXUtils.intToHex(1)
                    + HEXUtils.intToHex(1) + HEXUtils.intToHex(factoryResetMode)), deviceIdentify, 1, 13);
                CallbackIndex index = new CallbackIndex(deviceId, 13);
                ServiceCommonUtils.registerCallback(deviceSettingManager.settingCallbacks, index, callback);
            }
        }
    }

    /**
     * Flattens one JSON object level into a HashMap of strings. Android's org.json getString turns
     * numbers and nested objects into text, so a nested value comes back as JSON text that callers
     * pass through here again. Blank or malformed input gives an empty map, never null, and
     * callers treat that as invalid. The raw input is logged at info level.
     */
    public final Map<String, String> parseReqInfoMap(String info) {
        LogUtil.i(TAG, "Enter parseReqInfoMap(), info: " + info);
        HashMap<String, String> resultMap = new HashMap<>();
        if (TextUtils.isEmpty(info)) {
            return resultMap;
        }
        try {
            JSONObject jsonObject = new JSONObject(info);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                resultMap.put(key, jsonObject.getString(key));
            }
            return resultMap;
        } catch (JSONException e) {
            LogUtil.e(TAG, "Parse requestInfo error.");
            resultMap.clear();
            return resultMap;
        }
    }

    /**
     * Holder for a shared instance, created when the holder class is first used; class
     * initialisation in the JVM runs once, so the instance is built once.
     */
    public static class InstanceHolder {
        public static final ServiceManagerTasks INSTANCE = new ServiceManagerTasks();
    }
}
