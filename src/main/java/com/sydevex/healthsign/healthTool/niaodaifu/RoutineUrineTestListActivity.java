/*
 * Lists stored urine routine test records and opens a record's detail when a row is tapped.
 * initView loads the rows once through RoutineUrineTestLogic, gives that same list to
 * RoutineUrineTestListAdapter, and installs an empty-state prompt. A tap re-reads the full record
 * from RTCHealthDataTable by the row's id. It then starts the detail screen with the from-list
 * flag, which hides that screen's history button.
 */
package com.sydevex.healthsign.healthTool.niaodaifu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.R2;
import com.sydevex.healthsign.healthTool.ecg.ECGListItemEntity;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;

/**
 *  记录页面
 *
 */
public class RoutineUrineTestListActivity extends BaseActivity implements AdapterView.OnItemClickListener ,View.OnClickListener {

    private Context mContext;
    /**
     * Replaced in initView by the loaded list. The adapter holds the same instance, so tapped
     * positions index the rows as drawn.
     */
    private ArrayList<ECGListItemEntity> items = new ArrayList<ECGListItemEntity>();
    private RoutineUrineTestListAdapter reportAdapter;

    @BindView(R2.id.btn_title_left)
    TextView btnTitleLeft;
    @BindView(R2.id.text_title_center)
    TextView textTitleCenter;
    @BindView(R2.id.btn_title_right)
    TextView shareBtn;
    @BindView(R2.id.lv_ecg)
    ListView lv_ecg;
    @BindView(R2.id.ll_ecg)
    LinearLayout ll_ecg;
    @BindView(R2.id.ask_btn)
    Button ask_btn;
    @BindView(R2.id.record_btn)
    Button record_btn;

    public static void actionToRoutineUrineTestListActivity(Context context){
        Intent intent = new Intent(context, RoutineUrineTestListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urine_list);
        ButterKnife.bind(this);
        initView();
    }

    void initView() {
        mContext = this;
        // The list is loaded only here; nothing in this class reloads it while the screen stays
        // alive.
        items = RoutineUrineTestLogic.getInstance().getUrineListData(mContext);

        reportAdapter = new RoutineUrineTestListAdapter(mContext, items);
        lv_ecg.setAdapter(reportAdapter);
        lv_ecg.setOnItemClickListener(this);
        // Attaches a no-data prompt to lv_ecg's parent, which therefore has to be a ViewGroup for
        // the cast to succeed.
        PromptViewUtil.getInstance().setEmptyView((ViewGroup) lv_ecg.getParent(), lv_ecg, this, getString(R.string.temp_nodata));
        textTitleCenter.setText(R.string.urine_routine_history);
        btnTitleLeft.setOnClickListener(this);
        ask_btn.setOnClickListener(this);
        record_btn.setOnClickListener(this);
        // INVISIBLE rather than GONE keeps the title bar's right slot occupying space.
        shareBtn.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The stored record is fetched by id. If getById yields null, the detail screen's onCreate
        // sees a null mItem and finishes at once.
        HealthDataRealmModel item = RTCHealthDataTable.getById(items.get(position).getId());
        RoutineUrineTestDetailActivity.actionToRoutineUrineTestDetailActivity(mContext, item, true);
    }

    @Override
    public String getBaiduCountPageName() {
        return "尿大夫记录列表页面";
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_title_left) {
            finish();
        } else if (v.getId() == R.id.ask_btn) {
            ImChatLaunchUtils.toFastChatPage();
        } else if (v.getId() == R.id.record_btn) {
            // Opens the test screen by the same route the detail screen uses.
            RTCModuleTool.launchNormal(this, "/healthsign/urine_routine_test");
        }
    }
}
