/*
 * Sends the wearable's broadcasts to the app and checks what its receivers do with them:
 * connection changes update the shared wear config and wake registered listeners, and a key press
 * ends in a call record on the server for the seeded account. Before each test the token and wear
 * config are set, and broadcast() delivers to the app's own receivers and runs the main looper so
 * effects are in place before asserting. watchCalls reads the stored calls back for checking.
 */
package com.sydevex.baseframework.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.service.location.BFWLocationService;
import com.sydevex.baseframework.service.location.LocationChangeEvent;
import com.sydevex.testing.Gps;
import com.sydevex.testing.ServerStandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The wearable's broadcasts as the phone's wear services send them: connection states reaching a
 * screen that listens, and the watch's key press reported to the server stand-in, with where the
 * phone is when the location permission allows.
 */
@RunWith(RobolectricTestRunner.class)
public class HwWearReceiversTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    /**
     * The Robolectric application both sends the broadcasts and tracks services started from them.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void watchOfALoggedInUser() {
        // The token selects the seeded account that call records are stored on, and the uuid is
        // what each call must carry.
        ArchitectureApplication.mUserCache.setToken("seed-token-1");
        ArchitectureApplication.mHwWearConfig.uuid = "wear-user-1";
        ArchitectureApplication.mHwWearConfig.deviceName = "HUAWEI WATCH";
    }

    private void broadcast(Intent intent) {
        // setPackage confines the broadcast to this app's receivers, and idling the main looper
        // runs them before the caller goes on.
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonArray watchCalls() {
        JsonObject account = server.server.accountWhere("token", "seed-token-1");
        // Gives an empty array until the first call is stored, so a wait on its size can poll from
        // the start.
        return account.has("watchCalls") ? account.getAsJsonArray("watchCalls") : new JsonArray();
    }

    @Test
    public void connectionBroadcastsReachTheListeningScreen() {
        List<String> heard = new ArrayList<>();
        // Both listeners are registered under the key "screen" and removed under the same key at
        // the end of the test.
        HwIndustryServiceReceiver.registerNotify("screen", () -> heard.add("industry " + ArchitectureApplication.mHwWearConfig.state));
        HwWearServiceReceiver.registerNotify("screen", () -> heard.add("wear " + ArchitectureApplication.mHwWearConfig.state));

        // Status "2" marks the device connected and takes its name from the broadcast.
        broadcast(new Intent("com.huawei.health.industry.service.action.CONNECTION_STATUS")
                .putExtra("connectionStatus", "2").putExtra("deviceName", "WATCH 3"));
        assertTrue(ArchitectureApplication.mHwWearConfig.isDeviceConnect);
        assertEquals("WATCH 3", ArchitectureApplication.mHwWearConfig.deviceName);

        broadcast(new Intent("com.tdtech.wear.action.STATE_CHANGED").putExtra("state", 3));
        assertFalse(ArchitectureApplication.mHwWearConfig.isDeviceConnect);
        // A status broadcast without extras leaves the industry state at -1, the last of the three
        // notifications heard.
        broadcast(new Intent("com.huawei.health.industry.service.action.CONNECTION_STATUS"));
        assertEquals(List.of("industry 2", "wear 3", "industry -1"), heard);
        HwIndustryServiceReceiver.removeNotify("screen");
        HwWearServiceReceiver.removeNotify("screen");
    }

    @Test
    public void keyPressWithoutLocationPermissionCallsWithoutCoordinates() throws InterruptedException {
        // Without location permission the key press starts no location service and the call goes
        // out with an empty longitude.
        broadcast(new Intent("com.tdtech.wear.action.EVENT_REPORT"));
        ServerStandIn.await(() -> watchCalls().size() == 1);
        JsonObject call = watchCalls().get(0).getAsJsonObject();
        assertEquals("wear-user-1", call.get("uuid").getAsString());
        assertEquals("", call.get("longitude").getAsString());
        assertTrue(shadowOf(app).getNextStartedService() == null);

        // a location that another caller asked for afterwards makes no second call
        LocationChangeEvent located = new LocationChangeEvent();
        located.status = LocationChangeEvent.LocateStatus.LOCATE_STATUS_SUCCESS;
        EventBus.getDefault().post(located);
        // Gives any second call half a second to appear; the count stays at one.
        Thread.sleep(500);
        assertEquals(1, watchCalls().size());
    }

    @Test
    public void keyPressLocatesByGpsAloneThenCalls() {
        // GPS is on and the network provider off, so any position has to come from GPS.
        Gps.enable(true);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        broadcast(new Intent("com.tdtech.wear.action.EVENT_REPORT"));
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(BFWLocationService.class.getName(), start.getComponent().getClassName());
        // The location service is created and started by hand from the intent the receiver sent,
        // and it asks for permission through TedPermissionActivity.
        Robolectric.buildService(BFWLocationService.class, start).create().startCommand(0, 1);
        ServerStandIn.next(TedPermissionActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Feeds the same fix until a call is stored; the last call carries the coordinates as
        // strings.
        Gps.feedUntil(39.908, 116.397, () -> watchCalls().size() > 0);
        JsonObject call = watchCalls().get(watchCalls().size() - 1).getAsJsonObject();
        assertEquals("116.397", call.get("longitude").getAsString());
        assertEquals("39.908", call.get("latitude").getAsString());
    }
}
