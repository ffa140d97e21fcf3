/*
 * Shows one stored urine routine test record: its sign items in a grid, the record time and the
 * device name, plus buttons for the history list, a chat, and a new test. Callers go through
 * actionToRoutineUrineTestDetailActivity, which stores the record in the static mItem before
 * starting the screen. onCreate then binds the views, initView wires the listeners and reads the
 * intent extra that decides whether the history button shows, and setData fills the grid from
 * mItem. Tapping a grid cell opens that single item, looked up in the same ordered list the
 * adapter shows.
 */
package com.sydevex.healthsign.healthTool.niaodaifu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.PrettyDateFormat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.UnScrollGridView;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.R2;
import com.sydevex.healthsign.healthTool.urineroutine.UrineRoutineSingleItemDetailActivity;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.List;

public class RoutineUrineTestDetailActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @BindView(R2.id.ll_bodycomopsition_detail)
    LinearLayout llBodycomopsitionDetail;
    @BindView(R2.id.btn_title_left)
    TextView titleLeft;
    @BindView(R2.id.text_title_center)
    TextView titleCenter;
    @BindView(R2.id.btn_title_right2)
    TextView btnRight2;
    @BindView(R2.id.btn_title_right)
    TextView shareBtn;
    @BindView(R2.id.gridView)
    UnScrollGridView gridView;
    @BindView(R2.id.ask_btn)
    Button ask_btn;
    @BindView(R2.id.record_btn)
    Button record_btn;
    @BindView(R2.id.scrollview_bw)
    ScrollView scrollview_bw;
    @BindView(R2.id.tv_time)
    TextView tv_time;
    @BindView(R2.id.tv_device_name)
    TextView tv_device_name;

    /**
     * Ordered items shown by the grid adapter; onItemClick indexes this same list, so a tapped
     * position maps to the entity drawn in that cell.
     */
    private List<SignItemEntity> urineItems;

    /**
     * The record reaches this screen through this static field, not through the intent. Only
     * actionToRoutineUrineTestDetailActivity sets it; when it is unset, onCreate finishes the
     * screen at once.
     */
    private static HealthDataRealmModel mItem;
    /**
     * Intent extra key; true means the screen was opened from the history list, which hides the
     * history-record button.
     */
    private static final String FROM_HISTORY_LIST = "fromHistoryList";
    private boolean isFromList;
    private Unbinder unbinder;

    /**
     * Passes false, so the history-record button is shown.
     */
    public static void actionToRoutineUrineTestDetailActivity(Context context, HealthDataRealmModel item){
        actionToRoutineUrineTestDetailActivity(context, item, false);
    }

    public static void actionToRoutineUrineTestDetailActivity(Context context, HealthDataRealmModel item, boolean fromHistoryList){
        // Must be set before startActivity because onCreate reads it. The field is shared by every
        // instance, so it always holds the record from the most recent call.
        mItem = item;
        Intent intent = new Intent(context, RoutineUrineTestDetailActivity.class);
        intent.putExtra(FROM_HISTORY_LIST, fromHistoryList);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mItem == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_routine_urine_test);
        unbinder = ButterKnife.bind(this);
        initView();
        setData();
    }

    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // With no intent, isFromList stays false and the history button is shown.
            isFromList = intent.getBooleanExtra(FROM_HISTORY_LIST, false);
        }
        if (isFromList) {
            btnRight2.setVisibility(View.GONE);
        } else {
            btnRight2.setVisibility(View.VISIBLE);
            btnRight2.setOnClickListener(this);
            btnRight2.setText(R.string.history_record);
        }
        gridView.setOnItemClickListener(this);
        gridView.setShowLine(true);
        titleLeft.setOnClickListener(this);
        titleCenter.setText(R.string.urine_routine);
        shareBtn.setVisibility(View.GONE);
        // The cast requires btnRight2's parent in the layout to be a RelativeLayout, or it throws
        // ClassCastException; the 20dp margin is converted to pixels for the current screen
        // density.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) btnRight2.getLayoutParams();
        lp.rightMargin = DensityUtil.dip2px(this, 20);
        lp.alignWithParent = true;
        btnRight2.setLayoutParams(lp);
        ask_btn.setOnClickListener(this);
        record_btn.setOnClickListener(this);
    }

    private void setData() {
        // Items are pulled from the record, then reordered. The reordered list both feeds the
        // adapter and resolves onItemClick positions, so both must use it.
        urineItems  = RoutineUrineTestLogic.getInstance().getLastRecordUrine(mItem);
        urineItems = RoutineUrineTestLogic.getInstance().getOrderdData(urineItems);
        RoutineUrineTestDetailAdapter adapter = new RoutineUrineTestDetailAdapter(this, urineItems);
        gridView.setAdapter(adapter);

        // The time is parsed and formatted with the same PrettyDateFormat.sf pattern. An empty
        // time leaves tv_time with whatever text the layout gives it.
        if (!TextUtils.isEmpty(mItem.getTime())) {
            String timeStr = DateUtils.dateToString(DateUtils.stringForDate(mItem.getTime(), PrettyDateFormat.sf), PrettyDateFormat.sf);
            tv_time.setText(getString(R.string.tool_record_time, timeStr));
        }
        tv_device_name.setText(getString(R.string.ru_device_name, mItem.getDeviceName()));
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id, because this one listener is attached to the back, history, ask
        // and record buttons.
        if (v.getId() == R.id.btn_title_left) {
            finish();
        } else if (v.getId() == R.id.btn_title_right2) {
            RoutineUrineTestListActivity.actionToRoutineUrineTestListActivity(this);
        } else if (v.getId() == R.id.ask_btn) {
            ImChatLaunchUtils.toFastChatPage();
        } else if (v.getId() == R.id.record_btn) {
            // Opens the test screen by route path; the list screen uses the same route.
            RTCModuleTool.launchNormal(this, "/healthsign/urine_routine_test");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes the record's time and device name along with the tapped item, because the
        // single-item screen receives them only through this call.
        UrineRoutineSingleItemDetailActivity.action2UrineSingleDetail(this, urineItems.get(position) , mItem.getTime(), mItem.getDeviceName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate finished early, before binding, which
        // leaves unbinder unset.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "尿大夫记录页面";
    }
}
