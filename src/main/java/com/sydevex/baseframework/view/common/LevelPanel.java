/*
 * Draws one bar per level, left to right, each taking an equal share of the width. The count is
 * the shorter of the two resource-id arrays, whose entries are paired by index. The bars fill the
 * top quarter of the view: the current level's bar starts at the top edge and the others start a
 * quarter of the bar height lower. Each level's name is centred under its bar at the bottom of the
 * view.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of equal bars, one per level, each in its colour and with its name below; the bar of the
 * current level is drawn taller.
 */
public class LevelPanel extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * String resource ids, paired by index with the colour ids in colorIds.
     */
    private int[] stringIds = new int[0];
    private int[] colorIds = new int[0];
    /**
     * An index with no bar leaves every bar at the short height.
     */
    private int rankIndex;

    public LevelPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 sp in pixels, so the labels follow the user's font-size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setRankStringsID(int[] stringIds) {
        this.stringIds = stringIds;
        invalidate();
    }

    public void setRankColorsID(int[] colorIds) {
        this.colorIds = colorIds;
        invalidate();
    }

    public void setRankIndex(int rankIndex) {
        this.rankIndex = rankIndex;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = Math.min(stringIds.length, colorIds.length);
        if (count == 0) {
            return;
        }
        // Example: width 300 with 5 levels gives bars 60 px wide; height 80 gives bars 20 px tall,
        // with the current bar's top at 0 and the others' at 5.
        float barWidth = (float) getWidth() / count;
        float barHeight = getHeight() / 4f;
        for (int i = 0; i < count; i++) {
            paint.setColor(getResources().getColor(colorIds[i]));
            float top = i == rankIndex ? 0 : barHeight / 4;
            // The 1 px inset on each side leaves a 2 px gap between neighbouring bars.
            canvas.drawRect(i * barWidth + 1, top, (i + 1) * barWidth - 1, barHeight, paint);
            // The baseline is raised by the font's descent so letters that hang below the line
            // stay inside the view.
            canvas.drawText(getResources().getString(stringIds[i]), (i + 0.5f) * barWidth, getHeight() - paint.descent(), paint);
        }
    }
}
