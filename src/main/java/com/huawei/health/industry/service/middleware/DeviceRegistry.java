package com.huawei.health.industry.service.middleware;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.health.industry.service.manager.devicemanager.DeviceStateClientCallback;
import com.huawei.health.industry.service.manager.devicemanager.UniteDeviceManager;
import com.huawei.health.industry.service.manager.servicemanager.DeviceDataListener;
import com.huawei.health.industry.service.manager.servicemanager.DeviceSettingManager;
import com.huawei.health.industry.service.manager.servicemanager.EventMonitorManager;
import com.huawei.health.industry.service.manager.servicemanager.FitnessServiceManager;
import com.huawei.health.industry.service.manager.servicemanager.PhdKitManager;
import com.huawei.health.industry.service.manager.servicemanager.WearMessageSender;
import com.huawei.health.industry.service.manager.servicemanager.WorkoutServiceManager;
import com.huawei.health.industry.service.manager.servicemanager.datadictionarymgr.synctaskmanager.SyncTaskExecutor;
import com.huawei.unitedevice.entity.UniteDevice;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The middleware between the device manager and the service managers: the watches connected now
 * (by device id), which clients may address, and each watch frame handed to the manager of its
 * service.
 */
public class DeviceRegistry implements DeviceStateClientCallback {
    private static final DeviceRegistry INSTANCE = new DeviceRegistry();

    private final Set<String> registered = ConcurrentHashMap.newKeySet();

    private final Map<Integer, DeviceDataListener> services = new HashMap<>();

    private DeviceRegistry() {
        services.put(1, DeviceSettingManager.SingletonHolder.INSTANCE);
        services.put(2, WearMessageSender.SingletonHolder.INSTANCE);
        services.put(7, FitnessServiceManager.getInstance());
        services.put(23, WorkoutServiceManager.getInstance());
        services.put(48, PhdKitManager.SingletonHolder.INSTANCE);
        services.put(50, SyncTaskExecutor::onSyncData);
        services.put(53, EventMonitorManager.SingletonHolder.INSTANCE);
    }

    public static DeviceRegistry getInstance() {
        return INSTANCE;
    }

    /** Takes the device manager's reports, with the watches connected before. */
    public void attach() {
        UniteDeviceManager deviceManager = UniteDeviceManager.getInstance();
        deviceManager.deviceStateClientCallback = this;
        for (UniteDevice device : deviceManager.uniteDeviceMap.values()) {
            onConnectStatusChanged(device, 2);
        }
    }

    public boolean isRegistered(String deviceId) {
        return registered.contains(deviceId);
    }

    @Override
    public void onConnectStatusChanged(UniteDevice device, int state) {
        String deviceId = device.getDeviceInfo().getWearEngineDeviceId();
        if (deviceId == null) {
            return;
        }
        if (state == 2) {
            registered.add(deviceId);
        } else if (state == 3) {
            registered.remove(deviceId);
        }
    }

    @Override
    public void onDeviceDataReceived(DeviceInfo deviceInfo, int dataLength, byte[] data) {
        DeviceDataListener service = dataLength < 2 ? null : services.get(data[0] & 0xFF);
        if (service != null) {
            service.onDataReceived(deviceInfo, data);
        }
    }
}
