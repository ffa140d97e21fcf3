/*
 * Singleton that picks the current step-data source and asks it for today's data.
 * getCurPedometerDevice builds a fresh list on each call, and that list always holds exactly one
 * source. It is the phone pedometer when no wearable device name is configured; otherwise it is
 * one of two wearable view models, chosen by app name. getCurDataSourceData walks that list.
 */
package com.sydevex.healthdevices.viewmodel.common;

import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.healthdevices.viewmodel.base.BaseDeviceViewModel;
import com.sydevex.healthdevices.viewmodel.hw.HwWearableViewModel;
import com.sydevex.healthdevices.viewmodel.industry.HwIndustryViewModel;
import com.sydevex.healthdevices.viewmodel.pedometer.PhonePedometerViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理类，持有两个计步器类
 */
public class PedometerManageTool {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile PedometerManageTool sInst;

    public List<BaseDeviceViewModel> getCurPedometerDevice() {
        List<BaseDeviceViewModel> dailySportViewModelList = new ArrayList<>();

        dailySportViewModelList.add(PhonePedometerViewModel.getInstance());
        // A null or empty device name leaves the phone pedometer as the only entry.
        if (TextUtils.isEmpty(ArchitectureApplication.mHwWearConfig.deviceName)) {//没有穿戴设备
            return dailySportViewModelList;
        } else {
            BaseDeviceViewModel baseDeviceViewModel;
            // Only an exact match on the app name selects HwWearableViewModel; any other name,
            // including null, gets HwIndustryViewModel.
            if ("民警健康管家".equals(ArchitectureApplication.getAppName())) {
                baseDeviceViewModel = HwWearableViewModel.getInstance();
            } else {
                baseDeviceViewModel = HwIndustryViewModel.getInstance();
            }
            // Clearing drops the phone entry, so the wearable replaces it rather than being read
            // alongside it.
            dailySportViewModelList.clear();
            dailySportViewModelList.add(baseDeviceViewModel);
            return dailySportViewModelList;
        }
    }

    /**
     * Asks the current step source for today's data; the source completes the day when it has it.
     */
    public void getCurDataSourceData() {
        for (BaseDeviceViewModel device : getCurPedometerDevice()) {
            device.getDeviceTodayData();
        }
    }


    public static PedometerManageTool getInstance() {
        if (sInst == null) {
            synchronized (PedometerManageTool.class) {
                if (sInst == null) {
                    sInst = new PedometerManageTool();
                }
            }
        }

        return sInst;
    }

    private PedometerManageTool() {
    }
}
