/*
 * Answers a client's daily-health query when the sync for one device finishes: it clears that
 * device's sync-thread entry and cached query, then replies with the JSON that FitnessMgrHelper
 * builds from the cached times and types.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteException;

import com.huawei.health.industry.service.api.DataListener;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.manager.servicemanager.opendata.dailyhealth.DailyHealthDataCache;
import com.huawei.health.industry.service.manager.servicemanager.opendata.dailyhealth.DailyHealthDataSyncCacheManager;

/**
 * Ends a client's daily-health query: the samples of the times and types asked, or 1.
 */
public class DailyHealthSyncCallback implements DataListener {
    private final FitnessMgrHelper helper;
    private final IServiceCallback callback;
    private final String deviceId;

    public DailyHealthSyncCallback(FitnessMgrHelper helper, IServiceCallback callback, String deviceId) {
        this.helper = helper;
        this.callback = callback;
        this.deviceId = deviceId;
    }

    @Override
    public void onResult(int resultCode, String data) {
        // Both entries are removed before any answer, on success and failure alike, so this call
        // consumes the device's cache.
        helper.syncThreads.remove(deviceId);
        DailyHealthDataCache cache = DailyHealthDataSyncCacheManager.getInstance().cacheMap.remove(deviceId);
        try {
            // A missing cache counts as failure even when resultCode is 0, because the query times
            // and types come from it.
            if (resultCode != 0 || cache == null) {
                callback.onResult(1, "");
            } else {
                callback.onResult(0, helper.toJson(deviceId, cache.queryTimes, cache.neededDataTypes));
            }
        } catch (RemoteException e) {
            // The entries are already gone by now, so a failed reply is only logged.
            LogUtil.e("FitnessMgrHelper", "answer client failed.");
        }
    }
}
