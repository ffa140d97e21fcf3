/*
 * Client calls are queued as Runnables on taskExecutor, which has a single thread, so they run one
 * at a time in the order given. A WearTask first checks its callback. It then lets bindWearService
 * bind on demand, waiting up to 5 s for the connection and 5 s more for the service's level, and
 * checks that level against its API name. Last, it sends its prepared parameter map with a stub
 * that passes the answer on. The bound binder lives in the volatile wearService;
 * onServiceDisconnected and a failed bind clear it through unbind, so the next task binds afresh.
 * Connection listeners hear 0 after each fresh bind and 1 on a disconnect. The task subclasses
 * only choose the API name and how the map is built, and UnSubscribeTask reuses the stub kept in
 * callbackMap for its callback.
 */
package com.huawei.health.industry.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.health.industry.client.callback.ServiceCallback;
import com.huawei.health.industry.service.api.IWearService;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The clients' shared core: it checks a call's parameters, binds the industry service and runs each
 * call as a task that hands one request to the service's requestWearTask. Errors: 1 the service
 * can't be had, 2 an invalid parameter, 3 an API the service's level doesn't offer.
 */
public class ServiceApiImpl {
    private static final String TAG = "ServiceApiImpl";

    /**
     * The clients bind the industry service by this action, in this app's own package: the kit's
     * service side declares its service in the app's manifest with an intent filter for it.
     */
    public static final String ACTION_BIND_WEAR_SERVICE = "com.huawei.health.industry.service.action.BIND_WEAR_SERVICE";

    /**
     * Seconds a task waits for the service to connect, and then for its API level.
     */
    private static final long BIND_TIMEOUT_SECONDS = 5;

    /**
     * One thread, so a task blocked in bindWearService holds back every task queued after it.
     */
    public final Executor taskExecutor = Executors.newSingleThreadExecutor();

    public final Executor connectExecutor = Executors.newSingleThreadExecutor();

    /**
     * Told onResult(0, "") when the service connects and onResult(1, "") when it goes away.
     */
    public final Collection<ServiceCallback> serviceConnectionListeners = new CopyOnWriteArraySet<>();

    /**
     * The binder stub that stands for each client callback of a subscription.
     */
    public final Map<ServiceCallback, IServiceCallback> callbackMap = new ConcurrentHashMap<>();

    /**
     * Null whenever no service is bound. It is written on the main thread by the connection and
     * read on task threads, hence volatile. Readers copy it to a local first, because unbind may
     * clear it between a check and a call.
     */
    public volatile IWearService wearService;

