/*
 * Forwards each scroll change to one listener after ScrollView has handled it. x and y are the new
 * offsets, and oldX and oldY the previous ones.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view that reports each scroll to its listener.
 */
public class ListenableScrollView extends ScrollView {

    public interface OnScrollListener {
        void onScroll(ScrollView scrollView, int x, int y, int oldX, int oldY);
    }

    /**
     * Only one listener is kept: setting another replaces it, and null stops the reports.
     */
    private OnScrollListener onScrollListener;

    public ListenableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnscrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        // super runs first so the scroll view's own handling is done before the listener looks at
        // it.
        super.onScrollChanged(x, y, oldX, oldY);
        if (onScrollListener != null) {
            onScrollListener.onScroll(this, x, y, oldX, oldY);
        }
    }
}
