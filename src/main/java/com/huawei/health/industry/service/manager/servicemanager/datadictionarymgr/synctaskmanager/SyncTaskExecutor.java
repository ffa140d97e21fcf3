/*
 * Runs a data-dictionary sync. execute checks the link, reserves the device/event key in PENDING,
 * arms a 10-second timeout and sends the query. onSyncData parses the watch's answer, stores it
 * and completes the reserved listener. The timeout and the answer both remove from the shared
 * PENDING, and only the one that removes the listener answers it, so each listener gets one
 * result.
 */
package com.huawei.health.industry.service.manager.servicemanager.datadictionarymgr.synctaskmanager;

import android.text.TextUtils;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.health.industry.service.api.DataListener;
import com.huawei.health.industry.service.entity.datadictionary.DataDictionaryEntry;
import com.huawei.health.industry.service.entity.datadictionary.DataDictionaryItem;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ServiceCommonUtils;
import com.huawei.health.industry.service.manager.devicemanager.UniteDeviceManager;
import com.huawei.health.industry.service.manager.servicemanager.datadictionarymgr.DataDictionaryAccess;
import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.hwcommonmodel.datatypes.Tlv;
import com.huawei.hwcommonmodel.datatypes.TlvException;
import com.huawei.hwcommonmodel.datatypes.TlvFather;
import com.huawei.hwcommonmodel.datatypes.TlvUtils;
import com.huawei.hwcommonmodel.utils.CommonUtil;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Syncs data-dictionary items from the watch (service 50, command 1): asks for an event's items
 * within a time range, keeps those that come in DataDictionaryAccess, then tells the listener 0,
 * or 7 when the watch is not connected, 11 when a sync of the same event is running, or 1 when it
 * doesn't answer within 10 s.
 */
public class SyncTaskExecutor {
    private static final String TAG = "SyncTaskExecutor";

    /**
     * One waiting listener per device id and event id, for example "abc/5". The map is static, so
     * all executors share it.
     */
    private static final Map<String, DataListener> PENDING = new ConcurrentHashMap<>();

    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor();

    public void execute(SyncTask task, DataListener listener) {
        String identify = UniteDeviceManager.getInstance().getIdentify2(task.deviceId);
        if (TextUtils.isEmpty(identify)) {
            listener.onResult(7, "");
            return;
        }
        String key = task.deviceId + "/" + task.timeRange.eventId;
        // putIfAbsent checks and reserves the key in one step, so two concurrent syncs of the same
        // event cannot both go ahead.
        if (PENDING.putIfAbsent(key, listener) != null) {
            listener.onResult(11, "");
            return;
        }
        TIMER.schedule(() -> {
            // This remove only succeeds if this same listener is still waiting, so a late timeout
            // never answers twice and never cancels a newer sync of the same key.
            if (PENDING.remove(key, listener)) {
                listener.onResult(1, "");
            }
        }, 10, TimeUnit.SECONDS);
        // Event id, start and end go out as tags 1 to 3, each with length 4 and eight hex digits;
        // for example, event 5 gives 010400000005.
        String tlvs = String.format(Locale.ROOT, "0104%08X0204%08X0304%08X", task.timeRange.eventId,
            task.timeRange.start, task.timeRange.end);
        // The three 6-byte TLVs are wrapped in a structure with tag 0x81 and their total length,
        // 18 bytes.
        ServiceCommonUtils.sendCommand(HEXUtils.hexToBytes("81" + HEXUtils.getTotalLengthHex(tlvs.length() / 2) + tlvs),
            identify, 50, 1);
    }

    /** The watch's items: event (tag 1), then per item its time in ms (3) and fields (id 5, value 6). */
    public static void onSyncData(DeviceInfo deviceInfo, byte[] data) {
        TlvFather answer;
        try {
            // The first four hex digits, two header bytes, are skipped. An answer that doesn't
            // parse or has no structure is logged and dropped, which leaves the listener to the
            // timeout.
            answer = new TlvUtils().builderTlvList(HEXUtils.byteToHex(data).substring(4)).getTlvFatherList().get(0);
        } catch (TlvException | IndexOutOfBoundsException e) {
            LogUtil.e(TAG, "sync answer does not parse.");
            return;
        }
        DataDictionaryEntry entry = new DataDictionaryEntry();
        entry.eventId = ServiceCommonUtils.getTlvIntValue(answer.getTlvList(), 1);
        for (TlvFather itemTlvs : answer.getTlvFatherList()) {
            DataDictionaryItem item = new DataDictionaryItem();
            item.timestamp = CommonUtil.parseLongByRadix(ServiceCommonUtils.findTlvByTag(itemTlvs.getTlvList(), 3).getValue());
            for (TlvFather field : itemTlvs.getTlvFatherList()) {
                Tlv value = ServiceCommonUtils.findTlvByTag(field.getTlvList(), 6);
                // Tag 6 holds the 64 bits of an IEEE 754 double as hex, so 3FF0000000000000 gives
                // 1.0. The field id from tag 5 is the map key.
                item.fieldsValueData.put(ServiceCommonUtils.getTlvIntValue(field.getTlvList(), 5),
                    Double.longBitsToDouble(Long.parseUnsignedLong(value.getValue(), 16)));
            }
            entry.dataDictionaryItems.add(item);
        }
        String deviceId = deviceInfo.getWearEngineDeviceId();
        DataDictionaryAccess.InstanceHolder.instance.saveEntry(deviceId, entry);
        // Only a listener waiting on this device and event is answered, but an answer nobody asked
        // for is still saved.
        DataListener listener = PENDING.remove(deviceId + "/" + entry.eventId);
        if (listener != null) {
            listener.onResult(0, "");
        }
    }
}
