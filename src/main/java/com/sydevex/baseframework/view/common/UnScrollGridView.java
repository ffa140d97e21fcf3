/*
 * Makes the grid lay out every row and take their full height, so it can sit inside a scrolling
 * parent without scrolling itself. When showLine is on, it also draws a line on the right and
 * bottom edge of each cell, on top of the cells.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * A grid that is as tall as all its rows, for use inside a scroll view, with lines between its
 * cells when asked for.
 */
public class UnScrollGridView extends GridView {

    private final Paint line = new Paint();
    private boolean showLine;

    public UnScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setColor(0xFFE5E5E5);
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec's size bits can hold; with
        // AT_MOST, the height becomes the sum of the rows instead of the parent's limit.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!showLine) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View cell = getChildAt(i);
            // Each cell draws only its right and bottom edges, so lines fall between cells and
            // along the right and bottom rims but never along the top or left.
            canvas.drawLine(cell.getRight(), cell.getTop(), cell.getRight(), cell.getBottom(), line);
            canvas.drawLine(cell.getLeft(), cell.getBottom(), cell.getRight(), cell.getBottom(), line);
        }
    }
}
