/*
 * Tracks which watches count as connected and routes their frames: state reports from the device
 * manager update the registered set and are broadcast within the app, and each incoming frame goes
 * to one of seven service listeners chosen by its first byte. attach must run first, as it
 * installs this object as the manager's state callback.
 */
package com.huawei.health.industry.service.middleware;

import android.content.Context;
import android.content.Intent;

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
import com.huawei.health.industry.service.utils.ContextUtil;
import com.huawei.unitedevice.entity.UniteDevice;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The middleware between the device manager and the service managers: the watches connected now
 * (by device id), which clients may address, told to the app by broadcast, and each watch frame
 * handed to the manager of its service.
 */
public class DeviceRegistry implements DeviceStateClientCallback {
    /** Tells the app's screens of a watch's connection: extras connectionStatus (2, 3) and deviceName. */
    public static final String ACTION_CONNECTION_STATUS = "com.huawei.health.industry.service.action.CONNECTION_STATUS";

    private static final DeviceRegistry INSTANCE = new DeviceRegistry();

    /**
     * Ids are added on state 2 and removed on state 3; any other state leaves the set as it is.
     */
    private final Set<String> registered = ConcurrentHashMap.newKeySet();

    /**
     * Keyed by a frame's first byte read as unsigned; filled only in the constructor and only read
     * afterwards.
     */
    private final Map<Integer, DeviceDataListener> services = new HashMap<>();

    private DeviceRegistry() {
        services.put(1, DeviceSettingManager.SingletonHolder.INSTANCE);
        services.put(2, WearMessageSender.SingletonHolder.INSTANCE);
        services.put(7, FitnessServiceManager.getInstance());
        services.put(23, WorkoutServiceManager.getInstance());
        services.put(48, PhdKitManager.SingletonHolder.INSTANCE);
        // Service 50 has no listener object, so a method reference to SyncTaskExecutor.onSyncData
        // serves as one.
        services.put(50, SyncTaskExecutor::onSyncData);
        services.put(53, EventMonitorManager.SingletonHolder.INSTANCE);
    }

    public static DeviceRegistry getInstance() {
        return INSTANCE;
    }

    /** Takes the device manager's reports, with the watches connected before. */
    public void attach() {
        UniteDeviceManager deviceManager = UniteDeviceManager.getInstance();
        // Setting the field replaces whatever callback the device manager held before, so later
        // reports come here.
        deviceManager.deviceStateClientCallback = this;
        for (UniteDevice device : deviceManager.uniteDeviceMap.values()) {
            // Devices already in the manager's map are replayed as state 2, so they become
            // registered and the app is told of them as if they had just connected.
            onConnectStatusChanged(device, 2);
        }
    }

    public boolean isRegistered(String deviceId) {
        return registered.contains(deviceId);
    }

    @Override
    public void onConnectStatusChanged(UniteDevice device, int state) {
        String deviceId = device.getDeviceInfo().getWearEngineDeviceId();
        // A device without a wear-engine id is neither registered nor broadcast.
        if (deviceId == null) {
            return;
        }
        if (state == 2) {
            registered.add(deviceId);
        } else if (state == 3) {
            registered.remove(deviceId);
        }
        Context context = ContextUtil.getContext();
        // Without a context in ContextUtil the set is still updated but no broadcast goes out;
        // setPackage keeps the intent within this app.
        if (context != null) {
            context.sendBroadcast(new Intent(ACTION_CONNECTION_STATUS).setPackage(context.getPackageName())
                .putExtra("connectionStatus", String.valueOf(state))
                .putExtra("deviceName", device.getDeviceInfo().getDeviceName()));
        }
    }

    @Override
    public void onDeviceDataReceived(DeviceInfo deviceInfo, int dataLength, byte[] data) {
        // Frames shorter than two bytes, or whose first byte names no known service, are dropped;
        // e.g. a first byte of 0x17 (23) goes to WorkoutServiceManager, and thanks to the mask
        // 0xFF reads as 255, not -1.
        DeviceDataListener service = dataLength < 2 ? null : services.get(data[0] & 0xFF);
        if (service != null) {
            service.onDataReceived(deviceInfo, data);
        }
    }
}
