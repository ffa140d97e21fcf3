/*
 * Serves a fixed list of prebuilt views as ViewPager pages, and each page object is the view
 * itself. instantiateItem attaches the list entry at that position to the container and returns
 * it, destroyItem detaches it, and isViewFromObject matches by identity.
 */
package com.sydevex.healthactivity.view.rank;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ChartPagerAdapter extends PagerAdapter {

    private List<View> mList;

    public ChartPagerAdapter(List<View> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(mList.get(position));
        return mList.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 gets the week title, and every other position, including any past the second,
        // gets the month title.
        if (position == 0) {
            return "周";
        }
        return "月";
    }
}
