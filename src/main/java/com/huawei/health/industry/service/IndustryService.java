/*
 * Each binder call is switched on its apiName and answered through the client's IServiceCallback.
 * Most answers are sent at once; connection changes are answered later from a connection-status
 * listener. The certificate path persists in private shared preferences named after TAG. The log
 * switch lives in the static LogUtil.logEnabled, so it lasts only as long as the process. Device
 * calls read the manager's paired list and a fresh scan on every request. onCreate hands the
 * application context to ContextUtil and BaseApplication and attaches DeviceRegistry, and Android
 * runs it before onBind.
 */
package com.huawei.health.industry.service;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.health.industry.service.api.IWearService;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.manager.devicemanager.DeviceHelper;
import com.huawei.health.industry.service.manager.devicemanager.UniteDeviceManager;
import com.huawei.health.industry.service.manager.servicemanager.ServiceManagerTasks;
import com.huawei.health.industry.service.middleware.DeviceRegistry;
import com.huawei.health.industry.service.utils.ContextUtil;
import com.huawei.hwcommonmodel.application.BaseApplication;
import com.huawei.unitedevice.entity.UniteDevice;
import com.huawei.unitedevice.manager.UniteDeviceMgr;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;

/**
 * The industry service the clients bind: it answers each requestWearTask. The watch's data and
 * settings go to ServiceManagerTasks; the service answers its API level, the watches (list, scan,
 * add, connect, disconnect, delete), the certificate path and the log switch itself.
 */
public class IndustryService extends Service {
    private static final String TAG = "IndustryService";

    /** The API level this service offers: every level-1 call of the clients. */
    private static final String SERVICE_API_LEVEL = "1";

    private static final String CERT_PATH = "certPath";

    private final UniteDeviceMgr deviceMgr = DeviceHelper.getInstance().uniteDeviceMgr;

