package com.sydevex.baseframework.view.common.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sydevex.baseframework.util.DensityUtil;

import java.util.List;

/**
 * A list of choices dropped down from a view, one row per item; a tapped row reaches the listener
 * with its index as the tag.
 */
public class PopupWindowUtil<T extends PlanTypeItem> {

    private final Activity activity;
    private final OnPopupClickListener listener;

    /**
     * The last argument is the look that the caller's screen asks for; this window has one look.
     */
    public PopupWindowUtil(Activity activity, OnPopupClickListener listener, int style) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The last argument is where the caller's screen places the window; it drops below the anchor.
     */
    public PopupWindow showActionWindow(View anchor, List<T> items, int place) {
        return showActionWindow(anchor, items);
    }

    public PopupWindow showActionWindow(View anchor, List<T> items) {
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        final PopupWindow window = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        int padding = DensityUtil.dip2px(activity, 12);
        for (int i = 0; i < items.size(); i++) {
            TextView row = new TextView(activity);
            row.setText(items.get(i).getTypename());
            row.setTextColor(Color.parseColor("#333333"));
            row.setPadding(padding * 2, padding, padding * 2, padding);
            row.setTag(i);
            row.setOnClickListener(v -> listener.onClick(v, window));
            list.addView(row);
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setOutsideTouchable(true);
        window.showAsDropDown(anchor, 0, 0, Gravity.END);
        return window;
    }
}
