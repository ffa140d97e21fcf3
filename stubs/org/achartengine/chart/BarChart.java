package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import java.util.List;

/**
 * Stand-in for achartengine (not served): a bar from the axis to each value; the bars of several
 * series stand side by side, or on one another (STACKED).
 */
public class BarChart extends XYChart {

    public enum Type {
        DEFAULT, STACKED
    }

    private static final int SHAPE_WIDTH = 12;
    protected Type mType = Type.DEFAULT;

    BarChart() {
    }

    public BarChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer, Type type) {
        super(dataset, renderer);
        mType = type;
    }

    @Override
    public void drawSeries(Canvas canvas, Paint paint, List<Float> points, XYSeriesRenderer seriesRenderer,
                           float yAxisValue, int seriesIndex, int startIndex) {
        int scaleNumber = mDataset.getSeriesCount();
        paint.setColor(seriesRenderer.getColor());
        paint.setStyle(Paint.Style.FILL);
        float halfDiffX = getHalfDiffX(points, points.size(), scaleNumber);
        for (int i = 0; i + 1 < points.size(); i += 2) {
            drawBar(canvas, points.get(i), yAxisValue, points.get(i), points.get(i + 1), halfDiffX, scaleNumber, seriesIndex, paint);
        }
    }

    /**
     * Draws the bar of one value: centred on x, or beside the other series' bars.
     */
    protected void drawBar(Canvas canvas, float xLeft, float yBottom, float xRight, float yTop, float halfDiffX,
                           int scaleNumber, int seriesIndex, Paint paint) {
        int scale = mDataset.getSeriesAt(seriesIndex).getScaleNumber();
        if (mType == Type.STACKED) {
            drawBar(canvas, xLeft - halfDiffX, yTop, xRight + halfDiffX, yBottom, scale, seriesIndex, paint);
        } else {
            float startX = xLeft - scaleNumber * halfDiffX + seriesIndex * 2 * halfDiffX;
            drawBar(canvas, startX, yTop, startX + 2 * halfDiffX, yBottom, scale, seriesIndex, paint);
        }
    }

    protected void drawBar(Canvas canvas, float xLeft, float yTop, float xRight, float yBottom, int scale,
                           int seriesIndex, Paint paint) {
        canvas.drawRect(Math.min(xLeft, xRight), Math.min(yTop, yBottom), Math.max(xLeft, xRight), Math.max(yTop, yBottom), paint);
    }

    /**
     * Half the width of one series' bar: the distance between neighbouring values, less the
     * renderer's bar spacing, shared by the series unless they are stacked.
     */
    protected float getHalfDiffX(List<Float> points, int length, int seriesNr) {
        int values = length / 2;
        float slot = values > 1 ? (points.get(length - 2) - points.get(0)) / (values - 1) : 40;
        float half = slot / 2 * (1 - mRenderer.getBarSpacing());
        return mType == Type.STACKED ? half : half / Math.max(seriesNr, 1);
    }

    @Override
    public void drawLegendShape(Canvas canvas, SimpleSeriesRenderer renderer, float x, float y, int seriesIndex, Paint paint) {
        canvas.drawRect(x, y - SHAPE_WIDTH / 2f, x + SHAPE_WIDTH, y + SHAPE_WIDTH / 2f, paint);
    }

    @Override
    public int getLegendShapeWidth(int seriesIndex) {
        return SHAPE_WIDTH;
    }

    @Override
    public String getChartType() {
        return "Bar";
    }
}
