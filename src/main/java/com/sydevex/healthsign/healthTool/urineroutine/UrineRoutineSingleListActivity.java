/*
 * Lists the history entries of one urine-test item in an expandable list. The screen is reached by
 * route path and gets its item type and title injected into mParameter. It loads the entries for
 * that type from RoutineUrineSingleListLogic into UrineRoutineSingleAdapter and keeps at most one
 * group expanded. Its buttons go back, open the photo test screen or open a chat page.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.R2;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/healthsign/urine_routine_list")
public class UrineRoutineSingleListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R2.id.btn_title_left)
    TextView btnTitleLeft;
    @BindView(R2.id.text_title_center)
    TextView textTitleCenter;
    @BindView(R2.id.list_detaillist)
    ExpandableListView listDetaillist;
    @BindView(R2.id.record_btn)
    Button recordBtn;
    @BindView(R2.id.ask_btn)
    Button askBtn;
    @BindView(R2.id.ll_sport)
    LinearLayout llSport;

    @Autowired
    RTCModuleConfig.UrineRoutineListParameter mParameter;

    private UrineRoutineSingleAdapter singleAdapter;
    private List<SignItemEntity> items = new ArrayList<>();

    private int currentposition = 0;
    private String title,type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urine_routine_single_list);
        ButterKnife.bind(this);
        // Injection has to come before init, because init reads mParameter.title and
        // mParameter.type straight away.
        ARouter.getInstance().inject(this);
        init();
    }

    void init(){
        // title fills the header, and type picks the entries setData loads.
        title = mParameter.title;
        type = mParameter.type;
        textTitleCenter.setText(title);
        btnTitleLeft.setOnClickListener(this);
        recordBtn.setOnClickListener(this);
        askBtn.setOnClickListener(this);
        singleAdapter = new UrineRoutineSingleAdapter(this);
        listDetaillist.setAdapter(singleAdapter);
        setData();
        // Keep only one group expanded at a time
        listDetaillist.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Expanding one group collapses every other: with four groups, expanding group 2
                // collapses groups 0, 1 and 3, and collapsing a group that is already closed has
                // no effect.
                for (int i = 0; i < singleAdapter.getGroupCount(); i++) {
                    if (groupPosition !=i)
                        listDetaillist.collapseGroup(i);

                }
            }
        });

    }

    private void setData() {
        // The returned list replaces items and is handed to the adapter, and a redraw is then
        // requested so the groups appear.
        items = RoutineUrineSingleListLogic.getInstance().getUrineSingleList(type);
        singleAdapter.setNewsList(items);
        singleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_title_left) {
            finish();

        } else if (i == R.id.record_btn) {
            RTCModuleTool.launchNormal(this, "/healthsign/urine_routine_test");

        } else if (i == R.id.ask_btn) {
            ImChatLaunchUtils.toFastChatPage();

        }
    }

    @Override
    public String getBaiduCountPageName() {
        // Fixed page label for the base activity, naming this as the urine routine list page.
        return "尿常规列表页面";
    }
}
