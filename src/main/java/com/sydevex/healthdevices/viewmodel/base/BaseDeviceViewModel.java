/*
 * Base for step-data sources: subclasses must implement bindDevice and dataFromService, while the
 * other device operations default to returning true without doing anything. competedSportData
 * records today as the last pedometer sync date in the shared user cache.
 */
package com.sydevex.healthdevices.viewmodel.base;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.DateUtils;

import java.util.Date;

public abstract class BaseDeviceViewModel {

    public abstract boolean bindDevice();

    public abstract boolean dataFromService();

    public boolean synDeviceData() {
        return true;
    }

    public boolean getDeviceData(Date date) {
        return true;
    }

    public boolean getDeviceTodayData() {
        return true;
    }

    public boolean connectDevice() {
        return true;
    }

    public boolean findDevice() {
        return true;
    }

    /**
     * 完成sportDataList数据
     */
    public void competedSportData() {
        String today = DateUtils.getCurrentDate();
        // Writes only when the stored date differs, so repeated calls on the same day leave the
        // cache untouched.
        if (!today.equals(ArchitectureApplication.mUserCache.getLastPedometerSyncDate())) {// 进入不是当天则更新时间戳
            ArchitectureApplication.mUserCache.setLastPedometerSyncDate(today);
        }
    }

}
