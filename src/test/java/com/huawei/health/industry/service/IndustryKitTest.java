/*
 * Runs end-to-end jobs through DeviceManageClient and DeviceConnectClient against an
 * IndustryService created in-process under Robolectric. Before each test, the service's binder is
 * registered for binding and the singleton's cached binding is dropped. The watch's recordedSince
 * is set two days back, and the test waits until DeviceRegistry knows the watch's id. The helpers
 * wrap a client call: collect keeps every callback answer as "code result", answer waits for the
 * first, await waits for one containing a text, and json checks code 0 and parses the rest.
 */
package com.huawei.health.industry.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.DeadObjectException;
import android.os.Process;
import android.os.RemoteException;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;

import com.huawei.health.industry.client.IndustryWear;
import com.huawei.health.industry.client.ServiceApiImpl;
import com.huawei.health.industry.client.callback.ServiceCallback;
import com.huawei.health.industry.client.devicemanager.DeviceManageClient;
import com.huawei.health.industry.client.deviceconnect.DeviceConnectClient;
import com.huawei.health.industry.service.api.IWearService;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.manager.servicemanager.SystemNotificationMgr;
import com.huawei.health.industry.service.middleware.DeviceRegistry;
import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.unitedevice.manager.StandInWatch;
import com.huawei.unitedevice.manager.UniteDeviceMgr;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.testing.ServerStandIn;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The industry kit's jobs as an app runs them through IndustryWear's clients: the clients bind the
 * app's IndustryService, which talks to the stand-in watch over the stand-in device kit.
 */
