package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.util.DensityUtil;

/**
 * Space between a list's rows: vertical below each row, horizontal at both sides, in dp.
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    private final int vertical;
    private final int horizontal;

    public CommonItemDecoration(Context context, int verticalDp, int horizontalDp) {
        vertical = DensityUtil.dip2px(context, verticalDp);
        horizontal = DensityUtil.dip2px(context, horizontalDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(horizontal, 0, horizontal, vertical);
    }
}
