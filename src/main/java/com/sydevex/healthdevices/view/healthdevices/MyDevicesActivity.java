/*
 * Shows the user's devices as a plain list. initViews decodes the routing parameter from the
 * "mParameter" intent extra and copies its optype and deviceType into a DeviceListReqData. It then
 * asks MyDevicesListViewModel for the list. The result returns through onOperationSucc, which
 * fills the adapter with one "name  id" line per device, or through onOperationFail, which shows a
 * load-failure message. initViews relies on the viewModel field that initViewModel sets.
 */
package com.sydevex.healthdevices.view.healthdevices;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.model.healthdevices.DeviceListModel;
import com.sydevex.healthdevices.viewmodel.healthdevices.MyDevicesListViewModel;
import com.sydevex.model.device.DeviceListRspData;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

/**
 * The user's devices, as the person centre's row asks for them (MyDevicesParameter), one name a
 * row.
 */
@Route(path = "/healthdevices/my_devices")
public class MyDevicesActivity extends BaseActivity {

    private MyDevicesListViewModel viewModel;
    private ArrayAdapter<String> adapter;
    private TextView tvEmpty;

    @Override
    protected BaseViewModel initViewModel() {
        // Assigns the field as well as returning it, so initViews can call the typed view model
        // directly.
        return viewModel = new ViewModelProvider(this).get(MyDevicesListViewModel.class);
    }

    @Override
    protected void initViews(android.os.Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_devices);
        findViewById(R.id.btn_title_left).setOnClickListener(v -> finish());
        tvEmpty = findViewById(R.id.tv_empty);
        // Starts empty; rows are only added in onOperationSucc.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.lv_devices)).setAdapter(adapter);

        // If parsing yields null, the check below leaves optype and deviceType at their default of
        // 0.
        RTCModuleConfig.MyDevicesParameter parameter = ARouter.getInstance().navigation(SerializationService.class)
                .parseObject(getIntent().getStringExtra("mParameter"), RTCModuleConfig.MyDevicesParameter.class);
        DeviceListModel.DeviceListResModel.DeviceListReqData data = new DeviceListModel.DeviceListResModel.DeviceListReqData();
        if (parameter != null) {
            data.optype = parameter.optype;
            data.deviceType = parameter.deviceType;
        }
        viewModel.getDevicesList(data);
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseRspModel) {
        // Clears first, so a repeated success replaces the rows instead of appending to them.
        adapter.clear();
        // Relies on the response being DeviceListModel's DeviceListRspModel; any other type would
        // throw ClassCastException here.
        DeviceListModel.DeviceListRspModel rspModel = (DeviceListModel.DeviceListRspModel) baseRspModel;
        if (rspModel.data != null) {
            for (DeviceListRspData device : rspModel.data) {
                // Two spaces separate name and id; for example, a device named "Meter" with id
                // "A1" shows as "Meter  A1".
                adapter.add(device.getDeviceName() + "  " + device.getDeviceId());
            }
        }
        // The text is reset on every success because an earlier failure may have left the failure
        // message in it.
        tvEmpty.setText(R.string.no_devices);
        tvEmpty.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel baseRspModel) {
        // Rows from an earlier success stay in the adapter; only the message is set and made
        // visible.
        tvEmpty.setText(R.string.devices_load_fail);
        tvEmpty.setVisibility(View.VISIBLE);
    }
}
