/*
 * Builds the error and empty views in the constructor. After inflation it takes the layout's first
 * child as the content and adds the two built views over it, each filling the frame. setViewState
 * shows the view whose index equals the state and sets the others to GONE. A state set before
 * inflation finishes is kept in viewState and applied in onFinishInflate.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydevex.baseframework.R;

/**
 * Shows one of three states over the same place: 0 its content (the child from the layout), 1 an
 * error that retries when tapped, 2 an empty page whose message sits in the TextView R.id.text.
 */
public class MultiStateView extends FrameLayout {

    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;

    public interface MultiStateViewOnClickListener {
        void click();
    }

    /**
     * Indexed by the state constants; the content slot stays null until onFinishInflate.
     */
    private final View[] views = new View[3];
    private int viewState = VIEW_STATE_CONTENT;
    private MultiStateViewOnClickListener listener;

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The error state is a single TextView, and its id lets callers find it.
        views[VIEW_STATE_ERROR] = message(context, context.getString(R.string.req_fail_click_refresh));
        views[VIEW_STATE_ERROR].setId(R.id.after_loding_hint_layout);
        // The listener is read when the view is tapped, so setClick may be called at any time.
        views[VIEW_STATE_ERROR].setOnClickListener(v -> {
            if (listener != null) {
                listener.click();
            }
        });
        // The empty message is wrapped in a centred LinearLayout, and getTextView finds it again
        // through its id.
        LinearLayout empty = new LinearLayout(context);
        empty.setGravity(Gravity.CENTER);
        TextView text = message(context, context.getString(R.string.temp_nodata));
        text.setId(R.id.text);
        empty.addView(text);
        views[VIEW_STATE_EMPTY] = empty;
    }

    private static TextView message(Context context, String msg) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setText(msg);
        return text;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first layout child becomes the content, and setViewState never touches any
        // later children. With no children this is null, and the null check in setViewState skips
        // it.
        views[VIEW_STATE_CONTENT] = getChildAt(0);
        for (int state = VIEW_STATE_ERROR; state <= VIEW_STATE_EMPTY; state++) {
            // They are added after the content, so they draw above it.
            addView(views[state], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        setViewState(viewState);
    }

    public void setClick(MultiStateViewOnClickListener listener) {
        this.listener = listener;
    }

    public int getViewState() {
        return viewState;
    }

    /**
     * A state outside 0..2 hides all three views.
     */
    public void setViewState(int state) {
        viewState = state;
        for (int i = 0; i < views.length; i++) {
            if (views[i] != null) {
                views[i].setVisibility(i == state ? VISIBLE : GONE);
            }
        }
    }

    /**
     * The empty page's message.
     */
    public TextView getTextView() {
        return views[VIEW_STATE_EMPTY].findViewById(R.id.text);
    }

    public View getView(int state) {
        // A state outside 0..2 throws an ArrayIndexOutOfBoundsException.
        return views[state];
    }
}
