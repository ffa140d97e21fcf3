/*
 * Draws a bar chart whose bars get a fixed two-color gradient fill, plus Y-axis ticks, labels and
 * grid lines. drawSeries walks the screen points of one series and passes each to the positioning
 * drawBar, which works out the bar's horizontal edges for stacked or side-by-side layout. It then
 * calls the rectangle drawBar, which puts the edges in order, sets a minimum height and chooses
 * the fill. drawYLabels places every label of every Y scale at bottom - scale * (label - minY),
 * and rounded corners are used only from Lollipop on.
 */
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;

import java.util.List;
import java.util.Map;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * The bar chart tool renderer
 */
public class RankBarChart extends BarChart {

    public RankBarChart() {
    }

    /**
     * Sets only the bar layout type and leaves the dataset and renderer unset.
     */
    public RankBarChart(Type mType) {
        this.mType = mType;
    }

    public RankBarChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer, Type type) {
        super(dataset, renderer, type);
    }

    @Override
    public void drawSeries(Canvas canvas, Paint paint, List<Float> points, XYSeriesRenderer seriesRenderer, float yAxisValue, int seriesIndex, int startIndex) {
        // The series count decides how many side-by-side slots each X position is split into.
        int scaleNumber = mDataset.getSeriesCount();
        int valueCount = points.size();
        paint.setColor(seriesRenderer.getColor());
        paint.setStyle(Paint.Style.FILL);
        float halfDiffX = getHalfDiffX(points, valueCount, scaleNumber);
        // Points alternate x and y screen coordinates, so the loop steps by two. Each bar runs
        // from the axis line yAxisValue to its value and starts with zero width at x; the
        // positioning drawBar widens it.
        for (int i = 0; i < valueCount; i += 2) {
            float xValue = points.get(i);
            float yValue = points.get(i + 1);
            drawBar(canvas, xValue, yAxisValue, xValue, yValue, halfDiffX, scaleNumber, seriesIndex, paint);
        }
        // Restores the series color, because the flat-bar branch of drawBar overwrites the paint
        // color with grey.
        paint.setColor(seriesRenderer.getColor());
    }

    @Override
    protected void drawBar(Canvas canvas, float xLeft, float yBottom, float xRight, float yTop, float halfDiffX,
                           int scaleNumber, int seriesIndex, Paint paint) {
        int length = mDataset.getSeriesAt(seriesIndex).getScaleNumber();
        // Stacked bars are centred on x with width 2 * halfDiffX.
        if (mType == Type.STACKED) {
            drawBar(canvas, xLeft - halfDiffX, yTop, xRight + halfDiffX, yBottom, length, seriesIndex, paint);
        } else {
            // Side by side, the group starts scaleNumber half-widths left of x and each series
            // takes the next full width. With x 100, halfDiffX 5, three series and series index 1,
            // startX is 100 - 15 + 10 = 95, giving a bar from 95 to 105.
            float startX = xLeft - scaleNumber * halfDiffX + seriesIndex * 2 * halfDiffX;
            drawBar(canvas, startX, yTop, startX + 2 * halfDiffX, yBottom, length, seriesIndex, paint);
        }
    }

    /**
     * draw every rectangle
     *
     * @param seriesIndex the id of series
     */
    @Override
    protected void drawBar(Canvas canvas, float xLeft, float yTop, float xRight, float yBottom, int length,
                           int seriesIndex, Paint paint) {

        // Callers pass top and bottom in either order, so the edges are sorted to keep left <=
        // right and top <= bottom in screen space.
        if (xLeft > xRight) {
            float temp = xRight;
            xRight = xLeft;
            xLeft = temp;
        }
        if (yTop > yBottom) {
            float temp = yBottom;
            yBottom = yTop;
            yTop = temp;
        }
        // After sorting yTop <= yBottom, so a bar under one pixel tall, such as a zero value, is
        // stretched down to exactly one pixel and stays visible.
        if (Math.abs(yTop - yBottom) < 1f) {
            if (yTop < yBottom) {
                yBottom = yTop + 1f;
            } else {
                yBottom = yTop - 1f;
            }
        }

        // Clears the shader first so that a gradient left on the paint by an earlier bar does not
        // tint the grey fill.
        if (Math.round(yBottom) - Math.round(yTop) == 0) {
            // flat bars are drawn plain grey
            paint.setShader(null);
            paint.setColor(0xffeeeeee);
            // The drawRoundRect overload taking plain coordinates needs API 21, so older devices
            // get square corners.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                canvas.drawRect(Math.round(xLeft), Math.round(yTop), Math.round(xRight), Math.round(yBottom), paint);
            } else {
                // The top is raised 18 pixels so the rounded grey bar is tall enough for its
                // 25-pixel corners to show.
                canvas.drawRoundRect(Math.round(xLeft), Math.round(yTop) - 18, Math.round(xRight), Math.round(yBottom), 25, 25, paint);
            }
        } else {
            // A new gradient is built for each bar because it runs diagonally from that bar's
            // top-left to bottom-right corner; CLAMP holds the end colors past those points.
            paint.setShader(new LinearGradient(Math.round(xLeft), Math.round(yTop), Math.round(xRight), Math.round(yBottom),
                    new int[]{0xff00e3ae, 0xff9be15d}, null, Shader.TileMode.CLAMP));
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                canvas.drawRect(Math.round(xLeft), Math.round(yTop), Math.round(xRight), Math.round(yBottom), paint);
            } else {
                canvas.drawRoundRect(Math.round(xLeft), Math.round(yTop), Math.round(xRight), Math.round(yBottom), 25, 25, paint);
            }
        }
    }

    /**
     * draw coordinate info
     *
     * @param left        left border of the chart area
     * @param right       right border of the chart area
     * @param bottom      bottom border of the chart area
     * @param minY        min value of y axis
     */
    @Override
    protected void drawYLabels(Map<Integer, List<Double>> bitmapMap,
                               Canvas canvas, Paint paint, int scaleNumber, int left,
                               int right, int bottom, double[] scale, double[] minY) {
        XYMultipleSeriesRenderer.Orientation or = mRenderer.getOrientation();
        boolean showGridX = mRenderer.isShowGridX();
        boolean showLabels = mRenderer.isShowLabels();
        boolean showYLabels = mRenderer.isShowYLabels();
        for (int i = 0; i < scaleNumber; i++) {
            paint.setTextAlign(mRenderer.getYLabelsAlign(i));
            // Expects the map to hold a list of label values for every scale index below
            // scaleNumber.
            List<Double> axisValues = bitmapMap.get(i);
            int size = axisValues.size();
            for (int j = 0; j < size; j++) {
                double label = axisValues.get(j);
                Paint.Align axisAlign = mRenderer.getYAxisAlign(i);
                // A value with a text label gets no numeric label or tick here, but it can still
                // get a grid line.
                boolean textLabel = mRenderer.getYTextLabel(label, i) != null;
                // With bottom 500, scale 2.4 pixels per unit, minY 0 and label 120, the label sits
                // at 500 - 288 = 212.
                float yLabel = (float) (bottom - scale[i] * (label - minY[i]));
                if (or == XYMultipleSeriesRenderer.Orientation.HORIZONTAL) {
                    if (showLabels && !textLabel && showYLabels) {
                        paint.setColor(mRenderer.getYLabelsColor(i));
                        if (axisAlign == Paint.Align.LEFT) {
                            // For LEFT alignment the tick runs 4 pixels outward from the left
                            // edge; the label is drawn padded to the left of it.
                            canvas.drawLine(left + getLabelLinePos(axisAlign), yLabel, left, yLabel, paint);
                            drawText(canvas, getLabel(mRenderer.getLabelFormat(), label), left
                                            - mRenderer.getYLabelsPadding(),
                                    yLabel - mRenderer.getYLabelsVerticalPadding(), paint,
                                    mRenderer.getYLabelsAngle());
                        } else {
                            canvas.drawLine(right, yLabel, right + getLabelLinePos(axisAlign), yLabel, paint);
                            drawText(canvas, getLabel(mRenderer.getLabelFormat(), label), right
                                            + mRenderer.getYLabelsPadding(),
                                    yLabel - mRenderer.getYLabelsVerticalPadding(), paint,
                                    mRenderer.getYLabelsAngle());
                        }
                    }
                    if (showGridX) {
                        paint.setColor(mRenderer.getGridColor(i));
                        canvas.drawLine(left, yLabel, right, yLabel, paint);
                    }
                } else if (or == XYMultipleSeriesRenderer.Orientation.VERTICAL) {
                    if (showLabels && !textLabel && showYLabels) {
                        paint.setColor(mRenderer.getYLabelsColor(i));
                        // In vertical orientation ticks and labels always sit at the right edge,
                        // and the label is shifted 10 extra pixels.
                        canvas.drawLine(right - getLabelLinePos(axisAlign), yLabel, right, yLabel, paint);
                        drawText(canvas, getLabel(mRenderer.getLabelFormat(), label), right + 10
                                        + mRenderer.getYLabelsPadding(),
                                yLabel - mRenderer.getYLabelsVerticalPadding(), paint,
                                mRenderer.getYLabelsAngle());
                    }
                    if (showGridX) {
                        paint.setColor(mRenderer.getGridColor(i));
                        canvas.drawLine(right, yLabel, left, yLabel, paint);
                    }
                }
            }
        }
    }

    /**
     * Gives the tick direction: -4 points left of the axis for LEFT alignment, and +4 points right
     * for any other alignment.
     */
    private int getLabelLinePos(Paint.Align align) {
        int pos = 4;
        if (align == Paint.Align.LEFT) {
            pos = -pos;
        }
        return pos;
    }

}
