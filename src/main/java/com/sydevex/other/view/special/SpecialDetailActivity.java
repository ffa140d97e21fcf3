/*
 * Shows a special's detail screen. The routed parameter supplies the title and the id used to ask
 * the view model for details. A successful response fills up to three areas: an ad banner, a block
 * of model shortcuts followed by a gap, and a tabbed ViewPager with one fragment per cell. A
 * failure, or a retCode 17 with a message, switches the MultiStateView to its error or empty
 * state, and its retry click repeats the request.
 */
package com.sydevex.other.view.special;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.ad.Adver;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.baseframework.view.common.ViewPagerStateAdapter;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.other.R;
import com.sydevex.other.R2;
import com.sydevex.other.model.special.SpecialDetailModel;
import com.sydevex.other.viewmodel.special.SpecialDetailViewModel;
import com.sydevex.runtimeconfig.ResVOLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@Route(path = "/other/special_detail")
public class SpecialDetailActivity extends BaseActivity {

    Unbinder unbinder;

    /**
     * Set by ARouter injection in onCreate. It must be non-null before initViews reads specialName
     * and getHomeInfo reads specialId.
     */
    public RTCModuleConfig.SpecialDetailParameter mParameter;

    @BindView(R2.id.text_title_center)
    TextView textTitleCenter;
    @BindView(R2.id.fl_ad)
    ViewGroup mAdView;
    @BindView(R2.id.ll_content)
    LinearLayout mContent;
    @BindView(R2.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.vp_information)
    ViewPager vpInformation;
    @BindView(R2.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R2.id.appbar_layout)
    AppBarLayout appbarLayout;
    private SpecialDetailViewModel viewModel;
    private ViewPagerStateAdapter mAdapter;
    private Context mContext;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(SpecialDetailViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews and getHomeInfo, since both dereference mParameter.
        ARouter.getInstance().inject(this);
        mContext = this;
        setContentView(R.layout.activity_specail_detail);
        // Needs the content view already set, and must finish before initViews touches any
        // @BindView field. The Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        initViews();
        // The outcome of this first load arrives through onOperationSucc or onOperationFail.
        getHomeInfo();
    }

    private LayoutInflater mInflater;

    private void initViews() {
        mInflater = LayoutInflater.from(this);
        textTitleCenter.setText(mParameter.specialName);
        // A retry from the error or empty state re-requests the same specialId.
        multiStateView.setClick(new MultiStateView.MultiStateViewOnClickListener() {
            @Override
            public void click() {
                getHomeInfo();
            }
        });
        mAdapter = new ViewPagerStateAdapter(getSupportFragmentManager());
        vpInformation.setAdapter(mAdapter);
        // The tab strip is attached after the adapter exists. Its titles are refreshed later by
        // notifyDataSetChanged in addInformation.
        tabLayout.setViewPager(vpInformation);
    }

