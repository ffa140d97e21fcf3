package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The like button of a comment bar; the screens of this build keep it hidden.
 */
public class LikeView extends View {

    public LikeView(Context context) {
        super(context);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
