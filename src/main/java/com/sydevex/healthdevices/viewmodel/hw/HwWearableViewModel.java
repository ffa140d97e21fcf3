package com.sydevex.healthdevices.viewmodel.hw;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.healthdevices.viewmodel.base.BaseDeviceViewModel;

/**
 * The Huawei wearable as the step source where the wear service carries its data to the server:
 * the day's data is complete whenever the service reports the watch connected.
 */
public class HwWearableViewModel extends BaseDeviceViewModel {

    private static final HwWearableViewModel sInst = new HwWearableViewModel();

    public static HwWearableViewModel getInstance() {
        return sInst;
    }

    @Override
    public boolean bindDevice() {
        return ArchitectureApplication.mHwWearConfig.isDeviceConnect;
    }

    @Override
    public boolean dataFromService() {
        return true;
    }

    @Override
    public boolean getDeviceTodayData() {
        if (!bindDevice()) {
            return false;
        }
        competedSportData();
        return true;
    }
}
