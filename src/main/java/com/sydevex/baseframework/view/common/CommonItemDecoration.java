package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.util.DensityUtil;

/**
 * A gap under each row of a list (1 dp unless given), and one at both its sides.
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    private final int gap;
    private final int side;

    public CommonItemDecoration(Context context) {
        this(context, 1, 0);
    }

    public CommonItemDecoration(Context context, int gapDp, int sideDp) {
        gap = DensityUtil.dip2px(context, gapDp);
        side = DensityUtil.dip2px(context, sideDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(side, 0, side, gap);
    }
}
