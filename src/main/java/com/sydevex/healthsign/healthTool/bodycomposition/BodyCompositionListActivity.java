/*
 * Shows the saved body composition records as a list, newest day first, and opens the detail
 * screen for a tapped record. onCreate sets the layout and binds the views, then initView loads
 * the rows from BodyCompositionLogic once and hands that same list to the adapter, so the adapter
 * and the click handler index the same rows. The title bar back button finishes the activity and
 * the ask button opens a fast chat page, while the share button is hidden and has no action.
 */
package com.sydevex.healthsign.healthTool.bodycomposition;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.sydevex.healthsign.healthTool.ecg.ECGListItemEntity;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;

import java.util.ArrayList;

@Route(path = "/healthsign/body_composition_list")
public class BodyCompositionListActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.btn_title_left)
    TextView btnTitleLeft;
    @BindView(R.id.text_title_center)
    TextView textTitleCenter;
    @BindView(R.id.btn_title_right)
    TextView shareBtn;
    @BindView(R.id.lv_ecg)
    ListView lv_ecg;
    @BindView(R.id.ll_ecg)
    LinearLayout ll_ecg;
    @BindView(R.id.ask_btn)
    Button ask_btn;

    private BodyCompositionListAdapter reportAdapter;
    private ArrayList<ECGListItemEntity> items = new ArrayList<>();
    private Context mContext;

    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void actionToBodyCompositionListActivity(Context context) {
        Intent intent = new Intent(context, BodyCompositionListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecg_list);
        // Binding must follow setContentView, since the bindings search the window's decor view.
        ButterKnife.bind(this);
        initView();
    }

    void initView() {
        mContext = this;

        // In this class the rows are read only here, so records saved while the screen is open do
        // not show until it is created again.
        items = BodyCompositionLogic.getInstance().getBWListData(mContext);
        reportAdapter = new BodyCompositionListAdapter(mContext, items);
        lv_ecg.setAdapter(reportAdapter);
        lv_ecg.setOnItemClickListener(this);

        PromptViewUtil.getInstance().setEmptyView((ViewGroup) lv_ecg.getParent(), lv_ecg, this, getString(R.string.temp_nodata));
        textTitleCenter.setText(R.string.body_composition_check);
        btnTitleLeft.setOnClickListener(this);
        ask_btn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        shareBtn.setBackgroundResource(R.drawable.share_normal);
        // INVISIBLE hides the button but keeps its space in the title bar.
        shareBtn.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ask_btn:

                ImChatLaunchUtils.toFastChatPage();
                break;

            case R.id.btn_title_left:
                finish();
                break;
            case R.id.btn_title_right:
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reloads the full stored record by the row's id, because the row only keeps the id, time
        // and display texts, and passes it to the detail screen.
        HealthDataRealmModel detailEntity = RTCHealthDataTable.getById(items.get(position).getId());
        BodyComositonDetailActivity.actionToBodyComositonDetailActivity(mContext, detailEntity);
    }

    @Override
    public String getBaiduCountPageName() {
        return "人体成分分析记录页面";
    }
}
