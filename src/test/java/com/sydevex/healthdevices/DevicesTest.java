/*
 * Exercises the device binding provider obtained from ARouter, DeviceViewModel unbinding, the
 * person-centre device list and BluetoothDevicesListViewModel against account data in the
 * ServerStandIn rule. Before each test a logged-in P1 with token seed-token-1 is written to the
 * shared user cache. myDevices reads that same account's device array, so a test can check what a
 * call stored. Provider results come through a callback that appends one word per outcome to
 * heard, so the order of outcomes is asserted as a list.
 */
package com.sydevex.healthdevices;

import static com.sydevex.testing.ServerStandIn.await;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.sydevex.application.view.MainActivity;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.healthdevices.model.healthdevices.DeviceListModel;
import com.sydevex.healthdevices.view.healthdevices.MyDevicesActivity;
import com.sydevex.healthdevices.viewmodel.healthdevices.BluetoothDevicesListViewModel;
import com.sydevex.healthdevices.viewmodel.healthdevices.DeviceViewModel;
import com.sydevex.provider.devices.IDeviceSourceBind;
import com.sydevex.testing.ServerStandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding, unbinding and the data source through the provider the program hands out, and the
 * device lists (jobs J6, J7).
 */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    /**
     * Filled by the provider callback in arrival order. JUnit makes a new instance per test, so
     * each test starts empty.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void loggedIn() {
        ArchitectureApplication.mUserCache.setToken("seed-token-1");
        ArchitectureApplication.mUserCache.setLogined(true);
        ArchitectureApplication.mUserCache.setUser(new Gson().fromJson("{\"personId\":\"P1\"}", User.class));
    }

    /**
     * Maps each callback to a word: source, bound or fail.
     */
    private IDeviceSourceBind provider() {
        IDeviceSourceBind bind = ARouter.getInstance().navigation(IDeviceSourceBind.class);
        bind.setListener(new IDeviceSourceBind.CallBack() {
            @Override
            public void setSourceSuccess() {
                heard.add("source");
            }

            @Override
            public void userBindDeviceSuccess() {
                heard.add("bound");
            }

            @Override
            public void fail() {
                heard.add("fail");
            }
        });
        return bind;
    }

    private JsonArray myDevices() {
        // Finds the account whose token matches the logged-in one and returns its device array.
        return server.server.accountWhere("token", "seed-token-1").getAsJsonArray("myDevices");
    }

    @Test
    public void aDeviceIsBoundByItsCodeAndAnUnknownCodeIsRefused() {
        IDeviceSourceBind bind = provider();
        bind.bindDevice("SN-GLU-0002", 1, "2024-05-01 08:00:00", "SN-GLU-0002", "sinocare", "P1", "三诺血糖仪");
        // Each call waits for its own callback, so the outcomes keep call order. The account
        // starts with one device, so one success and one refusal leave two.
        await(() -> heard.size() == 1);
        bind.bindDevice("NO-SUCH-CODE", 1, "2024-05-01 08:00:00", "", "sinocare", "P1", "");
        await(() -> heard.size() == 2);
        assertEquals(List.of("bound", "fail"), heard);
        assertEquals(2, myDevices().size());
    }

    @Test
    public void aBoundDeviceIsUnbound() {
        DeviceViewModel viewModel = new DeviceViewModel();
        // Unbinding the single bound meter sets mOperationCommand to onOperationSucc and leaves
        // the account with no devices.
        viewModel.unbindDevice("SN-GLU-0001", "sinocare", "P1", 1);
        await(() -> viewModel.mResultModel.getValue() != null);
        assertEquals("onOperationSucc", viewModel.mOperationCommand.get());
        assertEquals(0, myDevices().size());
    }

    @Test
    public void aBoundDeviceBecomesTheSourceAndAnUnboundOneIsRefused() {
        IDeviceSourceBind bind = provider();
        // A bound meter takes the step source, which is appended after its existing BLOOD_SUGAR
        // entry. The watch is not bound to P1, so the second call fails.
        bind.setupDataSource("sinocare", "SN-GLU-0001", 1, "SP_STEPCOUNT", "1");
        await(() -> heard.size() == 1);
        bind.setupDataSource("huaweiVpn", "HW-WATCH-0001", 2, "SP_STEPCOUNT", "1");
        await(() -> heard.size() == 2);
        assertEquals(List.of("source", "fail"), heard);
        assertEquals("[\"BLOOD_SUGAR\",\"SP_STEPCOUNT\"]", myDevices().get(0).getAsJsonObject().get("sources").toString());
    }

    @Test
    public void thePersonCentreRowListsTheUsersDevices() {
        // Opens the Mine tab, then the device row in the fragment tagged tab4, which starts
        // MyDevicesActivity. Each of its items reads name, two spaces, serial.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.sydevex.application.R.id.tab_mine).performClick();
        main.getSupportFragmentManager().findFragmentByTag("tab4").getView()
                .findViewById(com.sydevex.application.R.id.rl_person_device).performClick();
        MyDevicesActivity devices = ServerStandIn.next(MyDevicesActivity.class);
        ListView list = devices.findViewById(R.id.lv_devices);
        await(() -> list.getAdapter().getCount() == 1);
        assertEquals("三诺血糖仪  SN-GLU-0001", list.getAdapter().getItem(0));

    }

    @Test
    public void theBluetoothListOfEveryTypeComesFromTheCacheAndOneTypeFromTheServer() {
        BluetoothDevicesListViewModel viewModel = new BluetoothDevicesListViewModel();
        DeviceListModel.DeviceListResModel.DeviceListReqData all = new DeviceListModel.DeviceListResModel.DeviceListReqData();
        // The first load for all types must finish before the server data is cut: one account
        // device and the third catalogue device are removed. The second all-types call still gives
        // three items with no await, so it is served from what the first load kept.
        viewModel.getDevicesList(all);
        await(() -> viewModel.mResultModel.getValue() != null);
        myDevices().remove(0);
        server.server.state().getAsJsonArray("devices").remove(2);

        viewModel.getDevicesList(all);
        assertEquals(3, ((DeviceListModel.DeviceListRspModel) viewModel.mResultModel.getValue()).data.size());
        DeviceListModel.DeviceListResModel.DeviceListReqData meters = new DeviceListModel.DeviceListResModel.DeviceListReqData();
        meters.deviceType = 1;
        // Clearing mResultModel lets the await detect the new result. The type 1 load reflects the
        // removal: two meters, the first now unbound.
        viewModel.mResultModel.setValue(null);
        viewModel.getDevicesList(meters);
        await(() -> viewModel.mResultModel.getValue() != null);
        DeviceListModel.DeviceListRspModel fresh = (DeviceListModel.DeviceListRspModel) viewModel.mResultModel.getValue();
        assertEquals(2, fresh.data.size());
        assertEquals(0, fresh.data.get(0).getIsBind());
    }
}
