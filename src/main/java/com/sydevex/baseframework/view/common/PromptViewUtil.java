package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * The hints a screen shows where it has nothing to show.
 */
public class PromptViewUtil {

    private static final PromptViewUtil INSTANCE = new PromptViewUtil();

    public static PromptViewUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The content's views give way to the hint.
     */
    public void showEmptyView(ViewGroup content, Context context, String hint) {
        content.removeAllViews();
        content.addView(hintView(context, hint), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The hint shows in the parent in place of the list while the list is empty.
     */
    public void setEmptyView(ViewGroup parent, View target, Context context, String hint) {
        TextView empty = hintView(context, hint);
        parent.addView(empty, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ((AdapterView<?>) target).setEmptyView(empty);
    }

    private static TextView hintView(Context context, String hint) {
        TextView view = new TextView(context);
        view.setText(hint);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 80, 0, 80);
        return view;
    }
}
