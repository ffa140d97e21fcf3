/*
 * Receives each Bluetooth device that SanNuoSDKManager.scanDevices finds.
 */
package com.sydevex.healthdevices.viewmodel.common;

import android.bluetooth.BluetoothDevice;

public interface ISNScanCallBack {
    void scanResult(BluetoothDevice bluetoothDevice);
}
