/*
 * Shows the user's own apps as a grid of 4 columns, for example 9 apps in 3 rows with one tile in
 * the last row. When the view is created, the app list is requested. When that list arrives, the
 * apps of section "0" replace the grid's contents. A tap asks whether the app is still open. If it
 * is, the app is launched through ResVOLaunchUtils. If not, a toast is shown and the list is
 * reloaded.
 */
package com.sydevex.other.view.apps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.privilege.Privilege;
import com.sydevex.baseframework.model.privilege.PrivilegeModel;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.ClickCallBack;
import com.sydevex.baseframework.view.common.DividerGridItemDecoration;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.other.R;
import com.sydevex.other.model.apps.AppModeListModel;
import com.sydevex.other.viewmodel.apps.PrivilegeListViewModel;
import com.sydevex.runtimeconfig.ResVOLaunchUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's "my apps": the user's own apps (section "0" of the app list) in a grid of 4
 * columns; a tap opens the app while it is still available.
 */
public class MainPrivilegeFragment extends BaseFragment {

    /**
     * Only initViewModel assigns this, and both the grid's clicks and the list requests rely on
     * it.
     */
    private PrivilegeListViewModel viewModel;
    /**
     * The adapter is built over this list, so the grid shows it after each notifyDataSetChanged.
     */
    private final List<Privilege> mApps = new ArrayList<>();
    private RecyclerView rvMyApps;

    public static MainPrivilegeFragment newInstance(ClickCallBack clickCallBack) {
        return new MainPrivilegeFragment();
    }

    @Override
    protected BaseViewModel initViewModel() {
        // Scoped to this fragment, so the view model lasts as long as the fragment does.
        viewModel = new ViewModelProvider(this).get(PrivilegeListViewModel.class);
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_privilege, container, false);
        rvMyApps = view.findViewById(R.id.rv_my_apps);
        rvMyApps.addItemDecoration(new DividerGridItemDecoration(mActivity, DensityUtil.dip2px(mActivity, 10)));
        rvMyApps.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvMyApps.setAdapter(new CommonAdapter<Privilege>(getContext(), R.layout.item_privilege, mApps) {
            @Override
            protected void convert(ViewHolder holder, Privilege app, int position) {
                // The tag shows only when showPromoteFlag is exactly 1.
                holder.setVisible(R.id.tv_tag, app.showPromoteFlag == 1);
                // The edit icon is always hidden here, since this grid only opens apps.
                holder.setVisible(R.id.iv_edit, false);
                holder.setText(R.id.tv_privilege, app.name);
                ImageView icon = holder.getView(R.id.iv_privilege);
                ImageLoadUtil.loadCommonImage(icon.getContext(), app.logo, icon);
                // Sends the app's id for checking instead of opening the app directly; the answer
                // comes back through onOperationSucc.
                holder.itemView.setOnClickListener(v -> viewModel.privilegeClickOnline(app.id));
            }
        });
        // Requested after the adapter is in place, so the reply can refresh the grid.
        viewModel.getPrivilegeList();
        return view;
    }

    @Override
    protected void onOperationSucc(BaseResponseWrapModel rspModel) {
        if (rspModel instanceof AppModeListModel.AppModeListRspModel) {
            AppModeListModel.AppModeListRspModel model = (AppModeListModel.AppModeListRspModel) rspModel;
            // Cleared before filling, so each reply fully replaces the grid. A reply with no data
            // or no sections leaves the grid empty.
            mApps.clear();
            if (model.data != null && model.data.modeList != null) {
                for (AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList mode : model.data.modeList) {
                    // Only sections whose id is "0" count. With sections "0" (3 apps) and "1" (5
                    // apps), the grid shows 3 tiles.
                    if ("0".equals(mode.modeId) && mode.appList != null) {
                        mApps.addAll(mode.appList);
                    }
                }
            }
            rvMyApps.getAdapter().notifyDataSetChanged();
        } else if (rspModel instanceof PrivilegeModel.PrivilegeRspModel) {
            PrivilegeModel.PrivilegeRspModel.PrivilegeRspData data = ((PrivilegeModel.PrivilegeRspModel) rspModel).getData();
            // Any state other than 1 means the app is closed. The toast says so, and the reload
            // removes the app from the grid.
            if (data.state != 1) {
                ToastUtil.showToast(mActivity, getString(R.string.privilege_closed));
                viewModel.getPrivilegeList();
            } else {
                // Opens the app at the target described by its resVO, under the app's name.
                ResVOLaunchUtils.toAnyWhere(getContext(), data.privilege.name, data.privilege.resVO);
            }
        }
    }

    @Override
    protected void onOperationFail(BaseResponseWrapModel rspModel) {
        // Shows nothing when the message is null or empty.
        if (rspModel.getMessage() != null && !rspModel.getMessage().isEmpty()) {
            ToastUtil.showToast(mActivity, rspModel.getMessage());
        }
    }
}