    /**
     * A latch can't be reset, so each bind attempt makes a fresh one; onServiceConnected counts
     * down whichever latch is current.
     */
    private volatile CountDownLatch connected = new CountDownLatch(1);

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // asInterface returns the local stub itself when the service runs in this process, and
            // a proxy otherwise.
            wearService = IWearService.Stub.asInterface(service);
            connected.countDown();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // With no binder recorded there is nothing to tear down or report.
            if (wearService == null) {
                return;
            }
            LogUtil.w(TAG, "Industry service disconnected.");
            // Clears the binder and the level, so the next task's bindWearService binds again.
            unbind();
            for (ServiceCallback listener : serviceConnectionListeners) {
                listener.onResult(1, "");
            }
        }
    };

    public static ServiceApiImpl getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final ServiceApiImpl INSTANCE = new ServiceApiImpl();
    }

    /**
     * Binds the service unless it is bound, and reads its API level; false when it can't be had.
     * Runs on the task threads, as the connection is answered on the main thread.
     */
    synchronized boolean bindWearService() {
        // Fast path: a bound service is reused without rereading its level. Because the method is
        // synchronized, concurrent callers wait for one bind instead of starting two.
        if (wearService != null) {
            return true;
        }
        // With no context nothing can be bound, and the callers answer 1.
        Context context = PermissionUtil.getContext();
        if (context == null) {
            return false;
        }
        connected = new CountDownLatch(1);
        // Android rejects implicit service intents, and naming the package makes this one
        // explicit.
        Intent intent = new Intent(ACTION_BIND_WEAR_SERVICE).setPackage(context.getPackageName());
        try {
            if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                // On timeout await just returns, so the outcome is judged by wearService below.
                // When bindService returns false nothing is awaited.
                connected.await(BIND_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            }
        } catch (InterruptedException | SecurityException e) {
            // Interrupted or not permitted: this falls through to the null check and ends in
            // false.
            LogUtil.e(TAG, "Bind industry service error: ", e);
        }
        // Read once, so the check and the call below use the same binder even if a disconnect
        // clears the field in between.
        IWearService service = wearService;
        if (service == null) {
            LogUtil.e(TAG, "Industry service unavailable.");
            // Drops a bind that didn't connect in time and resets the level.
            unbind();
            return false;
        }
        // The answer may arrive on a binder thread, so this thread waits on its own latch. For
        // example, "1" sets the level to 1. "1.0", an error or no answer within 5 s leaves
        // serviceApiLevel as it was, which is -1 after an unbind.
        CountDownLatch answered = new CountDownLatch(1);
        try {
            service.requestWearTask(WearTaskMapConvert.buildApiMap("getServiceApiLevel", ""),
                    new NamedCallback(this, "getServiceApiLevel", (errorCode, result) -> {
                        if (errorCode == 0 && !TextUtils.isEmpty(result) && TextUtils.isDigitsOnly(result)) {
                            ApiLevelUtil.serviceApiLevel = Integer.parseInt(result);
                        }
                        answered.countDown();
                    }));
            answered.await(BIND_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (RemoteException | InterruptedException e) {
            LogUtil.e(TAG, "Read service api level error: ", e);
        }
        // Reported even when the level couldn't be read, because the bind itself worked.
        for (ServiceCallback listener : serviceConnectionListeners) {
            listener.onResult(0, "");
        }
        // Queued at the end of taskExecutor's queue, so when the bind happened inside a task it
        // runs after that task and any already queued.
        taskExecutor.execute(new LogEnabledTask(this));
        return true;
    }

    private void unbind() {
        wearService = null;
        // The level goes with the binder; the next fresh bind reads it again.
        ApiLevelUtil.serviceApiLevel = -1;
        try {
            PermissionUtil.getContext().unbindService(connection);
        } catch (IllegalArgumentException e) {
            LogUtil.w(TAG, "Industry service was not bound.");
        }
    }

    public boolean isParamInvalid(String param) {
        // Both null and "" count as invalid.
        return TextUtils.isEmpty(param);
    }

    /**
     * A null callback throws; an empty device id is answered 2. True when the call may go ahead.
     */
    public boolean checkDeviceIdParams(String deviceId, ServiceCallback callback) {
        // A missing callback can't be answered, so this throws instead of returning false.
        if (callback == null) {
            throw new IllegalArgumentException("ServiceCallback param must not be null.");
        }
        if (isParamInvalid(deviceId)) {
            LogUtil.e(TAG, "Invalid deviceId.");
            callback.onResult(2, "");
            return false;
        }
        return true;
    }

    /**
     * As checkDeviceIdParams, and an empty request info is answered 2 too.
     */
    public boolean checkRequestParams(String deviceId, String requestInfo, ServiceCallback callback) {
        // The device id is checked first, so a call with both fields empty is answered 2 only
        // once.
        if (!checkDeviceIdParams(deviceId, callback)) {
            return false;
        }
        if (isParamInvalid(requestInfo)) {
            LogUtil.e(TAG, "Invalid requestInfo.");
            callback.onResult(2, "");
            return false;
        }
        return true;
    }

    /**
     * False when there is no callback to answer, and the task stops.
     */
    public static boolean checkCallback(ServiceApiImpl serviceApi, ServiceCallback callback) {
        if (callback == null) {
            LogUtil.e(TAG, "ServiceCallback is null.");
            return false;
        }
        return true;
    }

    /**
     * True when the task must stop: the service can't be bound (1), or its level doesn't offer
     * the API (3). The callback has the answer.
     */
    public static boolean checkApiCall(ServiceApiImpl serviceApi, String apiName, ServiceCallback callback) {
        // The bind happens here, lazily and on the task thread, and can block for about 10 s in
        // all (5 + 5).
        if (!serviceApi.bindWearService()) {
            callback.onResult(1, "");
            return true;
        }
        // Checked only after the bind, because the level is read during the bind.
        if (!ApiLevelUtil.isApiSupport(apiName)) {
            LogUtil.e(TAG, "Api level is invalid: " + apiName);
            callback.onResult(3, "");
            return true;
        }
        return false;
    }

    public void isLogEnabled(ServiceCallback callback) {
        // Queued like any other call, so it binds the service first if needed.
        taskExecutor.execute(new WearTask(this, callback, "isLogEnabled", ""));
    }

    /**
     * One call handed to the service; its answer goes to the client callback.
     */
    public static class WearTask implements Runnable {
        public final ServiceApiImpl serviceApi;

        public final ServiceCallback callback;

        public final String apiName;

        /**
         * Built once at construction, holding the API name and its parameters in the form the
         * service reads.
         */
        public final Map<String, String> params;

        public WearTask(ServiceApiImpl serviceApi, ServiceCallback callback, String apiName, String parameters) {
            // Used for calls whose parameter is a plain string or is empty.
            this(serviceApi, callback, apiName, WearTaskMapConvert.buildApiMap(apiName, parameters));
        }

        public WearTask(ServiceApiImpl serviceApi, ServiceCallback callback, String apiName, Map<String, String> params) {
            this.serviceApi = serviceApi;
            this.callback = callback;
            this.apiName = apiName;
            this.params = params;
        }

        /**
         * A new stub for each call, so each answer reaches this task's own callback;
         * UnSubscribeTask overrides this.
         */
        IServiceCallback answer() {
            return new NamedCallback(serviceApi, apiName, callback);
        }

        @Override
        public void run() {
            // checkCallback runs first, so checkApiCall never answers a null callback.
            if (!checkCallback(serviceApi, callback) || checkApiCall(serviceApi, apiName, callback)) {
                return;
            }
            // Checked again: the service may disconnect between the bind check and this point.
            IWearService service = serviceApi.wearService;
            if (service == null) {
                callback.onResult(1, "");
                return;
            }
            try {
                // The result comes through the stub, not as a return value, and may arrive after
                // this call has returned.
                service.requestWearTask(params, answer());
            } catch (RemoteException e) {
                LogUtil.e(TAG, apiName + " raise RemoteException!");
                // A failed remote call is answered like an unavailable service, with 1.
                callback.onResult(1, "");
            }
        }
    }

    public static class AddDeviceTask extends WearTask {
        public AddDeviceTask(ServiceApiImpl serviceApi, ServiceCallback callback, String deviceId) {
            super(serviceApi, callback, "addDevice", WearTaskMapConvert.buildDeviceIdMap("addDevice", deviceId));
        }
    }

    public static class CancelAddDeviceTask extends WearTask {
        public CancelAddDeviceTask(ServiceApiImpl serviceApi, ServiceCallback callback, String deviceId) {
            super(serviceApi, callback, "cancelAddDevice",
                    WearTaskMapConvert.buildDeviceIdMap("cancelAddDevice", deviceId));
        }
    }

    public static class ConnectDeviceTask extends WearTask {
        public ConnectDeviceTask(ServiceApiImpl serviceApi, ServiceCallback callback, String deviceId) {
            super(serviceApi, callback, "connectDevice", WearTaskMapConvert.buildDeviceIdMap("connectDevice", deviceId));
        }
    }

    public static class DeleteDeviceTask extends WearTask {
        public DeleteDeviceTask(ServiceApiImpl serviceApi, ServiceCallback callback, String deviceId) {
            super(serviceApi, callback, "deleteDevice", WearTaskMapConvert.buildDeviceIdMap("deleteDevice", deviceId));
        }
    }

    public static class DisconnectDeviceTask extends WearTask {
        public DisconnectDeviceTask(ServiceApiImpl serviceApi, ServiceCallback callback, String deviceId) {
            super(serviceApi, callback, "disconnectDevice",
                    WearTaskMapConvert.buildDeviceIdMap("disconnectDevice", deviceId));
        }
    }

    public static class ScanDeviceTask extends WearTask {
        public ScanDeviceTask(ServiceApiImpl serviceApi, ServiceCallback callback, String deviceId) {
            super(serviceApi, callback, "scanDevice", WearTaskMapConvert.buildDeviceIdMap("scanDevice", deviceId));
        }
    }

    public static class GetDeviceListTask extends WearTask {
        public GetDeviceListTask(ServiceApiImpl serviceApi, ServiceCallback callback) {
            super(serviceApi, callback, "getDeviceList", "");
        }
    }

    public static class DeleteCertPathTask extends WearTask {
        public DeleteCertPathTask(ServiceApiImpl serviceApi, ServiceCallback callback) {
            super(serviceApi, callback, "deleteCertPath", "");
        }
    }

    public static class QueryCertPathTask extends WearTask {
        public QueryCertPathTask(ServiceApiImpl serviceApi, ServiceCallback callback) {
            super(serviceApi, callback, "queryCertPath", "");
        }
    }

    public static class SetCertPathTask extends WearTask {
        public SetCertPathTask(ServiceApiImpl serviceApi, ServiceCallback callback, String filePath) {
            super(serviceApi, callback, "setCertPath", filePath);
        }
    }

    public static class SetLogSwitchTask extends WearTask {
        public SetLogSwitchTask(ServiceApiImpl serviceApi, ServiceCallback callback, boolean logEnabled) {
            // Sent as "true" or "false"; the service applies it with Boolean.parseBoolean.
            super(serviceApi, callback, "setLogSwitch", String.valueOf(logEnabled));
        }
    }

    public static class SetTask extends WearTask {
        public SetTask(ServiceApiImpl serviceApi, ServiceCallback callback, String deviceId, String requestInfo) {
            super(serviceApi, callback, "set", WearTaskMapConvert.buildWearTaskMap("set", deviceId, requestInfo));
        }
    }

    public static class SendTask extends WearTask {
        public SendTask(ServiceApiImpl serviceApi, ServiceCallback callback, String deviceId, String requestInfo) {
            super(serviceApi, callback, "send", WearTaskMapConvert.buildWearTaskMap("send", deviceId, requestInfo));
        }
    }

    public static class QueryTask extends WearTask {
        public QueryTask(ServiceApiImpl serviceApi, ServiceCallback callback, String deviceId, String requestInfo) {
            super(serviceApi, callback, "query", WearTaskMapConvert.buildWearTaskMap("query", deviceId, requestInfo));
        }
    }

    public static class FactoryResetTask extends WearTask {
        public FactoryResetTask(ServiceApiImpl serviceApi, ServiceCallback callback, String deviceId,
                String requestInfo) {
            super(serviceApi, callback, "factoryReset",
                    WearTaskMapConvert.buildWearTaskMap("factoryReset", deviceId, requestInfo));
        }
    }

    /**
     * Hands the service the stub that the subscription was made with, so that it can drop it.
     */
    public static class UnSubscribeTask extends WearTask {
        public UnSubscribeTask(ServiceApiImpl serviceApi, ServiceCallback callback, String deviceId,
                String requestInfo) {
            super(serviceApi, callback, "unSubscribe",
                    WearTaskMapConvert.buildWearTaskMap("unSubscribe", deviceId, requestInfo));
        }

        @Override
        IServiceCallback answer() {
            // Looked up by the client callback object, so the unsubscribe must pass the same
            // callback that subscribed. When none is stored, a new UnSubscribeCallback answers
            // instead.
            IServiceCallback subscribed = serviceApi.callbackMap.get(callback);
            return subscribed != null ? subscribed : new UnSubscribeCallback(serviceApi, callback);
        }
    }

    /**
     * Answers the service's API level once it is bound, whatever the level.
     */
    public static class GetServiceApiLevelTask implements Runnable {
        public final ServiceApiImpl serviceApi;

        public final ServiceCallback callback;

        public GetServiceApiLevelTask(ServiceApiImpl serviceApi, ServiceCallback callback) {
            this.serviceApi = serviceApi;
            this.callback = callback;
        }

        @Override
        public void run() {
            // Answers whatever level the bind left. If an earlier unbind set -1 and the level
            // request then failed, this answers 0 with "-1".
            if (serviceApi.bindWearService()) {
                callback.onResult(0, String.valueOf(ApiLevelUtil.serviceApiLevel));
            } else {
                callback.onResult(1, "");
            }
        }
    }
}
