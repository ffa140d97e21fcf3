/*
 * Shows one blood-fat record as a grid of items with its time and source, and routes taps to the
 * list, record, chat and trend pages. onCreate binds the views, injects the mParameter routing
 * argument, wires the listeners and adapter, then loads data; onNewIntent re-injects and reloads
 * so a running instance can show another record. setData picks either the newest BLOODFAT entry or
 * the one whose id matches mParameter.realmModelId, expands it into mData through BloodFatLogic,
 * and that shared list backs both the grid adapter and the item-tap handler.
 */
package com.sydevex.healthsign.healthTool.bloodfat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.view.common.UnScrollGridView;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.R2;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 血脂详情界面
 */
@Route(path = RTCModuleConfig.BLOOD_FAT_DETAIL)
public class BloodFatDetailActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    @BindView(R2.id.btn_title_left)
    TextView titleLeft;
    @BindView(R2.id.text_title_center)
    TextView titleCenter;
    @BindView(R2.id.btn_title_right)
    TextView btnRight;
    @BindView(R2.id.gridView)
    UnScrollGridView gridView;
    @BindView(R2.id.ask_btn)
    Button ask_btn;
    @BindView(R2.id.record_btn)
    Button record_btn;
    @BindView(R2.id.scrollview_bw)
    ScrollView svBw;
    @BindView(R2.id.tv_time)
    TextView tv_time;
    @BindView(R2.id.tv_source)
    TextView tv_source;
    @BindView(R2.id.view_content)
    ViewGroup content;

    private BodyFatDetailAdapter mAdapter;
    /**
     * Final and shared with mAdapter; setData refills it in place so the adapter keeps seeing the
     * same list.
     */
    private final List<BodyCompositionRealmModel> mData = new ArrayList<>();

    /**
     * Null when the page is opened without an argument; initView and setData then fall back to
     * their defaults.
     */
    @Autowired
    public
    RTCModuleConfig.BloodFatDetailParameter mParameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bloodfat_detail);

        ButterKnife.bind(this);
        // Injection must come before initView and setData, which read mParameter.
        ARouter.getInstance().inject(this);
        initView();

        setData();
    }

    private void initView() {
        titleLeft.setOnClickListener(this);
        titleCenter.setText(R.string.bf_name);
        btnRight.setOnClickListener(this);
        btnRight.setText(R.string.history_record);
        // The history button is hidden only when a parameter exists with showRight false; with no
        // parameter it stays visible.
        btnRight.setVisibility(mParameter != null && !mParameter.showRight ? View.GONE : View.VISIBLE);

        ask_btn.setOnClickListener(this);
        record_btn.setOnClickListener(this);
        mAdapter = new BodyFatDetailAdapter(this, mData);
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener(this);
        gridView.setShowLine(true);
    }

    private void setData() {
        HealthDataRealmModel last = null;
        // A realmModelId of 0 means no particular record was requested, so the newest BLOODFAT
        // entry is shown.
        if (mParameter == null || mParameter.realmModelId == 0) {
            last = TrendAndStaticLogic.getInstance().getLastByType("BLOODFAT");
        } else {
            // Linear scan over every BLOODFAT record for the matching id; when none matches, last
            // stays null and the empty view is shown.
            ArrayList<HealthDataRealmModel> records = RTCHealthDataTable.getAllByType("BLOODFAT");
            for (int i = 0; i < records.size(); i++) {
                if (records.get(i).getId() == mParameter.realmModelId) {
                    last = records.get(i);
                    break;
                }
            }
        }

        // Returns before mData is touched, so after a reload that finds nothing the grid keeps its
        // earlier rows under the empty view.
        if (last == null) {
            PromptViewUtil.getInstance().showEmptyView(content, this, getString(R.string.no_data));
            return;
        }

        // Cleared before refilling so a reload from onNewIntent replaces the earlier rows instead
        // of appending to them.
        mData.clear();
        List<BodyCompositionRealmModel> histories = BloodFatLogic.getInstance().getLastRecordBF(last);
        mData.addAll(histories);
        mAdapter.notifyDataSetChanged();
        // Time and source are set only when present. An empty value clears the earlier text.
        if (!TextUtils.isEmpty(last.getTime())) {
            tv_time.setText(getString(R.string.tool_record_time, last.getTime()));
        } else {
            tv_time.setText("");
        }
        if (!TextUtils.isEmpty(last.getDeviceName())) {
            tv_source.setText(getString(R.string.tool_record_source, last.getDeviceName()));
        } else {
            tv_source.setText("");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must run before inject so that ARouter reads the extras of the new intent
        // rather than the one that started the activity.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        setData();
    }

    /**
     * Dispatches on the clicked view's id; the right title button opens the history list and the
     * record button opens data entry.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.btn_title_right) {
            RTCModuleTool.launchNormal(this, "/healthsign/blood_fat_list");
        } else if (id == R.id.ask_btn) {
            ImChatLaunchUtils.toFastChatPage();
        } else if (id == R.id.record_btn) {
            RTCModuleTool.launchNormal(BloodFatDetailActivity.this, "/healthsign/blood_fat_record");
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "血脂详情界面";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores taps while no rows are loaded; position indexes mData directly because the grid
        // adapter is backed by that same list.
        if (mData == null || mData.size() == 0) {
            return;
        }

        // The tapped row's model is passed to the trend page as its item.
        RTCModuleConfig.BloodFatTrendParameter parameter = new RTCModuleConfig.BloodFatTrendParameter();
        parameter.item = mData.get(position);
        RTCModuleTool.launchNormal(BloodFatDetailActivity.this, "/healthsign/blood_fat_trend", parameter);
    }
}
