/*
 * Shows a refreshable list of history records. initViewModel supplies the view model, and
 * initViews builds the layout and an empty adapter. History is requested on every resume, on
 * pull-to-refresh, and from the error view's retry. Results come back through onOperationSucc and
 * onOperationFail, which stop the refresh spinner and then fill the list or show an empty or error
 * prompt. The title bar comes from ITitleLayoutNew, and its left button closes the page.
 */
package com.sydevex.application.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.application.R;
import com.sydevex.application.databinding.ActivityMaterialHistoryBinding;
import com.sydevex.application.model.MaterialHistoryModel;
import com.sydevex.application.view.adapter.MaterialHistoryAdapter;
import com.sydevex.application.viewmodel.MaterialHistoryViewModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.CommonItemDecoration;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

@Route(path = "/application/material_history")
public class MaterialHistoryActivity extends BaseActivity implements OnRefreshListener, ITitleLayoutNew {

    private ActivityMaterialHistoryBinding mBinding;
    private MaterialHistoryViewModel mMaterialHistoryViewModel;

    @Override
    protected BaseViewModel initViewModel() {
        // Route parameters are injected before the view model is created.
        ARouter.getInstance().inject(this);
        mMaterialHistoryViewModel = new ViewModelProvider(this).get(MaterialHistoryViewModel.class);
        return mMaterialHistoryViewModel;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is requested on every resume, so returning to this page reloads it.
        getHistory();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_material_history);
        mBinding.setTitleViewModel(this);
        mBinding.refreshLayout.setOnRefreshListener(this);

        // The adapter starts with an empty list, and rows arrive only through adapter.refresh.
        ArrayList<MaterialHistoryModel.MaterialHistoryRspModel.MaterialHistoryRspData> data = new ArrayList<>();
        adapter = new MaterialHistoryAdapter(this, R.layout.item_material_history_adapter, data);
        mBinding.recyclerView.addItemDecoration(new CommonItemDecoration(this));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Assigned in initViews and read in onOperationSucc.
     */
    private MaterialHistoryAdapter adapter;

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseRspModel) {
        // The spinner is stopped on both success and failure, whether the request came from a pull
        // or not.
        mBinding.refreshLayout.finishRefresh();
        // The cast assumes each success response reaching this activity is a
        // MaterialHistoryRspModel.
        MaterialHistoryModel.MaterialHistoryRspModel rspModel = (MaterialHistoryModel.MaterialHistoryRspModel) baseRspModel;
        ArrayList<MaterialHistoryModel.MaterialHistoryRspModel.MaterialHistoryRspData> data = rspModel.data;
        // A null or empty list shows the empty prompt over bindDevice. The adapter keeps whatever
        // rows it already had.
        if (data != null && data.size() != 0) {
            adapter.refresh(data);
        } else {
            PromptViewUtil.getInstance().showEmptyView(mBinding.bindDevice, this, getString(R.string.temp_no_data_dict));
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel baseRspModel) {
        mBinding.refreshLayout.finishRefresh();
        // Tapping the error prompt retries the same request.
        PromptViewUtil.getInstance().showErrorView(mBinding.bindDevice, this, getResources().getString(R.string.req_fail_click_refresh), new PromptViewUtil.OnPromptViewClickListener() {
            @Override
            public void onPromptViewClick() {
                getHistory();
            }
        });

    }

    @Override
    public String getBaiduCountPageName() {
        return "告知书历史页面";
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getHistory();
    }

    private void getHistory() {
        mMaterialHistoryViewModel.getHistory();
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public String centerText() {
        return "健康单据历史";
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }

    /**
     * The right button has no action.
     */
    @Override
    public void onRightClick(View view) {

    }
}
