/*
 * Shows the user's points history in a list that loads more pages on request, plus a title button
 * that opens the points-rules web page. onResume resets to page 1 with a fresh adapter and asks
 * MyPointsViewModel for page 1. onOperationSucc stores the returned page number and page count,
 * copies the point total into the cached User, and either appends rows during a load-more or
 * replaces the adapter content. onLoadMore increments mPageNum and requests the next page until it
 * passes mPageCount, then turns load-more off.
 */
package com.sydevex.other.view.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.other.R;
import com.sydevex.other.R2;
import com.sydevex.other.model.mine.MyPointsModel;
import com.sydevex.other.view.adapter.MyPointsAdapter;
import com.sydevex.other.viewmodel.mine.MyPointsViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 我的积分
 */
@Route(path = "/other/my_points")
public class MyPointsActivity extends BaseActivity implements OnLoadMoreListener, View.OnClickListener {

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.btn_title_left)
    TextView mBack;
    @BindView(R2.id.text_title_center)
    TextView mTitleContent;
    @BindView(R2.id.btn_title_right)
    TextView mTitleRight;

    /**
     * Page most recently received from the server. onLoadMore pre-increments it to choose the next
     * page.
     */
    private int mPageNum = 1;
    /**
     * Total pages reported by the last response. It is 0 until the first reply, so a load-more
     * before then turns paging off.
     */
    private int mPageCount;

    private MyPointsAdapter mAdapter;

    private MyPointsViewModel mMyPointsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_points);
        ButterKnife.bind(this);
        refreshLayout.setOnLoadMoreListener(this);
        mBack.setOnClickListener(this);
        mTitleRight.setOnClickListener(this);
        mTitleContent.setText("我的积分");
        mTitleRight.setText("积分规则");
    }

    @Override
    protected BaseViewModel initViewModel() {
        ARouter.getInstance().inject(this);
        // The view model is created with new rather than through ViewModelProvider, so no
        // ViewModelStore keeps it across configuration changes.
        mMyPointsViewModel = new MyPointsViewModel();
        return mMyPointsViewModel;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume rebuilds the adapter and reloads page 1. Returning to the screen therefore
        // discards pages loaded earlier and re-enables load-more after it was turned off.
        mPageNum = 1;
        refreshLayout.setEnableLoadMore(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new MyPointsAdapter(this, "");
        mRecyclerView.setAdapter(mAdapter);
        mMyPointsViewModel.getPointsList(1);
    }


    @Override
    public void onOperationSucc(BaseResponseWrapModel data) {
        MyPointsModel.MyPointsRspModel myPointsRspModel = (MyPointsModel.MyPointsRspModel) data;
        if (myPointsRspModel.data != null) {
            mPageNum = myPointsRspModel.data.pageNo;
            mPageCount = myPointsRspModel.data.pageCount;
            // The point total from each response is copied into the cached user, so later reads of
            // the cache see the new value.
            User mUser = ArchitectureApplication.mUserCache.getUser();
            mUser.setPoints(myPointsRspModel.data.points);
            ArchitectureApplication.mUserCache.setUser(mUser);
            // isLoading tells a load-more reply, which appends rows, from the page-1 reply started
            // in onResume, which replaces the rows and passes the point total.
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
                mAdapter.add(myPointsRspModel.data.dataList);
            } else {
                mAdapter.refresh(myPointsRspModel.data.dataList, myPointsRspModel.data.points);
            }
        } else if (refreshLayout.isLoading()) {
            // A reply without data still ends a pending load-more, so the loading state does not
            // stay on.
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with pageCount 3 after page 2, the increment gives 3 and page 3 is requested.
        // The next swipe gives 4, shows the "no more data" toast and turns load-more off. mPageNum
        // is overwritten by the server's pageNo when each reply arrives.
        if (++mPageNum <= mPageCount) {
            mMyPointsViewModel.getPointsList(mPageNum);
        } else {
            Toast.makeText(MyPointsActivity.this, "没有更多数据", Toast.LENGTH_SHORT).show();
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableLoadMore(false);
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.btn_title_right) {
            RTCModuleConfig.SimpleWebParameter simpleWebParameter = new RTCModuleConfig.SimpleWebParameter();
            // The rules URL comes from BFWApiParameter30Util and opens in the common simple web
            // view route.
            simpleWebParameter.url = BFWApiParameter30Util.getIntegralRuleUrl();
            RTCModuleTool.launchNormal(MyPointsActivity.this, "/web_view/common_simple", simpleWebParameter);
        }
    }

    @Override
    public String getBaiduCountPageName() {
        // Page label returned to the base activity's page-count hook.
        return "我的积分界面";
    }
}