    private final IWearService.Stub binder = new IWearService.Stub() {
        @Override
        public void requestWearTask(Map params, IServiceCallback callback) throws RemoteException {
            // A missing name becomes "null" and falls to the default branch instead of throwing.
            String apiName = String.valueOf(params.get("apiName"));
            Object parameters = params.get("parameters");
            LogUtil.i(TAG, "requestWearTask ", apiName);
            switch (apiName) {
                case "getServiceApiLevel":
                    callback.onResult(0, SERVICE_API_LEVEL);
                    break;
                case "setLogSwitch":
                    // Only "true", in any case, turns logging on; any other text, or a null that
                    // becomes "null", turns it off.
                    LogUtil.logEnabled = Boolean.parseBoolean(String.valueOf(parameters));
                    callback.onResult(0, "");
                    break;
                case "isLogEnabled":
                    callback.onResult(0, String.valueOf(LogUtil.logEnabled));
                    break;
                case "setCertPath":
                case "queryCertPath":
                case "deleteCertPath":
                    // A null parameter becomes "", which setCertPath answers 2.
                    answerCertPath(apiName, parameters == null ? "" : String.valueOf(parameters), callback);
                    break;
                case "getDeviceList":
                    callback.onResult(0, deviceList());
                    break;
                case "scanDevice":
                case "addDevice":
                case "cancelAddDevice":
                case "connectDevice":
                case "disconnectDevice":
                case "deleteDevice":
                    // Text that isn't JSON gives an empty id, and so does JSON without the key,
                    // since optString returns "".
                    answerDeviceTask(apiName, deviceIdOf(parameters), callback);
                    break;
                default:
                    // A null parameter stays null here rather than becoming "null".
                    ServiceManagerTasks.InstanceHolder.INSTANCE.onWearRequest(apiName,
                        parameters == null ? null : String.valueOf(parameters), callback);
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        ContextUtil.setContext(getApplicationContext());
        BaseApplication.setContext(getApplicationContext());
        DeviceRegistry.getInstance().attach();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private void answerCertPath(String apiName, String path, IServiceCallback callback) throws RemoteException {
        // The file is opened for each call and named after TAG.
        SharedPreferences preferences = getSharedPreferences(TAG, MODE_PRIVATE);
        if ("setCertPath".equals(apiName)) {
            if (TextUtils.isEmpty(path)) {
                callback.onResult(2, "");
                return;
            }
            // apply writes to disk in the background, but a later query in this process sees the
            // new value at once.
            preferences.edit().putString(CERT_PATH, path).apply();
            callback.onResult(0, "");
        } else if ("queryCertPath".equals(apiName)) {
            String stored = preferences.getString(CERT_PATH, "");
            // An empty or missing path is answered 9, with an empty result.
            callback.onResult(TextUtils.isEmpty(stored) ? 9 : 0, stored);
        } else {
            // deleteCertPath: removing a key that isn't there still answers 0.
            preferences.edit().remove(CERT_PATH).apply();
            callback.onResult(0, "");
        }
    }

    /** The paired watches: [{"deviceId", "connectionStatus"}], 2 connected, 3 not. */
    private String deviceList() {
        JSONArray devices = new JSONArray();
        // Every watch the manager holds, whatever its connection state.
        for (UniteDevice device : deviceMgr.getDeviceList().values()) {
            devices.put(describe(device.getDeviceInfo()));
        }
        return devices.toString();
    }

    private static JSONObject describe(DeviceInfo info) {
        // Any state other than 2, say 1, is reported as 3.
        return new JSONObject(Map.of("deviceId", info.getWearEngineDeviceId(),
            "connectionStatus", info.getDeviceConnectState() == 2 ? 2 : 3));
    }

    private static String deviceIdOf(Object parameters) {
        try {
            return new JSONObject(String.valueOf(parameters)).optString("deviceId");
        } catch (JSONException e) {
            return "";
        }
    }

    /** Scans for, adds (pairs and connects), connects, disconnects or deletes a watch; 7 if unknown. */
    private void answerDeviceTask(String apiName, String deviceId, IServiceCallback callback) throws RemoteException {
        // If ids repeat, the last match is kept in both searches.
        UniteDevice paired = null;
        for (UniteDevice device : deviceMgr.getDeviceList().values()) {
            if (device.getDeviceInfo().getWearEngineDeviceId().equals(deviceId)) {
                paired = device;
            }
        }
        DeviceInfo nearby = null;
        // A scan runs for every device call, not only for scan and add.
        for (DeviceInfo info : deviceMgr.scan()) {
            if (info.getWearEngineDeviceId().equals(deviceId)) {
                nearby = info;
            }
        }
        // Connected means paired and in state 2, so a watch that is nearby but unpaired counts as
        // not connected.
        boolean isConnected = paired != null && paired.getDeviceInfo().getDeviceConnectState() == 2;
        // Scan and add need the watch nearby; the other calls need it paired.
        if ("scanDevice".equals(apiName) || "addDevice".equals(apiName)) {
            if (nearby == null) {
                callback.onResult(7, "");
            } else if ("scanDevice".equals(apiName)) {
                answer(callback, 0, describe(nearby).toString());
            } else if (isConnected) {
                callback.onResult(0, "");
            } else {
                // The answer waits until the watch settles in 2 (answered 0) or 3 (answered 1).
                deviceMgr.pair(deviceId);
                connect(deviceId, callback);
            }
            return;
        }
        // For connect, disconnect, cancel and delete, an unpaired id is answered 7.
        if (paired == null) {
            callback.onResult(7, "");
        } else if ("connectDevice".equals(apiName) && !isConnected) {
            connect(deviceId, callback);
        } else if ("disconnectDevice".equals(apiName) && isConnected) {
            // The listener is registered before the disconnect, so the state change can't be
            // missed.
            awaitState(deviceId, 3, callback);
            deviceMgr.disconnect(paired.getIdentify());
        } else {
            // Delete always unpairs; cancelAddDevice unpairs only a watch that isn't connected.
            // Both answer 0 at once.
            if ("deleteDevice".equals(apiName) || ("cancelAddDevice".equals(apiName) && !isConnected)) {
                deviceMgr.unpair(paired.getIdentify());
            }
            callback.onResult(0, "");
        }
    }

    private void connect(String deviceId, IServiceCallback callback) {
        awaitState(deviceId, 2, callback);
        // The listener is already in place; the filter picks the watch by its id.
        deviceMgr.connect(info -> deviceId.equals(info.getWearEngineDeviceId()));
    }

    /** Answers 0 when the watch reaches the state, 1 when it settles in the other (2 or 3). */
    private static void awaitState(String deviceId, int state, IServiceCallback callback) {
        // A unique name for each wait, so each registration can be removed on its own.
        String listenerName = TAG + UUID.randomUUID();
        UniteDeviceManager.getInstance().registerConnectStatus(listenerName, deviceId, (device, newState) -> {
            // Other states are ignored and the listener stays registered. For example, when
            // waiting for 2 and 3 arrives, the answer is 1.
            if (newState == 2 || newState == 3) {
                UniteDeviceManager.getInstance().unregisterConnectStatus(listenerName);
                answer(callback, newState == state ? 0 : 1, "");
            }
        });
    }

    private static void answer(IServiceCallback callback, int errorCode, String result) {
        // Used from listener code, where a RemoteException can't be passed on, so a dead client is
        // only logged.
        try {
            callback.onResult(errorCode, result);
        } catch (RemoteException e) {
            LogUtil.e(TAG, "answer client failed.");
        }
    }
}
