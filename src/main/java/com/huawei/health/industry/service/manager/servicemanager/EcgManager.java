/*
 * Answers ECG queries. The device must be registered, have the ECG capability and come with a
 * valid time range. The query then runs one sync of the ECG dictionary event over that range. It
 * reads back the items the sync stored in DataDictionaryAccess, wraps each as an EcgDataItem,
 * builds JSON pages from them and hands the client the first page. The stored items are cleared
 * after reading unless the sync reported code 11. ecgCallbacks is not touched on the query path.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.entity.CallbackIndex;
import com.huawei.health.industry.service.entity.datadictionary.DataDictionaryEntry;
import com.huawei.health.industry.service.entity.datadictionary.DataDictionaryItem;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ServiceCommonUtils;
import com.huawei.health.industry.service.manager.servicemanager.datadictionarymgr.DataDictionaryAccess;
import com.huawei.health.industry.service.manager.servicemanager.datadictionarymgr.synctaskmanager.SyncTaskExecutor;
import com.huawei.health.industry.service.manager.servicemanager.opendata.ecganalysis.EcgDataItem;
import com.huawei.health.industry.service.utils.DeviceCapabilityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * ECG measurements of watches that have ECG (capability 106): subscribers of new ones, and
 * queries, synced as the watch's ECG data-dictionary event.
 */
public class EcgManager {
    private static final int CAPABILITY_ECG = 106;

    private static final int EVENT_ECG = 10008;

    /**
     * Concurrent map, so lookups need no lock while entries are added or removed.
     */
    public final Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> ecgCallbacks = new ConcurrentHashMap<>();

    /** params: startTime and endTime (epoch seconds, at most a day apart). */
    public void queryEcgData(String deviceId, Map<String, String> params, IServiceCallback callback)
        throws RemoteException {
        if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
            return;
        }
        if (!DeviceCapabilityUtil.isSupportCapability(deviceId, CAPABILITY_ECG)) {
            // The capability check comes before parsing, so a watch without ECG gets 30 rather
            // than a parameter error.
            callback.onResult(30, "");
            return;
        }
        long[] queryTime = ServiceCommonUtils.parseQueryTimeRange(params);
        // parseQueryTimeRange signals an unusable range with an empty array, and the client gets
        // 2.
        if (queryTime.length == 0) {
            callback.onResult(2, "");
            return;
        }
        // The sync task takes a list of ranges, and this query always asks for exactly one.
        List<long[]> queryTimes = Collections.singletonList(queryTime);
        new SyncTaskExecutor().execute(DictionaryServiceMgr.getInstance().buildSyncTask(deviceId, EVENT_ECG, queryTimes),
            (resultCode, data) -> {
                List<EcgDataItem> items = new ArrayList<>();
                // Items are read back from the shared store rather than from the callback's data,
                // so everything stored for this device and event is included.
                for (DataDictionaryEntry entry : DataDictionaryAccess.InstanceHolder.instance.queryItems(deviceId, EVENT_ECG)) {
                    for (DataDictionaryItem item : entry.dataDictionaryItems) {
                        items.add(new EcgDataItem(item));
                    }
                }
                // 11: another ECG sync is running and its items stay for it.
                if (resultCode != 11) {
                    DataDictionaryAccess.InstanceHolder.instance.clearItems(deviceId, EVENT_ECG);
                }
                List<String> pages = ServiceCommonUtils.buildEcgJson(items);
                try {
                    // A nonzero sync code or no pages at all gives 1 with an empty body. For
                    // example, sync code 0 with three pages gives 0 and the first page only.
                    callback.onResult(resultCode != 0 || pages.isEmpty() ? 1 : 0, resultCode != 0 || pages.isEmpty() ? "" : pages.get(0));
                } catch (RemoteException e) {
                    LogUtil.e("EcgMgr", "answer client failed.");
                }
            });
    }

    /**
     * The manager.
     */
    public static class SingletonHolder {
        public static final EcgManager INSTANCE = new EcgManager();
    }
}
