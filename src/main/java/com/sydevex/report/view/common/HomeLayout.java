package com.sydevex.report.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A column whose top banner (the quick entries) stays above the list; a new list shows the banner
 * again.
 */
public class HomeLayout extends LinearLayout {

    private View topBanner;

    public HomeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTopBanner(LinearLayout banner) {
        topBanner = banner;
    }

    public void resetHomeLayout() {
        if (topBanner != null) {
            topBanner.setVisibility(VISIBLE);
        }
        scrollTo(0, 0);
    }
}
