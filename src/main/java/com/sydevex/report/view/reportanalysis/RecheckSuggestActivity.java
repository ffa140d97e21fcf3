/*
 * Shows recheck suggestions for one report and lets the user accept them. The report id, type and
 * child type arrive in mParameter from the route and are turned into strings in onCreate. They are
 * reused for every request: the first load, the retry from the MultiStateView and the accept call.
 * Responses come back through onOperationSucc and onOperationFail, which tell the two kinds of
 * request apart by model type. A suggestion result fills the adapter, while an accept result only
 * shows a toast.
 */
package com.sydevex.report.view.reportanalysis;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.report.R;
import com.sydevex.report.R2;
import com.sydevex.report.model.report.AcceptRecheckModel;
import com.sydevex.report.model.report.RecheckSuggestModel;
import com.sydevex.report.view.reportanalysis.adapter.RecheckSuggestAdapter;
import com.sydevex.report.viewmodel.reportanalysis.RecheckSuggestViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

@Route(path = "/report/recheck_suggest")
public class RecheckSuggestActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.id.btn_title_left)
    TextView mBack;
    @BindView(R2.id.text_title_center)
    TextView mTitleContent;
    @BindView(R2.id.recyclerview)
    RecyclerView mRecyclerview;

    /**
     * Request arguments as text. They are set once in onCreate from mParameter and shared by the
     * load, retry and accept requests.
     */
    private String mRptId, mRptType, mChildType;

    @Autowired
    public RTCModuleConfig.RecheckSuggestParameter mParameter;

    @BindView(R2.id.multiStateView)
    MultiStateView mMultiStateView;

    private RecheckSuggestViewModel viewModel;

    private RecheckSuggestAdapter mAdapter;
    private RecheckSuggestModel.RecheckSuggestRspModel entity;

    @Override
    protected BaseViewModel initViewModel() {
        ARouter.getInstance().inject(this);
        viewModel = new ViewModelProvider(this).get(RecheckSuggestViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recheck_suggest);
        ButterKnife.bind(this);
        mRptId = mParameter.rptId;
        // String.valueOf turns the values into text, so a type of 2 is sent as "2".
        mRptType = String.valueOf(mParameter.rptType);
        mChildType = String.valueOf(mParameter.childType);
        onRecheckSuggest(mRptId, mRptType, mChildType);
        // showLoading sets the content state, the same as showActivity, so the list area shows
        // while the request is pending.
        showLoading();

        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void init() {
        mBack.setOnClickListener(this);
        mTitleContent.setText(getString(R.string.recheck_suggestion));
        // Retry repeats the load with the same stored ids and shows the content state again.
        mMultiStateView.setClick(new MultiStateView.MultiStateViewOnClickListener() {
            @Override
            public void click() {
                onRecheckSuggest(mRptId, mRptType, mChildType);
                showLoading();
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mAdapter = new RecheckSuggestAdapter(this);
        mRecyclerview.setAdapter(mAdapter);
        mRecyclerview.setLayoutManager(mLayoutManager);
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());
    }

    private void onRecheckSuggest(String report_id, String report_type, String report_child_type) {
        viewModel.onRecheckSuggest(report_id, report_type, report_child_type);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_title_left) {
            finish();
        }
    }


    public void showLoading() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void showEmpty() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    public void showError() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    public void showActivity() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    /**
     * Sends an accept request for the report loaded in onCreate. The result arrives in
     * onOperationSucc or onOperationFail as an accept response.
     */
    public void getAcceptRecheck() {
        onAcceptRecheck(mRptId, mRptType, mChildType);
    }

    private void onAcceptRecheck(String report_id, String report_type, String report_child_type) {
        viewModel.onAcceptRecheck(report_id, report_type, report_child_type);

    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        // Dispatch is by response type, and a model of any other type is ignored.
        if (model instanceof RecheckSuggestModel.RecheckSuggestRspModel) {
            OnRecheckSuggestSuccess((RecheckSuggestModel.RecheckSuggestRspModel) model);
        } else if (model instanceof AcceptRecheckModel.AcceptRecheckRspModel) {
            OnAcceptRecheckSuccess(model);
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        if (model instanceof RecheckSuggestModel.RecheckSuggestRspModel) {
            OnRecheckSuggestFail(model.getRetCode(), model.getMessage());
        } else if (model instanceof AcceptRecheckModel.AcceptRecheckRspModel) {
            OnAcceptRecheckFail(model.getRetCode(), model.getMessage());
        }
    }

    public void OnRecheckSuggestSuccess(RecheckSuggestModel.RecheckSuggestRspModel entity) {
        // A null response or data block shows the empty state. Otherwise the items are loaded
        // before the adapter's status is set.
        if (entity == null || entity.data == null) {
            showEmpty();
            return;
        }
        showActivity();
        mAdapter.refresh(entity.data.item);
        mAdapter.setStatus(entity.data.state);
    }

    public void OnRecheckSuggestFail(int retCode, String message) {
        // Return code 17 is treated as no data and shows the empty state. Every other code shows
        // the error state, and the message is not shown.
        if (retCode == 17) {
            showEmpty();
        } else {
            showError();
        }
    }

    /**
     * The server message is ignored and a fixed failure toast is shown.
     */
    public void OnAcceptRecheckFail(int retCode, String message) {
        Toast.makeText(this, "接受复检生成提醒失败", Toast.LENGTH_SHORT).show();
    }

    public void OnAcceptRecheckSuccess(BaseResponseWrapModel entity) {
        Toast.makeText(this, "设置成功！请在[我的计划]中查看", Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getBaiduCountPageName() {
        return "复检建议界面";
    }

}
