/*
 * Shows the detail page for one ECG record: it resolves which record to show, then places either a
 * chart fragment or an image fragment into ll_chart. The record id arrives through ARouter as
 * mParameter; without it, the latest record from ECGLogic is used. The model's source decides the
 * path. Source "31" goes through getEcgData to ECGTrendFragment, and any other non-empty source
 * goes through getECGValue to ECGPictureFragment. An empty source shows the no-data view in
 * content. The title and bottom buttons lead to the history list, the notify page or a quick chat.
 */
package com.sydevex.healthsign.healthTool.ecg;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.RecordEntity;
import com.sydevex.baseframework.model.healthsign.ecg.EcgData;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.R2;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

@Route(path = "/healthsign/ecg_detail")
public class ECGTrendAndStaticsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.id.btn_title_left)
    TextView titleLeft;

    @BindView(R2.id.text_title_center)
    TextView titleCenter;

    @BindView(R2.id.btn_title_right)
    TextView btnRight;

    @BindView(R2.id.btn_ask)
    Button btnAsk;

    @BindView(R2.id.btn_notice)
    Button btnNotice;

    @BindView(R2.id.view_content)
    ViewGroup content;

    /**
     * Filled by ARouter inject in onCreate from the extra named mParameter; it is null when the
     * page is opened without that extra.
     */
    @Autowired(name = "mParameter")
    RTCModuleConfig.ECGDetailParameter mParameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecg_check);
        // Binding needs the layout set just above, and injection has to run before initData
        // because initData reads mParameter.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initData();
    }

    private void initData() {
        if (mParameter == null) {
            mParameter = new RTCModuleConfig.ECGDetailParameter();
            // Falls back to the most recent stored ECG when no id was passed in.
            HealthDataRealmModel latestECG = ECGLogic.getInstance().getLatestECG();
            mParameter.id = latestECG.getId();
        }
        HealthDataRealmModel modelById = ECGLogic.getInstance().getModelById(mParameter.id);
        if (TextUtils.isEmpty(modelById.getSource())) {
            PromptViewUtil.getInstance().showEmptyView(content, this, getString(R.string.no_data));
            return;
        }
        // Only the exact source string "31" is read as chart data; every other non-empty source is
        // read as an image record.
        boolean is31data = modelById.getSource().equals("31");
        EcgData ecgData = null;
        RecordEntity value = null;
        if (is31data) {
            ecgData = ECGLogic.getInstance().getEcgData(modelById);
        } else {
            value = ECGLogic.getInstance().getECGValue(modelById);
        }
        //没有数据结束
        if (mParameter == null || (ecgData == null && value == null)) {
            PromptViewUtil.getInstance().showEmptyView(content, this, getString(R.string.no_data));
            return;
        }
        // Only one of ecgData and value is fetched above, so exactly one branch has data here.
        if (ecgData != null) {
            replaceFragment(ECGTrendFragment.newInstance(ecgData), R.id.ll_chart);
        } else {
            RTCModuleConfig.ECGTrendParameter parameter = new RTCModuleConfig.ECGTrendParameter();
            // A record with an empty date adds no fragment and shows no empty view, leaving
            // ll_chart as the layout defines it.
            if (!TextUtils.isEmpty(value.getDate())) {
                // The record's result text becomes imgUrl, which ECGPictureFragment splits on
                // commas into one or two image addresses.
                parameter.imgUrl = value.getResult();
                parameter.date = value.getDate();
                parameter.name = value.getName();
                parameter.desc = value.getDesc();
                parameter.deviceName = value.getDeviceName();
                parameter.companyCode = value.getCompanyCode();
                replaceFragment(ECGPictureFragment.newInstance(parameter), R.id.ll_chart);
            }
        }
    }

    private void initView() {
        titleCenter.setText(getString(R.string.ecg));
        btnRight.setText(R.string.history_record);

        titleLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        btnAsk.setOnClickListener(this);
        btnNotice.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Closes the page directly instead of calling through to the base back handling.
        finish();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: the left title button closes the page, and the other three open
        // routes or the chat page.
        if (v.getId() == R.id.btn_title_left) {
            finish();
        } else if (v.getId() == R.id.btn_title_right) {
            //历史记录
            RTCModuleTool.launchNormal(this, "/healthsign/ecg_list");
        } else if (v.getId() == R.id.btn_notice) {
            RTCModuleTool.launchNormal(this, "/healthsign/ecg_notify");
        } else if (v.getId() == R.id.btn_ask) {
            //立即提问
            ImChatLaunchUtils.toFastChatPage();
        }
    }

    @Override
    public String getBaiduCountPageName() {
        // Fixed page name returned for the base class's page-name hook.
        return "心电趋势图统计界面";
    }

}
