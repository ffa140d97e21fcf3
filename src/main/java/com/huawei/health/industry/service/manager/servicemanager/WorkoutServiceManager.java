/*
 * Receives frames from a worn device, drops the two-byte header, decodes the rest as TLV and
 * branches on the second byte. Commands 7, 8 and 12 feed a per-device workout history sync. Each
 * of their results is checked against the device's SyncThread, stored in the SyncCacheManager
 * cache and followed by syncNext. Every other command goes to linkage handling, which reports
 * status, finished and realtime workout data to registered remote callbacks. Outgoing control and
 * report-switch frames are built as hex TLV strings and sent on service 23. Per-device state sits
 * in concurrent maps keyed by the wear engine device id and shared by the receive path, the
 * connect listener and the send methods.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.entity.CallbackIndex;
import com.huawei.health.industry.service.entity.LinkageOperation;
import com.huawei.health.industry.service.entity.workout.WorkoutCallbackIndex;
import com.huawei.health.industry.service.entity.workout.WorkoutLinkageFinished;
import com.huawei.health.industry.service.entity.workout.WorkoutLinkageRealtime;
import com.huawei.health.industry.service.entity.workout.WorkoutLinkageStatus;
import com.huawei.health.industry.service.entity.workout.WorkoutRecord;
import com.huawei.health.industry.service.entity.workout.WorkoutRecordList;
import com.huawei.health.industry.service.entity.workout.WorkoutRecordPace;
import com.huawei.health.industry.service.entity.workout.WorkoutRecordPaceList;
import com.huawei.health.industry.service.entity.workout.WorkoutRecordStatistic;
import com.huawei.health.industry.service.entity.workout.WorkoutRecordStatisticEx;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ServiceCommonUtils;
import com.huawei.health.industry.service.manager.devicemanager.UniteDeviceManager;
import com.huawei.health.industry.service.manager.servicemanager.opendata.SyncThread;
import com.huawei.health.industry.service.manager.servicemanager.opendata.workout.SyncCacheManager;
import com.huawei.health.industry.service.manager.servicemanager.opendata.workout.WorkoutCache;
import com.huawei.health.industry.service.manager.servicemanager.opendata.workout.WorkoutPaceSyncTask;
import com.huawei.health.industry.service.manager.servicemanager.opendata.workout.WorkoutStatisticSyncTask;
import com.huawei.health.industry.service.manager.servicemanager.opendata.workout.WorkoutSyncManager;
import com.huawei.health.industry.service.utils.LinkageTlvUtil;
import com.huawei.health.industry.service.utils.WorkoutParseTypeUtil;
import com.huawei.health.industry.service.utils.WorkoutTypeUtil;
import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.hwcommonmodel.datatypes.Tlv;
import com.huawei.hwcommonmodel.datatypes.TlvException;
import com.huawei.hwcommonmodel.datatypes.TlvFather;
import com.huawei.hwcommonmodel.datatypes.TlvUtils;
import com.huawei.hwcommonmodel.util.CommonUtil;
import com.huawei.unitedevice.entity.UniteDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 联动锻炼service对接manager，同步锻炼数据
 */
public class WorkoutServiceManager implements DeviceDataListener {
    private static final String TAG = "WorkoutServiceMgr";
    /**
     * Holds the single shared manager. It is volatile so that the double-checked creation in
     * getInstance publishes a fully built object to other threads.
     */
    public static volatile WorkoutServiceManager instance;
    public static final Object INSTANCE_LOCK = new Object();
    public static final Object SYNC_LOCK = new Object();

    // <deviceId, address>
    public Map<String, String> deviceAddressMap = new ConcurrentHashMap<>();

    /**
     * Holds the last linkage operation per device id. This class reads it but never writes it.
     * sendControlOperator refuses to send without an entry, and a monitor state of "0" in command
     * 3 resends the stored operation.
     */
    public Map<String, LinkageOperation> linkageOperations = new ConcurrentHashMap<>();

    // <deviceId, WorkoutType>
    public Map<String, Integer> workoutTypeMap = new ConcurrentHashMap<>();

    // 是否正在处理下发调控中
    public AtomicBoolean operatingFlag = new AtomicBoolean(false);

    /**
     * Remote callbacks keyed by CallbackIndex, which pairs a device id with a command id. This
     * class builds indexes with command id 1 for control and status replies, and with 11 for
     * finished and realtime workout data. Removing an entry drops every callback registered under
     * that index.
     */
    public Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> callbackMap = new ConcurrentHashMap<>(16);

    // <deviceId, operateType>
    public Map<String, ConcurrentLinkedQueue<Integer>> operateTypeQueues = new ConcurrentHashMap<>(16);

    public WorkoutCallbackIndex workoutCallbackIndex = null;

    public IServiceCallback serviceCallback = null;

    /**
     * Passed to queryWearStatus after operation type 1 is sent. Its onResult only logs, so the
     * wear status reply is not forwarded anywhere from here.
     */
    public IServiceCallback.Stub emptyCallback = new IServiceCallback.Stub() {
        @Override
        public void onResult(int resultCode, String result) {
            LogUtil.i(TAG, "Send getWearStatus result");
        }
    };

    /**
     * Connection listener keyed on the wear engine device id, the same key the data path uses. For
     * state 2 it resends the device's recorded workout type with operation type 3 and the current
     * time. Devices without a workoutTypeMap entry are ignored, and sendControlOperator still
     * returns early when linkageOperations has no entry.
     */
    public DeviceConnectListener statusListener = new DeviceConnectListener() {
        @Override
        public void onConnectStatusChanged(UniteDevice device, int state) {
            if (device == null || device.getDeviceInfo() == null) {
                LogUtil.e(TAG, "Device or device info is null.");
                return;
            }

            if (state == 2) {
                String deviceId = device.getDeviceInfo().getWearEngineDeviceId();
                Integer workoutType = workoutTypeMap.get(deviceId);
                if (workoutType == null) {
                    LogUtil.w(TAG, "The device is not in motion linkage");
                    return;
                }
                try {
                    // Dividing currentTimeMillis by 1000 gives whole seconds, e.g. 1700000000123
                    // ms becomes 1700000000. This matches the four-byte time field that
                    // sendControlOperator writes.
                    sendControlOperator(deviceId, workoutType, 3, System.currentTimeMillis() / 1000L);
                } catch (RemoteException e) {
                    LogUtil.e(TAG, "process callback failed.");
                }
            }
        }
    };

    public final WorkoutParseHelper workoutHelper = new WorkoutParseHelper();

    public final WorkoutDataFetcher workoutDataFetcher = new WorkoutDataFetcher();

