/*
 * Screen with two tabs of activities, all (position 0) and the user's own (position 1), backed by
 * two AllActionAdapter instances that share one RecyclerView. Switching tabs swaps the adapter and
 * asks AllActionViewModel for that list. Every reply comes back through onOperationSucc or
 * onOperationFail and is told apart by its response class. Tapping a type 3 activity fetches its
 * schedule and opens SignActCalendarDialog, whose submit books the chosen sessions for the
 * remembered actId; type 1 or 2 opens EnrollTeamActivity.
 */
package com.sydevex.healthactivity.view.activitylist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.model.activitylist.ActListModel;
import com.sydevex.healthactivity.model.activitylist.ActReserveModel;
import com.sydevex.healthactivity.model.activitylist.ActScheduleModel;
import com.sydevex.healthactivity.view.activitylist.adapter.AllActionAdapter;
import com.sydevex.healthactivity.view.common.SignActCalendarDialog;
import com.sydevex.healthactivity.viewmodel.activitylist.AllActionViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

/**
 * The company's activities and the user's own, in two tabs (ActionParameter type 0 and 1). A
 * sign-in activity opens its booking calendar; a PK activity its team's ranking.
 */
@Route(path = "/healthactivity/allActionAndMyAction")
public class AllActionActivity extends BaseActivity implements AllActionAdapter.OnItemClickListener, SignActCalendarDialog.SubmitCallBack {

    private AllActionViewModel viewModel;
    private AllActionAdapter allAdapter;
    private AllActionAdapter myAdapter;
    private RecyclerView recyclerView;
    private LinearLayout llContent;
    /**
     * Kept so the booking reply can dismiss the dialog that started it.
     */
    private SignActCalendarDialog calendarDialog;
    /**
     * Id of the last tapped activity; onSubmit books against it.
     */
    private int actId;

    @Override
    protected BaseViewModel initViewModel() {
        return viewModel = new ViewModelProvider(this).get(AllActionViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_action);
        // The mParameter extra is JSON parsed through ARouter's SerializationService into an
        // ActionParameter.
        RTCModuleConfig.ActionParameter parameter = ARouter.getInstance().navigation(SerializationService.class)
                .parseObject(getIntent().getStringExtra("mParameter"), RTCModuleConfig.ActionParameter.class);
        ((TextView) findViewById(R.id.text_title_center)).setText(R.string.title_all_action);
        findViewById(R.id.btn_title_left).setOnClickListener(v -> finish());
        llContent = findViewById(R.id.ll_content);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each tab has its own adapter, so switching back shows the old items until the new reply
        // arrives.
        allAdapter = new AllActionAdapter(this);
        myAdapter = new AllActionAdapter(this, true);
        allAdapter.setOnItemClickListener(this);
        myAdapter.setOnItemClickListener(this);

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_all_action));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_my_action));
        // Added after both tabs, so the automatic selection of the first tab during addTab does
        // not reach this listener.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showList(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Any value other than 1, including a null parameter, opens the first tab.
        int type = parameter != null && parameter.type == 1 ? 1 : 0;
        if (type == 0) {
            // Tab 0 is already selected from addTab, and selecting it again would not call
            // onTabSelected, so the list is loaded directly.
            showList(0);
        } else {
            // Selecting tab 1 fires onTabSelected, which calls showList(1).
            tabLayout.getTabAt(1).select();
        }
    }

    private void showList(int type) {
        // The adapter is swapped before the request, because the reply refreshes whichever adapter
        // is attached.
        recyclerView.setAdapter(type == 1 ? myAdapter : allAdapter);
        viewModel.getActList(type);
    }

    @Override
    public void onItemClick(View v, int position, ActModel model) {
        actId = model.id;
        // Type 3 is treated as a sign-in activity and 1 or 2 as a team activity; any other type
        // only records actId.
        if (model.type == 3) {
            viewModel.getSchedule(model.id);
        } else if (model.type == 1 || model.type == 2) {
            startActivity(new Intent(this, EnrollTeamActivity.class).putExtra(EnrollTeamActivity.ACT_ID, model.id));
        }
    }

    @Override
    public void onSubmit(String ids) {
        viewModel.reserve(actId, ids);
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel response) {
        if (response instanceof ActListModel.ActListRspModel) {
            // The list reply goes to the adapter attached when it arrives, found again from the
            // RecyclerView.
            AllActionAdapter adapter = (AllActionAdapter) recyclerView.getAdapter();
            ActListModel.ActListRspModel list = (ActListModel.ActListRspModel) response;
            // Null or empty data clears the list and shows an empty-state message in llContent
            // instead of the RecyclerView.
            if (list.data == null || list.data.isEmpty()) {
                adapter.clear();
                PromptViewUtil.getInstance().showEmptyView(llContent, this, getString(R.string.empty_no_action));
            } else {
                adapter.refresh(list.data);
                PromptViewUtil.getInstance().showContentView(llContent, recyclerView);
            }
        } else if (response instanceof ActScheduleModel.ActScheduleRspModel) {
            Bundle arguments = new Bundle();
            // The schedule reaches the dialog as a Serializable argument under
            // SignActCalendarDialog.PARAM.
            arguments.putSerializable(SignActCalendarDialog.PARAM, ((ActScheduleModel.ActScheduleRspModel) response).data);
            calendarDialog = new SignActCalendarDialog(this);
            calendarDialog.setArguments(arguments);
            calendarDialog.show(getSupportFragmentManager(), "calendar");
        } else if (response instanceof ActReserveModel.ActReserveRspModel) {
            ToastUtil.showToast(getString(R.string.act_reserve_success));
            // Closes the calendar after a successful booking; a failed booking leaves it open and
            // shows a toast through onOperationFail.
            calendarDialog.dismiss();
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel response) {
        if (response instanceof ActListModel.ActListRspModel) {
            ((AllActionAdapter) recyclerView.getAdapter()).clear();
            // The retry reloads the tab whose adapter is attached at the moment it is tapped.
            PromptViewUtil.getInstance().showErrorView(llContent, this, getString(R.string.req_fail_click_refresh),
                    () -> showList(recyclerView.getAdapter() == myAdapter ? 1 : 0));
        } else {
            // Schedule and booking failures show the server's message as a toast.
            ToastUtil.showToast(response.getMessage());
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "全部活动页面";
    }
}
