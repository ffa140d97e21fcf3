package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydevex.baseframework.R;

/**
 * Puts a message in place of a container's content: an empty page, or an error that retries when
 * tapped. The message is one TextView (id prompt_view) added to the container; the other children
 * are hidden while it shows.
 */
public class PromptViewUtil {

    private static final PromptViewUtil INSTANCE = new PromptViewUtil();

    public interface OnPromptViewClickListener {
        void onPromptViewClick();
    }

    public static PromptViewUtil getInstance() {
        return INSTANCE;
    }

    public void showEmptyView(View container, Context context, String msg) {
        prompt(container, context, msg).setOnClickListener(null);
    }

    /**
     * A tap brings the content back and hands on to the listener, which reloads it.
     */
    public void showErrorView(final View container, Context context, String msg, final OnPromptViewClickListener listener) {
        prompt(container, context, msg).setOnClickListener(v -> {
            ViewGroup group = (ViewGroup) container;
            group.removeView(v);
            for (int i = 0; i < group.getChildCount(); i++) {
                group.getChildAt(i).setVisibility(View.VISIBLE);
            }
            listener.onPromptViewClick();
        });
    }

    private static TextView prompt(View container, Context context, String msg) {
        ViewGroup group = (ViewGroup) container;
        TextView prompt = group.findViewById(R.id.prompt_view);
        if (prompt == null) {
            prompt = new TextView(context);
            prompt.setId(R.id.prompt_view);
            prompt.setGravity(Gravity.CENTER);
            group.addView(prompt, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            child.setVisibility(child == prompt ? View.VISIBLE : View.GONE);
        }
        prompt.setText(msg);
        return prompt;
    }
}
