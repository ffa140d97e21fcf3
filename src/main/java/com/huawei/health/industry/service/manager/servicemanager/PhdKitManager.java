package com.huawei.health.industry.service.manager.servicemanager;

import android.text.TextUtils;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.health.industry.service.api.DataListener;
import com.huawei.health.industry.service.entity.CallbackIndex;
import com.huawei.health.industry.service.entity.sensor.Sensor;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ServiceCommonUtils;
import com.huawei.health.industry.service.manager.devicemanager.UniteDeviceManager;
import com.huawei.hwcommonmodel.HEXUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The watch's sensor engine (service 48): asks for its sensors, turns sensors on and off (command
 * 2), and hands its readings (command 3, code 1) and control answers (command 4, code 2) to the
 * listener of the device.
 */
public class PhdKitManager implements DeviceDataListener {
    private static final int SERVICE_ID = 48;

    public final Map<CallbackIndex, List<DataListener>> callbackMap = new ConcurrentHashMap<>();

    public boolean getSensorList(String deviceId) {
        return sendControl(deviceId, "0001");
    }

    /** state is "ENABLE" or "DISABLE"; the answer carries the request id. */
    public boolean notifySensorServiceStatus(String deviceId, Sensor sensor, int requestId, String state) {
        return sendControl(deviceId, "0002" + HEXUtils.stringToHex(state + " " + sensor.getId() + "\nreq: " + requestId));
    }

    private boolean sendControl(String deviceId, String payloadHex) {
        String identify = UniteDeviceManager.getInstance().getIdentify2(deviceId);
        if (TextUtils.isEmpty(identify)) {
            return false;
        }
        ServiceCommonUtils.sendCommand(HEXUtils.hexToBytes(payloadHex), identify, SERVICE_ID, 2);
        return true;
    }

    @Override
    public void onDataReceived(DeviceInfo deviceInfo, byte[] data) {
        int code = data[1] == 3 ? 1 : data[1] == 4 ? 2 : 0;
        if (code == 0) {
            return;
        }
        ServiceCommonUtils.processCallback(false, callbackMap, new CallbackIndex(deviceInfo.getWearEngineDeviceId(), 2),
            code, HEXUtils.byteToHex(Arrays.copyOfRange(data, 2, data.length)));
    }

    /**
     * The manager.
     */
    public static class SingletonHolder {
        public static final PhdKitManager INSTANCE = new PhdKitManager();
    }
}
