package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydevex.baseframework.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a prompt (no data, or an error that a tap retries) in place of a container's content, and
 * gives the content back.
 */
public class PromptViewUtil {

    private static final PromptViewUtil INSTANCE = new PromptViewUtil();

    public interface OnPromptViewClickListener {
        void onPromptViewClick();
    }

    public static PromptViewUtil getInstance() {
        return INSTANCE;
    }

    public void showEmptyView(LinearLayout container, Context context, String message) {
        showPrompt(container, context, message, null);
    }

    /**
     * A tap on the prompt gives the content back and calls the listener.
     */
    public void showErrorView(LinearLayout container, Context context, String message, OnPromptViewClickListener listener) {
        showPrompt(container, context, message, listener);
    }

    /**
     * Removes the prompt, shows again what it hid, and shows the content view.
     */
    @SuppressWarnings("unchecked")
    public void showContentView(LinearLayout container, View content) {
        TextView prompt = container.findViewById(R.id.prompt_view);
        if (prompt != null && prompt.getParent() == container) {
            for (View hidden : (List<View>) prompt.getTag()) {
                hidden.setVisibility(View.VISIBLE);
            }
            container.removeView(prompt);
        }
        content.setVisibility(View.VISIBLE);
    }

    private void showPrompt(LinearLayout container, Context context, String message, OnPromptViewClickListener listener) {
        TextView prompt = container.findViewById(R.id.prompt_view);
        if (prompt == null || prompt.getParent() != container) {
            List<View> hidden = new ArrayList<>();
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) {
                    child.setVisibility(View.GONE);
                    hidden.add(child);
                }
            }
            prompt = new TextView(context);
            prompt.setId(R.id.prompt_view);
            prompt.setTag(hidden);
            prompt.setGravity(Gravity.CENTER);
            prompt.setTextColor(0xff999999);
            prompt.setTextSize(15);
            container.addView(prompt, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        prompt.setText(message);
        if (listener == null) {
            prompt.setOnClickListener(null);
            prompt.setClickable(false);
        } else {
            prompt.setOnClickListener(v -> {
                showContentView(container, v);
                listener.onPromptViewClick();
            });
        }
    }
}
