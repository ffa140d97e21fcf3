/*
 * Builds the weight page once, in onCreate. After ARouter injects the route parameter, it picks
 * the record to show: the one whose id the parameter gives, else the newest "HW" record. It shows
 * that record's time and weight, then parses every "HW" record into a weight array and a BMI
 * array. Each array becomes a StaticEntity through TrendAndStaticLogic, and both feed the
 * statistics list. Without a record or any weighing, only the no-data view is shown. onClick
 * handles the back, ask and record buttons.
 */
package com.sydevex.healthsign.healthTool.bodyWeight;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.CircleProgressBar;
import com.sydevex.baseframework.view.common.NoSlideListView;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;
import java.util.Arrays;

import butterknife.ButterKnife;

/**
 * The weight page: the record asked for (the latest weighing without one) and the statistics of
 * the user's weighings ("HW" records, "weight|height|BMI"), weight and BMI.
 */
@Route(path = "/healthsign/weightTrend")
public class BodyWeightTrendAndStaticsActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout llToolTrend;
    ImageView iv_message;
    SmartRefreshLayout refreshLayout;
    ScrollView sv_trend_static;
    TextView titleLeft;
    TextView titleCenter;
    TextView btnRight2;
    TextView shareBtn;
    LinearLayout ll_date_selecter;
    TextView tv_30;
    TextView tv_90;
    TextView tv_365;
    RelativeLayout rl_30days;
    RelativeLayout rl_90days;
    RelativeLayout rl_365days;
    ViewPager vp_trend;
    LinearLayout ll_viewpager;
    LinearLayout ll_trend;
    LinearLayout ll_bottom_btn;
    ExpandableListView listView_detail;
    LinearLayout indicatorLayout;
    TextView tv_statistics_title;
    TextView tv_statistics_unit;
    NoSlideListView statisticsList;
    Button ask_btn;
    Button record_btn;
    LinearLayout ll_record;
    RelativeLayout rlCircle;
    CircleProgressBar circle;
    TextView tv_summary;
    TextView tv_normal_range;
    View view_normal_range;
    TextView tv_title;
    TextView tv_time;
    LinearLayout iv_no_body_data;

    /**
     * Filled by ARouter.inject from the route's extras; it is null when the page opens without it,
     * which the code below treats as showing the latest record and allowing recording.
     */
    @Autowired
    RTCModuleConfig.BodyWeightParameter mParameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_weight_trend);
        ButterKnife.bind(this);
        // Injection must come before the first read of mParameter below.
        ARouter.getInstance().inject(this);
        titleCenter.setText(R.string.weight_trend);
        titleLeft.setOnClickListener(this);
        ask_btn.setOnClickListener(this);
        record_btn.setOnClickListener(this);
        // In read-only mode the record button is hidden, so this page offers no way to a new
        // weighing.
        record_btn.setVisibility(mParameter != null && mParameter.onlyRead ? View.GONE : View.VISIBLE);

        // An id of 0 means none was given, so the store is not queried.
        HealthDataRealmModel record = mParameter == null || mParameter.realmModelId == 0 ? null
                : RTCHealthDataTable.getById(mParameter.realmModelId);
        if (record == null) {
            record = TrendAndStaticLogic.getInstance().getLastByType("HW");
        }
        ArrayList<HealthDataRealmModel> weighings = RTCHealthDataTable.getAllByType("HW");
        // Both checks are needed: a given record may exist while no weighing does, and the
        // statistics need at least one weighing.
        if (record == null || weighings.isEmpty()) {
            iv_no_body_data.setVisibility(View.VISIBLE);
            rlCircle.setVisibility(View.GONE);
            return;
        }
        tv_time.setText(getString(R.string.tool_record_time, record.getTime()));
        // The given record may be of another type, such as a body-composition one, whose value is
        // not "weight|height|BMI"; then the summary keeps the layout's text.
        if ("HW".equals(record.getType())) {
            // The first field is the weight, so "65.5|170|22.7" shows "65.5kg".
            tv_summary.setText(record.getValue().split("\\|")[0] + "kg");
        }
        circle.setProgress(100);
        float[] weights = new float[weighings.size()];
        float[] bmis = new float[weighings.size()];
        int bmiCount = 0;
        for (int i = 0; i < weighings.size(); i++) {
            String[] fields = weighings.get(i).getValue().split("\\|");
            // A weight field that is not a number makes parseFloat throw NumberFormatException,
            // which ends onCreate.
            weights[i] = Float.parseFloat(fields[0]);
            // BMI is optional: "65.5|170" or "65.5|170|" adds none, so bmiCount can be smaller
            // than the array.
            if (fields.length > 2 && !TextUtils.isEmpty(fields[2])) {
                bmis[bmiCount++] = Float.parseFloat(fields[2]);
            }
        }
        ArrayList<StaticEntity> statistics = new ArrayList<>();
        statistics.add(statistic(getString(R.string.weight_statistics_name), "1", weights));
        statistics.add(statistic(getString(R.string.bmi_statistics_name), "2",
                bmiCount == 0 ? bmis : Arrays.copyOf(bmis, bmiCount)));
        statisticsList.setAdapter(new BodyWeightStaticsListAdapter(this, statistics));
    }

    private static StaticEntity statistic(String name, String type, float[] values) {
        // Name and type are set after the values, since getStaticInfoByData returns a fresh
        // entity.
        StaticEntity entity = TrendAndStaticLogic.getInstance().getStaticInfoByData(values);
        entity.setName(name);
        entity.setType(type);
        return entity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_title_left) {
            finish();
        } else if (v.getId() == R.id.ask_btn) {
            ImChatLaunchUtils.toFastChatPage();
        } else if (v.getId() == R.id.record_btn) {
            // Opens the weight-entry route by its path through RTCModuleTool.
            RTCModuleTool.launchNormal(this, "/healthsign/weight_record");
        }
    }
}
