/*
 * Shows the detail entries for one dictionary item, identified by the id, type and title in
 * mParameter, which ARouter injection fills in initViewModel. onCreate binds the views, prepares
 * the list and pull-to-refresh, then asks DictDetailViewModel to load by id and type. Results
 * arrive in onOperationSucc or onOperationFail, which end the refresh animation and switch
 * llDetail between the list, an empty prompt and an error prompt with a retry. Pull-to-refresh and
 * retry repeat the same load call.
 */
package com.sydevex.healthdict.view.healthdict;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthdict.R;
import com.sydevex.healthdict.model.healthdict.DictDetailModel;
import com.sydevex.healthdict.view.healthdict.adapter.DictDetailAdapter;
import com.sydevex.healthdict.viewmodel.healthdict.DictDetailViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 功能:健康词典-搜索内容详情
 */
@Route(path = "/healthdict/detail")
public class DictDetailActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.btn_title_left)
    TextView btnTitleLeft;
    @BindView(R.id.text_title_center)
    TextView textTitleCenter;
    @BindView(R.id.btn_title_right)
    TextView btnTitleRight;
    @BindView(R.id.btn_title_right2)
    TextView btnTitleRight2;
    @BindView(R.id.lv_detail)
    ListView lvDetail;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_dict_detail)
    LinearLayout llDetail;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Stays null if injection does not set it; onCreate, initView and onRefresh check for null
     * before using it.
     */
    public RTCModuleConfig.DictDetailParameter mParameter;

    private DictDetailAdapter dictDetailAdapter;
    private Context context;
    private DictDetailViewModel viewModel;

    @Override
    protected BaseViewModel initViewModel() {
        super.initViewModel();
        // Reads the launch Intent into mParameter through the generated Autowired class.
        ARouter.getInstance().inject(this);
        viewModel = new ViewModelProvider(this).get(DictDetailViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dict_detail);
        // Binding must follow setContentView, because the bound views are looked up in the
        // window's decor view, and initView dereferences them right after.
        ButterKnife.bind(this);

        context = this;
        initView();

        // Without a parameter, nothing is requested and the list stays empty.
        if (mParameter != null)
            viewModel.loadData(mParameter.id, mParameter.type);
    }

    private void initView() {
        btnTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (mParameter != null)
            textTitleCenter.setText(mParameter.title);
        // The adapter starts empty; rows arrive later through refresh or clear in the callbacks.
        dictDetailAdapter = new DictDetailAdapter(context, new ArrayList<>());
        lvDetail.setAdapter(dictDetailAdapter);
        // The divider stays hidden until a non-empty result arrives.
        viewLine.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel responseWrapModel) {
        // Ends the refresh animation first, because both the first load and pull-to-refresh report
        // here.
        refreshLayout.finishRefresh();
        DictDetailModel.DictDetailRspModel detailRspModel = (DictDetailModel.DictDetailRspModel) responseWrapModel;
        // A null response, null data or an empty list all count as no data; clearing the adapter
        // keeps rows from an earlier load from staying behind the empty prompt.
        if (detailRspModel == null || detailRspModel.getData() == null || detailRspModel.getData().size() == 0) {
            viewLine.setVisibility(View.GONE);
            dictDetailAdapter.clear();
            PromptViewUtil.getInstance().showEmptyView(llDetail, this, getString(R.string.temp_no_data_dict));
        } else {
            viewLine.setVisibility(View.VISIBLE);
            dictDetailAdapter.refresh(detailRspModel.getData());
            PromptViewUtil.getInstance().showContentView(llDetail, lvDetail);
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel responseWrapModel) {
        refreshLayout.finishRefresh();
        viewLine.setVisibility(View.GONE);
        // The cast assumes the failure response is a DictDetailRspModel, since its return code is
        // read next.
        DictDetailModel.DictDetailRspModel detailRspModel = (DictDetailModel.DictDetailRspModel) responseWrapModel;
        // 17: 无数据
        if (detailRspModel.getRetCode() == 17) {
            // Only the no-data code clears the adapter; other failures leave its contents as they
            // were.
            dictDetailAdapter.clear();
            PromptViewUtil.getInstance().showEmptyView(llDetail, this, getString(R.string.temp_no_data_dict));
        } else {
            PromptViewUtil.getInstance().showErrorView(llDetail, this, getString(R.string.str_network_error_msg), new PromptViewUtil.OnPromptViewClickListener() {
                @Override
                public void onPromptViewClick() {
                    // Retry reloads with the same id and type as the first load.
                    viewModel.loadData(mParameter.id, mParameter.type);

                }
            });
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "健康词典搜索内容详情页面";
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // When there is no parameter, the refresh is ended at once so the spinner does not keep
        // running.
        if (mParameter != null)
            viewModel.loadData(mParameter.id, mParameter.type);
        else
            refreshLayout.finishRefresh();
    }
}
