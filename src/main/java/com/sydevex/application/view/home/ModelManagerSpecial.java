/*
 * Builds the home page's special-area widgets, each returned as a detached View sized for a
 * vertical LinearLayout. The widgets are an icon pager of four items per page with page dots, a
 * full-width title image, a horizontal row three across, a two-column grid, and a banner carousel.
 * Widths come from the screen width minus fixed dp margins, and heights come from fixed aspect
 * ratios or, for the banner, from the first image's real size. Clicks on medium, big and banner
 * items all go through specialListener. That method opens either the special detail route or a
 * generic ResVO destination.
 */
package com.sydevex.application.view.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sydevex.application.R;
import com.sydevex.application.databinding.LayoutHomeSpecialSuperBigBinding;
import com.sydevex.application.model.home.HomeModel;
import com.sydevex.application.model.home.SpecialModel;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.common.DividerGridItemDecoration;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.ViewPagerStateAdapter;
import com.sydevex.runtimeconfig.ResVOLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.ScaleInTransformer;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ModelManagerSpecial {
    // 专区之间的间距
    private final static int mCommonGap = 0;
    /**
     * Both values are converted once, when the class is first loaded, from the application
     * context. ArchitectureApplication.application must therefore already be set by then.
     */
    private final static int dp15 = DensityUtil.dip2px(ArchitectureApplication.application, 15);
    private final static int dp17 = DensityUtil.dip2px(ArchitectureApplication.application, 17);


    /**
     * 图标区小 控件
     * @param context
     * @param inflater
     * @param specialList
     * @return
     */
    public static View initModelSpecialSmall(Fragment context,
                                            LayoutInflater inflater,
                                             List<SpecialModel> specialList) {
        // Inflated without a parent, so the layout params are assigned explicitly just below.
        View specialView = inflater.inflate(R.layout.layout_home_special, null);


        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 15dp margins on the left and right, with no vertical margin.
        layoutParams.setMargins(dp15, 0, dp15, 0);
        specialView.setLayoutParams(layoutParams);



        ViewPager vpSpecial = (ViewPager) specialView.findViewById(R.id.vp_special);
        LinearLayout llSpecialDots = specialView.findViewById(R.id.ll_special_dots);

        ViewPagerStateAdapter specialAdapter = new ViewPagerStateAdapter(context.getChildFragmentManager());
        vpSpecial.setAdapter(specialAdapter);


        ViewGroup.LayoutParams params = vpSpecial.getLayoutParams();
        // The width of one of the four icons on a page. For example, 1080 px at density 3 minus
        // 153 px for 51dp gives 927 / 4 = 231.75 px.
        float pagerWidth = (DensityUtil.getScreenWidth(context.getContext()) - DensityUtil.dip2px(context.getContext(), 51)) / 4f;
        // The height ratio depends on the app name. With the default ratio, 231.75 * 200 / 324
        // gives a page height of about 143 px.
        if ("卫士康".equals(ArchitectureApplication.getAppName())) {
            params.height = (int) (pagerWidth * 200 / 270);
        } else if ("爱警健康".equals(ArchitectureApplication.getAppName())) {
            params.height = (int) (pagerWidth * 200 / 250);
        } else {
            params.height = (int) (pagerWidth * 200 / 324);
        }
        vpSpecial.setLayoutParams(params);

        int specialSize = specialList.size();
        // Four items per page, rounded up: 9 items give 3 pages. An empty list gives 0 pages, no
        // fragments and a hidden dot strip.
        int pageCount = (int) Math.ceil(specialSize / 4f);

        initSpecialDots(context.getContext(), pageCount, llSpecialDots);

        vpSpecial.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // With a single page the strip holds no dots, so there is nothing to update.
                    if (pageCount <= 1) {
                        return;
                    }

                    // Every dot is turned off first, then the selected one is turned on. A missing
                    // child throws and is caught below.
                    for (int i = 0; i < pageCount; i++) {
                        ((ImageView) llSpecialDots.getChildAt(i)).setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_special_dot_off, null));
                    }
                    ((ImageView) llSpecialDots.getChildAt(position)).setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_special_dot_on, null));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        for (int i = 0; i < pageCount; i++) {
            // The slice is copied into its own ArrayList, so each page fragment holds a list
            // separate from specialList.
            ArrayList<SpecialModel> sublist = new ArrayList<>();
            // Page i takes items [i * 4, (i + 1) * 4) and the last page takes the rest. For 9
            // items the pages get [0,4), [4,8) and [8,9).
            if (specialSize > (i + 1) * 4) {
                sublist.addAll(specialList.subList(i * 4, (i + 1) * 4));
            } else {
                sublist.addAll(specialList.subList(i * 4, specialList.size()));
            }

            SpecialAreaFragment specialAreaFragment = SpecialAreaFragment.newInstance(sublist);
            specialAdapter.addFrag(specialAreaFragment, "");
        }
        // Fragments were added after setAdapter, so the adapter has to report the new page count.
        specialAdapter.notifyDataSetChanged();

        return specialView;
    }


    /**
     * 标题区 控件
     * @param context
     * @param inflater
     * @param specialTitleDetail
     * @return
     */
    public static View initModelSpecialTitle(Context context, LayoutInflater inflater, HomeModel.HomeRspModel.HomeRspData.SpecialTitles.SpecialTitleDetail specialTitleDetail) {

        View specialView = inflater.inflate(R.layout.layout_home_special_title, null);


        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Side margins of 15dp and a bottom margin of mCommonGap, which is 0.
        layoutParams.setMargins(dp15, 0, dp15, mCommonGap);

        specialView.setLayoutParams(layoutParams);

        ImageView ivTitle = specialView.findViewById(R.id.iv_title);

        LinearLayout.LayoutParams paramImg = (LinearLayout.LayoutParams) ivTitle.getLayoutParams();
        // The image spans the screen minus both margins. 1080 - 90 = 990 px wide gives a height of
        // 990 * 45 / 345 = 129 px.
        float titleW = DensityUtil.getScreenWidth(context) - dp15 *2;
        paramImg.height = (int) (titleW * 45 / 345);
        paramImg.width = (int) titleW;
        ivTitle.setLayoutParams(paramImg);

        ImageLoadUtil.loadDefaultImage(context, specialTitleDetail.navUrl, ivTitle);

        // A resKey of 0 means the title has no target, so no click listener is set and the view
        // stays unclickable.
        if (specialTitleDetail.resKey != 0) {
            specialView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A ResVO is built from the title's own key and value, and an empty name is
                    // passed to the launcher.
                    ResVO resVO = new ResVO();
                    resVO.resKey = specialTitleDetail.resKey;
                    resVO.resValue = specialTitleDetail.resValue;

                    ResVOLaunchUtils.toAnyWhere(context, "", resVO);
                }
            });
        }

        return specialView;
    }

    /**
     * 一行 3个专区
     * @param context
     * @param inflater
     * @return
     */
    public static View initModelSpecialMedium(Context context, LayoutInflater inflater, List<SpecialModel> dataList) {
        View specialView = inflater.inflate(R.layout.layout_home_special_medium, null);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(dp15, 0, dp15, mCommonGap);

        specialView.setLayoutParams(layoutParams);

        RecyclerView rvSpecialBig = specialView.findViewById(R.id.rv_special_big);

        // A single horizontal row, scrolled sideways when there are more than three items.
        rvSpecialBig.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvSpecialBig.setAdapter(new CommonAdapter<SpecialModel>(context, R.layout.item_specail_medium, dataList) {
            @Override
            protected void convert(ViewHolder holder, SpecialModel special, int pos) {
                ImageView ivImg = holder.getView(R.id.iv_img);

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivImg.getLayoutParams();
                // Three images across the screen minus 30dp. 1080 px at density 3 gives (1080 -
                // 90) / 3 = 330 px wide and 330 * 91 / 115 = 261 px tall.
                float w = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 30)) / 3f;
                params.height = (int) (w * 91 / 115);
                params.width = (int) w;
                ivImg.setLayoutParams(params);
                ImageLoadUtil.loadDefaultImage(context, special.icon, ivImg);

                // The listener is set again on every bind, so a recycled row always opens the item
                // it currently shows.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        specialListener(view.getContext(), special);
                    }
                });
            }
        });

        return specialView;
    }


    /**
     * 一行 2个专区
     * @param context
     * @param inflater
     * @return
     */
    public static View initModelSpecialBig(Context context, LayoutInflater inflater, List<SpecialModel> dataList) {
        View specialView = inflater.inflate(R.layout.layout_home_special_big, null);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(dp15, 0, dp15, mCommonGap);
        specialView.setLayoutParams(layoutParams);

        RecyclerView rvSpecialBig = specialView.findViewById(R.id.rv_special_big);

        // A 5dp divider between grid cells, matching the extra 5dp taken off the width below.
        rvSpecialBig.addItemDecoration(new DividerGridItemDecoration(context, DensityUtil.dip2px(context, 5)));

        // 每行2列
        rvSpecialBig.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false));

        rvSpecialBig.setAdapter(new CommonAdapter<SpecialModel>(context, R.layout.item_specail_big, dataList) {
            @Override
            protected void convert(ViewHolder holder, SpecialModel special, int pos) {
                ImageView ivImg = holder.getView(R.id.iv_img);

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivImg.getLayoutParams();
                // Two images across the screen minus 35dp. (1080 - 105) / 2 = 487.5 gives a width
                // of 487 px and a height of (int)(487.5 * 74 / 169) = 213 px.
                float w = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 35)) / 2f;

                params.height = (int) (w * 74 / 169);
                params.width = (int) w;
                ivImg.setLayoutParams(params);
                ImageLoadUtil.loadDefaultImage(context, special.icon, ivImg);

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        specialListener(view.getContext(), special);
                    }
                });
            }
        });

        return specialView;
    }


    /**
     * 图标区大 控件 - 轮播图
     * @param context
     * @param owner
     * @param inflater
     * @param specials
     * @return
     */
    public static View initModelSpecialSuperBig(Context context,
                                                LifecycleOwner owner,
                                                LayoutInflater inflater,
                                                List<SpecialModel> specials) {
        // Inflated with data binding and no parent; the banner view is taken from the binding.
        LayoutHomeSpecialSuperBigBinding specialSuperBigBinding = DataBindingUtil.inflate(inflater, R.layout.layout_home_special_super_big, null, false);
        Banner banner = specialSuperBigBinding.banner;

        ViewGroup.LayoutParams lpVp = banner.getLayoutParams();

        // The banner width is the screen minus the two 15dp margins.
        float width = DensityUtil.getScreenWidth(context) - dp15 * 2f;

        // Reads the first item, so specials must not be empty. The adapter is set only inside this
        // callback, so the banner has no pages until the size is known.
        ImageLoadUtil.getImsSize(context, specials.get(0).icon, new ImageLoadUtil.ImgSizeCallBack() {
            @Override
            public void imgReady(Bitmap bitmap) {

                if (bitmap != null) {
                    // The height keeps the first image's aspect ratio. A 690x120 image has scale
                    // 5.75, so a 990 px width gives 172 px.
                    float scale = (float) bitmap.getWidth() / bitmap.getHeight();
                    lpVp.height = (int) (width / scale);
                } else {
                    // With no bitmap, a fixed 60:345 ratio is used: 990 * 60 / 345 gives 172 px.
                    int height = (int) (width * 60 / 345);

                    lpVp.height = height;
                }
                banner.setLayoutParams(lpVp);

                imgAd(context, owner, specials, banner);
            }
        });
        // Returns at once; sizing and the adapter are applied later, when imgReady runs.
        return specialSuperBigBinding.getRoot();
    }


    /**
     * The first of count dots gets the on drawable and every other dot the off drawable; all share
     * the given params.
     */
    private static void fillDot(Context context, LinearLayout llSpecialDots, LinearLayout.LayoutParams params, int count, int on, int off) {
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(context);
            dot.setLayoutParams(params);
            dot.setScaleType(ImageView.ScaleType.FIT_CENTER);

            if (i == 0) {
                dot.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), on, null));
            } else {
                dot.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), off, null));
            }
            llSpecialDots.addView(dot);
            llSpecialDots.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

    /**
     * 设置特殊点（当前 选中的 点）
     *
     * @param count
     * @param llSpecialDots
     */
    private static void initSpecialDots(Context context, int count, LinearLayout llSpecialDots) {
        // Removes any earlier dots, and hides the strip when there are fewer than two pages.
        llSpecialDots.removeAllViews();

        if (count <= 1) {
            llSpecialDots.setVisibility(View.GONE);
            return;
        }
        llSpecialDots.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 8), DensityUtil.dip2px(context, 3));

        fillDot(context, llSpecialDots, params, count, R.drawable.shape_special_dot_on, R.drawable.shape_special_dot_off);
    }



    /**
     * Shows each special's icon centered in the banner, with shape_default_bg as the placeholder,
     * and routes clicks to specialListener.
     */
    private static void imgAd(Context context, LifecycleOwner owner, List<SpecialModel> specials, Banner banner) {
        BannerImageAdapter<SpecialModel> bannerAdapter = new BannerImageAdapter<SpecialModel>(specials) {
            @Override
            public void onBindView(BannerImageHolder holder, SpecialModel data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                ImageLoadUtil.loadImage(holder.imageView.getContext(),
                        data.icon, R.drawable.shape_default_bg, holder.imageView);

                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When UtilTool.checkNetOkToast returns false the click is dropped before
                        // any navigation.
                        if (!UtilTool.checkNetOkToast(holder.itemView.getContext())) {
                            return;
                        }
                        specialListener(holder.itemView.getContext(), data);
                    }
                });
            }
        };

        // The lifecycle observer ties the banner to owner. Indicator dots are a translucent light
        // color, and white for the current page.
        banner.setAdapter(bannerAdapter)
                .setIndicatorNormalColor(Color.parseColor("#77eeeeee"))
                .setIndicatorSelectedColor(Color.WHITE)
                .addBannerLifecycleObserver(owner)
                .setPageTransformer(new ScaleInTransformer())
                .setIndicator(new CircleIndicator(context));
    }



    /**
     * A null special does nothing. Without a resVO it opens the special detail route with the
     * special's id and name. Otherwise it launches the resVO, passing the special's name.
     */
    public static void specialListener(Context context, SpecialModel special) {

        if (special == null) {
            return;
        }

        if (special.resVO == null) {
            RTCModuleConfig.SpecialDetailParameter parameter = new RTCModuleConfig.SpecialDetailParameter();
            parameter.specialId = special.id;
            parameter.specialName = special.name;

            RTCModuleTool.launchNormal(context,
                    "/other/special_detail",
                    parameter
            );
        } else {
            ResVOLaunchUtils.toAnyWhere(context, special.name, special.resVO);
        }
    }
}
