/*
 * Lists the step data sources vertically and keeps the list current. onCreate builds an empty
 * StepDataSourceAdapter and registers callbacks with HwWearServiceReceiver and
 * HwIndustryServiceReceiver. onResume and each receiver callback call viewModel.getStepDataSource.
 * The reply comes back through onOperationSucc, which replaces the adapter's rows.
 */
package com.sydevex.application.view.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sydevex.application.R;
import com.sydevex.application.view.adapter.StepDataSourceAdapter;
import com.sydevex.application.viewmodel.mine.StepDataSourceViewModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.receiver.HwIndustryServiceReceiver;
import com.sydevex.baseframework.receiver.HwWearServiceReceiver;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthdevices.model.healthdevices.StepDataSourceModel;

import java.util.ArrayList;

/**
 * Registered with ARouter under this path so the screen can be opened by path.
 */
@Route(path = "/application/StepDataSource")
public class StepDataSourceActivity extends BaseActivity implements View.OnClickListener {

    private StepDataSourceAdapter mAdapter;
    private StepDataSourceViewModel viewModel;

    /**
     * Uses the same string resource as the title.
     */
    @Override
    public String getBaiduCountPageName() {
        return getString(R.string.step_devices);
    }

    @Override
    protected BaseViewModel initViewModel() {
        // The field is assigned as a side effect of returning it. onResume and the receiver
        // callbacks use viewModel, so they depend on this having run.
        return viewModel = new ViewModelProvider(this).get(StepDataSourceViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step_datasource);
        TextView tvTitle = (TextView) findViewById(R.id.text_title_center);
        tvTitle.setText(R.string.step_devices);
        TextView tvTitleLeft = (TextView) findViewById(R.id.btn_title_left);
        tvTitleLeft.setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Starts empty; rows appear only once a response reaches onOperationSucc.
        mAdapter = new StepDataSourceAdapter(this, R.layout.item_step_datasource, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);

        // Both registrations use this class's name as the key. Each callback refetches the full
        // data source list.
        HwWearServiceReceiver.registerNotify(this.getClass().getName(), new HwWearServiceReceiver.IDeviceState() {
            @Override
            public void onReceive() {
                viewModel.getStepDataSource();
            }
        });
        HwIndustryServiceReceiver.registerNotify(this.getClass().getName(), new HwIndustryServiceReceiver.IDeviceState() {
            @Override
            public void onReceive() {
                viewModel.getStepDataSource();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so the list is current again after returning from another
        // screen.
        viewModel.getStepDataSource();
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel responseWrapModel) {
        // Responses of any other type are ignored here.
        if (responseWrapModel instanceof StepDataSourceModel.StepDataSourceRspModel) {
            StepDataSourceModel.StepDataSourceRspModel rspModel = (StepDataSourceModel.StepDataSourceRspModel) responseWrapModel;

            // A null payload leaves the rows already shown unchanged.
            if (rspModel.getData(this) == null) {
                return;
            }

            mAdapter.setData(rspModel.getData(this));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_title_left) {
            finish();
        }
    }
}
