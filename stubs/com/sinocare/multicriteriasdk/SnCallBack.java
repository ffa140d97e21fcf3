/*
 * Stand-in for the Sinocare SDK (see MulticriteriaSDKManager): what a connected meter reports.
 */
package com.sinocare.multicriteriasdk;

import com.sinocare.multicriteriasdk.bean.DeviceDetectionData;
import com.sinocare.multicriteriasdk.entity.BoothDeviceConnectState;
import com.sinocare.multicriteriasdk.entity.DeviceDetectionState;
import com.sinocare.multicriteriasdk.entity.SNDevice;

public interface SnCallBack {
    void onDataComing(SNDevice snDevice, DeviceDetectionData deviceDetectionData);

    void onDeviceStateChange(SNDevice snDevice, BoothDeviceConnectState stateBean);

    void onDetectionStateChange(SNDevice snDevice, DeviceDetectionState deviceDetectionState);
}
