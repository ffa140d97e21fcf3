/*
 * Shows the discovery page and rebuilds its content from the ad/activity response of a
 * DiscoveryViewModel. Each time the page is shown, refreshData checks whether the host
 * MainActivity reports hasEnt: if it does, it shows the content area, enables pull-to-refresh and
 * requests data; if not, it shows a hint instead. A successful response clears the content
 * container and refills it with gaps, the ad view, the sign-check view and the activity view, and
 * saves a non-empty activity list to RTCSearchDBUtil. Pull-to-refresh goes through onRefresh to
 * the same request, and both success and failure stop the refresh spinner. refreshData relies on
 * mViewModel, which initViewModel assigns.
 */
package com.sydevex.application.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.sydevex.application.R;
import com.sydevex.application.databinding.FragmentDiscoveryBinding;
import com.sydevex.application.model.DiscoveryModel;
import com.sydevex.application.view.MainActivity;
import com.sydevex.application.view.home.ModelManagerAct;
import com.sydevex.application.view.home.ModelManagerAd;
import com.sydevex.application.viewmodel.DiscoveryViewModel;
import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.baseframework.model.ad.Adver;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.database.RTCSearchDBUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class DiscoveryFragment extends BaseFragment implements OnRefreshListener {

    /**
     * Kept from onCreateView so that onOperationSucc can inflate gap views and pass the inflater
     * to the ModelManager builders later.
     */
    private LayoutInflater mInflater;

    private SmartRefreshLayout mSmartRefreshLayout;

    private LinearLayout mHint;
    private LinearLayout mContent;

    private DiscoveryViewModel mViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mInflater = inflater;

        FragmentDiscoveryBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discovery, container, false);

        mSmartRefreshLayout = binding.refreshLayout;
        mHint = binding.hint;
        mContent = binding.content;

        // A pull gesture calls onRefresh, which requests the data again without re-checking
        // hasEnt.
        mSmartRefreshLayout.setOnRefreshListener(this);

        return binding.getRoot();
    }

    @Override
    protected void pageShow() {
        super.pageShow();
        // Runs on every page show, so the visibility state and the data are reloaded each time.
        refreshData();
    }

    private void refreshData() {
        // A hidden fragment makes no request and leaves its views as they are.
        if (isHidden()) {
            return;
        }
        MainActivity mainActivity = (MainActivity) getActivity();
        // A null or non-MainActivity host cannot report hasEnt, so a null activity is treated as
        // having none and the hint is shown.
        boolean hasEnt = mainActivity != null && mainActivity.hasEnt();
        if (hasEnt) {
            mContent.setVisibility(View.VISIBLE);
            mHint.setVisibility(View.GONE);
            mSmartRefreshLayout.setEnableRefresh(true);
            getDiscoveryAd();
        } else {
            mContent.setVisibility(View.GONE);
            mHint.setVisibility(View.VISIBLE);
            mSmartRefreshLayout.setEnableRefresh(false);
        }
        // Stops any spinner that is still running; when a request was started, onOperationSucc or
        // onOperationFail also call finishRefresh.
        if (mSmartRefreshLayout != null && mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    private void getDiscoveryAd() {
        // The result comes back through onOperationSucc or onOperationFail.
        mViewModel.getDiscoveryAd(DiscoveryModel.AdvertType.DISCOVERY);
    }

    @Override
    protected BaseViewModel initViewModel() {

        // Scoped to this fragment; the same instance is returned to BaseFragment and used by
        // getDiscoveryAd.
        mViewModel = new ViewModelProvider(this).get(DiscoveryViewModel.class);

        return mViewModel;
    }

    @Override
    protected void onOperationFail(BaseResponseWrapModel wrapModel) {
        // Only the spinner is stopped, so content from an earlier success stays on screen.
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    protected void onOperationSucc(BaseResponseWrapModel wrapModel) {
        mSmartRefreshLayout.finishRefresh();

        // The cast assumes every successful response here is the reply to getDiscoveryAd.
        DiscoveryModel.DiscoveryRspModel model
                = (DiscoveryModel.DiscoveryRspModel) wrapModel;
        if (null == model) {
            return;
        }

        // Clearing first keeps repeated refreshes from stacking duplicate sections.
        mContent.removeAllViews();

        // Sections are added in a fixed order: gap, ads, gap, sign-check, white gap plus plain
        // gap, activities.
        addWhiteGap();

        ArrayList<Adver> adver = model.data.adverItems;
        View adView = ModelManagerAd.initAdAct(mActivity, getViewLifecycleOwner(), mInflater, adver);
        mContent.addView(adView);

        addWhiteGap();

        View signView = ModelManagerAct.initSignCheckAct(mActivity, mInflater);
        mContent.addView(signView);

        addWhiteGap();
        addGap();

        ArrayList<ActModel> activity = model.data.activityItems;
        if (activity != null && !activity.isEmpty()) {
            // A null or empty list skips the save; the list is still passed on to initAct below.
            RTCSearchDBUtil.saveActList(activity);
        }

        View view = ModelManagerAct.initAct(mActivity, mInflater, activity);
        mContent.addView(view);
    }

    private void addWhiteGap() {
        // The view is inflated without a parent, so its size comes from the LayoutParams: full
        // width and 15 dp tall after conversion by DensityUtil.
        View gap = mInflater.inflate(R.layout.view_white_gap, null);
        mContent.addView(gap, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(), 15)));
    }

    private void addGap() {
        // Same size as addWhiteGap; only the inflated layout differs.
        View gap = mInflater.inflate(R.layout.view_gap, null);
        mContent.addView(gap, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(), 15)));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getDiscoveryAd();
    }

    @Override
    protected String getFragmentName() {
        // A fixed display name for this page.
        return "发现页";
    }
}
