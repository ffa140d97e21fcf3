/*
 * Home tab fragment that loads home data through a HealthHomeViewModel and builds its content
 * column from the reply. A request starts on each page show when MainActivity reports an
 * enterprise, on pull-to-refresh, and on the error view's retry, and the base class then calls
 * onOperationSucc or onOperationFail. On success mContent is cleared and rebuilt: the privilege
 * block comes first, then, for each special section, an optional title view and a block chosen by
 * the section's type. On failure the refresh indicator stops, and the error state is shown only if
 * nothing has been drawn yet.
 */
package com.sydevex.application.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sydevex.application.R;
import com.sydevex.application.model.home.HomeModel;
import com.sydevex.application.model.home.SpecialModel;
import com.sydevex.application.view.MainActivity;
import com.sydevex.application.view.home.ModelManagerPrivilege;
import com.sydevex.application.view.home.ModelManagerSpecial;
import com.sydevex.application.viewmodel.HealthHomeViewModel;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.ClickCallBack;
import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Home tab. With an enterprise it shows the company's name, the user's apps and the special zones
 * of the server's home data, refreshed by a pull; without one it shows a hint.
 */
public class MainFragment extends BaseFragment implements OnRefreshListener, ClickCallBack {

    ImageView ivSearch;
    TextView tvCompanyTitle;
    ImageView ivScan;
    LinearLayout mContent;
    MultiStateView multiStateView;
    SlidingTabLayout tabLayout;
    ViewPager vpInformation;
    CoordinatorLayout mCoordinatorLayout;
    SmartRefreshLayout refreshLayout;
    AppBarLayout appbarLayout;
    LinearLayout mHint;
    ImageView ivLive;
    View ivSos;
    View viewLive;
    ImageView ivMsgCenter;
    TextView tvItemUnread;

    private Unbinder unbinder;
    private LayoutInflater mInflater;
    /**
     * Set in initViewModel; the refresh and retry listeners registered in onCreateView use it only
     * when they fire later.
     */
    private HealthHomeViewModel mViewModel;

    @Override
    protected BaseViewModel initViewModel() {
        // A provider scoped to this fragment returns the same view model for as long as the
        // fragment instance lives, even across view recreation.
        mViewModel = new ViewModelProvider(this).get(HealthHomeViewModel.class);
        return mViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so onOperationSucc can inflate the blocks it adds later.
        mInflater = inflater;
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        refreshLayout.setOnRefreshListener(this);
        // Retrying from the error view reissues the same home request.
        multiStateView.setClick(() -> mViewModel.getHomeData());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void pageShow() {
        super.pageShow();
        if (((MainActivity) mActivity).hasEnt()) {
            // With an enterprise, the title comes from the user cache and a fresh request is sent
            // on every show.
            tvCompanyTitle.setText(ArchitectureApplication.mUserCache.getCompanyAction());
            mHint.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            mViewModel.getHomeData();
        } else {
            // Without one, the title falls back to the app's label and no request is sent.
            tvCompanyTitle.setText(ArchitectureApplication.getAppName());
            mHint.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        mViewModel.getHomeData();
    }

    @Override
    protected void onOperationFail(BaseResponseWrapModel wrapModel) {
        // Stops the pull indicator whether or not a pull started the request.
        refreshLayout.finishRefresh();
        // An empty column means no earlier success drew anything, so the error view takes its
        // place. If content exists, the old content stays visible after a failed refresh.
        if (mContent.getChildCount() == 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        }
    }

    @Override
    protected void onOperationSucc(BaseResponseWrapModel wrapModel) {
        // This view model also answers its alarm request through the same callback, so any reply
        // other than home data is ignored.
        if (!(wrapModel instanceof HomeModel.HomeRspModel)) {
            return;
        }
        refreshLayout.finishRefresh();
        HomeModel.HomeRspModel.HomeRspData data = ((HomeModel.HomeRspModel) wrapModel).data;
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        // Removing all views first stops repeated successes from stacking duplicate blocks.
        mContent.removeAllViews();
        // The privilege block is added on every success, even when specialTitles is null.
        mContent.addView(ModelManagerPrivilege.initPrivilegeModel(this, mInflater, data.myPrivilegeSize, this));
        if (data.specialTitles == null) {
            return;
        }
        // Sections are added in reply order. Example: [A with a title, TYPE_SMALL, 3 specials; B
        // with no title, TYPE_MEDIUM, empty specials] yields the privilege block, A's title, A's
        // small block, and nothing for B.
        for (HomeModel.HomeRspModel.HomeRspData.SpecialTitles section : data.specialTitles) {
            // A section's title is added even when the section has no specials.
            if (section.specialTitleDetail != null) {
                mContent.addView(ModelManagerSpecial.initModelSpecialTitle(getContext(), mInflater, section.specialTitleDetail));
            }
            List<SpecialModel> specials = section.specials;
            // Null or empty specials skip the block, but a title already added stays.
            if (specials == null || specials.isEmpty()) {
                continue;
            }
            switch (section.type) {
                case HomeModel.HomeRspModel.HomeRspData.SpecialTitles.TYPE_SMALL:
                    mContent.addView(ModelManagerSpecial.initModelSpecialSmall(this, mInflater, specials));
                    break;
                case HomeModel.HomeRspModel.HomeRspData.SpecialTitles.TYPE_MEDIUM:
                    mContent.addView(ModelManagerSpecial.initModelSpecialMedium(getContext(), mInflater, specials));
                    break;
                case HomeModel.HomeRspModel.HomeRspData.SpecialTitles.TYPE_BIG:
                    mContent.addView(ModelManagerSpecial.initModelSpecialBig(getContext(), mInflater, specials));
                    break;
                case HomeModel.HomeRspModel.HomeRspData.SpecialTitles.TYPE_SUPER_BIG:
                    // Only the super-big block receives the view's lifecycle owner.
                    mContent.addView(ModelManagerSpecial.initModelSpecialSuperBig(getContext(), getViewLifecycleOwner(), mInflater, specials));
                    break;
                // An unrecognised type adds no block.
                default:
                    break;
            }
        }
    }

    @Override
    protected String getFragmentName() {
        // Page name handed to the base class.
        return "首页";
    }
}
