/*
 * Stand-in for the Sinocare SDK (see MulticriteriaSDKManager): what a scan reports.
 */
package com.sinocare.multicriteriasdk;

import android.bluetooth.BluetoothDevice;

public interface ScanCallBack {
    void getScanResult(BluetoothDevice bluetoothDevice);

    void complete();

    void getData(BluetoothDevice device, byte[] scanRecord);
}
