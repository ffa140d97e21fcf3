package com.huawei.health.industry.service.manager.servicemanager.datadictionarymgr.synctaskmanager;

import com.huawei.health.industry.service.entity.datadictionary.SyncTimeRange;

/**
 * A data-dictionary sync to run: the device, the event and time range, the kind of sync (1 query).
 */
public class SyncTask {
    public String deviceId;

    public SyncTimeRange timeRange;

    public int syncType;
}