    /**
     * 获取单例对象
     *
     * @return 返回单例对象
     */
    public static WorkoutServiceManager getInstance() {
        // The first check avoids taking the lock once the instance exists. The second check inside
        // the lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new WorkoutServiceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Entry point for every frame from the device. The second byte selects the handler. The bytes
     * after the first two are parsed into a TLV tree once, before the switch, and the linkage
     * commands in the default branch reparse the raw bytes themselves through LinkageTlvUtil.
     */
    @Override
    public void onDataReceived(DeviceInfo deviceInfo, byte[] data) {
        LogUtil.i(TAG, "Received data from wear: " + HEXUtils.byteToHex(data));

        // Tlv请求帧都要大于等于4个字节！
        if (deviceInfo == null || data.length < 4) {
            // Frames shorter than four bytes are rejected before any indexing, so data[1] below is
            // always in range.
            LogUtil.e(TAG, "Device info invalid, or received data empty.");
            return;
        }

        // Two hex characters encode one byte, so substring(4) drops the first two bytes. For a
        // frame whose hex is AA07010101, the parser receives only 010101.
        String parseHex = HEXUtils.byteToHex(data).substring(4);
        TlvUtils tlvUtils = new TlvUtils();
        TlvFather tlvFathers;
        try {
            // A malformed TLV string ends handling for every command, including the linkage
            // commands that would otherwise reparse the bytes themselves.
            tlvFathers = tlvUtils.builderTlvList(parseHex);
        } catch (TlvException e) {
            LogUtil.e(TAG, "Parse received data raise TlvException!");
            return;
        }
        // 点对点的tlv单层传输，也采用TlvFather结构储存
        List<Tlv> tlvList = tlvFathers.getTlvList();
        // tlvList holds the top-level single TLVs and tlvChildren the nested structures. The
        // history commands read the structures and use the top-level list only to detect the 127
        // error tag.
        List<TlvFather> tlvChildren = tlvFathers.getTlvFatherList();

        // The command byte is signed, so 0x80 or above becomes negative. Such values fall through
        // to dispatchLinkageData and hit its default branch.
        int workoutCommand = data[1];
        String deviceId = deviceInfo.getWearEngineDeviceId();
        switch (workoutCommand) {
            case 7: {
                // A first top-level tag of 127 marks a reply that carries no record list. It is
                // logged and dropped without telling the SyncThread, so the waiting sync step gets
                // neither a confirm nor a failure from this frame.
                LogUtil.i(TAG, "Enter parseWorkoutRecord().");
                // 判空
                if (!tlvList.isEmpty() && com.huawei.hwcommonmodel.utils.CommonUtil.parseIntByRadix(
                        tlvList.get(0).getTag()) == 127) {
                    LogUtil.w(TAG, "Invalid WorkoutRecord from device to parse.");
                    return;
                }
                // 构建结构体，按顺序取出每一个报文
                WorkoutRecordList workoutRecordList = new WorkoutRecordList();
                // Every top-level structure is scanned. Its plain tag 2 sets the record count, and
                // each nested structure becomes one WorkoutRecord. A later tag 2 overwrites an
                // earlier one, and the count is taken as sent, not from the number of parsed
                // records.
                for (TlvFather child : tlvChildren) {
                    for (Tlv tlvChild : child.getTlvList()) {
                        // workoutRecordCount，获取运动记录条目数
                        if (com.huawei.hwcommonmodel.utils.CommonUtil.parseIntByRadix(tlvChild.getTag()) == 2) {
                            // 将hex转为int
                            int count = com.huawei.hwcommonmodel.utils.CommonUtil.parseIntByRadix(tlvChild.getValue());
                            workoutRecordList.setRecordCount(count);
                            LogUtil.i(TAG, "Device has " + count + " WorkoutRecord can sync.");
                        }
                    }
                    for (TlvFather childStruct : child.getTlvFatherList()) {
                        // 解析每个WorkoutRecord typeValue为单个WorkoutRecord对象
                        List<Tlv> structTlvList = childStruct.getTlvList();
                        LogUtil.i("WorkoutServiceMgrHelper", "Enter parseWorkoutRecordStructData().");
                        // A record is added even when its TLV list is empty or null. The list
                        // length therefore follows the number of nested structures, and fields
                        // without a tag stay as the new WorkoutRecord left them.
                        WorkoutRecord workoutRecord = new WorkoutRecord();
                        if (structTlvList != null && !structTlvList.isEmpty()) {
                            for (Tlv tlv : structTlvList) {
                                // Only tags 6, 7, 8, 9, 12 and 13 are mapped. Tags 10, 11 and all
                                // others are logged at debug level and skipped.
                                switch (CommonUtil.parseIntByRadix(tlv.getTag())) {
                                    case 6:
                                        workoutRecord.setWorkoutRecordId(CommonUtil.parseIntByRadix(tlv.getValue()));
                                        break;
                                    case 7:
                                        workoutRecord.setWorkoutIndexCount(CommonUtil.parseIntByRadix(tlv.getValue()));
                                        break;
                                    case 8:
                                        // The pace index count decides how many pace tasks are
                                        // queued below, and it is summed into the cache's
                                        // paceCount.
                                        workoutRecord.setPaceIndexCount(CommonUtil.parseIntByRadix(tlv.getValue()));
                                        break;
                                    case 9:
                                        workoutRecord.setWorkoutSectionIndex(CommonUtil.parseIntByRadix(tlv.getValue()));
                                        break;
                                    case 12:
                                        workoutRecord.setWorkoutBloodOxygenIndex(
                                                CommonUtil.parseIntByRadix(tlv.getValue()));
                                        break;
                                    case 13:
                                        workoutRecord.setWorkoutSectionNumber(CommonUtil.parseIntByRadix(tlv.getValue()));
                                        break;
                                    default:
                                        LogUtil.d("WorkoutServiceMgrHelper",
                                                "Invalid tlv type for parsing to WorkoutRecordStruct's attribute.");
                                        break;
                                }
                            }
                        } else {
                            LogUtil.i("WorkoutServiceMgrHelper",
                                    "Current TLVList for parse to WorkoutRecordStruct is error.");
                        }
                        // 为workoutRecordList添加WorkoutRecordStruct单元,Record多个
                        workoutRecordList.addWorkoutRecordStruct(workoutRecord);
                    }
                }
                WorkoutSyncManager workoutSyncManager = WorkoutSyncManager.getInstance();
                LogUtil.i("WorkoutSyncMgr", "Enter helpContinueGetWorkoutData().");
                // An empty device id stops here after parsing, so nothing is confirmed, cached or
                // queued.
                if (TextUtils.isEmpty(deviceId)) {
                    LogUtil.w("WorkoutSyncMgr", "Device id is empty.");
                    return;
                }
                // History sync needs a SyncThread already registered for the device in
                // WorkoutSyncManager. This handler never creates one, so frames that arrive
                // without it are dropped.
                SyncThread syncThread = workoutSyncManager.syncThreadMap.get(deviceId);
                if (syncThread == null) {
                    LogUtil.w("WorkoutSyncMgr", "Current device syncThread is null, must create first.");
                    return;
                }
                // A zero or negative count still confirms the list to the thread and then finishes
                // the sync. The history sync ends without caching or queuing any tasks.
                if (workoutRecordList.getRecordCount() <= 0) {
                    LogUtil.i("WorkoutSyncMgr", "Empty workoutRecords need to continue.");
                    syncThread.confirmReceived(workoutRecordList);
                    syncThread.finishSync();
                    return;
                }
                // confirmReceived decides whether this list is what the thread is waiting for. A
                // false result ends the sync through onSyncFailed before the cache is touched.
                if (!syncThread.confirmReceived(workoutRecordList)) {
                    LogUtil.i("WorkoutSyncMgr", "Confirm received workoutRecordList false.");
                    syncThread.onSyncFailed();
                    return;
                }
                // 缓存运动记录列表及总的配速条目数
                SyncCacheManager syncCacheManager = SyncCacheManager.getInstance();
                // The cache entry is created on first use and reused afterwards. The record list
                // and count are replaced, while paceCount is added onto its current value.
                WorkoutCache workoutCache = syncCacheManager.workoutCacheMap.get(deviceId);
                if (workoutCache == null) {
                    workoutCache = new WorkoutCache();
                    syncCacheManager.workoutCacheMap.put(deviceId, workoutCache);
                }
                workoutCache.workoutRecordList = workoutRecordList;
                workoutCache.recordCount = workoutRecordList.getRecordCount();
                // paceCount totals the pace entries across records, e.g. records with pace counts
                // 3 and 2 add 5. Null records add nothing.
                for (WorkoutRecord record : workoutRecordList.getRecordStructList()) {
                    if (record != null) {
                        workoutCache.paceCount += record.getPaceIndexCount();
                    }
                }
                // Tasks are added per record: one statistic task, then one pace task for each pace
                // index from 0 up to paceIndexCount minus 1. For record A with 2 paces and record
                // B with 0, the order added is stat A, pace A 0, pace A 1, stat B.
                for (WorkoutRecord record : workoutRecordList.getRecordStructList()) {
                    workoutSyncManager.addSyncTask(deviceId, new WorkoutStatisticSyncTask(deviceId, record));
                    for (int paceIndex = 0; paceIndex < record.getPaceIndexCount(); paceIndex++) {
                        workoutSyncManager.addSyncTask(deviceId, new WorkoutPaceSyncTask(deviceId, record, paceIndex));
                    }
                }
                break;
            }
            case 8: {
                LogUtil.i(TAG, "Enter parseWorkoutRecordStatistic().");
                // 判空
                if (!tlvList.isEmpty() && com.huawei.hwcommonmodel.utils.CommonUtil.parseIntByRadix(
                        tlvList.get(0).getTag()) == 127) {
                    LogUtil.w(TAG, "Invalid WorkoutRecord from device to parse.");
                    return;
                }
                // Each top-level structure's TLVs pass through two switches on the same tag. The
                // first fills the general fields and the second the pace-zone tags 80 to 90. A tag
                // handled by one switch is logged by the other switch's default branch, and tags
                // 94 to 102 are logged only by the second.
                WorkoutRecordStatistic workoutRecordStatistic = new WorkoutRecordStatistic();
                List<WorkoutRecordStatisticEx> exList = new ArrayList<>();
                for (TlvFather child : tlvChildren) {
                    // 解析每个WorkoutRecord typeValue为单个WorkoutRecordStatistic对象
                    if (child != null) {
                        for (Tlv tlv : child.getTlvList()) {
                            int tag = CommonUtil.parseIntByRadix(tlv.getTag());
                            switch (tag) {
                                case 2:
                                    workoutRecordStatistic.setWorkoutRecordId(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 3:
                                    workoutRecordStatistic.setWorkoutRecordStatus(
                                            CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 4:
                                    // Start and end times arrive in seconds and are stored in
                                    // milliseconds through long multiplication, e.g. 1700000000
                                    // becomes 1700000000000. Tag 18 is scaled the same way.
                                    workoutRecordStatistic.setWorkoutRecordStartTime(
                                            CommonUtil.parseLongByRadix(tlv.getValue()) * 1000L);
                                    break;
                                case 5:
                                    workoutRecordStatistic.setWorkoutRecordEndTime(
                                            CommonUtil.parseLongByRadix(tlv.getValue()) * 1000L);
                                    break;
                                case 6:
                                    workoutRecordStatistic.setWorkoutRecordCalorie(
                                            CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 7:
                                    workoutRecordStatistic.setWorkoutRecordDistance(
                                            CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 8:
                                    workoutRecordStatistic.setWorkoutRecordStep(CommonUtil.parseLongByRadix(tlv.getValue()));
                                    break;
                                case 9:
                                    workoutRecordStatistic.setWorkoutRecordTotalTime(
                                            CommonUtil.parseLongByRadix(tlv.getValue()));
                                    break;
                                case 10:
                                    workoutRecordStatistic.setWorkoutRecordSpeed(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 11:
                                    workoutRecordStatistic.setWorkoutClimb(CommonUtil.parseLongByRadix(tlv.getValue()));
                                    break;
                                case 12:
                                    // The heart-rate peak value is split by position: the first
                                    // two hex characters (one byte) give the minimum and the next
                                    // two the maximum. A value shorter than four characters throws
                                    // StringIndexOutOfBoundsException from substring.
                                    workoutRecordStatistic.setWorkoutHrPeakMin(
                                            CommonUtil.parseIntByRadix(tlv.getValue().substring(0, 2)));
                                    workoutRecordStatistic.setWorkoutHrPeakMax(
                                            CommonUtil.parseIntByRadix(tlv.getValue().substring(2, 4)));
                                    break;
                                case 13:
                                    workoutRecordStatistic.setWorkoutLoadPeak(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 14:
                                    workoutRecordStatistic.setWorkoutEtrainingEffect(
                                            CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 15:
                                    workoutRecordStatistic.setWorkoutEpoc(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 16:
                                    workoutRecordStatistic.setWorkoutMaxMet(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 17:
                                    workoutRecordStatistic.setWorkoutRecoveryTime(
                                            CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 18:
                                    workoutRecordStatistic.setWorkoutExerciseDuration(
                                            CommonUtil.parseLongByRadix(tlv.getValue()) * 1000L);
                                    break;
                                case 19:
                                    workoutRecordStatistic.setWorkoutDateInfo(CommonUtil.parseLongByRadix(tlv.getValue()));
                                    break;
                                case 20:
                                    workoutRecordStatistic.setWorkoutType(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 21:
                                    workoutRecordStatistic.setSwimType(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 22:
                                    workoutRecordStatistic.setSwimPullTimes(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 23:
                                    workoutRecordStatistic.setSwimPullRate(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 24:
                                    workoutRecordStatistic.setSwimPoolLength(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 25:
                                    workoutRecordStatistic.setSwimTripTimes(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 26:
                                    workoutRecordStatistic.setSwimAvgSwolf(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 27:
                                    workoutRecordStatistic.setAccumulativeDropHeight(
                                            CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 28:
                                    // Altitudes and temperature are parsed as long and then
                                    // narrowed with an int cast, which keeps the low 32 bits.
                                    workoutRecordStatistic.setHighestAltitude(
                                            (int) CommonUtil.parseLongByRadix(tlv.getValue()));
                                    break;
                                case 29:
                                    workoutRecordStatistic.setLowestAltitude(
                                            (int) CommonUtil.parseLongByRadix(tlv.getValue()));
                                    break;
                                case 30:
                                    workoutRecordStatistic.setSwolfBaseKm(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 31:
                                    workoutRecordStatistic.setSwolfBaseMile(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 32:
                                    workoutRecordStatistic.setAnaerobicTrainingEffect(
                                            CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 33:
                                    workoutRecordStatistic.setHalfMarathonTime(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 34:
                                    workoutRecordStatistic.setTotalMarathonTime(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 35:
                                    workoutRecordStatistic.setRecordFlag(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 36:
                                    workoutRecordStatistic.setWorkoutHeartRateType(
                                            CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 37:
                                    // The exercise id is decoded from hex into text instead of a
                                    // number.
                                    workoutRecordStatistic.setWorkoutExerciseId(HEXUtils.hexToString(tlv.getValue()));
                                    break;
                                case 49:
                                    workoutRecordStatistic.setHighestBloodOxygen(
                                            CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 50:
                                    workoutRecordStatistic.setLowestBloodOxygen(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 62:
                                    workoutRecordStatistic.setGolfSwingCount(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 63:
                                    workoutRecordStatistic.setGolfBackSwingTime(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 64:
                                    workoutRecordStatistic.setGolfDownSwingTime(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 65:
                                    workoutRecordStatistic.setGolfSwingSpeed(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 66:
                                    workoutRecordStatistic.setGolfMaxSwingSpeed(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 67:
                                    workoutRecordStatistic.setGolfSwingTempo(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 68:
                                    workoutRecordStatistic.setSkiMaxSlopeDegree(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 69:
                                    workoutRecordStatistic.setSkiMaxSlopePercent(
                                            CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 70:
                                    // Ski total time is parsed as int and widened by the long
                                    // literal, so 90 seconds becomes 90000.
                                    workoutRecordStatistic.setSkiTotalTime(
                                            CommonUtil.parseIntByRadix(tlv.getValue()) * 1000L);
                                    break;
                                case 71:
                                    workoutRecordStatistic.setSkiTotalDistance(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 72:
                                    workoutRecordStatistic.setTemperature((int) CommonUtil.parseLongByRadix(tlv.getValue()));
                                    break;
                                case 73:
                                    workoutRecordStatistic.setWeather(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 77:
                                    workoutRecordStatistic.setTargetPercent(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 79:
                                    workoutRecordStatistic.setExerciseLevel(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 91:
                                    workoutRecordStatistic.setLongestStreak(CommonUtil.parseLongByRadix(tlv.getValue()));
                                    break;
                                case 92:
                                    workoutRecordStatistic.setTripped(CommonUtil.parseLongByRadix(tlv.getValue()));
                                    break;
                                case 93:
                                    workoutRecordStatistic.setAlgType(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                // These tags are accepted without storing anything.
                                case 94:
                                case 95:
                                case 96:
                                case 97:
                                case 98:
                                case 99:
                                case 100:
                                case 101:
                                case 102:
                                    break;
                                default:
                                    LogUtil.d("WorkoutServiceMgrHelper",
                                            "handleWorkoutRecordStatisticCoursePlan tlvChild parse else");
                                    break;
                            }
                            // 配速区间数据
                            switch (tag) {
                                // Pace-zone tags. Anything outside 80 to 90 lands in the default
                                // below, including every tag the first switch already handled.
                                case 80:
                                    workoutRecordStatistic.setRompedPaceZoneMinValue(
                                            CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 81:
                                    workoutRecordStatistic.setMarathonPaceZoneMinValue(
                                            CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 82:
                                    workoutRecordStatistic.setLacticAcidPaceZoneMinValue(
                                            CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 83:
                                    workoutRecordStatistic.setAnaerobicPaceZoneMinValue(
                                            CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 84:
                                    workoutRecordStatistic.setMaxOxygenPaceZoneMinValue(
                                            CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 85:
                                    workoutRecordStatistic.setMaxOxygenPaceZoneMaxValue(
                                            CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 86:
                                    workoutRecordStatistic.setRompedTime(CommonUtil.parseLongByRadix(tlv.getValue()));
                                    break;
                                case 87:
                                    workoutRecordStatistic.setMarathonTime(CommonUtil.parseLongByRadix(tlv.getValue()));
                                    break;
                                case 88:
                                    workoutRecordStatistic.setLacticAcidTime(CommonUtil.parseLongByRadix(tlv.getValue()));
                                    break;
                                case 89:
                                    workoutRecordStatistic.setAnaerobicTime(CommonUtil.parseLongByRadix(tlv.getValue()));
                                    break;
                                case 90:
                                    workoutRecordStatistic.setMaxOxygenTime(CommonUtil.parseLongByRadix(tlv.getValue()));
                                    break;
                                default:
                                    LogUtil.d("WorkoutServiceMgrHelper", "handleWorkoutRecordRunPace tlvChild parse else");
                                    break;
                            }
                        }
                    } else {
                        LogUtil.e("tlvFathers or workoutRecordStatistic is null");
                    }
                    // The nested structures of each top-level child become extension entries.
                    // exList is created once before the outer loop, so every child appends to the
                    // same list, and setExtendList is called with it again after each child.
                    List<TlvFather> dataChilds = child.getTlvFatherList();
                    for (TlvFather dataChild : dataChilds) {
                        // 获取Statistic扩展字段
                        WorkoutRecordStatisticEx workoutRecordStatisticEx = new WorkoutRecordStatisticEx();
                        List<Tlv> dataTlvList = dataChild.getTlvList();
                        if (dataTlvList != null) {
                            LogUtil.i(TAG, "Enter parseStatisticExtendData().");
                            for (Tlv tlv : dataTlvList) {
                                int tag = com.huawei.hwcommonmodel.utils.CommonUtil.parseIntByRadix(tlv.getTag());
                                // Tag 104 carries the field name as hex and is stored as a decimal
                                // string, e.g. 1A becomes "26". A value that is not hex breaks out
                                // of the TLV loop, so later tags of that structure, including its
                                // 105 value, are skipped. The entry is still added to exList.
                                if (tag == 104) {
                                    int fieldName;
                                    try {
                                        fieldName = Integer.parseInt(tlv.getValue(), 16);
                                    } catch (NumberFormatException e) {
                                        LogUtil.e(TAG, "Parse extend data error.");
                                        break;
                                    }
                                    workoutRecordStatisticEx.setFieldName(String.valueOf(fieldName));
                                } else if (tag == 105) {
                                    LogUtil.i(TAG, "Parsed extend value: " + HEXUtils.hexToString(tlv.getValue()));
                                    workoutRecordStatisticEx.setFieldValue(HEXUtils.hexToString(tlv.getValue()));
                                } else {
                                    LogUtil.w(TAG, "getStatisticExtendData tlvChild parse else");
                                }
                            }
                        } else {
                            LogUtil.e(TAG, "TlvChild is null or exDataStruct is null.");
                        }
                        exList.add(workoutRecordStatisticEx);
                    }
                    workoutRecordStatistic.setExtendList(exList);
                }
                WorkoutSyncManager workoutSyncManager = WorkoutSyncManager.getInstance();
                LogUtil.i("WorkoutSyncMgr", "Enter helpHandleReceivedRecordStatistic().");
                if (TextUtils.isEmpty(deviceId)) {
                    LogUtil.w("WorkoutSyncMgr", "Device id is empty.");
                    return;
                }
                SyncCacheManager syncCacheManager = SyncCacheManager.getInstance();
                // sectionCount and swimSectionCount default to -1 when no cache exists, so a
                // missing cache never blocks the statistic.
                int sectionCount = -1;
                WorkoutCache workoutCache = syncCacheManager.workoutCacheMap.get(deviceId);
                if (workoutCache != null) {
                    sectionCount = workoutCache.sectionCount;
                }
                // If common sections are pending and the workout type is one of those listed, the
                // method returns before confirmReceived, caching or syncNext. This statistic frame
                // is not stored, and the sync does not advance from it.
                if (sectionCount > 0) {
                    int workoutType = workoutRecordStatistic.getWorkoutType();
                    if (workoutType == 1 || workoutType == 15 || workoutType == 16 || workoutType == 18
                            || workoutType == 19 || workoutType == 20 || workoutType == 11 || workoutType == 3
                            || workoutType == 255 || workoutType == 22 || workoutType == 23) {
                        LogUtil.w("WorkoutSyncMgr", "Need sync common section data first.");
                        return;
                    }
                }
                int swimSectionCount = -1;
                workoutCache = syncCacheManager.workoutCacheMap.get(deviceId);
                if (workoutCache != null) {
                    swimSectionCount = workoutCache.swimSectionCount;
                }
                // Pending swim sections block the statistic the same way, whatever the workout
                // type.
                if (swimSectionCount > 0) {
                    LogUtil.w("WorkoutSyncMgr", "Need sync swim section data.");
                    return;
                }
                LogUtil.i("WorkoutSyncMgr", "Will cache current WorkoutRecordStatistic.");
                SyncThread syncThread = workoutSyncManager.syncThreadMap.get(deviceId);
                if (syncThread == null) {
                    LogUtil.w("WorkoutSyncMgr", "Current device syncThread is null, must create first.");
                    return;
                }
                // Only a statistic that the thread confirms is cached. A mismatch fails the whole
                // sync for the device.
                if (!syncThread.confirmReceived(workoutRecordStatistic)) {
                    LogUtil.w("WorkoutSyncMgr", "Not correct statistic data for current device.");
                    syncThread.onSyncFailed();
                    return;
                }
                LogUtil.i("WorkoutSyncMgr", "Confirmed, is what waiting for.");
                LogUtil.i("SyncCacheMgr", "Enter cacheWorkoutRecordStatistic().");
                // The cache is read again here. If it is missing, the statistic is not kept, but
                // syncNext below still runs.
                workoutCache = syncCacheManager.workoutCacheMap.get(deviceId);
                if (workoutCache == null) {
                    LogUtil.w("SyncCacheMgr", "Invalid workoutCache for data save.");
                } else {
                    LogUtil.i("WorkoutDataSyncConfig", "Enter cacheWorkoutRecordStatistic().");
                    workoutCache.statisticList.add(workoutRecordStatistic);
                    LogUtil.i("WorkoutDataSyncConfig", "WorkoutRecordStatistic cached successful!");
                }
                // Moves the device's sync on to its next queued task, whether or not the statistic
                // was cached.
                workoutSyncManager.syncNext(deviceId);
                break;
            }
            case 12: {
                LogUtil.i(TAG, "Enter parseWorkoutRecordPaceList().");
                // 判空
                if (!tlvList.isEmpty() && com.huawei.hwcommonmodel.utils.CommonUtil.parseIntByRadix(
                        tlvList.get(0).getTag()) == 127) {
                    LogUtil.i(TAG, "parseWorkoutRecordPaceMap error.");
                    return;
                }
                // Only the first nested structure is read, and any further structures in the frame
                // are ignored.
                if (tlvChildren == null || tlvChildren.isEmpty() || tlvChildren.get(0) == null) {
                    LogUtil.e(TAG, "failed to get tlv list.");
                    return;
                }

                WorkoutRecordPaceList workoutRecordPaceList = new WorkoutRecordPaceList();

                // 构建结构体，按顺序取出每一个报文
                TlvFather child = tlvChildren.get(0);
                // Plain tags 2 and 8 give the record id and the pace index of this page. Other
                // plain tags are logged and skipped.
                for (Tlv tlvChild : child.getTlvList()) {
                    if (com.huawei.hwcommonmodel.utils.CommonUtil.parseIntByRadix(tlvChild.getTag()) == 2) {
                        // 将hex转为int
                        int workoutRecordId = com.huawei.hwcommonmodel.utils.CommonUtil.parseIntByRadix(
                                tlvChild.getValue());
                        workoutRecordPaceList.setWorkoutRecordId(workoutRecordId);
                    } else if (com.huawei.hwcommonmodel.utils.CommonUtil.parseIntByRadix(tlvChild.getTag()) == 8) {
                        // 将hex转为int
                        int paceIndex = com.huawei.hwcommonmodel.utils.CommonUtil.parseIntByRadix(tlvChild.getValue());
                        workoutRecordPaceList.setPaceIndex(paceIndex);
                    } else {
                        LogUtil.w(TAG, "Not a worth type for parsing pace.");
                    }
                }
                List<WorkoutRecordPace> paceMapList = new ArrayList<>(16);
                List<TlvFather> paceStructs = child.getTlvFatherList();
                // Each nested structure becomes one WorkoutRecordPace, added even when the
                // structure is null. The list size therefore equals the number of structures.
                for (TlvFather paceStruct : paceStructs) {
                    WorkoutRecordPace workoutRecordPace = new WorkoutRecordPace();
                    if (paceStruct != null) {
                        LogUtil.i("WorkoutServiceMgrHelper", "Enter parsePaceMapDataStruct().");
                        for (Tlv tlv : paceStruct.getTlvList()) {
                            switch (CommonUtil.parseIntByRadix(tlv.getTag())) {
                                case 4:
                                    workoutRecordPace.setDistance(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 5:
                                    workoutRecordPace.setUnitType(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                case 6:
                                    try {
                                        // Pace is parsed as a base-16 long and narrowed to int, so
                                        // FFFFFFFF gives 4294967295 and then -1. A non-hex value
                                        // stores 0 instead of failing the page.
                                        workoutRecordPace.setPace((int) Long.parseLong(tlv.getValue(), 16));
                                    } catch (NumberFormatException e) {
                                        LogUtil.e("WorkoutServiceMgrHelper", "parseLong NumberFormatException");
                                        LogUtil.d("WorkoutServiceMgrHelper", "parseLong NumberFormatException" + e);
                                        workoutRecordPace.setPace(0);
                                    }
                                    break;
                                case 7:
                                    workoutRecordPace.setPointIndex(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    break;
                                // Tag 9 stores the leftover distance and also sets the flag. The
                                // flag is set only on entries that carried this tag.
                                case 9:
                                    workoutRecordPace.setLastLessDistance(CommonUtil.parseIntByRadix(tlv.getValue()));
                                    workoutRecordPace.setIsLastLessDistance(true);
                                    break;
                                default:
                                    LogUtil.w("WorkoutServiceMgrHelper", "Not the worth type.");
                                    break;
                            }
                        }
                    } else {
                        LogUtil.e("tlvFathers or paceStruct is null");
                    }
                    paceMapList.add(workoutRecordPace);
                }
                workoutRecordPaceList.setPaceMapList(paceMapList);

                // 发送数据给线程
                WorkoutSyncManager workoutSyncManager = WorkoutSyncManager.getInstance();
                LogUtil.i("WorkoutSyncMgr", "Enter helpHandleReceivedRecordPace().");
                if (TextUtils.isEmpty(deviceId)) {
                    LogUtil.w("WorkoutSyncMgr", "Device id is empty.");
                    return;
                }
                // As with the other sync commands, a page that arrives with no registered thread
                // is dropped without a confirm or a failure.
                SyncThread syncThread = workoutSyncManager.syncThreadMap.get(deviceId);
                if (syncThread == null) {
                    LogUtil.w("WorkoutSyncMgr", "Current device no thread waiting for data");
                    return;
                }
                if (!syncThread.confirmReceived(workoutRecordPaceList)) {
                    LogUtil.i("WorkoutSyncMgr", "Not correct paceList for current device.");
                    syncThread.onSyncFailed();
                    return;
                }
                LogUtil.i("WorkoutSyncMgr", "Confirmed, is what waiting for.");
                LogUtil.i("SyncCacheMgr", "Enter cacheWorkoutPaceList().");
                WorkoutCache workoutCache = SyncCacheManager.getInstance().workoutCacheMap.get(deviceId);
                if (workoutCache == null) {
                    LogUtil.w("SyncCacheMgr", "Invalid workoutCache for data save.");
                } else {
                    // Pages are appended in arrival order. A missing cache drops the page, but
                    // syncNext still runs.
                    workoutCache.paceLists.add(workoutRecordPaceList);
                }
                workoutSyncManager.syncNext(deviceId);
                break;
            }
            default:
                dispatchLinkageData(data, workoutCommand, deviceId);
                break;
        }
    }

    /**
     * Handles the linkage commands. Each branch reparses the raw frame through LinkageTlvUtil,
     * using callbackMap and a CallbackIndex for the device. Results reach remote callbacks through
     * ServiceCommonUtils.dispatchResult, with code 0 on success and other codes on the error
     * paths. Commands without a branch are only logged.
     */
    public final void dispatchLinkageData(byte[] data, int workoutCommand, String deviceId) {
        switch (workoutCommand) {
            // 获取联动开关订阅状态回调
            case 1: {
                // Command id 1 is also the id that sendControlOperator sends with. The same
                // CallbackIndex is built for commands 2 and 3 and by setReportEnabled.
                CallbackIndex callbackIndex = new CallbackIndex(deviceId, 1);
                List<Tlv> tlvList = LinkageTlvUtil.parseTlvList(callbackIndex, data, callbackMap, false);
                if (tlvList == null || tlvList.isEmpty()) {
                    LogUtil.e(TAG, "failed to get handleOperatorStatus tlv list.");
                    break;
                }

                int resultCode;
                if (callbackMap != null && !callbackMap.isEmpty()) {
                    if (!tlvList.isEmpty()) {
                        // The reply TLVs are turned into JSON for service 23 and this index's
                        // command id, and getResultCode reads the code out of that JSON. Callbacks
                        // get only the code, with an empty payload.
                        String result = LinkageTlvUtil.tlvToJson(23, callbackIndex.getCommandId(), tlvList);
                        resultCode = LinkageTlvUtil.getResultCode(result);
                        ServiceCommonUtils.dispatchResult(callbackMap, callbackIndex, resultCode, "");
                    } else {
                        LogUtil.e("DataReceivedHandleUtil", "failed to get tlv list.");
                        resultCode = 6;
                    }
                } else {
                    // With no registered callbacks the code is forced to 6, and the cleanup below
                    // still runs.
                    LogUtil.e("DataReceivedHandleUtil", "parameters invalid");
                    resultCode = 6;
                }

                // 如果下发操作过程中操作失败，清除联动锻炼类型
                if (operatingFlag.get() && resultCode == 6) {
                    // Code 6 while an operation is being resent drops the workout type, so a later
                    // reconnect no longer resends it. The flag is cleared on every reply, success
                    // or failure.
                    workoutTypeMap.remove(deviceId);
                }
                operatingFlag.set(false);

                // 如果是退出状态监听成功，清空缓存的数据
                ConcurrentLinkedQueue<Integer> operateTypeFIFO = operateTypeQueues.get(deviceId);
                // Each reply consumes the head of the device's operation-type queue, which
                // sendControlOperator fills in send order, so replies pair with operations first
                // in, first out. Only when the consumed type is 4 and the code is 0 are the
                // device's command 1 callbacks and its queue removed. Any other reply still
                // removes one entry.
                if (operateTypeFIFO != null && operateTypeFIFO.peek() != null
                        && operateTypeFIFO.poll() == 4 && resultCode == 0) {
                    callbackMap.remove(callbackIndex);
                    operateTypeQueues.remove(deviceId);
                }
                break;
            }

            // 订阅数据上报
            case 2: {
                CallbackIndex callbackIndex = new CallbackIndex(deviceId, 1);
                TlvFather tlvFathers = LinkageTlvUtil.parseTlvFather(callbackIndex, data, callbackMap, false);
                if (tlvFathers == null || tlvFathers.getTlvFatherList() == null
                        || tlvFathers.getTlvFatherList().isEmpty()) {
                    LogUtil.e(TAG, "handleNotificationOperatorStatus, failed to get tlv list.");
                    return;
                }
                // Status is decoded from the first nested structure only. Tag 2 is the operation
                // type, tag 5 the workout type mapped through WorkoutTypeUtil, and tag 6 the time.
                WorkoutLinkageStatus workoutLinkageStatus = new WorkoutLinkageStatus();
                TlvFather statusFather = tlvFathers.getTlvFatherList().get(0);
                if (statusFather != null) {
                    for (Tlv tlv : statusFather.getTlvList()) {
                        switch (CommonUtil.parseIntByRadix(tlv.getTag())) {
                            case 2:
                                workoutLinkageStatus.setOperateType(CommonUtil.parseIntByRadix(tlv.getValue()));
                                break;
                            case 5:
                                workoutLinkageStatus.setWorkoutType(
                                        WorkoutTypeUtil.convertWorkoutType(CommonUtil.parseIntByRadix(tlv.getValue())));
                                break;
                            case 6:
                                workoutLinkageStatus.setOperationTime(CommonUtil.parseLongByRadix(tlv.getValue()));
                                break;
                            default:
                                LogUtil.w("WorkoutServiceMgrHelper", "No need to deal with this linkage status type");
                                break;
                        }
                    }
                } else {
                    LogUtil.e("WorkoutServiceMgrHelper", "tlvFathers or workoutLinkageStatus is null");
                }
                // Operation types outside 1 to 4 are dropped without notifying callbacks.
                if (workoutLinkageStatus.getOperateType() < 1 || workoutLinkageStatus.getOperateType() > 4) {
                    LogUtil.w(TAG, "operateType is illegal.");
                    return;
                }
                // The status object is serialized with Gson as the payload. For type 4, the
                // device's command 1 callbacks and operation queue are removed after they have
                // been notified.
                ServiceCommonUtils.dispatchResult(callbackMap, callbackIndex, 0, new Gson().toJson(workoutLinkageStatus));
                if (workoutLinkageStatus.getOperateType() == 4) {
                    callbackMap.remove(callbackIndex);
                    operateTypeQueues.remove(deviceId);
                }
                break;
            }

            // 设备状态上报通知
            case 3: {
                CallbackIndex callbackIndex = new CallbackIndex(deviceId, 1);
                TlvFather tlvFathers = LinkageTlvUtil.parseTlvFather(callbackIndex, data, callbackMap, false);
                if (tlvFathers == null || tlvFathers.getTlvFatherList() == null
                        || tlvFathers.getTlvFatherList().isEmpty()
                        || tlvFathers.getTlvFatherList().get(0) == null) {
                    LogUtil.e(TAG, "handleDeviceStatus, failed to get tlv list.");
                    return;
                }
                List<Tlv> tlvList = tlvFathers.getTlvFatherList().get(0).getTlvList();
                if (tlvList == null || tlvList.isEmpty()) {
                    LogUtil.e(TAG, "failed to get tlv list.");
                    return;
                }
                // The status TLVs are converted to JSON for service 23 command 3, and the key
                // traingMonitorState is read as a string. A missing key or bad JSON leaves it
                // empty, which reports code 6.
                String deviceStatus = LinkageTlvUtil.tlvToJson(23, 3, tlvList);
                String monitorState = "";
                try {
                    monitorState = new JSONObject(deviceStatus).getString("traingMonitorState");
                    LogUtil.i(TAG, "monitorState is ", monitorState);
                } catch (JSONException e) {
                    LogUtil.e(TAG, "device statue data is invalid.");
                }
                if (TextUtils.isEmpty(monitorState)) {
                    ServiceCommonUtils.dispatchResult(callbackMap, callbackIndex, 6, "");
                    return;
                }
                // State "0" resends the stored linkage operation with its original type and time.
                // operatingFlag is set first, so a code 6 reply to this resend clears the workout
                // type in command 1. State "1" reports code 11, and any other state reports 6.
                if (monitorState.equals("0")) {
                    // 按该设备已下发的联动操作重新下发
                    LinkageOperation linkageOperation = linkageOperations.get(deviceId);
                    if (linkageOperation != null) {
                        workoutTypeMap.put(deviceId, linkageOperation.getWorkoutType());
                        operatingFlag.set(true);
                        try {
                            sendControlOperator(deviceId, linkageOperation.getWorkoutType(),
                                    linkageOperation.getOperateType(), linkageOperation.getOperationTime());
                        } catch (RemoteException exception) {
                            LogUtil.e(TAG, "process callback failed.");
                        }
                    } else {
                        // Without a stored operation nothing is resent, and no callback is
                        // notified for state 0.
                        LogUtil.e(TAG, "The device does not deliver linkage");
                    }
                } else if (monitorState.equals("1")) {
                    ServiceCommonUtils.dispatchResult(callbackMap, callbackIndex, 11, "");
                } else {
                    ServiceCommonUtils.dispatchResult(callbackMap, callbackIndex, 6, "");
                }
                break;
            }

            // 锻炼结束通知
            case 9: {
                // Finished and realtime data use command id 11, kept apart from the command id 1
                // callbacks used for control and status.
                CallbackIndex callbackIndex = new CallbackIndex(deviceId, 11);
                TlvFather tlvFathers = LinkageTlvUtil.parseTlvFather(callbackIndex, data, callbackMap, false);
                WorkoutLinkageFinished workoutLinkageFinished = new WorkoutLinkageFinished();
                if (tlvFathers == null || tlvFathers.getTlvFatherList() == null
                        || tlvFathers.getTlvFatherList().isEmpty()) {
                    LogUtil.e(TAG, "handleFinishedWorkoutData, failed to get tlv list.");
                    return;
                }
                TlvFather finishedFather = tlvFathers.getTlvFatherList().get(0);
                if (finishedFather != null) {
                    for (Tlv tlv : finishedFather.getTlvList()) {
                        switch (CommonUtil.parseIntByRadix(tlv.getTag())) {
                            case 2:
                                workoutLinkageFinished.setWorkoutRecordId(CommonUtil.parseIntByRadix(tlv.getValue()));
                                break;
                            case 4:
                                // Unlike the statistic path, start and end times here are kept as
                                // sent, with no conversion to milliseconds.
                                workoutLinkageFinished.setStartTime(CommonUtil.parseLongByRadix(tlv.getValue()));
                                break;
                            case 5:
                                workoutLinkageFinished.setEndTime(CommonUtil.parseLongByRadix(tlv.getValue()));
                                break;
                            case 6:
                                workoutLinkageFinished.setWorkoutRecordCalorie(
                                        CommonUtil.parseIntByRadix(tlv.getValue()) / 10);
                                break;
                            case 7:
                                workoutLinkageFinished.setWorkoutRecordDistance(
                                        CommonUtil.parseIntByRadix(tlv.getValue()));
                                break;
                            case 8:
                                workoutLinkageFinished.setWorkoutRecordStep(CommonUtil.parseLongByRadix(tlv.getValue()));
                                break;
                            case 9:
                                workoutLinkageFinished.setWorkoutRecordTotalTime(
                                        CommonUtil.parseLongByRadix(tlv.getValue()));
                                break;
                            case 10:
                                workoutLinkageFinished.setWorkoutRecordSpeed(CommonUtil.parseIntByRadix(tlv.getValue()));
                                break;
                            case 11:
                                workoutLinkageFinished.setWorkoutClimb(CommonUtil.parseLongByRadix(tlv.getValue()));
                                break;
                            case 12:
                                // The same byte split as the statistic heart-rate tag: the first
                                // byte is the minimum and the second the maximum.
                                workoutLinkageFinished.setWorkoutHrAbsPeakMin(
                                        CommonUtil.parseIntByRadix(tlv.getValue().substring(0, 2)));
                                workoutLinkageFinished.setWorkoutHrAbsPeakMax(
                                        CommonUtil.parseIntByRadix(tlv.getValue().substring(2, 4)));
                                break;
                            case 13:
                                workoutLinkageFinished.setWorkoutLoadPeak(CommonUtil.parseIntByRadix(tlv.getValue()));
                                break;
                            case 14:
                                workoutLinkageFinished.setWorkoutEtrainingEffect(
                                        CommonUtil.parseIntByRadix(tlv.getValue()));
                                break;
                            case 16:
                                workoutLinkageFinished.setWorkoutMaxMet(CommonUtil.parseIntByRadix(tlv.getValue()));
                                break;
                            case 17:
                                workoutLinkageFinished.setWorkoutRecoveryTime(CommonUtil.parseIntByRadix(tlv.getValue()));
                                break;
                            case 18:
                                workoutLinkageFinished.setWorkoutExerciseDuration(
                                        CommonUtil.parseLongByRadix(tlv.getValue()));
                                break;
                            case 20:
                                workoutLinkageFinished.setWorkoutType(
                                        WorkoutTypeUtil.convertWorkoutType(CommonUtil.parseIntByRadix(tlv.getValue())));
                                break;
                            default:
                                LogUtil.w("WorkoutServiceMgrHelper", "No need to deal with this linkage finished type");
                                break;
                        }
                    }
                } else {
                    LogUtil.e("WorkoutServiceMgrHelper", "tlvFathers or workoutLinkageFinished is null");
                }
                // The callback payload is a JSON object with reportType "finished" and the workout
                // data under reportData. A JSON error reports code 1 instead.
                JSONObject result = new JSONObject();
                try {
                    result.put("reportType", "finished");
                    result.put("reportData", workoutLinkageFinished.generateWorkoutFinishedJsonResult());
                } catch (JSONException exception) {
                    LogUtil.e(TAG, "Construct finishedWorkoutData result error.");
                    ServiceCommonUtils.dispatchResult(callbackMap, callbackIndex, 1, "");
                    return;
                }
                ServiceCommonUtils.dispatchResult(callbackMap, callbackIndex, 0, result.toString());
                // After reporting, the workout type is dropped, so the connect listener no longer
                // resends an operation. Realtime reporting is switched off with 0, and the
                // connect-status registration for the address stored in deviceAddressMap is
                // removed.
                workoutTypeMap.remove(deviceId);
                setReportEnabled(deviceId, 0);
                String linkDeviceId = deviceAddressMap.get(deviceId);
                UniteDeviceManager.getInstance().unregisterConnectStatus(linkDeviceId);
                break;
            }

            // 实时数据上报
            case 17: {
                CallbackIndex callbackIndex = new CallbackIndex(deviceId, 11);
                TlvFather tlvFathers = LinkageTlvUtil.parseTlvFather(callbackIndex, data, callbackMap, false);
                if (tlvFathers == null || tlvFathers.getTlvFatherList() == null
                        || tlvFathers.getTlvFatherList().isEmpty()
                        || tlvFathers.getTlvFatherList().get(0) == null) {
                    LogUtil.e(TAG, "handleRealtimeWorkoutData, failed to get tlv list.");
                    return;
                }
                List<Tlv> tlvList = tlvFathers.getTlvFatherList().get(0).getTlvList();
                WorkoutLinkageRealtime workoutLinkageRealtime = new WorkoutLinkageRealtime();
                // The first nested structure is read twice: once into the realtime object for
                // callbacks, and once re-encoded below for the device.
                for (Tlv tlv : tlvFathers.getTlvFatherList().get(0).getTlvList()) {
                    switch (CommonUtil.parseIntByRadix(tlv.getTag())) {
                        case 3:
                            workoutLinkageRealtime.setHeartRate(CommonUtil.parseIntByRadix(tlv.getValue()));
                            break;
                        case 5:
                            workoutLinkageRealtime.setStep(CommonUtil.parseIntByRadix(tlv.getValue()));
                            break;
                        case 9:
                            workoutLinkageRealtime.setCalorie(CommonUtil.parseIntByRadix(tlv.getValue()));
                            break;
                        case 16:
                            workoutLinkageRealtime.setTimestamp(CommonUtil.parseLongByRadix(tlv.getValue()));
                            break;
                        default:
                            LogUtil.w("WorkoutServiceMgrHelper", "No need to deal with this linkage realtime type");
                            break;
                    }
                }
                // 将上报的实时数据转换为下发给手表的tlv
                String workoutResultTlvStr;
                // Each tag is parsed as hex and looked up in UPDATE_TYPE_MAP, and tags that fail
                // to parse or have no mapping are skipped. Mapped ones are written as the new
                // type, a length of value.length()/2 bytes, then the original value. The result is
                // wrapped in tag 129 with the total byte length, so even with nothing mapped the
                // string holds a 129 header and is sent.
                if (tlvList != null && !tlvList.isEmpty()) {
                    StringBuilder tlvContent = new StringBuilder();
                    for (Tlv tlv : tlvList) {
                        int type;
                        try {
                            type = Integer.parseInt(tlv.getTag(), 16);
                        } catch (NumberFormatException e) {
                            LogUtil.w("DataReceivedHandleUtil", tlv.getTag(), " is an invalid digit, skip this tlvBean.");
                            continue;
                        }
                        String value = tlv.getValue();
                        String updateType = WorkoutParseTypeUtil.UPDATE_TYPE_MAP.get(type);
                        if (updateType == null) {
                            updateType = "";
                        } else {
                            LogUtil.i("WorkoutParseTypeUtil", "type:", type, " updateType:", updateType);
                        }
                        if (TextUtils.isEmpty(updateType)) {
                            continue;
                        }
                        tlvContent.append(updateType).append(HEXUtils.getTotalLengthHex(value.length() / 2))
                                .append(value);
                    }
                    StringBuilder resultTlv = new StringBuilder();
                    resultTlv.append(HEXUtils.intToHex(129))
                            .append(HEXUtils.getTotalLengthHex(tlvContent.length() / 2))
                            .append(tlvContent);
                    workoutResultTlvStr = resultTlv.toString();
                } else {
                    LogUtil.e("DataReceivedHandleUtil", "tlvList is empty");
                    workoutResultTlvStr = "";
                }
                LogUtil.i(TAG, "updateRealtimeData");
                // Sending back to the device needs an address from getIdentify2. Without one the
                // re-encoded frame is not sent, but callbacks are still notified.
                String address = UniteDeviceManager.getInstance().getIdentify2(deviceId);
                if (!TextUtils.isEmpty(address)) {
                    if (TextUtils.isEmpty(workoutResultTlvStr)) {
                        LogUtil.e(TAG, "failed to generate tlv.");
                    } else {
                        // The re-encoded TLV goes out on service 23 with command 11.
                        ServiceCommonUtils.sendCommand(HEXUtils.hexToBytes(workoutResultTlvStr), address, 23, 11);
                    }
                }
                // Callbacks get reportType "inProgress", with the realtime object's JSON under
                // reportData.
                JSONObject result = new JSONObject();
                try {
                    result.put("reportType", "inProgress");
                    result.put("reportData", workoutLinkageRealtime.generateJsonResult());
                } catch (JSONException exception) {
                    LogUtil.e(TAG, "Construct realtimeWorkoutData result error.");
                    ServiceCommonUtils.dispatchResult(callbackMap, callbackIndex, 1, "");
                    return;
                }
                ServiceCommonUtils.dispatchResult(callbackMap, callbackIndex, 0, result.toString());
                break;
            }

            // Command 18 is also the command id that setReportEnabled sends with. Here the frame
            // is only parsed, and an empty result is logged.
            case 18: {
                List<Tlv> tlvList = LinkageTlvUtil.parseTlvList(new CallbackIndex(deviceId, 1), data, callbackMap,
                        false);
                if (tlvList == null || tlvList.isEmpty()) {
                    LogUtil.e(TAG, "failed to get tlv list.");
                }
                break;
            }
            default:
                LogUtil.i(TAG, "Not belong to co-linkage.");
                break;
        }
    }

    /**
     * 通知手表设置联动项
     *
     * @param deviceId      设备编号
     * @param workoutType   锻炼类型
     * @param operationType 操作类型
     * @param timeStamp     操作时间戳
     * @throws RemoteException 异常类型
     */
    public final void sendControlOperator(
            String deviceId, int workoutType, int operationType, long timeStamp) throws RemoteException {
        // Operations are sent only for devices with a stored linkage operation. A missing address
        // reports code 7 to the command 1 callbacks. Operation type 1 first switches realtime
        // reporting on, and the method stops if that frame cannot be sent.
        LogUtil.i(TAG, "setControlOperator");
        if (linkageOperations.get(deviceId) == null) {
            LogUtil.w(TAG, "There is no linkage data for this device");
            return;
        }
        String address = UniteDeviceManager.getInstance().getIdentify2(deviceId);
        CallbackIndex callbackIndex = new CallbackIndex(deviceId, 1);
        if (TextUtils.isEmpty(address)) {
            ServiceCommonUtils.dispatchResult(callbackMap, callbackIndex, 7, "");
            return;
        }
        if (operationType == 1) {
            if (!setReportEnabled(deviceId, 1)) {
                LogUtil.w(TAG, "Failed to send 5.23.18");
                return;
            }
        }
        // The payload is built as hex TLVs: tag 2 holds the operation type, tag 3 the constant 1,
        // tag 5 the workout type, tag 6 the time and tag 11 the constant 1. Each length is the
        // value's hex length divided by 2, since two hex characters make one byte.
        StringBuilder tlvContent = new StringBuilder();
        String operateTypeStr = HEXUtils.intToHex(operationType);
        String operateTypeLength = HEXUtils.getTotalLengthHex(operateTypeStr.length() / 2);
        tlvContent.append(HEXUtils.intToHex(2)).append(operateTypeLength).append(operateTypeStr);
        String isImmediatelyStr = HEXUtils.intToHex(1);
        String isImmediatelyLength = HEXUtils.getTotalLengthHex(isImmediatelyStr.length() / 2);
        tlvContent.append(HEXUtils.intToHex(3)).append(isImmediatelyLength).append(isImmediatelyStr);
        String workoutTypeStr = HEXUtils.intToHex(workoutType);
        String workoutTypeLength = HEXUtils.getTotalLengthHex(workoutTypeStr.length() / 2);
        tlvContent.append(HEXUtils.intToHex(5)).append(workoutTypeLength).append(workoutTypeStr);
        // The seconds timestamp is narrowed to int and split into four bytes, high byte first,
        // e.g. 0x12345678 gives 12, 34, 56 and 78.
        int operateTime = (int) timeStamp;
        StringBuilder operationTimeStr = new StringBuilder();
        operationTimeStr.append(HEXUtils.intToHex(operateTime >> 24))
                .append(HEXUtils.intToHex((operateTime >> 16) & 0xFF))
                .append(HEXUtils.intToHex((operateTime >> 8) & 0xFF))
                .append(HEXUtils.intToHex((operateTime & 0xFF)));
        String operationTimeLength = HEXUtils.getTotalLengthHex(operationTimeStr.length() / 2);
        tlvContent.append(HEXUtils.intToHex(6)).append(operationTimeLength).append(operationTimeStr);
        String isOverAllow = HEXUtils.intToHex(1);
        String isOverAllowLength = HEXUtils.getTotalLengthHex(isOverAllow.length() / 2);
        tlvContent.append(HEXUtils.intToHex(11)).append(isOverAllowLength).append(isOverAllow);
        // All fields are wrapped in tag 129, whose length is the content's byte count. Command 17
        // wraps its realtime frames the same way.
        StringBuilder tlvList = new StringBuilder();
        tlvList.append(HEXUtils.intToHex(129))
                .append(HEXUtils.getTotalLengthHex(tlvContent.length() / 2))
                .append(tlvContent);
        String resultTlv = tlvList.toString();
        if (TextUtils.isEmpty(resultTlv)) {
            LogUtil.e(TAG, "failed to generate tlv.");
            ServiceCommonUtils.dispatchResult(callbackMap, callbackIndex, 7, "");
            return;
        }
        // The operation type is queued before the frame is sent. The command 1 reply polls this
        // queue, so it finds its entry even if it arrives before sendCommand returns.
        ConcurrentLinkedQueue<Integer> operateTypeFIFO = operateTypeQueues.computeIfAbsent(deviceId,
                key -> new ConcurrentLinkedQueue<>());
        operateTypeFIFO.add(operationType);

        ServiceCommonUtils.sendCommand(HEXUtils.hexToBytes(resultTlv), address, 23, 1);
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.e(TAG, "getWearStatus method deviceId info is empty.");
        } else {
            // After operation type 1, the wear status is queried with emptyCallback, whose result
            // is only logged.
            if (operationType == 1) {
                WearStatusManager.SingletonHolder.INSTANCE.queryWearStatus(deviceId, emptyCallback);
            }
        }
    }

    /**
     * 设置手表实时数据上报
     *
     * @param deviceId     设备编号
     * @param reportEnable 开启类型
     * @return 是否成功
     */
    public final boolean setReportEnabled(String deviceId, int reportEnable) {
        // Sends one TLV on service 23 command 18: tag 1, length 1, then the enable value.
        // sendControlOperator passes 1, and the finished-workout branch passes 0. Returns false
        // only when the device has no address, after reporting code 7. A true result means the
        // frame was handed to sendCommand, not that the device accepted it.
        LogUtil.i(TAG, "openOrCloseReport");
        String address = UniteDeviceManager.getInstance().getIdentify2(deviceId);
        CallbackIndex callbackIndex = new CallbackIndex(deviceId, 1);
        if (TextUtils.isEmpty(address)) {
            ServiceCommonUtils.dispatchResult(callbackMap, callbackIndex, 7, "");
            return false;
        }
        // 服务23、命令18：开启或关闭运动中的实时数据上报
        String resultTlv = HEXUtils.intToHex(1) + HEXUtils.intToHex(1) + HEXUtils.intToHex(reportEnable);
        ServiceCommonUtils.sendCommand(HEXUtils.hexToBytes(resultTlv), address, 23, 18);
        return true;
    }
}
