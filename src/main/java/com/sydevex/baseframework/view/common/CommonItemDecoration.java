package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.util.DensityUtil;

/**
 * A gap of 1 dp under each row of a list.
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    private final int gap;

    public CommonItemDecoration(Context context) {
        gap = DensityUtil.dip2px(context, 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, gap);
    }
}
