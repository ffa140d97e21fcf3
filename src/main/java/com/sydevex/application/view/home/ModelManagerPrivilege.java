/*
 * Builds the privilege section of the home screen as a detached View and picks one of two layouts
 * by app name. For one specific app name it inflates a container and commits a single
 * MainPrivilegeFragment into it through the host fragment's child fragment manager. For every
 * other name it inflates a two-page ViewPager holding MainPrivilegeFragment and
 * PrivilegeListFragment, with a two-dot page indicator. Both paths first write the first page's
 * computed height into the static ArchitectureApplication.heightMy. In the ViewPager path, a
 * scroll listener blends that value with ArchitectureApplication.heightList to resize the pager as
 * the user swipes.
 */
package com.sydevex.application.view.home;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager.widget.ViewPager;

import com.sydevex.application.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.common.ClickCallBack;
import com.sydevex.baseframework.view.common.ViewPagerStateAdapter;
import com.sydevex.other.view.apps.MainPrivilegeFragment;
import com.sydevex.other.view.apps.PrivilegeListFragment;

public class ModelManagerPrivilege {

    /**
     * 特权区 初始化模块
     * @param context
     */
    public static View initPrivilegeModel(Fragment context,
                                           LayoutInflater inflater,
                                           int myPrivilegeSize,
                                           ClickCallBack clickCallBack) {
        // Only the one listed name takes the single-fragment layout; any other name falls to the
        // default. A null name would throw from the String switch.
        String appName = ArchitectureApplication.getAppName();
        switch (appName) {
            case "39号驿站":
                return redWallInitPrivilegeModel(context, inflater, myPrivilegeSize, clickCallBack);
            default:
                return otherInitPrivilegeModel(context, inflater, myPrivilegeSize, clickCallBack);
        }
    }

    /**
     * Single-page variant: there is no ViewPager here, so heightMy is stored but no listener in
     * this method reads it.
     */
    private static View redWallInitPrivilegeModel(Fragment context,
                                           LayoutInflater inflater,
                                           int myPrivilegeSize,
                                           ClickCallBack clickCallBack) {
        // 计算 我的特权 最大高度
        int gap = DensityUtil.dip2px(context.getContext(), 10);
        int itemH = DensityUtil.dip2px(context.getContext(), 62);
        // Privileges are laid out four per row, rounded up: 6 privileges give ceil(1.5) = 2 rows,
        // and 0 give 0 rows.
        int lineCountMy = (int) Math.ceil(myPrivilegeSize / 4f);
        // One gap above each row plus one below the last. With 2 rows this is 3 * 10dp + 2 * 62dp
        // = 154dp in pixels. With 0 rows it is one gap, so the value is never 0.
        ArchitectureApplication.heightMy = gap * (lineCountMy + 1) + itemH * lineCountMy;

        View privilegeView = inflater.inflate(R.layout.layout_home_privilege_fragment, null);

        FragmentContainerView myfragment = privilegeView.findViewById(R.id.myfragment);

        MainPrivilegeFragment mainPrivilegeFragment = MainPrivilegeFragment.newInstance(clickCallBack);

        // The fragment replaces whatever sits in the R.id.myfragment container. The transaction is
        // put on the back stack under a fixed name, so a back press can pop it.
        context.getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.myfragment, mainPrivilegeFragment, null)
                .setReorderingAllowed(true)
                .addToBackStack("name") // name can be null
                .commit();

