// Stand-in for the united device kit's device manager (com.huawei.unitedevice, not served): the
// Bluetooth link to the one watch paired with this phone, a StandInWatch. It connects the watch,
// carries command frames to it and its frames back on one link thread, and carries P2P messages
// and files between this app and the watch's apps.
package com.huawei.unitedevice.manager;

import com.huawei.devicesdk.callback.DeviceStatusChangeCallback;
import com.huawei.devicesdk.callback.MessageReceiveCallback;
import com.huawei.devicesdk.entity.DataFrame;
import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.unitedevice.entity.UniteDevice;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.IntConsumer;
import java.util.function.Predicate;

public class UniteDeviceMgr {
    /** Results of P2P calls: done, failed or cancelled, wrong peer fingerprint, no such app or watch. */
    public static final int SUCCESS = 0;
    public static final int TRANSFER_FAILED = 1;
    public static final int FINGERPRINT_MISMATCH = 2;
    public static final int APP_NOT_INSTALLED = 3;
    public static final int DEVICE_NOT_CONNECTED = 7;

    private static final UniteDeviceMgr INSTANCE = new UniteDeviceMgr();

    /** Milliseconds a frame takes over the Bluetooth link, either way. */
    private static final long LINK_LATENCY = 20L;

    private final ScheduledExecutorService link = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "StandInWatchLink");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, DeviceStatusChangeCallback> stateListeners = new ConcurrentHashMap<>();
    private final Map<String, MessageReceiveCallback> messageListeners = new ConcurrentHashMap<>();
    private final Map<P2pReceiver, String> p2pReceivers = new ConcurrentHashMap<>();
    private final StandInWatch watch = new StandInWatch(this);
    private volatile boolean isPaired = true;

    /** Receives messages and files that a watch app sends to this app. */
    public interface P2pReceiver {
        void onReceiveMessage(byte[] payload);
    }

    public static UniteDeviceMgr getInstance() {
        return INSTANCE;
    }

    public StandInWatch getWatch() {
        return watch;
    }

    /** The paired watches by address. */
    public Map<String, UniteDevice> getDeviceList() {
        HashMap<String, UniteDevice> devices = new HashMap<>();
        if (isPaired) {
            devices.put(watch.device.getIdentify(), watch.device);
        }
        return devices;
    }

    /** The watches in Bluetooth range. */
    public List<DeviceInfo> scan() {
        return Collections.singletonList(watch.info);
    }

    /** Pairs with the watch of this wear engine id if it is in range. */
    public boolean pair(String deviceId) {
        if (!watch.info.getWearEngineDeviceId().equals(deviceId)) {
            return false;
        }
        isPaired = true;
        return true;
    }

    public void registerDeviceStateListener(String listenerId, DeviceStatusChangeCallback callback) {
        stateListeners.put(listenerId, callback);
    }

    public void registerDeviceMessageListener(String listenerId, MessageReceiveCallback callback) {
        messageListeners.put(listenerId, callback);
    }

    /** Connects each paired watch the filter takes, unless it is connected already. */
    public void connect(Predicate<DeviceInfo> filter) {
        link.execute(() -> {
            if (isPaired && filter.test(watch.info) && watch.info.getDeviceConnectState() != 2) {
                setState(2);
            }
        });
    }

    /** Forgets the pairing with the watch at this address: it disconnects and connects no more. */
    public void unpair(String identify) {
        link.execute(() -> {
            if (watch.device.getIdentify().equals(identify)) {
                isPaired = false;
                if (watch.info.getDeviceConnectState() == 2) {
                    setState(3);
                }
            }
        });
    }

    /** Drops the link to the watch at this address; it stays paired and connect() brings it back. */
    public void disconnect(String identify) {
        link.execute(() -> {
            if (watch.device.getIdentify().equals(identify) && watch.info.getDeviceConnectState() == 2) {
                setState(3);
            }
        });
    }

    private void setState(int state) {
        watch.info.setDeviceConnectState(state);
        watch.info.setUsing(state == 2);
        watch.onConnectionChanged(state == 2);
        for (DeviceStatusChangeCallback listener : stateListeners.values()) {
            listener.onConnectStatusChanged(watch.info, state, 0);
        }
    }

    /** Sends a frame (service id, command id, payload) to the watch at this address. */
    public void sendFrame(String identify, byte[] frame) {
        link.schedule(() -> {
            if (watch.device.getIdentify().equals(identify) && watch.info.getDeviceConnectState() == 2) {
                watch.receive(frame);
            }
        }, LINK_LATENCY, TimeUnit.MILLISECONDS);
    }

    /** A frame from the watch to the phone. */
    void deliver(byte[] frame) {
        link.schedule(() -> {
            if (watch.info.getDeviceConnectState() != 2) {
                return;
            }
            for (MessageReceiveCallback listener : messageListeners.values()) {
                listener.onDataReceived(watch.info, new DataFrame(frame), frame[0]);
            }
        }, LINK_LATENCY, TimeUnit.MILLISECONDS);
    }

    public int registerReceiver(String identify, String peerPkgName, P2pReceiver receiver) {
        int result = checkPeer(identify, peerPkgName, null);
        if (result == SUCCESS) {
            p2pReceivers.put(receiver, peerPkgName);
        }
        return result;
    }

    public void unregisterReceiver(P2pReceiver receiver) {
        p2pReceivers.remove(receiver);
    }

    /** The version of the watch app, or null when it isn't installed. */
    public String getAppVersion(String identify, String peerPkgName) {
        return checkPeer(identify, peerPkgName, null) == SUCCESS ? watch.apps.get(peerPkgName).version : null;
    }

    public int sendMessage(String identify, String peerPkgName, String peerFingerPrint, byte[] payload) {
        int result = checkPeer(identify, peerPkgName, peerFingerPrint);
        if (result == SUCCESS) {
            link.schedule(() -> watch.apps.get(peerPkgName).onMessage(payload), LINK_LATENCY, TimeUnit.MILLISECONDS);
        }
        return result;
    }

    /**
     * Queues a file for the watch app; the transfer then runs on the link thread and reports
     * SUCCESS, or TRANSFER_FAILED when it failed or was cancelled. A refused send reports at once.
     */
    public void sendFile(String identify, String peerPkgName, String peerFingerPrint, File file,
        IntConsumer result) {
        int checked = checkPeer(identify, peerPkgName, peerFingerPrint);
        if (checked != SUCCESS) {
            result.accept(checked);
            return;
        }
        StandInWatch.WatchApp app = watch.apps.get(peerPkgName);
        app.queuedFiles.add(file.getName());
        link.execute(() -> {
            if (!app.queuedFiles.remove(file.getName())) {
                result.accept(TRANSFER_FAILED);
                return;
            }
            result.accept(app.onFile(file) ? SUCCESS : TRANSFER_FAILED);
        });
    }

    /** Drops a file still queued for the watch app; TRANSFER_FAILED when none is. */
    public int cancelFile(String identify, String peerPkgName, String fileName) {
        int result = checkPeer(identify, peerPkgName, null);
        if (result != SUCCESS) {
            return result;
        }
        return watch.apps.get(peerPkgName).queuedFiles.remove(fileName) ? SUCCESS : TRANSFER_FAILED;
    }

    private int checkPeer(String identify, String peerPkgName, String peerFingerPrint) {
        if (!watch.device.getIdentify().equals(identify) || watch.info.getDeviceConnectState() != 2) {
            return DEVICE_NOT_CONNECTED;
        }
        StandInWatch.WatchApp app = watch.apps.get(peerPkgName);
        if (app == null) {
            return APP_NOT_INSTALLED;
        }
        return peerFingerPrint == null || app.fingerPrint.equals(peerFingerPrint) ? SUCCESS : FINGERPRINT_MISMATCH;
    }

    /** A copy of a file the watch holds (one its apps received), or null when it has none so named. */
    public File requestFile(String identify, String fileName) {
        if (checkPeer(identify, StandInWatch.HEALTH_APP, null) != SUCCESS) {
            return null;
        }
        for (StandInWatch.WatchApp app : watch.apps.values()) {
            byte[] content = app.receivedFiles.get(fileName);
            if (content != null) {
                try {
                    File copy = File.createTempFile("watch-", "-" + fileName);
                    Files.write(copy.toPath(), content);
                    return copy;
                } catch (IOException e) {
                    return null;
                }
            }
        }
        return null;
    }

    /** A watch app sends a message to every receiver this app registered for it. */
    void deliverMessage(String appPkgName, byte[] payload) {
        link.schedule(() -> p2pReceivers.forEach((receiver, pkg) -> {
            if (pkg.equals(appPkgName)) {
                receiver.onReceiveMessage(payload);
            }
        }), LINK_LATENCY, TimeUnit.MILLISECONDS);
    }
}
