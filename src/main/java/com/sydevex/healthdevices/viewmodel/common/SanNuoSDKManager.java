/*
 * Singleton wrapper around MulticriteriaSDKManager for Bluetooth health devices. init asks for
 * Bluetooth and location permissions on Android 12 and later, then starts SDK initialization and
 * authentication and logs the status the SDK reports. On those versions, startConnect and
 * scanDevices return early with no callback when BLUETOOTH_CONNECT is missing. Otherwise they
 * start the SDK operation and turn its callbacks into ISNConnectCallBack and ISNScanCallBack
 * calls. The remaining methods pass scan stop, pause, resume and disconnect straight to the SDK.
 */
package com.sydevex.healthdevices.viewmodel.common;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.healthdevices.R;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.sinocare.multicriteriasdk.MulticriteriaSDKManager;
import com.sinocare.multicriteriasdk.ScanCallBack;
import com.sinocare.multicriteriasdk.SnCallBack;
import com.sinocare.multicriteriasdk.auth.AuthStatusListener;
import com.sinocare.multicriteriasdk.bean.DeviceDetectionData;
import com.sinocare.multicriteriasdk.entity.BoothDeviceConnectState;
import com.sinocare.multicriteriasdk.entity.DeviceDetectionState;
import com.sinocare.multicriteriasdk.entity.SNDevice;
import com.sinocare.multicriteriasdk.utils.AuthStatus;
import com.sinocare.multicriteriasdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SanNuoSDKManager {
    private static final String TAG = "SanNuoSDKManager";
    /**
     * Volatile so that getInstance's double-checked locking never hands out a partly built
     * instance.
     */
    private static volatile SanNuoSDKManager sInst;

    public static SanNuoSDKManager getInstance() {
        if (sInst == null) {
            synchronized (SanNuoSDKManager.class) {
                if (sInst == null) {
                    sInst = new SanNuoSDKManager();
                }
            }
        }
        return sInst;
    }

    private SanNuoSDKManager() {
    }

    public void init() {
        //蓝牙权限申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Runtime Bluetooth permissions exist only from Android 12 (API 31). When the user
            // grants them, the listener initializes and authenticates the SDK; when they are
            // denied, the listener does nothing.
            TedPermission.with(ArchitectureApplication.getContext())
                    .setDeniedMessage(ArchitectureApplication.getContext().getString(R.string.permission_tips))
                    .setGotoSettingButtonText(R.string.setting)
                    .setDeniedCloseButtonText(R.string.close)
                    .setPermissions(
                            Manifest.permission.BLUETOOTH_CONNECT,
                            Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH_ADVERTISE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            MulticriteriaSDKManager.initAndAuthentication(ArchitectureApplication.application, new AuthStatusListener() {
                                @Override
                                public void onAuthStatus(AuthStatus status) {
                                    LogUtils.d(TAG, "三诺授权状态onReceive: " + status);
                                }
                            });
                        }

                        @Override
                        public void onPermissionDenied(List<String> deniedPermissions) {

                        }
                    }).check();
        }

        // This call sits outside both the version check and the listener, so it runs on every
        // Android version whatever the permission outcome. On Android 12 and later, a grant adds a
        // second initialization through the listener.
        MulticriteriaSDKManager.initAndAuthentication(ArchitectureApplication.application, new AuthStatusListener() {
            @Override
            public void onAuthStatus(AuthStatus status) {
                LogUtils.d(TAG, "三诺授权状态onReceive: " + status);
            }
        });

    }

    public void startConnect(SNDevice snDevice, ISNConnectCallBack callBack) {
        // Without BLUETOOTH_CONNECT on Android 12 and later the method returns silently, so
        // callBack never hears of it. Older versions skip the check because the runtime permission
        // does not exist there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                ActivityCompat.checkSelfPermission(ArchitectureApplication.getContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The SDK connects a list of devices, so the single device is wrapped in a new one-element
        // list.
        List<SNDevice> deviceList = new ArrayList<>();
        deviceList.add(snDevice);
        MulticriteriaSDKManager.startConnect(deviceList, new SnCallBack() {
            @Override
            public void onDataComing(SNDevice snDevice, DeviceDetectionData deviceDetectionData) {
                LogUtils.d(TAG, "onDataComing: ------snDevice---" + snDevice.toString());
                LogUtils.d(TAG, "onDataComing: -----data----" + deviceDetectionData);
                // The callback's snDevice parameter shadows the method's own. The caller receives
                // that device's description string as its key, not the SNDevice itself.
                callBack.onDataComing(snDevice.getDesc(), deviceDetectionData);
            }

            @Override
            public void onDeviceStateChange(SNDevice snDevice, BoothDeviceConnectState stateBean) {
                LogUtils.d(TAG, "onDeviceStateChange: -----snDevice----" + snDevice.toString());
                // Maps SDK connection state codes onto the caller's two callbacks: codes 0 and 2
                // call isRunning, codes 5 through 11 call finish, and every other code is ignored.
                switch (stateBean.getmState()) {
                    case 0:
                    case 2:
                        callBack.isRunning();
                        break;
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                        callBack.finish();
                        break;
                    default:
                        break;
                }
            }

            // Detection state changes are not forwarded to the caller.
            @Override
            public void onDetectionStateChange(SNDevice snDevice, DeviceDetectionState deviceDetectionState) {

            }
        });

        // Resumes the SDK right after the connect request, using the same call the public onResume
        // makes.
        onResume();
    }

    public void scanDevices(SNDevice snDevice, ISNScanCallBack callBack) {
        // Returns silently in the same way as startConnect; the scan is gated on
        // BLUETOOTH_CONNECT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                ActivityCompat.checkSelfPermission(ArchitectureApplication.getContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // snDevice is used only to choose the scan mode, and it and its Bluetooth type must be
        // non-null. The flag is true when the type's description equals the low-energy Bluetooth
        // text; any other type gives false.
        boolean isBloodBluetooth = snDevice.getSnBoothType().getDesc().equals("低功耗蓝牙");
        // Only getScanResult reaches the caller, once per reported device. complete and getData
        // are just logged, so the caller gets no signal when scanning ends.
        MulticriteriaSDKManager.scanDevice(ArchitectureApplication.application, "", isBloodBluetooth, 100, new ScanCallBack() {
            @Override
            public void getScanResult(BluetoothDevice bluetoothDevice) {
                LogUtils.d(TAG, "getScanResult: " + bluetoothDevice.toString());
                callBack.scanResult(bluetoothDevice);
            }

            @Override
            public void complete() {
                LogUtils.d(TAG, "complete查找结束");
            }

            @Override
            public void getData(BluetoothDevice device, byte[] scanRecord) {
                LogUtils.d(TAG, "蓝牙设备getData:" + device);
            }
        });

        // Logged as soon as the scan request has been issued.
        LogUtils.d("查找经典蓝牙", "开始扫描");
    }

    public void stopScan() {
        MulticriteriaSDKManager.stopScan();
    }

    /**
     * Pause and resume are forwarded to the SDK as they are; startConnect also calls onResume
     * itself.
     */
    public void onPause() {
        MulticriteriaSDKManager.onPause();
    }

    public void onResume() {
        MulticriteriaSDKManager.onResume();
    }

    //断开连接
    public void disConnectDevice(List<SNDevice> deviceList) {
        // The list goes to the SDK unchanged, so several devices can be disconnected in one call.
        MulticriteriaSDKManager.disConectDevice(deviceList);
    }
}
