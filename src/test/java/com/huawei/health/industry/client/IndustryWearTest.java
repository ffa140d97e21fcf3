/*
 * Exercises the kit's client classes under Robolectric against the binder in service. resetKit
 * clears the singleton ServiceApiImpl's bound service, callbacks and connection listeners, and
 * resets the static API levels, so no binding or level carries over from one test to the next. A
 * test calls bindableService to make the service reachable, or leaves it out to see calls fail.
 * Callback answers collect in results as "code:result" strings, and request finds which recorded
 * request carried a given apiName.
 */
package com.huawei.health.industry.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;

import com.huawei.health.industry.client.callback.ServiceCallback;
import com.huawei.health.industry.client.deviceconnect.DeviceConnectClient;
import com.huawei.health.industry.client.devicemanager.DeviceManageClient;
import com.huawei.health.industry.client.servicemanager.ServiceClient;
import com.huawei.health.industry.service.api.IWearService;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.sydevex.testing.ServerStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The industry kit's clients as an app calls them through IndustryWear. Where a call reaches the
 * industry service, a binder of the test stands for the kit's service side: it records each
 * request with the callback it came with, and answers the level asked for, else "true".
 */
@RunWith(RobolectricTestRunner.class)
public class IndustryWearTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the parameter maps in arrival order. The same index in requestCallbacks holds the
     * callback that came with each map.
     */
    private final List<Map<?, ?>> requests = new CopyOnWriteArrayList<>();
    private final List<IServiceCallback> requestCallbacks = new CopyOnWriteArrayList<>();
    private final List<String> results = new CopyOnWriteArrayList<>();
    private final ServiceCallback callback = (errorCode, result) -> results.add(errorCode + ":" + result);
    /**
     * This is the answer to getServiceApiLevel. A test lowers it before binding to see the client
     * refuse a call.
     */
    private String serviceLevel = "1";

    private final IWearService.Stub service = new IWearService.Stub() {
        @Override
        public void requestWearTask(Map params, IServiceCallback callback) throws android.os.RemoteException {
            requests.add(params);
            requestCallbacks.add(callback);
            callback.onResult(0, "getServiceApiLevel".equals(params.get("apiName")) ? serviceLevel : "true");
        }
    };

    @Before
    public void resetKit() {
        ServiceApiImpl serviceApi = ServiceApiImpl.getInstance();
        // Clearing wearService makes the next call bind again. The maps and listener lists live in
        // the singleton, so they must be emptied here.
        serviceApi.wearService = null;
        serviceApi.callbackMap.clear();
        serviceApi.serviceConnectionListeners.clear();
        // Resets the static levels so that a level read in an earlier test is not reused.
        ApiLevelUtil.serviceApiLevel = -1;
        ApiLevelUtil.clientApiLevel = 0;
    }

    private void bindableService() {
        // Tests that skip this have nothing to bind to and see code 1, as
        // withoutTheServiceACallFails shows.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, "IndustryService"), service);
    }

    private void grantPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
    }

    private List<String> awaitResults(int count) {
        // Hands ServerStandIn.await the condition that count answers have arrived, then returns a
        // copy so later answers don't change what the test compares.
        ServerStandIn.await(() -> results.size() >= count);
        return new ArrayList<>(results);
    }

    /** The index of the request the service got for the API. */
    private int request(String apiName) {
        for (int i = 0; i < requests.size(); i++) {
            if (apiName.equals(requests.get(i).get("apiName"))) {
                return i;
            }
        }
        // Failing with the list of requests seen shows what was sent in place of the expected
        // call.
        throw new AssertionError("no " + apiName + " request in " + requests);
    }

    @Test
    public void clientApiLevelComesFromTheManifest() {
        // The client level is 1 even though nothing is bound.
        assertEquals(1, IndustryWear.getServiceClient(app).getClientApiLevel());
    }

    @Test
    public void connectionListenerHearsTheServiceConnectWithItsLevel() {
        bindableService();
        ServiceClient client = IndustryWear.getServiceClient(app);
        List<String> heard = new CopyOnWriteArrayList<>();
        ServiceCallback listener = (errorCode, result) -> heard.add(errorCode + ":" + result);
        client.registerServiceConnectionListener(listener);
        // Registration reports "0:" at once. After getServiceApiLevel answers, the listener has
        // heard it a second time.
        assertEquals(List.of("0:"), heard);

        client.getServiceApiLevel(callback);
        assertEquals(List.of("0:1"), awaitResults(1));
        assertEquals(List.of("0:", "0:"), heard);
        client.unregisterServiceConnectionListener(listener);
        // Unregistering removes the listener from the singleton's list, leaving it empty.
        assertTrue(ServiceApiImpl.getInstance().serviceConnectionListeners.isEmpty());
    }

    @Test
    public void withoutTheServiceACallFails() {
        IndustryWear.getServiceClient(app).getServiceApiLevel(callback);
        // With nothing bound, the service client answers code 1. Once permissions pass, the device
        // client also answers 1.
        assertEquals(List.of("1:"), awaitResults(1));
        grantPermissions();
        IndustryWear.getDeviceConnectClient(app).getDeviceList(callback);
        assertEquals(List.of("1:", "1:"), awaitResults(2));
    }

    @Test
    public void deviceListNeedsTheLocationPermission() {
        bindableService();
        DeviceConnectClient client = IndustryWear.getDeviceConnectClient(app);
        client.getDeviceList(callback);
        // results is read without waiting, so the 26 comes back synchronously, and no request
        // reaches the service.
        assertEquals(List.of("26:"), results);
        assertTrue(requests.isEmpty());

        grantPermissions();
        client.getDeviceList(callback);
        assertEquals(List.of("26:", "0:true"), awaitResults(2));
        request("getDeviceList");
    }

    @Test
    public void scanChecksPermissionsThenTheId() {
        DeviceConnectClient client = IndustryWear.getDeviceConnectClient(app);
        client.scanDevice("", callback);
        grantPermissions();
        client.scanDevice("", callback);
        // Neither answer needs the service. The call gets 26 while permissions are missing, then 2
        // for the empty id, which shows the permission check runs first.
        assertEquals(List.of("26:", "2:"), results);
        // A null callback is rejected by throwing, not by an error code.
        assertThrows(IllegalArgumentException.class, () -> client.scanDevice("d1", null));
    }

    @Test
    public void connectionOpsSendTheDeviceId() {
        bindableService();
        DeviceConnectClient client = IndustryWear.getDeviceConnectClient(app);
        client.connectDevice("", callback);
        // An empty device id is answered 2 before anything is sent.
        assertEquals(List.of("2:"), results);
        client.connectDevice("d1", callback);
        client.deleteDevice("d1", callback);
        awaitResults(3);
        // The device id travels as JSON text under the request map's "parameters" key.
        assertEquals("{\"deviceId\":\"d1\"}", requests.get(request("connectDevice")).get("parameters"));
        request("deleteDevice");
        // Registering the status listener returns 0 directly and sets the static
        // ConnectionStatusState.registered flag. Unregistering returns 0 and clears it.
        assertEquals(0, client.registerConnectionStatusListener());
        assertTrue(ConnectionStatusState.registered.get());
        assertEquals(0, client.unregisterConnectionStatusListener());
        assertFalse(ConnectionStatusState.registered.get());
    }

    @Test
    public void setSendQueryCheckTheirParametersThenReachTheService() {
        bindableService();
        DeviceManageClient client = IndustryWear.getDeviceManageClient(app);
        client.set("", "{}", callback);
        client.send("d1", "", callback);
        // An empty device id and an empty info are both answered 2, synchronously.
        assertEquals(List.of("2:", "2:"), results);
        // As with scanDevice, a null callback throws.
        assertThrows(IllegalArgumentException.class, () -> client.query("d1", "{}", null));

        String info = "{\"item\":\"wearStatus\"}";
        client.set("d1", info, callback);
        client.send("d1", info, callback);
        client.query("d1", info, callback);
        assertEquals(List.of("2:", "2:", "0:true", "0:true", "0:true"), awaitResults(5));
        // requestInfo is embedded as a string, hence the escaped quotes, not as a nested object.
        assertEquals("{\"deviceId\":\"d1\",\"requestInfo\":\"{\\\"item\\\":\\\"wearStatus\\\"}\"}",
                requests.get(request("query")).get("parameters"));
        request("set");
        request("send");
    }

    @Test
    public void aServiceBelowTheApiLevelAnswers3() {
        serviceLevel = "0";
        bindableService();
        IndustryWear.getDeviceManageClient(app).set("d1", "{}", callback);
        assertEquals(List.of("3:"), awaitResults(1));
        // With level 0, set is answered 3 and the service receives only one request.
        assertEquals(1, requests.size());
    }

    @Test
    public void unsubscribeHandsBackTheSubscribedCallback() {
        bindableService();
        DeviceManageClient client = IndustryWear.getDeviceManageClient(app);
        String info = "{\"item\":\"heartRateAlarm\"}";
        client.subscribe("d1", info, callback);
        client.subscribe("d1", info, callback);
        client.unSubscribe("d1", info, callback);
        awaitResults(3);
        IServiceCallback subscribed = requestCallbacks.get(request("subscribe"));
        // The unsubscribe and both subscribes are sent with the same binder callback object.
        assertSame(subscribed, requestCallbacks.get(request("unSubscribe")));
        assertSame(subscribed, requestCallbacks.get(request("subscribe") + 1));

        client.unSubscribe("d1", info, (errorCode, result) -> results.add("other " + errorCode));
        // An unsubscribe with a different ServiceCallback is still answered 0 through that
        // callback.
        assertTrue(awaitResults(4).contains("other 0"));
    }

    @Test
    public void certPathAndLogSwitchReachTheService() {
        bindableService();
        ServiceClient client = IndustryWear.getServiceClient(app);
        client.setCertPath("/sdcard/cert.pem", callback);
        client.setLogSwitch(false, callback);
        client.isLogEnabled(callback);
        assertEquals(List.of("0:true", "0:true", "0:true"), awaitResults(3));
        assertEquals("/sdcard/cert.pem", requests.get(request("setCertPath")).get("parameters"));
        // The boolean is sent as its string form, and the path is sent as given.
        assertEquals("false", requests.get(request("setLogSwitch")).get("parameters"));
    }
}
