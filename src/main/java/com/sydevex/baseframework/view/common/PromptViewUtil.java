package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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

    public void showEmptyView(ViewGroup container, Context context, String message) {
        showPrompt(container, context, message, null);
    }

    /**
     * The message shows in the parent in place of the list while the list is empty.
     */
    public void setEmptyView(ViewGroup parent, View list, Context context, String message) {
        TextView prompt = addPrompt(parent, context);
        prompt.setText(message);
        ((AdapterView<?>) list).setEmptyView(prompt);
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
    public void showContentView(ViewGroup container, View content) {
        TextView prompt = container.findViewById(R.id.prompt_view);
        if (prompt != null && prompt.getParent() == container) {
            for (View hidden : (List<View>) prompt.getTag()) {
                hidden.setVisibility(View.VISIBLE);
            }
            container.removeView(prompt);
        }
        content.setVisibility(View.VISIBLE);
    }

    private void showPrompt(ViewGroup container, Context context, String message, OnPromptViewClickListener listener) {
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
            prompt = addPrompt(container, context);
            prompt.setId(R.id.prompt_view);
            prompt.setTag(hidden);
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

    private static TextView addPrompt(ViewGroup parent, Context context) {
        TextView prompt = new TextView(context);
        prompt.setGravity(Gravity.CENTER);
        prompt.setTextColor(0xff999999);
        prompt.setTextSize(15);
        parent.addView(prompt, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return prompt;
    }
}
