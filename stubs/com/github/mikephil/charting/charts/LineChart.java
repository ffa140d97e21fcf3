/*
 * Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting), which is not served: a small
 * working line chart drawn on the Canvas, with the members the app calls.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws its data sets as lines (filled down to the fill formatter's level where asked) over a grid
 * within the view-port offsets, the x axis labelled by its formatter.
 */
public class LineChart extends View implements LineDataProvider {

    /**
     * A Canvas-only line chart: setData and notifyDataSetChanged fit the axes to the data, and
     * onDraw draws straight lines, any fill, and the left and x axes; unlike MPAndroidChart, it
     * never draws the description, legend, right axis, value labels or circles.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    /**
     * Fixed default offsets, where MPAndroidChart works them out from labels and legend until
     * setViewPortOffsets is called.
     */
    private float left = 20, top = 20, right = 20, bottom = 40;
    private float phaseX = 1f;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        setClickable(enabled);
    }

    /**
     * Drag, scale, pinch zoom and grid background are ignored in this stub, though MPAndroidChart
     * supports them.
     */
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    /**
     * The lines are drawn from left to right over the time given.
     */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return data;
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    /**
     * The axes take the range of the data again.
     */
    public void notifyDataSetChanged() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
        if (xMin > xMax) {
            xMin = yMin = 0;
            xMax = yMax = 1;
        }
        // Only the left axis takes the data range; the right axis is never fitted here, unlike
        // MPAndroidChart.
        xAxis.calculate(xMin, xMax);
        axisLeft.calculate(yMin, yMax);
        invalidate();
    }

    private float x(float value) {
        return left + (value - xAxis.mAxisMinimum) / (xAxis.mAxisMaximum - xAxis.mAxisMinimum) * (getWidth() - left - right);
    }

    private float y(float value) {
        return getHeight() - bottom - (value - axisLeft.mAxisMinimum) / (axisLeft.mAxisMaximum - axisLeft.mAxisMinimum) * (getHeight() - top - bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        if (axisLeft.isEnabled()) {
            drawAxisGrid(canvas, axisLeft, false);
        }
        if (xAxis.isEnabled()) {
            drawAxisGrid(canvas, xAxis, true);
        }
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            int shown = (int) Math.ceil(set.getEntryCount() * phaseX);
            if (shown < 2) {
                continue;
            }
            Path line = new Path();
            // Points are always joined by straight segments, whatever the data set's mode, unlike
            // the library's cubic and stepped modes.
            for (int i = 0; i < shown; i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) {
                    line.moveTo(x(e.getX()), y(e.getY()));
                } else {
                    line.lineTo(x(e.getX()), y(e.getY()));
                }
            }
            if (set.isDrawFilledEnabled() && set.getFillFormatter() != null) {
                float fillY = y(set.getFillFormatter().getFillLinePosition(set, this));
                Path fill = new Path(line);
                fill.lineTo(x(set.getEntryForIndex(shown - 1).getX()), fillY);
                fill.lineTo(x(set.getEntryForIndex(0).getX()), fillY);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(line, paint);
        }
    }

    /**
     * The axis's grid lines at its label positions, and the labels its formatter gives.
     */
    private void drawAxisGrid(Canvas canvas, com.github.mikephil.charting.components.AxisBase axis, boolean vertical) {
        int count = Math.max(2, axis.getLabelCount());
        for (int i = 0; i < count; i++) {
            float value = axis.mAxisMinimum + (axis.mAxisMaximum - axis.mAxisMinimum) * i / (count - 1);
            if (vertical) {
                value = Math.round(value);
            }
            paint.setColor(axis.getGridColor());
            paint.setStrokeWidth(1);
            float position = vertical ? x(value) : y(value);
            if (axis.isDrawGridLinesEnabled() && vertical) {
                canvas.drawLine(position, top, position, getHeight() - bottom, paint);
            } else if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(left, position, getWidth() - right, position, paint);
            }
            String label = axis.getValueFormatter().getFormattedValue(value, axis);
            if (!label.isEmpty()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axis.getTextColor());
                // X labels sit below the plot whatever the axis position, whereas MPAndroidChart's
                // default x position is the top.
                canvas.drawText(label, vertical ? position : 0, vertical ? getHeight() - bottom + paint.getTextSize() + axis.getYOffset() : position, paint);
                paint.setStyle(Paint.Style.STROKE);
            }
        }
    }
}
