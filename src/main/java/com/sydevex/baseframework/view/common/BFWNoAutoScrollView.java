package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view that stays where the user left it when a child takes the focus or grows.
 */
public class BFWNoAutoScrollView extends ScrollView {

    public BFWNoAutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }
}
