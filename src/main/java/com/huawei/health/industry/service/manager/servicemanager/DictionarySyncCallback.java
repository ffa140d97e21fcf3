/*
 * Bridges a finished dictionary sync to its subscribers. When the sync reports a result code, the
 * code goes to DictionaryServiceMgr.parseQueryResult together with the device, the event and the
 * time ranges that DictionaryCache holds for that pair. The parse answers through a one-off stub,
 * which fans the answer out to every client registered under this callback's index.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteException;

import com.huawei.health.industry.service.api.DataListener;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.entity.CallbackIndex;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ServiceCommonUtils;
import com.huawei.health.industry.service.manager.servicemanager.dictionary.DictionaryCache;

/**
 * Tells a dictionary subscription of the readings the watch just took.
 */
public class DictionarySyncCallback implements DataListener {
    private final DictionaryServiceMgr dictionaryMgr;
    private final String deviceId;
    /**
     * Key into dictionaryMgr.callbackLists. The list is looked up only when the answer arrives, so
     * clients registered or removed after construction are still seen.
     */
    private final CallbackIndex index;
    private final int eventId;

    public DictionarySyncCallback(DictionaryServiceMgr dictionaryMgr, String deviceId, CallbackIndex index,
        int eventId) {
        this.dictionaryMgr = dictionaryMgr;
        this.deviceId = deviceId;
        this.index = index;
        this.eventId = eventId;
    }

    @Override
    public void onResult(int resultCode, String data) {
        try {
            DictionaryServiceMgr.parseQueryResult(dictionaryMgr, resultCode, deviceId, eventId,
                DictionaryCache.getInstance().getQueryTimes(deviceId, eventId), new IServiceCallback.Stub() {
                    @Override
                    public void onResult(int code, String result) {
                        ServiceCommonUtils.broadcastResult(dictionaryMgr.callbackLists.get(index), code, result);
                    }
                });
        } catch (RemoteException e) {
            // A failure to parse or to answer is only logged, and the sync is not started again.
            LogUtil.e("DictionaryServiceMgr", "notify subscriber failed.");
        }
    }
}
