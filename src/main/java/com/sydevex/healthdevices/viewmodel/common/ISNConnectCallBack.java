package com.sydevex.healthdevices.viewmodel.common;

import com.sinocare.multicriteriasdk.bean.DeviceDetectionData;

/**
 * Hears a connected Sinocare meter: each reading with the meter's name, while it is measuring,
 * and when it has finished.
 */
public interface ISNConnectCallBack {
    void onDataComing(String desc, DeviceDetectionData data);

    void isRunning();

    void finish();
}
