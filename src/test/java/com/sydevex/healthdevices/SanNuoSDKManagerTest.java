/*
 * Runs the SanNuoSDKManager singleton through init, scan and connect with the Sinocare SDK,
 * recording each callback as a string in heard. With BLUETOOTH_CONNECT granted, the expected order
 * is the found address, running, the reading prefixed with the device name, then finish. Without
 * the permission no callback is heard at all.
 */
package com.sydevex.healthdevices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import com.sinocare.multicriteriasdk.MulticriteriaSDKManager;
import com.sinocare.multicriteriasdk.bean.DeviceDetectionData;
import com.sinocare.multicriteriasdk.entity.SNDevice;
import com.sinocare.multicriteriasdk.entity.SnBoothType;
import com.sydevex.healthdevices.viewmodel.common.ISNConnectCallBack;
import com.sydevex.healthdevices.viewmodel.common.SanNuoSDKManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A Sinocare meter scanned, connected and read, and nothing without the Bluetooth permission
 * (job J9).
 */
@RunWith(RobolectricTestRunner.class)
public class SanNuoSDKManagerTest {

    /**
     * The same device object is passed to scan and connect. Its name is what onDataComing receives
     * as desc.
     */
    private final SNDevice meter = new SNDevice("三诺血糖仪", new SnBoothType("低功耗蓝牙"));
    private final List<String> heard = new ArrayList<>();

    private void scanAndConnect() {
        SanNuoSDKManager manager = SanNuoSDKManager.getInstance();
        manager.init();
        manager.scanDevices(meter, (BluetoothDevice device) -> heard.add("found " + device.getAddress()));
        manager.startConnect(meter, new ISNConnectCallBack() {
            @Override
            public void onDataComing(String desc, DeviceDetectionData data) {
                heard.add(desc + " " + data);
            }

            @Override
            public void isRunning() {
                heard.add("running");
            }

            @Override
            public void finish() {
                heard.add("finish");
            }
        });
        // Idles the main looper for one second so posted scan and connection callbacks run before
        // heard is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aMeterIsScannedConnectedAndRead() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        scanAndConnect();
        assertEquals(List.of("found " + MulticriteriaSDKManager.METER_MAC, "running",
                "三诺血糖仪 " + MulticriteriaSDKManager.METER_READING, "finish"), heard);
    }

    @Test
    public void withoutTheBluetoothPermissionNothingIsScannedOrConnected() {
        scanAndConnect();
        assertEquals(List.of(), heard);
    }
}