    private void getHomeInfo() {
        viewModel.getDetails(mParameter.specialId);
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        // Responses of any other type are ignored, leaving the current view state unchanged.
        if (model instanceof SpecialDetailModel.SpecialDetailRspModel) {
            onSuccess((SpecialDetailModel.SpecialDetailRspModel) model);
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    private void onSuccess(SpecialDetailModel.SpecialDetailRspModel model) {
        if (model == null) return;
        // A retCode of 17 with a non-empty message shows the empty state, with that message in its
        // R.id.text view. A 17 with an empty message falls through to the normal data path.
        if (model.getRetCode() == 17 && !TextUtils.isEmpty(model.getMessage())) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            View unknownView = multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
            if (unknownView == null) return;
            ((TextView) unknownView.findViewById(R.id.text)).setText(model.getMessage());
            return;
        }
        // Without data, the state view keeps whatever state it already had.
        if (model.data == null) return;

        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData data = model.data;

        // Removes the model block and gap from an earlier load, so a retry does not stack them.
        // The ad container and the pager are handled separately.
        mContent.removeAllViews();
        if (data.advers == null || data.advers.size() <= 0) {
            mAdView.setVisibility(View.GONE);
        } else {
            mAdView.setVisibility(View.VISIBLE);
            addAd(data);
        }

        if (data.models != null && data.models.size() > 0) {
            addModels(data);
        }

        // Always called; addInformation itself returns early when cells is null or empty.
        addInformation(data);
    }

    private void addAd(SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData data) {
        List<Adver> advers = data.advers;
        // The activity serves as both the Context and the LifecycleOwner for the banner.
        View view = ModelSpecialAd.initAd(this, this , mInflater, advers);
        mAdView.addView(view);
    }

    private void addModels(SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData data) {
        List<SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData.Models> models = data.models;
        int size = models.size();
        // Guards against an empty list, though onSuccess only calls this with a non-empty one.
        if (size == 0) return;
        View view;
        // Fewer than five models use the fixed-slot layout; five or more use a horizontal
        // RecyclerView, and both blocks are 124 dp high. For example, 3 models fill three slots,
        // while 7 become a scrollable row of seven items.
        if (size < 5) {
            view = mInflater.inflate(R.layout.layout_special_model_less_5, null);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    DensityUtil.dip2px(this, 124));
            view.setLayoutParams(param);
            modelLess5(models, size, view);
        } else {
            view = mInflater.inflate(R.layout.layout_special_model, null);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    DensityUtil.dip2px(this, 124));
            view.setLayoutParams(param);
            RecyclerView recyclerView = view.findViewById(R.id.rv_model);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            CommonAdapter modelAdapter = new CommonAdapter<SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData.Models>(
                    this, R.layout.item_special_model, data.models) {

                @Override
                protected void convert(ViewHolder holder, final SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData.Models models, int position) {
                    holder.setText(R.id.tv_msg, models.name);
                    ImageLoadUtil.loadCommonImage(mContext, models.background, (ImageView) holder.getView(R.id.iv_img));

                    // Each item opens the model bound to it, whatever its position.
                    holder.getConvertView().setOnClickListener(modelClick(models));
                }

            };
            recyclerView.setAdapter(modelAdapter);

        }
        mContent.addView(view);
        // A 10 dp gap follows the block in both branches.
        addGap();
    }

    private void modelLess5(List<SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData.Models> models, int size, View view) {
        // 一个图片的情况
        if (size == 1) {
            // With a single model, no slot is used. A full-size image is added straight onto the
            // inflated root instead.
            modelMatchWidth(view, models.get(0));
            return;
        }

        // Slots are filled from the highest index down, each only if the list reaches that index.
        // With size 3, view_2, view_1 and view_0 are filled, and view_3 keeps the visibility it
        // has in the layout.
        if (size > 3) {
            modelInit(models, view, 3, R.id.view_3);
        }

        if (size > 2) {
            modelInit(models, view, 2, R.id.view_2);
        }

        if (size > 1) {
            modelInit(models, view, 1, R.id.view_1);
        }

        //至少一个
        modelInit(models, view, 0, R.id.view_0);
    }

    private void modelMatchWidth(View parent, SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData.Models model) {
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        image.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ImageLoadUtil.loadCommonImage(this, model.background, image);
        image.setOnClickListener(modelClick(model));
        // The cast requires parent to be a ViewGroup. CENTER_INSIDE keeps the whole image visible
        // within the block.
        ViewGroup viewGroup = (ViewGroup) parent;
        viewGroup.addView(image);
    }

    /**
     * index must be below models.size(). The slot with viewId is made visible and its click is
     * bound to the model. Its tv_msg and iv_img children are filled from name and background.
     */
    private void modelInit(List<SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData.Models> models, View view, int index, int viewId) {
        SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData.Models model = models.get(index);
        View v = view.findViewById(viewId);
        v.setVisibility(View.VISIBLE);
        v.setOnClickListener(modelClick(model));
        TextView msg = v.findViewById(R.id.tv_msg);
        ImageView img = v.findViewById(R.id.iv_img);
        msg.setText(model.name);
        ImageLoadUtil.loadCommonImage(this, model.background, img);
    }

    private void addGap(){
        // The gap is 10 dp converted to pixels and spans the full width of mContent.
        View gapView = mInflater.inflate(R.layout.view_gap, null);
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(this, 10));
        mContent.addView(gapView, param);
    }

    /**
     * Shared by the list items, the fixed slots and the single full-width image. Every model
     * therefore opens through ResVOLaunchUtils with its name and resVO.
     */
    private View.OnClickListener modelClick(final SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData.Models model) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResVOLaunchUtils.toAnyWhere(mContext, model.name, model.resVO);
            }
        };
    }

    private void addInformation(SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData data) {
        List<SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData.Cells> cells = data.cells;
        if (cells == null || cells.size() == 0) return;

        // A single cell hides the tab strip, because there is only one page to choose.
        if (cells.size() == 1){
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }

        vpInformation.setVisibility(View.VISIBLE);
        // Old fragments are dropped first so that a reload does not append a second set of pages.
        mAdapter.clearFrag();
        SpecialDetailInfoFragment fragment;
        int size = cells.size();
        for (int i = 0; i < size; i++) {
            fragment = SpecialDetailInfoFragment.newInstance(cells.get(i));
            mAdapter.addFrag(fragment, cells.get(i).name);
        }
        mAdapter.notifyDataSetChanged();
        tabLayout.notifyDataSetChanged();

        // Switching to page 1 and back leaves page 0 selected after the rebuild. With one page,
        // ViewPager clamps index 1 to 0, so the pair still ends on that page.
        vpInformation.setCurrentItem(1);
        vpInformation.setCurrentItem(0);

        // The cast assumes appbarLayout sits directly in a CoordinatorLayout. canDrag returning
        // true lets the app bar be dragged at all times; nothing is set when the behavior is null.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appbarLayout.getLayoutParams()).getBehavior();
        if (behavior != null) {
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    return true;
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; a second call would throw.
        unbinder.unbind();
    }

    @OnClick(R2.id.btn_title_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * Returns the same fixed page name for every special, independent of mParameter.
     */
    @Override
    public String getBaiduCountPageName() {
        return "四个健康";
    }
}
