/*
 * Shows the user's app shortcuts grouped by mode and lets them pick and reorder a limited set of
 * "my apps". A mode-list response is held twice: mOriginList is the last loaded or saved snapshot,
 * and mModeList is a deep copy that edits change, and addAppLists redraws the screen from
 * mModeList. changeMode toggles edit mode and seeds mDragApps from mApps. In edit mode, taps go
 * through checkAddOrRemoveApp and refreshList, and the done button passes mDragApps to saveSort. A
 * successful save replaces the snapshot, while cancel rebuilds the working copy from it. The
 * IS_DETAIL argument, kept in mSort, chooses between a sectioned layout with a title bar and one
 * merged grid.
 */
package com.sydevex.other.view.apps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.privilege.Privilege;
import com.sydevex.baseframework.model.privilege.PrivilegeModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.DividerGridItemDecoration;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.baseframework.view.common.RoundAngleImageView;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.database.RTCSearchDBUtil;
import com.sydevex.other.R;
import com.sydevex.other.R2;
import com.sydevex.other.model.apps.AppModeListModel;
import com.sydevex.other.model.apps.PrivilegeListModel;
import com.sydevex.other.model.apps.PrivilegeSortModel;
import com.sydevex.other.viewmodel.apps.PrivilegeListViewModel;
import com.sydevex.runtimeconfig.ResVOLaunchUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeListFragment extends BaseFragment {
    @BindView(R2.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R2.id.sv_content)
    View svContent;
    @BindView(R2.id.btn_title_left)
    TextView btnTitleLeft;
    @BindView(R2.id.btn_title_right)
    TextView btnTitleRight;
    @BindView(R2.id.text_title_center)
    TextView textTitleCenter;
    @BindView(R2.id.title)
    View title;
    @BindView(R2.id.rv_my_apps)
    RecyclerView rvMyApps;
    @BindView(R2.id.my_apps)
    View tvMyApps;
    @BindView(R2.id.ll_my_apps)
    LinearLayout llMyApps;
    @BindView(R2.id.ll_apps)
    LinearLayout llApps;

    /**
     * Argument key for the flag that onAttach copies into mSort; newInstance() with no arguments
     * stores false.
     */
    private static final String PARAM = "IS_DETAIL";

    @BindView(R2.id.ll_content)
    LinearLayout mContent;

    Unbinder unbinder;
    /**
     * True while the user is editing their apps. setConvert reads it on every bind, so the grids
     * must be redrawn through addAppLists after it flips.
     */
    public boolean mEdit = false;
    private PrivilegeListViewModel viewModel;
    /**
     * The user's current apps, taken from the mode whose id is "0" or, after a successful save,
     * from mDragApps; shown as icons in the header row.
     */
    private List<Privilege> mApps;
    /**
     * Editable selection behind the drag grid; refilled from mApps each time edit mode starts and
     * sent to the view model on save.
     */
    private List<Privilege> mDragApps;

    /**
     * Snapshot that is not edited in place; entering edit mode and cancelling both rebuild
     * mModeList from it, which discards unsaved selection changes.
     */
    private List<AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList> mOriginList;
    /**
     * Working copy whose selectFlag values refreshList flips during editing.
     */
    private List<AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList> mModeList;
    private ItemDragAdapter mAdapter;
    private boolean mSort;
    /**
     * Most apps the selection may hold; 7 until a mode-list response supplies maxAppSize.
     */
    private int mMaxValue = 7;

    public static PrivilegeListFragment newInstance() {
        return newInstance(false);
    }

    public static PrivilegeListFragment newInstance(boolean param) {
        PrivilegeListFragment fragment = new PrivilegeListFragment();
        Bundle args = new Bundle();
        args.putBoolean(PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the flag here so mSort is set before onViewCreated chooses which views to show; with
     * no arguments mSort stays false.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null) {
            mSort = args.getBoolean(PARAM);
        }
    }

    @Nullable
    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(PrivilegeListViewModel.class);
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_apps, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // In the sectioned layout the header row starts visible and the drag grid hidden; the
        // merged layout hides the title bar and the header too.
        if (mSort) {
            title.setVisibility(View.VISIBLE);
            llMyApps.setVisibility(View.VISIBLE);
            tvMyApps.setVisibility(View.GONE);
            rvMyApps.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.GONE);
            tvMyApps.setVisibility(View.GONE);
            rvMyApps.setVisibility(View.GONE);
            llMyApps.setVisibility(View.GONE);
        }
        textTitleCenter.setText("应用");
        mApps = new ArrayList<>();
        mDragApps = new ArrayList<>();
        mOriginList = new ArrayList<>();
        mModeList = new ArrayList<>();
        initDragRV();
        // Tapping the state view retries the same list request as the initial load.
        multiStateView.setClick(new MultiStateView.MultiStateViewOnClickListener() {
            @Override
            public void click() {
                viewModel.getPrivilegeList();
            }
        });
        viewModel.getPrivilegeList();
    }

    private void initDragRV() {
        // The adapter is given mDragApps itself, so each add or remove on that list must be
        // followed by notifyDragAdapter.
        mAdapter = new ItemDragAdapter(mDragApps);
        mAdapter.setDrag(rvMyApps);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                CLog.i("删除点击了" + i);
                // Tapping a tile in the drag grid toggles that app through the same path as
                // tapping it in a mode grid.
                Privilege privilege = mDragApps.get(i);
                checkAddOrRemoveApp(privilege);
            }
        });

        rvMyApps.addItemDecoration(new DividerGridItemDecoration(mActivity, DensityUtil.dp2px(11)));
        rvMyApps.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvMyApps.setAdapter(mAdapter);
    }

    /**
     * Binds one tile of a mode grid. The promote tag appears only outside edit mode when
     * showPromoteFlag is 1. In edit mode the corner icon shows remove for selectFlag 1 and add for
     * any other value.
     */
    private void setConvert(ViewHolder holder, final Privilege apps) {
        holder.setVisible(R.id.tv_tag, apps.showPromoteFlag == 1 && !mEdit);
        holder.setBackgroundRes(R.id.tv_tag, com.sydevex.other.R.drawable.ic_promote);
        holder.setText(R.id.tv_privilege, apps.name);
        ImageView ivPrivilege = holder.getView(R.id.iv_privilege);
        Context context = ivPrivilege.getContext();
        ImageLoadUtil.loadCommonImage(context, apps.logo, ivPrivilege);
        holder.setVisible(R.id.iv_edit, mEdit);
        boolean selected = apps.selectFlag == 1;
        ((ImageView) holder.getView(R.id.iv_edit)).setImageResource(selected ?
                R.drawable.del_privilege : R.drawable.add_privilege);
        holder.itemView.setBackgroundResource(mEdit ?
                R.drawable.shape_privilege_edit : 0);
        // In edit mode a tap toggles the app in the selection; otherwise it asks the view model to
        // open it by id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEdit) {
                    checkAddOrRemoveApp(apps);
                } else {
                    openByType(apps.id);
                }
            }
        });
    }

    @Override
    protected void onOperationFail(BaseResponseWrapModel baseResponseWrapModel) {
        // Only a failed list request changes the state view; failed saves or opens just show the
        // server message when there is one.
        if (baseResponseWrapModel instanceof PrivilegeListModel.PrivilegeListRspModel) {
            if (multiStateView.getViewState() != 0) {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            }
        }
        if (!TextUtils.isEmpty(baseResponseWrapModel.getMessage())) {
            ToastUtil.showToast(getContext(), baseResponseWrapModel.getMessage());
        }
    }

    @Override
    protected void onOperationSucc(BaseResponseWrapModel baseResponseWrapModel) {
        // Three successes arrive here: the mode list (initial load or reload), a saved sort order,
        // and the open check for a tapped app.
        if (baseResponseWrapModel instanceof AppModeListModel.AppModeListRspModel) {
            AppModeListModel.AppModeListRspModel rspModel = (AppModeListModel.AppModeListRspModel) baseResponseWrapModel;
            // A missing data block, a null mode list or an empty one all show the empty state, and
            // the previous lists are left untouched.
            if (rspModel.data == null || rspModel.data.modeList == null || rspModel.data.modeList.size() == 0) {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                return;
            }
            mMaxValue = rspModel.data.maxAppSize;
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            // Replaced, and then copied so that edits to mModeList never reach the snapshot.
            mOriginList.clear();
            mModeList.clear();
            mOriginList.addAll(rspModel.data.modeList);
            rspModel.data.saveModelToSearchDB();
            deepCopyModeList(mModeList, mOriginList);
            addAppLists(mModeList);
        } else if (baseResponseWrapModel instanceof PrivilegeSortModel.PrivilegeSortRspModel) {
            // A save succeeded. saveSort has already left edit mode, so the saved selection
            // becomes mApps and the header icons. The working copy, including its flipped flags,
            // becomes the new snapshot so a later cancel returns to the saved state.
            mApps.clear();
            mApps.addAll(mDragApps);
            updateMyApps(mApps);
            // deepCopyModeList appends rather than replaces, so the old snapshot has to be cleared
            // first.
            mOriginList.clear();
            deepCopyModeList(mOriginList, mModeList);
            addAppLists(mModeList);
        } else if (baseResponseWrapModel instanceof PrivilegeModel.PrivilegeRspModel) {
            onPrivilegeCheckSuccess((PrivilegeModel.PrivilegeRspModel) baseResponseWrapModel);
        }
    }

    /**
     * Rebuilds every grid in mContent from scratch. Mode "0" is not shown as a grid; it only feeds
     * mApps and the header icons. If mode "0" has a null appList, the earlier mApps is kept.
     */
    private void addAppLists(List<AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList> modeList) {
        mContent.removeAllViews();
        // modeId "0" holds the user's own apps, shown in the header row
        if (mSort) {
            for (AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList mode : modeList) {
                if ("0".equals(mode.modeId)) {
                    if (mode.appList != null) {
                        mApps = mode.appList;
                    }
                    updateMyApps(mApps);
                } else {
                    addAppMode(mode);
                }

            }
        } else {

            // The merged layout collects the apps of every mode other than "0" into this list.
            List<Privilege> apps = new ArrayList<>();

            for (int i = 0; i < modeList.size(); i++) {
                AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList mode = modeList.get(i);
                if ("0".equals(mode.modeId)) {
                    if (mode.appList != null) {
                        mApps = mode.appList;
                    }
                    updateMyApps(mApps);
                } else {
                    apps.addAll(mode.appList);
                    // The merged grid is added only when the last mode is not "0". The last mode's
                    // appList is replaced by the merged list, so that mode object now holds every
                    // app.
                    if (i == modeList.size() - 1) {
                        mode.appList = apps;
                        addAppMode(mode);
                    }
                }
            }
            // Stores the pixel height of the merged grid. For 10 apps, rowCount = ceil(10/4) = 3,
            // so the height is 11dp × 4 gaps + 62dp × 3 rows = 230dp in pixels.
            int rowDecoratorHeight = DensityUtil.dp2px(11);

            int rowHeight = DensityUtil.dp2px(62);

            int rowCount = (int) Math.ceil(((float) apps.size()) / 4.0f);
            ArchitectureApplication.heightList = rowDecoratorHeight * (rowCount + 1) + rowHeight * rowCount;
        }
    }

    /**
     * Inflates one section holding a 4-column grid whose adapter is given mode.appList; the
     * section title and gap are shown only in the sectioned layout.
     */
    private void addAppMode(AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList mode) {
        View container = LayoutInflater.from(getContext()).inflate(R.layout.layout_apps, null, false);
        TextView tvTitle = container.findViewById(R.id.tv_title);
        View gap = container.findViewById(R.id.gap);
        tvTitle.setText(mode.modeName);
        if (mSort) {
            gap.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            gap.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
        }
        RecyclerView rv = container.findViewById(R.id.rv);
        rv.addItemDecoration(new DividerGridItemDecoration(mActivity, DensityUtil.dp2px(11)));
        rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rv.setAdapter(new CommonAdapter<Privilege>(getContext(), R.layout.item_privilege, mode.appList) {
            @Override
            protected void convert(ViewHolder holder, final Privilege apps, int position) {
                setConvert(holder, apps);
            }

        });
        mContent.addView(container);
    }

    /**
     * If state is not 1, the app is reported closed and the whole list is reloaded. Otherwise the
     * app is launched from its resVO and the open is logged under the enum name plus id, for
     * example "APP42" for id 42.
     */
    private void onPrivilegeCheckSuccess(PrivilegeModel.PrivilegeRspModel model) {
        PrivilegeModel.PrivilegeRspModel.PrivilegeRspData data = model.getData();
        if (data.state != 1) {
            ToastUtil.showToast(mActivity, getString(R.string.privilege_closed));
            viewModel.getPrivilegeList();
        } else {
            Privilege privilege = data.privilege;
            ResVOLaunchUtils.toAnyWhere(getContext(), privilege.name, privilege.resVO);
            String id = SearchDataRealmModel.ResType.APP.name() + privilege.id;
            RTCSearchDBUtil.logOpen(id);
        }
    }

    /**
     * Draws up to maxSize 18dp icons in one row, each after the first spaced 10dp from the
     * previous one. When the list overflows, the last slot shows a "more" image instead of a logo.
     */
    private void updateMyApps(List<Privilege> apps) {
        int size = DensityUtil.dp2px(18);
        int margin = DensityUtil.dp2px(10);
        int count = apps.size();
        // Screen width minus 179dp, divided into 28dp slots: a 360dp-wide screen gives (360 − 179)
        // / 28 = 6. With 9 apps that means 5 logos plus the "more" icon; with 6 apps it means all
        // 6 logos.
        int maxSize = (com.sydevex.baseframework.util.DensityUtil.getScreenWidth(mActivity) - DensityUtil.dp2px(179)) / (size + margin);

        llApps.removeAllViews();

        int itemCount = Math.min(maxSize, count);

        for (int i = 0; i < itemCount; i++) {
            RoundAngleImageView imageView = new RoundAngleImageView(getContext());
            imageView.setRoundHeight(DensityUtil.dp2px(3));
            imageView.setRoundWidth(DensityUtil.dp2px(3));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            if (i > 0) {
                params.setMarginStart(margin);
            }
            if (count > maxSize && i == itemCount - 1) {
                imageView.setImageResource(R.drawable.more_apps);
            } else {
                ImageLoadUtil.loadCommonImage(getContext(), apps.get(i).logo, imageView);
            }
            imageView.setLayoutParams(params);
            llApps.addView(imageView);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the binding throws IllegalStateException if this runs
        // a second time.
        unbinder.unbind();
    }

    /**
     * Left button: back or cancel. Right button: save the selection. Header row: enter edit mode.
     */
    @OnClick({R2.id.btn_title_left, R2.id.btn_title_right, R2.id.ll_my_apps})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.btn_title_left) {
            checkSave();
        } else if (i == R.id.btn_title_right) {
            saveSort(mDragApps);
        } else if (i == R.id.ll_my_apps) {
            changeMode();
        }
    }

    /**
     * Outside edit mode this closes the host activity. Inside edit mode it drops unsaved changes
     * by rebuilding the working copy from the snapshot, then leaves edit mode.
     */
    public void checkSave() {
        if (!mEdit) {
            mActivity.finish();
        } else {
            mModeList.clear();
            deepCopyModeList(mModeList, mOriginList);
            addAppLists(mModeList);
            changeMode();
        }
    }

    /**
     * Numbers the selection 1..n in list order (three apps get 1, 2, 3) and leaves edit mode
     * before the save request is sent. A list over mMaxValue triggers the limit warning.
     */
    private void saveSort(List<Privilege> list) {
        if (list == null) {
            return;
        }
        if (list.size() > mMaxValue) {
            ToastUtil.showToast(getContext(), getString(R.string.max_app_size, mMaxValue));
        }
        mAdapter.clearEmpty(mDragApps);
        int order = 0;
        for (Privilege apps : list) {
            apps.orderNum = ++order;
        }
        changeMode();
        viewModel.savePrivilegeList(list);
    }

    public void checkAddOrRemoveApp(Privilege privilege) {
        // Tiles whose id equals ItemDragAdapter.mNotFull are ignored.
        if (privilege.id == ItemDragAdapter.mNotFull) {
            return;
        }
        boolean found = false;
        // Apps are matched by id. The loop breaks right after the removal, so the for-each
        // iterator is not advanced over the changed list, which would throw
        // ConcurrentModificationException.
        for (Privilege app : mDragApps) {
            if (app.id == privilege.id) {
                mDragApps.remove(app);
                notifyDragAdapter();
                found = true;
                break;
            }
        }
        if (found) {
            refreshList(privilege);
        } else {
            // The limit check is skipped when the adapter reports ismEmptyView. Otherwise a
            // selection already at mMaxValue rejects the new app with a warning.
            if (!mAdapter.ismEmptyView() && mDragApps.size() >= mMaxValue) {
                ToastUtil.showToast(getContext(), getString(R.string.max_app_size, mMaxValue));
                return;
            }
            mDragApps.add(privilege);
            notifyDragAdapter();
            refreshList(privilege);
        }
    }

    public void notifyDragAdapter() {
        mAdapter.notifyDragAdapter(mMaxValue);
    }

    /**
     * Flips the selectFlag of the matching app in each mode other than "0", based on the flag of
     * the tapped object, then redraws so the corner icons follow.
     */
    private void refreshList(Privilege privilege) {
        for (AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList mode : mModeList) {
            if (!"0".equals(mode.modeId)) {
                for (Privilege app : mode.appList) {
                    if (app.id == privilege.id) {
                        app.selectFlag = revertSelectFlag(privilege.selectFlag);
                        break;
                    }
                }
            }
        }
        addAppLists(mModeList);
    }

    /**
     * Maps 1 to 2 and every other value, including 0 and 2, to 1.
     */
    private int revertSelectFlag(int selectFlag) {
        return selectFlag == 1 ? 2 : 1;
    }

    /**
     * The view model's answer is handled in onOperationSucc or onOperationFail.
     */
    private void openByType(int id) {
        viewModel.privilegeClickOnline(id);
    }

    /**
     * Switches mEdit and restyles the title bar to match. Leaving edit mode shows the header row;
     * entering it shows the drag grid.
     */
    private void changeMode() {
        mEdit = !mEdit;
        if (!mEdit) {
            textTitleCenter.setText("应用");
            btnTitleLeft.setText("");
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnTitleLeft.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            btnTitleLeft.setLayoutParams(params);
            btnTitleLeft.setBackgroundResource(R.drawable.btn_selector_title_back);
            btnTitleLeft.setPadding(0, 0, 0, 0);
            btnTitleRight.setVisibility(View.GONE);
            llMyApps.setVisibility(View.VISIBLE);
            tvMyApps.setVisibility(View.GONE);
            rvMyApps.setVisibility(View.GONE);
        } else {
            textTitleCenter.setText("我的应用编辑");
            // Each edit session starts from the saved selection and a fresh copy of the snapshot,
            // so anything left over from an earlier session is dropped.
            mDragApps.clear();
            mDragApps.addAll(mApps);
            notifyDragAdapter();
            mModeList.clear();
            deepCopyModeList(mModeList, mOriginList);
            addAppLists(mModeList);
            btnTitleLeft.setText("取消");
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnTitleLeft.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            btnTitleLeft.setLayoutParams(params);
            btnTitleLeft.setPadding(DensityUtil.dp2px(10), 0, 0, 0);
            btnTitleLeft.setBackgroundResource(0);
            btnTitleLeft.setTextColor(Color.parseColor("#6FBA2C"));
            btnTitleRight.setVisibility(View.VISIBLE);
            btnTitleRight.setTextColor(Color.parseColor("#6FBA2C"));
            btnTitleRight.setText("完成");
            llMyApps.setVisibility(View.GONE);
            tvMyApps.setVisibility(View.VISIBLE);
            rvMyApps.setVisibility(View.VISIBLE);
        }
        // Redraws in both directions because every tile reads mEdit when it is bound.
        addAppLists(mModeList);
    }

    /**
     * Appends copies to des without clearing it, so callers clear des first. Each mode and its
     * apps become new objects, so flag changes in one list never show up in the other.
     */
    private void deepCopyModeList(List<AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList> des, List<AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList> src) {
        for (AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList mode : src) {
            AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList mode1 = new AppModeListModel.AppModeListRspModel.AppModeListRspData.ModeList();
            mode1.orderNum = mode.orderNum;
            mode1.modeId = mode.modeId;
            mode1.modeName = mode.modeName;
            mode1.appList = deepCopyAppList(mode.appList);
            des.add(mode1);
        }
    }

    /**
     * Copies only the listed Privilege fields; any other field is left as a new Privilege sets it.
     * A null source gives null rather than an empty list.
     */
    private List<Privilege> deepCopyAppList(List<Privilege> src) {
        List<Privilege> apps = new ArrayList<>();
        if (src == null) {
            return null;
        }
        for (Privilege app : src) {
            Privilege app1 = new Privilege();
            app1.orderNum = app.orderNum;
            app1.name = app.name;
            app1.logo = app.logo;
            app1.id = app.id;
            app1.type = app.type;
            app1.selectFlag = app.selectFlag;
            app1.showPromoteFlag = app.showPromoteFlag;
            apps.add(app1);
        }
        return apps;
    }
}