@RunWith(RobolectricTestRunner.class)
public class IndustryKitTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final StandInWatch watch = UniteDeviceMgr.getInstance().getWatch();
    private final String deviceId = watch.info.getWearEngineDeviceId();
    /**
     * now is in epoch seconds; the request ranges and workout times are built from it.
     */
    private final long now = System.currentTimeMillis() / 1000L;
    private DeviceManageClient client;

    /**
     * Matches the three-argument methods of DeviceManageClient, so tests can pass client::set or
     * client::query, or a lambda adapting a DeviceConnectClient call.
     */
    private interface Call {
        void run(String deviceId, String requestInfo, ServiceCallback callback);
    }

    @Before
    public void bindIndustryService() {
        // The same intent, carrying the bind action and this app's package, goes to onBind. The
        // returned binder is what the client's bind receives.
        Intent intent = new Intent(ServiceApiImpl.ACTION_BIND_WEAR_SERVICE).setPackage(app.getPackageName());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, IndustryService.class),
            Robolectric.buildService(IndustryService.class, intent).create().get().onBind(intent));
        // Dropping the cached binding makes the client bind this test's service instance.
        ServiceApiImpl.getInstance().wearService = null;
        // The watch's data starts two days (2 × 86400 s) before now.
        watch.recordedSince = now - 2 * 86400L;
        // Every test addresses deviceId, so tests start only once DeviceRegistry has registered
        // it.
        ServerStandIn.await(() -> DeviceRegistry.getInstance().isRegistered(deviceId));
        client = IndustryWear.getDeviceManageClient(app);
    }

    private static List<String> collect(Call call, String deviceId, String requestInfo) {
        List<String> answers = new CopyOnWriteArrayList<>();
        // Returns at once. The list fills as the callback fires, which can happen more than once
        // for a subscription.
        call.run(deviceId, requestInfo, (errorCode, result) -> answers.add(errorCode + " " + result));
        return answers;
    }

    private static String answer(Call call, String deviceId, String requestInfo) {
        List<String> answers = collect(call, deviceId, requestInfo);
        ServerStandIn.await(() -> !answers.isEmpty());
        // Only the first answer counts.
        return answers.get(0);
    }

    private static String await(List<String> answers, String contained) {
        ServerStandIn.await(() -> answers.stream().anyMatch(item -> item.contains(contained)));
        // Returns the first matching answer, not the newest.
        return answers.stream().filter(item -> item.contains(contained)).findFirst().get();
    }

    private static JSONObject json(String answer) throws JSONException {
        // Answers look like "code result". substring(2) drops "0 ", so "0 {\"heartRate\":72}"
        // parses to heartRate 72; any other code fails the assertion.
        assertTrue(answer, answer.startsWith("0 "));
        return new JSONObject(answer.substring(2));
    }

    private static String item(String item, Object value) throws JSONException {
        // The value is always turned into a string. item("x", 5) gives item "x" with value "5",
        // and a JSONObject value becomes its JSON text.
        return new JSONObject().put("item", item).put("value", String.valueOf(value)).toString();
    }

    private static String setting(String key, Object value) throws JSONException {
        return new JSONObject().put("settingKey", key).put("settingValue", String.valueOf(value)).toString();
    }

    private JSONObject range(long seconds) throws JSONException {
        // range(7200) covers the last two hours as string seconds. With now = 10000, startTime is
        // "2800" and endTime is "10000".
        return new JSONObject().put("startTime", String.valueOf(now - seconds)).put("endTime", String.valueOf(now));
    }

    private JSONObject peer() throws JSONException {
        // Pairs the watch app's package with the fingerprint the watch holds for it.
        return new JSONObject().put("peerPkgName", StandInWatch.HEALTH_APP)
            .put("peerFingerPrint", watch.apps.get(StandInWatch.HEALTH_APP).fingerPrint);
    }

    @Test
    public void heartRateReadingsReachTheSubscriber() throws JSONException {
        // The subscription is made before the set, so readings that follow the set are already
        // collected.
        List<String> readings = collect(client::subscribe, deviceId, item("realtimeHeartRateData", ""));
        assertEquals("0 ", answer(client::set, deviceId, setting("realtimeHeartRate", "{\"operateType\":1}")));

        // Any reading above 40 passes; the exact value is not fixed.
        assertTrue(json(await(readings, "heartRate")).getInt("heartRate") > 40);
        assertEquals("0 ", answer(client::set, deviceId, setting("realtimeHeartRate", "{\"operateType\":2}")));
    }

    @Test
    public void workoutStartedByClientReportsUntilItEnds() throws JSONException {
        List<String> reports = collect(client::subscribe, deviceId, item("realtimeWorkoutData", ""));
        List<String> updates = collect(client::subscribe, deviceId,
            item("workoutUpdateEvent", "{\"onDutyTime\":\"0000\",\"offDutyTime\":\"2359\"}"));
        JSONObject start = new JSONObject().put("workoutType", 2).put("operateType", 1).put("operationTime", now);
        // setting() turns start into text here, so the later start.put does not change this
        // request.
        List<String> session = collect(client::set, deviceId, setting("workoutControl", start));

        await(session, "\"operateType\":1");
        await(reports, "inProgress");
        // start.put changes start in place, so this sends the same workout with operateType 4. Its
        // answer is ignored.
        client.set(deviceId, setting("workoutControl", start.put("operateType", 4)), (errorCode, result) -> { });
        JSONObject finished = json(await(reports, "finished")).getJSONObject("reportData");
        JSONObject update = json(await(updates, "workoutData"));
        // The finished report and the update event must name the same workout record id.
        assertEquals(finished.getInt("workoutRecordId"),
            update.getJSONArray("dataList").getJSONObject(0).getInt("workoutRecordId"));
    }

    @Test
    public void dailyHealthIsSyncedFromTheWatchAndKeptAsHistory() throws JSONException {
        JSONObject daily = json(answer(client::query, deviceId, item("dailyHealthData", range(7200))));
        JSONObject history = json(answer(client::query, deviceId, item("historyHealthData", range(7200))));

        // At least 11 heart-rate points must come back over the two hours, and the fitness and
        // spo2 lists must have equal length.
        assertTrue(daily.getJSONArray("heartRate").length() >= 11);
        assertEquals(daily.getJSONArray("fitness").length(), daily.getJSONArray("spo2").length());
        // A history query after the daily sync returns the same heart-rate array.
        assertEquals(daily.getJSONArray("heartRate").toString(), history.getJSONArray("heartRate").toString());
    }

    @Test
    public void workoutRecordsComeWithTheirPaces() throws JSONException {
        StandInWatch.Workout ride = new StandInWatch.Workout();
        ride.id = 90;
        ride.type = 4;
        // The ride runs from 3000 s to 1200 s before now, which lies inside the one-hour range
        // queried below.
        ride.start = now - 3000;
        ride.end = now - 1200;
        ride.distance = 2000;
        ride.paces = new int[] {150, 160};
        watch.workouts.add(ride);

        JSONArray records = json(answer(client::query, deviceId, item("workoutData", range(3600))))
            .getJSONArray("dataList");
        JSONObject record = null;
        for (int i = 0; i < records.length(); i++) {
            // Picks the record with id 90, the last one if there are several.
            record = records.getJSONObject(i).getInt("workoutRecordId") == 90 ? records.getJSONObject(i) : record;
        }
        assertEquals(2000, record.getInt("workoutRecordDistance"));
        // Two paces were stored, so the first pace list holds two entries.
        assertEquals(2, record.getJSONArray("paceLists").getJSONObject(0).getJSONArray("paceMapList").length());
    }

    @Test
    public void bloodPressureComesFromTheDictionary() throws JSONException {
        JSONObject pressure = json(answer(client::query, deviceId, item("bloodPressure", range(43200))));

        // Over 43200 s (twelve hours), the test expects exactly three readings.
        assertEquals(3, pressure.getInt("totalCount"));
        JSONObject reading = pressure.getJSONArray("dataList").getJSONObject(0);
        assertTrue(reading.getInt("systolic") > reading.getInt("diastolic"));
    }

    @Test
    public void temperatureComesFromTheDictionary() throws JSONException {
        JSONObject temperature = json(answer(client::query, deviceId, item("temperatureData", range(10800))));

        assertEquals(3, temperature.getInt("totalCount"));
        JSONObject reading = temperature.getJSONArray("dataList").getJSONObject(0);
        assertTrue(reading.getDouble("bodyTemperature") > reading.getDouble("skinTemperature"));
    }

    @Test
    public void fitnessSwitchIsSetOnTheWatchAndQueried() throws JSONException {
        assertEquals("0 ", answer(client::set, deviceId, setting("TRUSleepSwitch", 1)));

        // Checks the value stored on the watch itself, not only the service's answer.
        assertEquals("010101", watch.settings.get("7/22"));
        assertEquals("0 {\"TRUSleepSwitch\":1}", answer(client::query, deviceId, item("TRUSleepSwitch", "")));
    }

    @Test
    public void alarmIsSetInRangeAndRefusedOutOfIt() throws JSONException {
        assertEquals("0 ", answer(client::set, deviceId, setting("maxHeartRateAlarm", "{\"switch\":1,\"threshold\":120}")));
        // A threshold of 180 is answered 2. The query below shows that the stored 120 stays.
        assertEquals("2 ", answer(client::set, deviceId, setting("maxHeartRateAlarm", "{\"switch\":1,\"threshold\":180}")));

        assertEquals("0 {\"switch\":1,\"threshold\":120}", answer(client::query, deviceId, item("maxHeartRateAlarm", "")));
    }

    @Test
    public void heartRateZonesAreTakenByTheWatch() throws JSONException {
        assertEquals("0 ", answer(client::set, deviceId, setting("heartRateInterval", "[190,171,152,133,114,95]")));

        // The zones come back in the order they were set.
        assertEquals("0 {\"heartRateInterval\":[190,171,152,133,114,95]}",
            answer(client::query, deviceId, item("heartRateInterval", "")));
    }

    @Test
    public void notificationIsShownOnTheWatch() {
        assertEquals("0 ", answer(client::send, deviceId,
            "{\"pkgName\":\"com.sydevex.application\",\"title\":\"体检\",\"content\":\"报告已出\"}"));

        // The content is matched in the form HEXUtils.stringToHex gives it.
        ServerStandIn.await(() -> watch.notifications.stream().anyMatch(shown -> shown.contains(HEXUtils.stringToHex("报告已出"))));
    }

    @Test
    public void postedSmsGoesToTheWatchAsSms() throws Exception {
        assertEquals("0 ", answer(client::set, deviceId, setting("notificationTrustList", "[\"all\"]")));
        Notification sms = new Notification.Builder(app, "sms").setContentTitle("10086").setContentText("验证码 1234").build();

        // Hands the notification straight to a created SystemNotificationMgr, as posted by the
        // messaging package.
        Robolectric.buildService(SystemNotificationMgr.class).create().get().onNotificationPosted(new StatusBarNotification(
            "com.android.mms", "com.android.mms", 7, null, 0, 0, sms, Process.myUserHandle(), null, 0L));
        ServerStandIn.await(() -> watch.notifications.stream().anyMatch(shown -> shown.contains(HEXUtils.stringToHex("验证码 1234"))));
        assertTrue(watch.notifications.stream().anyMatch(shown -> shown.startsWith("010131")));
    }

    @Test
    public void aStyledTitleWithoutTextStillGoesToTheWatch() throws Exception {
        assertEquals("0 ", answer(client::set, deviceId, setting("notificationTrustList", "[\"all\"]")));
        // The title is a SpannableString and the text is empty, so the notification is matched by
        // its title alone.
        Notification sms = new Notification.Builder(app, "sms").setContentTitle(new SpannableString("10086")).setContentText("").build();

        Robolectric.buildService(SystemNotificationMgr.class).create().get().onNotificationPosted(new StatusBarNotification(
            "com.android.mms", "com.android.mms", 7, null, 0, 0, sms, Process.myUserHandle(), null, 0L));
        ServerStandIn.await(() -> watch.notifications.stream().anyMatch(shown -> shown.contains(HEXUtils.stringToHex("10086"))));
    }

    @Test
    public void p2pMessageIsAnsweredByTheWatchApp() throws JSONException {
        List<String> messages = collect(client::subscribe, deviceId, item("p2pMessage", peer()));
        // The watch app's reply arrives on the p2pMessage subscription made before sending.
        assertEquals("0 ", answer(client::send, deviceId, item("p2pSendData", peer().put("payLoad", "你好"))));

        await(messages, "{\"payLoad\":\"received: 你好\"}");
    }

    @Test
    public void p2pFileReachesTheWatchApp() throws Exception {
        File report = File.createTempFile("report", ".txt");
        Files.write(report.toPath(), "体检报告".getBytes(StandardCharsets.UTF_8));

        assertEquals("0 ", answer(client::send, deviceId, item("p2pSendFile", peer().put("filePath", report.getPath()))));
        // The watch app keeps received files by name, and the bytes must match exactly.
        assertArrayEquals(Files.readAllBytes(report.toPath()),
            watch.apps.get(StandInWatch.HEALTH_APP).receivedFiles.get(report.getName()));
    }

    @Test
    public void factoryResetClearsTheWatch() throws JSONException {
        assertEquals("0 ", answer(client::set, deviceId, setting("bloodOxygenSwitch", 1)));
        // The reset empties both the watch's settings, including the one just set, and its
        // workouts.
        assertEquals("0 ", answer(client::factoryReset, deviceId, "{\"mode\":\"1\"}"));

        assertTrue(watch.settings.isEmpty());
        assertTrue(watch.workouts.isEmpty());
    }

    @Test
    public void watchIsListedAndReconnects() throws JSONException {
        DeviceConnectClient connectClient = IndustryWear.getDeviceConnectClient(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        List<String> devices = new CopyOnWriteArrayList<>();
        connectClient.getDeviceList((errorCode, result) -> devices.add(errorCode + " " + result));
        ServerStandIn.await(() -> !devices.isEmpty());
        // devices.get(0) looks like "0 [...]", and substring(2) leaves the JSON array.
        JSONObject watchListed = new JSONArray(devices.get(0).substring(2)).getJSONObject(0);
        assertEquals(deviceId, watchListed.getString("deviceId"));
        assertEquals(2, watchListed.getInt("connectionStatus"));

        assertEquals("0 ", answer((id, info, callback) -> connectClient.disconnectDevice(id, callback), deviceId, ""));
        // While disconnected, a query on the watch is answered 7.
        assertEquals("7 ", answer(client::query, deviceId, item("batteryLevel", "")));
        // Waits for the app-wide mHwWearConfig to report state 3 before reconnecting.
        ServerStandIn.await(() -> ArchitectureApplication.mHwWearConfig.state == 3);
        assertEquals("0 ", answer((id, info, callback) -> connectClient.connectDevice(id, callback), deviceId, ""));
        ServerStandIn.await(() -> ArchitectureApplication.mHwWearConfig.isDeviceConnect);
        // After reconnecting, the battery query succeeds again.
        assertEquals("0 {\"batteryLevel\":80}", answer(client::query, deviceId, item("batteryLevel", "")));
    }

    @Test
    public void refusals() throws JSONException {
        // An unknown 32-character id gets 7, and "watch-1" gets 2.
        assertEquals("7 ", answer(client::query, "0123456789ABCDEF0123456789ABCDEF", item("batteryLevel", "")));
        assertEquals("2 ", answer(client::query, "watch-1", item("batteryLevel", "")));
        // An ecgUpdateEvent subscription gets 30, and TRUSleepSwitch 5 gets 2 where 1 was
        // accepted.
        assertEquals("30 ", answer(client::subscribe, deviceId, item("ecgUpdateEvent", "")));
        assertEquals("2 ", answer(client::set, deviceId, setting("TRUSleepSwitch", 5)));
        // 200000 s is more than the two days (172800 s) recorded, and it is answered 2.
        assertEquals("2 ", answer(client::query, deviceId, item("dailyHealthData", range(200000))));

        List<String> first = collect(client::query, deviceId, item("dailyHealthData", range(3600)));
        // The same query, sent right after one that is still unanswered, gets 11. The first query
        // still completes.
        assertEquals("11 ", answer(client::query, deviceId, item("dailyHealthData", range(3600))));
        await(first, "dailyHealthData");

        // the service's process died: the subscribe can't reach it
        ServiceApiImpl.getInstance().wearService = new IWearService.Stub() {
            @Override
            public void requestWearTask(Map params, IServiceCallback callback) throws RemoteException {
                throw new DeadObjectException();
            }
        };
        // A binder that throws DeadObjectException makes the subscribe answer 1.
        assertEquals("1 ", answer(client::subscribe, deviceId, item("realtimeHeartRateData", "")));
    }
}
