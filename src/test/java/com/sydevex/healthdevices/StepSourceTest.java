package com.sydevex.healthdevices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.RemoteException;

import com.google.gson.Gson;
import com.huawei.health.industry.client.ApiLevelUtil;
import com.huawei.health.industry.client.ServiceApiImpl;
import com.huawei.health.industry.service.api.IWearService;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.sydevex.application.R;
import com.sydevex.application.view.MainActivity;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.healthdevices.viewmodel.common.PedometerManageTool;
import com.sydevex.healthdevices.viewmodel.hw.HwWearableViewModel;
import com.sydevex.healthdevices.viewmodel.industry.HwIndustryViewModel;
import com.sydevex.healthdevices.viewmodel.pedometer.PhonePedometerViewModel;
import com.sydevex.testing.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The step source and the health tab's sync (job J8).
 */
@RunWith(RobolectricTestRunner.class)
public class StepSourceTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    @Test
    public void theSourceFollowsTheWearableAndTheAppName() {
        PedometerManageTool tool = PedometerManageTool.getInstance();
        ArchitectureApplication.mHwWearConfig.deviceName = "";
        assertEquals(List.of(PhonePedometerViewModel.getInstance()), tool.getCurPedometerDevice());

        ArchitectureApplication.mHwWearConfig.deviceName = "HUAWEI WATCH";
        assertSame(HwIndustryViewModel.getInstance(), tool.getCurPedometerDevice().get(0));
        RuntimeEnvironment.getApplication().getApplicationInfo().nonLocalizedLabel = "民警健康管家";
        assertSame(HwWearableViewModel.getInstance(), tool.getCurPedometerDevice().get(0));
        ArchitectureApplication.mHwWearConfig.deviceName = "";
    }

    @Test
    public void theHealthTabsSyncReadsThePhonesStepCounterAndRecordsTheDay() {
        ArchitectureApplication.mHwWearConfig.deviceName = "";
        ArchitectureApplication.mUserCache.setToken("seed-token-1");
        ArchitectureApplication.mUserCache.setLogined(true);
        ArchitectureApplication.mUserCache.setUser(new Gson().fromJson("{\"personId\":\"P1\"}", User.class));
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowSensors.addSensor(counter);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_health).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ArchitectureApplication.mUserCache.getLastPedometerSyncDate());

        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{4321}).build());
        assertEquals(DateUtils.getCurrentDate(), ArchitectureApplication.mUserCache.getLastPedometerSyncDate());
        assertEquals(0, shadowSensors.getListeners().size());
    }

    @Test
    public void theIndustryWatchsSyncAsksTheKitForTodaysFitnessData() {
        List<Map<?, ?>> requests = new CopyOnWriteArrayList<>();
        ServiceApiImpl.getInstance().wearService = null;
        ApiLevelUtil.serviceApiLevel = -1;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, "IndustryService"), new IWearService.Stub() {
            @Override
            public void requestWearTask(Map params, IServiceCallback callback) throws RemoteException {
                requests.add(params);
                String api = (String) params.get("apiName");
                callback.onResult(0, "getServiceApiLevel".equals(api) ? "1" : "getDeviceList".equals(api) ? "[{\"deviceId\":\"W1\"}]" : "{}");
            }
        });

        HwIndustryViewModel.getInstance().getDeviceTodayData();
        ServerStandIn.await(() -> DateUtils.getCurrentDate().equals(ArchitectureApplication.mUserCache.getLastPedometerSyncDate()));
        String query = requests.stream().filter(r -> "query".equals(r.get("apiName"))).findFirst().get().get("parameters").toString();
        assertTrue(query, query.contains("W1") && query.contains("dailyHealthData"));
    }
}