        return privilegeView;
    }


    /**
     * Two-page variant: page 0 shows the user's own privileges and page 1 the full list. The pager
     * height is animated between the two stored heights.
     */
    private static View otherInitPrivilegeModel(Fragment context,
                                           LayoutInflater inflater,
                                           int myPrivilegeSize,
                                           ClickCallBack clickCallBack) {

        // 计算 我的特权 最大高度
        int gap = DensityUtil.dip2px(context.getContext(), 10);
        int itemH = DensityUtil.dip2px(context.getContext(), 62);

        int lineCountMy = (int) Math.ceil(myPrivilegeSize / 4f);
        ArchitectureApplication.heightMy = gap * (lineCountMy + 1) + itemH * lineCountMy;


        View privilegeView = inflater.inflate(R.layout.layout_home_privilege_viewpager, null);
        ViewPager vpIntegral = privilegeView.findViewById(R.id.vp);
        LinearLayout llSpecialDots = privilegeView.findViewById(R.id.ll_special_dots);


        // Exactly two dots, matching the two pages added below; the first dot starts in the
        // selected state.
        initSpecialDots(context.getContext(), 2, llSpecialDots);

        // Listeners are attached before the adapter, so they also see the page moves made at the
        // end of this method.
        iniViewPager(context, vpIntegral, llSpecialDots);



        ViewPagerStateAdapter adapter = new ViewPagerStateAdapter(context.getChildFragmentManager());
        vpIntegral.setAdapter(adapter);

        // 装入我的特权 页面
        MainPrivilegeFragment mainPrivilegeFragment = MainPrivilegeFragment.newInstance(clickCallBack);
        // Page order matters: index 0 must be this fragment, because the height listener treats
        // position 0 as the heightMy page.
        adapter.addFrag(mainPrivilegeFragment, "我的应用");

        // 装入特权列表 页面
        PrivilegeListFragment privilegeListFragment = PrivilegeListFragment.newInstance();
        // Index 1 is the list page, whose height is read from ArchitectureApplication.heightList.
        adapter.addFrag(privilegeListFragment, "应用列表");

        // Pages are added after setAdapter, so the pager has to be told its page count changed.
        adapter.notifyDataSetChanged();

        // 跳转 到 特权列表；自动滑动 到 我的应用
        vpIntegral.setCurrentItem(1);
        // The return to page 0 is posted to the main thread and runs at least 200 ms after the
        // jump to page 1. The swipe back drives onPageScrolled, and so the height listener.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                vpIntegral.setCurrentItem(0);
            }
        }, 200);



        return privilegeView;
    }


    /**
     * 特权区域 初始化 ViewPager
     * @param context   Fragment
     * @param vpIntegral    ViewPager
     * @param llSpecialDots Page标识
     */
    private static void iniViewPager(Fragment context, ViewPager vpIntegral, LinearLayout llSpecialDots) {
        vpIntegral.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            // Turns every dot off, then turns on the dot at the selected position.
            @Override
            public void onPageSelected(int position) {
                // A missing child or a non-ImageView child throws here; the exception is caught
                // and printed, so a page change never crashes.
                try {
                    // The fixed bound of 2 matches the two dots created by initSpecialDots above.
                    for (int i = 0; i < 2; i++) {
                        ((ImageView) llSpecialDots.getChildAt(i)).setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_special_dot_off, null));
                    }
                    ((ImageView) llSpecialDots.getChildAt(position)).setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_special_dot_on, null));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // 动态 设置 ViewPager 的高度
        vpIntegral.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Shared static values: heightMy is set when this view is built, and heightList is
                // read from the same application class.
                int heightMy = ArchitectureApplication.heightMy;
                int heightList = ArchitectureApplication.heightList;

                // Until both heights are non-zero the pager keeps its current height.
                if (heightMy == 0 || heightList == 0) {
                    return;
                }

                // The cast requires the pager's parent to be a LinearLayout, otherwise it throws
                // ClassCastException.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vpIntegral.getLayoutParams();
                // During a swipe between pages 0 and 1, the position is 0 and the offset runs from
                // 0 to 1. With heightMy 154, heightList 300 and offset 0.5, the height is 154 +
                // 146 * 0.5 = 227.
                if (position == 0) {
                    layoutParams.height = (int) (heightMy + (heightList - heightMy) * positionOffset);
                } else {
                    // Position 1 is only reported at rest with offset 0, which gives exactly
                    // heightList.
                    layoutParams.height = (int) (heightList - (heightList - heightMy) * positionOffset);
                }

                vpIntegral.setLayoutParams(layoutParams);


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });
    }




    /**
     * 设置特殊点（当前 选中的 点）
     *
     * @param count
     * @param llSpecialDots
     */
    private static void initSpecialDots(Context context, int count, LinearLayout llSpecialDots) {
        // Clears old dots so that a second call does not stack new ones after them.
        llSpecialDots.removeAllViews();

        // Zero or one page needs no indicator, so the dot strip is hidden and no dots are built.
        if (count <= 1) {
            llSpecialDots.setVisibility(View.GONE);
            return;
        }
        llSpecialDots.setVisibility(View.VISIBLE);

        // Each dot is 8dp wide and 3dp tall, and all dots share this one params object.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 8), DensityUtil.dip2px(context, 3));

        fillDot(context, llSpecialDots, params, count, R.drawable.shape_special_dot_on, R.drawable.shape_special_dot_off);
    }

    /**
     * Adds count ImageViews; only the first gets the on drawable and the others get the off
     * drawable.
     */
    private static void  fillDot(Context context, LinearLayout llSpecialDots, LinearLayout.LayoutParams params, int count, int on, int off) {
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
            // Gravity is set on every pass; the result is the same as setting it once.
            llSpecialDots.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
