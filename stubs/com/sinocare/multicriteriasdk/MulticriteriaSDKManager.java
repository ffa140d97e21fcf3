/*
 * Stand-in for the Sinocare multi-criteria meter SDK (com.sinocare.multicriteriasdk), a device SDK
 * that can't be had: one meter in reach, which a scan finds and which, connected while the SDK is
 * resumed, sends its reading and disconnects. The SDK's authentication has no key here and is
 * refused. The members the app calls only.
 */
package com.sinocare.multicriteriasdk;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sinocare.multicriteriasdk.auth.AuthStatusListener;
import com.sinocare.multicriteriasdk.bean.DeviceDetectionData;
import com.sinocare.multicriteriasdk.entity.BoothDeviceConnectState;
import com.sinocare.multicriteriasdk.entity.DeviceDetectionState;
import com.sinocare.multicriteriasdk.entity.SNDevice;
import com.sinocare.multicriteriasdk.utils.AuthStatus;

import java.util.ArrayList;
import java.util.List;

public class MulticriteriaSDKManager {

    /** The meter in reach: its address and the blood sugar it measures. */
    public static final String METER_MAC = "00:11:22:33:44:55";
    public static final String METER_READING = "GLU 5.6 mmol/L";

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final Object SCAN = new Object();
    private static final List<SNDevice> connecting = new ArrayList<>();
    private static SnCallBack connectCallBack;
    private static boolean resumed;

    public static void initAndAuthentication(Application application, AuthStatusListener listener) {
        HANDLER.post(() -> listener.onAuthStatus(AuthStatus.UNAUTHORIZED));
    }

    /** Finds the meter in reach for timeoutSeconds at most, then completes. */
    public static void scanDevice(Application application, String mac, boolean isBle, int timeoutSeconds, ScanCallBack callBack) {
        BluetoothDevice meter = ((BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE))
                .getAdapter().getRemoteDevice(METER_MAC);
        HANDLER.postAtTime(() -> {
            callBack.getScanResult(meter);
            callBack.getData(meter, new byte[]{2, 1, 6});
        }, SCAN, android.os.SystemClock.uptimeMillis() + 100);
        HANDLER.postAtTime(callBack::complete, SCAN, android.os.SystemClock.uptimeMillis() + timeoutSeconds * 1000L);
    }

    public static void stopScan() {
        HANDLER.removeCallbacksAndMessages(SCAN);
    }

    /** The devices connect once the SDK is resumed. */
    public static void startConnect(List<SNDevice> devices, SnCallBack callBack) {
        connecting.addAll(devices);
        connectCallBack = callBack;
        if (resumed) {
            connect();
        }
    }

    public static void onResume() {
        resumed = true;
        connect();
    }

    public static void onPause() {
        resumed = false;
        HANDLER.removeCallbacksAndMessages(connecting);
    }

    public static void disConectDevice(List<SNDevice> devices) {
        for (SNDevice device : devices) {
            if (connecting.remove(device) && connectCallBack != null) {
                connectCallBack.onDeviceStateChange(device, new BoothDeviceConnectState(BoothDeviceConnectState.DISCONNECTED));
            }
        }
    }

    /** Each waiting device connects (2), measures, sends its reading and disconnects (5). */
    private static void connect() {
        for (SNDevice device : new ArrayList<>(connecting)) {
            SnCallBack callBack = connectCallBack;
            HANDLER.postAtTime(() -> {
                connecting.remove(device);
                callBack.onDeviceStateChange(device, new BoothDeviceConnectState(BoothDeviceConnectState.CONNECTED));
                callBack.onDetectionStateChange(device, new DeviceDetectionState());
                callBack.onDataComing(device, new DeviceDetectionData(METER_READING));
                callBack.onDeviceStateChange(device, new BoothDeviceConnectState(BoothDeviceConnectState.DISCONNECTED));
            }, connecting, android.os.SystemClock.uptimeMillis() + 100);
        }
    }
}
