package com.sydevex.sport.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A scroll view whose content starts below an empty top area: touches there go to what lies
 * beneath (the map), the rest scrolls.
 */
public class TopEmptyScrollView extends ScrollView {

    private int emptyHeight;

    public TopEmptyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmptyHeight(int emptyHeight) {
        this.emptyHeight = emptyHeight;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && event.getY() + getScrollY() < emptyHeight) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }
}
