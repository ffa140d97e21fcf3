/*
 * Shows the user's health reports in a list, lets them pick one and opens picture analysis for it.
 * onCreate asks the view model for the list, and results come back through onOperationSucc or
 * onOperationFail. Those fill the adapter or switch MultiStateView to the empty or error state.
 * Tapping a row stores that report in report, and the select button sends its id, type and child
 * type to the analysis route. entity keeps the last non-empty response so that tapped positions
 * can be mapped back to reports.
 */
package com.sydevex.report.view.reportanalysis;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.BFWNoAutoScrollView;
import com.sydevex.baseframework.view.common.FullyLinearLayoutManager;
import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.report.R;
import com.sydevex.report.R2;
import com.sydevex.report.model.reportanalysis.PersonalityCustomizationHealthReportModel;
import com.sydevex.report.view.reportanalysis.adapter.PersonalityCustomizationHealthReportAdapter;
import com.sydevex.report.viewmodel.reportanalysis.PersonalityCustomizationHealthReportViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

@Route(path = "/report/select_report")
public class PersonalityCustomizationHealthReportActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;
    @BindView(R2.id.btn_title_left)
    TextView btnTitleLeft;
    @BindView(R2.id.hint)
    TextView hint;
    @BindView(R2.id.text_title_center)
    TextView textTitleCenter;
    @BindView(R2.id.select_report)
    Button select_report;
    @BindView(R2.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.no_auto_scroll_view)
    BFWNoAutoScrollView noAutoScrollView;

    @BindView(R2.id.multiStateView)
    MultiStateView mMultiStateView;
    private PersonalityCustomizationHealthReportViewModel viewModel;


    private PersonalityCustomizationHealthReportAdapter reportAdapter;
    /**
     * Last response with at least one report. It is set only on success and is used to look up
     * tapped rows by position.
     */
    private PersonalityCustomizationHealthReportModel.PersonalityCustomizationHealthReportRspModel entity;
    /**
     * The report the user picked. It is null until a row is tapped, and the select button will not
     * go on while it is null.
     */
    private PersonalityCustomizationHealthReportModel.PersonalityCustomizationHealthReportRspModel.PersonalityCustomizationHealthReportRspData.Report report;

    @Override
    protected BaseViewModel initViewModel() {
        // Route injection runs before the view model is made. onCreate calls viewModel right after
        // super.onCreate, so it must be set by then.
        ARouter.getInstance().inject(this);
        viewModel = new ViewModelProvider(this).get(PersonalityCustomizationHealthReportViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_report);
        ButterKnife.bind(this);
        mContext = this;
        viewModel.getPersonalityCustomizationHealthReport();
        initView();
    }

    void initView() {
        //rvHealthReport
        reportAdapter = new PersonalityCustomizationHealthReportAdapter(mContext);
        mRecyclerview.setAdapter(reportAdapter);
        mRecyclerview.setLayoutManager(new FullyLinearLayoutManager(this));
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());
        //标题
        textTitleCenter.setText(getString(R.string.select_report));
        btnTitleLeft.setOnClickListener(this);
        select_report.setOnClickListener(this);
        //条目点击事件
        reportAdapter.setOnItemClickListener(new PersonalityCustomizationHealthReportAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, PersonalityCustomizationHealthReportModel.PersonalityCustomizationHealthReportRspModel.PersonalityCustomizationHealthReportRspData.Report report, int position) {
                // The row is looked up again in entity.data.rpts by position rather than taken
                // from the callback argument. This matches because the same list was passed to
                // refreshData.
                PersonalityCustomizationHealthReportActivity.this.report = entity.data.rpts.get(position);
            }
        });
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        // Both handlers cast to the report-list response type, so any other response model would
        // throw ClassCastException.
        onGetHealthReportSuccess((PersonalityCustomizationHealthReportModel.PersonalityCustomizationHealthReportRspModel) model);

    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        onGetHealthReportFail(((PersonalityCustomizationHealthReportModel.PersonalityCustomizationHealthReportRspModel) model).getRetCode(), ((PersonalityCustomizationHealthReportModel.PersonalityCustomizationHealthReportRspModel) model).getMessage());
    }


    //成功
    public void onGetHealthReportSuccess(PersonalityCustomizationHealthReportModel.PersonalityCustomizationHealthReportRspModel model) {
        // A missing data block, a missing list and an empty list all count as empty. The select
        // button is then hidden but still takes space, since it is INVISIBLE.
        if (model.data == null || model.data.rpts == null || model.data.rpts.size() <= 0) {
            showEmpty();
            select_report.setVisibility(View.INVISIBLE);
        } else {
            showActivity();
            select_report.setVisibility(View.VISIBLE);
            reportAdapter.refreshData(model.data.rpts);
            // Stored after refreshData so that row positions and entity refer to the same list.
            entity = model;

            // If any report has read_flag 3, the hint is shown and the loop stops. The code here
            // only ever makes the hint visible.
            for (PersonalityCustomizationHealthReportModel.PersonalityCustomizationHealthReportRspModel.PersonalityCustomizationHealthReportRspData.Report report : model.data.rpts) {
                if (report.read_flag == 3) {
                    hint.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }

    //失败
    public void onGetHealthReportFail(int retCode, String message) {
        showError();
        // The button is hidden only when there is a message to show. With an empty or null message
        // the error view appears and the button keeps its visibility.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            select_report.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_title_left) {
            finish();

        } else if (i == R.id.select_report) {
            // Without a tapped row, the user gets a short toast and nothing is launched.
            if (report == null) {
                Toast.makeText(this, "您还未选择任何体检报告", Toast.LENGTH_SHORT).show();
                return;
            }
            // Carries the selected report's id, type and child type to the picture analysis
            // screen.
            RTCModuleConfig.AnalysisParameter parameter = new RTCModuleConfig.AnalysisParameter();
            parameter.reportId = (report.id);
            parameter.type = report.type;
            parameter.childType = report.child_type;
            RTCModuleTool.launchNormal(this, "/report/picture_analysis", parameter);
        }

    }

    public void showEmpty() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    public void showError() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        // Each time the error view is shown, a click listener is set on the hint layout that
        // repeats the same list request.
        findViewById(R.id.after_loding_hint_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getPersonalityCustomizationHealthReport();
            }
        });
    }

    public void showActivity() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public String getBaiduCountPageName() {
        return "个性定制选择报告页面";
    }
}
