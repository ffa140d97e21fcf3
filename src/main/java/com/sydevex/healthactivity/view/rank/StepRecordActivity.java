/*
 * Shows the user's step records as a paged list with pull-to-refresh. init builds the row adapter
 * over mStepList and asks the view model for page 1. Results come back through onOperationSucc,
 * which appends non-empty pages to mStepList and advances mCurrentPage, so the next load-more asks
 * for the following page. Pull-to-refresh clears the list and starts again at page 1, and the
 * right title button opens the step chart screen by its route path.
 */
package com.sydevex.healthactivity.view.rank;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.UIUtils;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.R2;
import com.sydevex.healthactivity.model.rank.StepRecordListModel;
import com.sydevex.healthactivity.viewmodel.rank.StepRecordViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/healthactivity/step_record")
public class StepRecordActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R2.id.text_title_center)
    TextView textTitleCenter;
    @BindView(R2.id.btn_title_right)
    TextView btnTitleRight;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Starts as the CommonAdapter and is replaced by an EmptyWrapper around it when the first
     * result has no rows; later notify calls go to whichever adapter is current.
     */
    private RecyclerView.Adapter mAdapter;
    /**
     * The adapter holds this same list by reference, so rows are added or cleared here and then
     * announced with notifyDataSetChanged.
     */
    private List<StepRecordListModel.StepRecordListRspModel.StepRecordListRspData.ItemsBeanX> mStepList;
    /**
     * 1-based page number of the next request; it only advances after a page with rows arrives.
     */
    private int mCurrentPage = 1;
    private StepRecordViewModel viewModel;

    @Override
    protected BaseViewModel initViewModel() {
        // Kept in a field as well as returned, so getRecordList can call the typed request method.
        viewModel = new ViewModelProvider(this).get(StepRecordViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step_record);
        // Binding must come after setContentView and before init, which reads the bound title and
        // list views.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        textTitleCenter.setText(R.string.title_step_record);
        btnTitleRight.setText(R.string.trand);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mStepList = new ArrayList<>();
        mAdapter = new CommonAdapter<StepRecordListModel.StepRecordListRspModel.StepRecordListRspData.ItemsBeanX>(this, R.layout.item_step_record, mStepList) {
            @Override
            protected void convert(ViewHolder holder, final StepRecordListModel.StepRecordListRspModel.StepRecordListRspData.ItemsBeanX itemsBean, int position) {
                // Both figures stay "0" when the row has no matching item, and when an id appears
                // more than once the last value wins.
                String step = "0";
                String energy = "0";
                for (StepRecordListModel.StepRecordListRspModel.StepRecordListRspData.ItemsBeanX.ItemsValue itemsValue : itemsBean.items) {
                    if ("SP_STEPCOUNT".equals(itemsValue.itemId)) {
                        step = itemsValue.itemValue;
                    } else if ("SP_CALORIE".equals(itemsValue.itemId)) {
                        energy = itemsValue.itemValue;
                    }
                }
                SpannableString stepString = new SpannableString(getString(R.string.step_unit, step));
                // The formatted step text is drawn at 15sp except its last character, which is
                // 12sp; a 5-character text gets 15sp on characters 0–3 and 12sp on character 4.
                stepString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 15f)), 0, stepString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stepString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 12f)), stepString.length() - 1, stepString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextView textView = holder.getView(R.id.tv_step);
                textView.setText(stepString);

                SpannableString energyString = new SpannableString(getString(R.string.ranking_energy, energy));
                // Energy uses the same split but puts the last two characters at 12sp: a
                // 7-character text gets 15sp on 0–4 and 12sp on 5–6.
                energyString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 15f)), 0, energyString.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                energyString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 12f)), energyString.length() - 2, energyString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView = holder.getView(R.id.tv_energy);
                textView.setText(energyString);

                holder.setText(R.id.tv_record_time, DateUtils.getTime(itemsBean.checkTime));
                holder.setText(R.id.tv_source, UIUtils.getDeviceName(itemsBean.deviceName));
            }
        };
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView.setAdapter(mAdapter);

        // Listeners and adapter are set before the first request, so the result has a list to land
        // in.
        getRecordList();
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel data) {
        // Both indicators are stopped on every result because the activity does not track whether
        // a refresh or a load-more started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (data instanceof StepRecordListModel.StepRecordListRspModel) {
            onGetStepListSuccess((StepRecordListModel.StepRecordListRspModel) data);
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel errData) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void onGetStepListSuccess(StepRecordListModel.StepRecordListRspModel stepRecordListRspModel) {
        StepRecordListModel.StepRecordListRspModel.StepRecordListRspData data = stepRecordListRspModel.getData();
        // A response without data leaves the list and page number untouched.
        if (null == data) {
            return;
        }
        List<StepRecordListModel.StepRecordListRspModel.StepRecordListRspData.ItemsBeanX> itemList = data.items;
        // A page with rows is appended after the existing ones; an empty or missing page leaves
        // mCurrentPage unchanged, so the next load-more asks for the same page again.
        if (null != itemList && itemList.size() > 0) {
            mStepList.addAll(itemList);
            mAdapter.notifyDataSetChanged();
            mCurrentPage++;
        } else {
            // The empty view goes in only when nothing has been loaded; an empty page after
            // earlier rows keeps the list as it is.
            if (mStepList.size() == 0) {
                setEmptyWrapper(mAdapter);
            }
        }
    }

    private void setEmptyWrapper(RecyclerView.Adapter adapter) {
        EmptyWrapper emptyWrapper = new EmptyWrapper(adapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        TextView hintView = emptyView.findViewById(R.id.tv_hint);
        hintView.setText(R.string.empty_no_data);

        emptyWrapper.setEmptyView(emptyView);

        // The wrapper replaces both mAdapter and the RecyclerView's adapter, so later
        // notifyDataSetChanged calls reach it.
        mAdapter = emptyWrapper;
        recyclerView.setAdapter(mAdapter);
    }

    @OnClick({R2.id.btn_title_left, R2.id.btn_title_right})
    public void onViewClicked(View view) {
        // One handler serves both title buttons and picks the action by view id.
        int id = view.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.btn_title_right) {
            RTCModuleTool.launchNormal(this, "/healthactivity/step_chart_record");
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getRecordList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The list is cleared and the adapter notified before the request, so old rows vanish at
        // once and page 1 fills an empty list.
        mStepList.clear();
        mAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
        getRecordList();
    }

    private void getRecordList() {
        viewModel.getRecordList(mCurrentPage);
    }

    @Override
    public String getBaiduCountPageName() {
        return "步数记录列表页面";
    }
}
