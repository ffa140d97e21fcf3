/*
 * Health tab fragment that inflates its layout, binds its views with ButterKnife and, each time
 * the page is shown, switches between the no-enterprise panel and the refreshable health content
 * according to MainActivity.hasEnt(). The binding made in onCreateView is released in
 * onDestroyView, so the view fields are usable only between those two calls. Of the taps routed to
 * onViewClicked, only the report entry launches a route.
 */
package com.sydevex.application.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sydevex.application.R;
import com.sydevex.application.view.MainActivity;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.baseframework.view.common.NoSlideListView;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Health tab: the user's health overview and its entries (consult, appointment, report, signs,
 * evaluation, plan). Without an enterprise it shows rl_no_ent instead.
 */
public class HealthHomeFragment extends BaseFragment {

    View rlMainConsult;
    RelativeLayout rl_no_ent;
    RelativeLayout rlMyAppointment;
    RelativeLayout rlMainReport;
    NestedScrollView scrollView;
    SmartRefreshLayout refreshLayout;
    ImageView parallax;
    MultiStateView multiStateView;
    Toolbar toolbar;
    LinearLayout llMySign;
    ImageView ivMan;
    TextView tvAge;
    TextView tvName;
    RecyclerView rvTags;
    ImageView ivWarnBg;
    ImageView ivBeltBg;
    TextView tvBelt;
    RecyclerView signRv;
    NoSlideListView lvMinePlan;
    View tvPlanTitle;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_home, container, false);
        // The Unbinder kept here is the one onDestroyView releases; each newly created view gets
        // its own binding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the super call drops the fragment's references to the destroyed view.
        unbinder.unbind();
    }

    @Override
    protected void pageShow() {
        super.pageShow();
        // The cast requires the host to be MainActivity. The check runs on every show, so a change
        // in enterprise status appears the next time the tab is shown.
        boolean hasEnt = ((MainActivity) mActivity).hasEnt();
        // The two views always get opposite visibilities, so exactly one of the hint panel and the
        // content is visible.
        rl_no_ent.setVisibility(hasEnt ? View.GONE : View.VISIBLE);
        refreshLayout.setVisibility(hasEnt ? View.VISIBLE : View.GONE);
    }

    /**
     * The report entry opens the report list; the other entries' screens are not part of this
     * program, so a tap on one opens nothing.
     */
    void onViewClicked(View view) {
        if (view.getId() == R.id.rl_main_report) {
            // mActivity supplies the context for launching the route path.
            RTCModuleTool.launchNormal(mActivity, "/report/check_report");
        }
    }

    @Override
    protected String getFragmentName() {
        // Page name handed to the base class.
        return "健康页";
    }
}
