/*
 * Adds a listener that makes the selected tab's text bold and an unselected tab's text normal. It
 * then gives the existing tabs the same style at once, since the listener only reacts to later
 * selection changes.
 */
package com.sydevex.baseframework.view.common;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * Shows a tab layout's selected tab in bold.
 */
public class TabLayoutUtil {

    public static void addOnTabSelectedListener(TabLayout tabLayout) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setBold(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setBold(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Sets the starting state; without it the tab that was selected before this call stays
        // normal until the selection changes.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            setBold(tabLayout.getTabAt(i), tabLayout.getTabAt(i).isSelected());
        }
    }

    private static void setBold(TabLayout.Tab tab, boolean bold) {
        // Only the tab view's direct children are checked, so a TextView nested inside a custom
        // tab view keeps its style.
        for (int i = 0; i < tab.view.getChildCount(); i++) {
            View child = tab.view.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
            }
        }
    }
}
