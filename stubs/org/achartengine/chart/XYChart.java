package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import org.achartengine.model.Point;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;
import org.achartengine.renderer.support.SupportSeriesRender;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for achartengine's fork (not served): an x, y chart drawn on a Canvas. It lays out the
 * plot inside the margins and the legend, maps each series' values onto it (one Y scale per
 * scale number), and has the subclass draw the series; it draws the Y labels, the X text labels,
 * the legend and the point selected by a click (drawSpecifiedPoint).
 */
public abstract class XYChart {

    protected XYMultipleSeriesDataset mDataset;
    protected XYMultipleSeriesRenderer mRenderer;
    private int selectedSeries = -1;
    private int selectedIndex;
    private String selectedInfo;
    private final RectF plot = new RectF();
    private double minX;
    private double xScale = 1;
    private double minY0;
    private double yScale0 = 1;

    XYChart() {
    }

    public XYChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        setDatasetRenderer(dataset, renderer);
    }

    protected void setDatasetRenderer(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        mDataset = dataset;
        mRenderer = renderer;
    }

    /**
     * Unlike achartengine, this stub paints no background, chart title or axis titles, and applies
     * no zoom or pan clipping to the plot.
     */
    public void draw(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        paint.setAntiAlias(true);
        int[] margins = mRenderer.getMargins();
        int legend = getLegendSize(mRenderer, height / 5, mRenderer.getAxisTitleTextSize());
        int left = x + margins[1];
        int top = y + margins[0];
        int right = x + width - margins[3];
        int bottom = y + height - margins[2] - legend;
        plot.set(left, top, right, bottom);

        int scales = 1;
        for (int i = 0; i < mDataset.getSeriesCount(); i++) {
            scales = Math.max(scales, mDataset.getSeriesAt(i).getScaleNumber() + 1);
        }
        double[] range = {mRenderer.getXAxisMin(), mRenderer.getXAxisMax()};
        double[] minY = new double[scales];
        double[] maxY = new double[scales];
        for (int i = 0; i < mDataset.getSeriesCount(); i++) {
            XYSeries series = mDataset.getSeriesAt(i);
            for (int j = 0; j < series.getItemCount(); j++) {
                range[0] = widen(range[0], series.getX(j), mRenderer.getXAxisMin(), true);
                range[1] = widen(range[1], series.getX(j), mRenderer.getXAxisMax(), false);
            }
        }
        minX = Double.isNaN(range[0]) ? 0 : range[0];
        xScale = (right - left) / Math.max(range[1] - minX, 1e-9);
        if (Double.isNaN(range[1]) || range[1] == minX) {
            xScale = 1;
        }
        double[] yScale = new double[scales];
        Map<Integer, List<Double>> labels = new HashMap<>();
        for (int s = 0; s < scales; s++) {
            double[] yRange = getYRange(s);
            minY[s] = yRange[0];
            maxY[s] = yRange[1];
            yScale[s] = (bottom - top) / Math.max(maxY[s] - minY[s], 1e-9);
            List<Double> values = new ArrayList<>();
            int count = Math.max(mRenderer.getYLabels(), 1);
            for (int k = 0; k <= count; k++) {
                values.add(minY[s] + (maxY[s] - minY[s]) * k / count);
            }
            labels.put(s, values);
        }

        minY0 = minY[0];
        yScale0 = yScale[0];
        paint.setTextSize(mRenderer.getLabelsTextSize());
        drawYLabels(labels, canvas, paint, scales, left, right, bottom, yScale, minY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(mRenderer.getXLabelsColor());
        // Only the X axis line is drawn, and under it only the renderer's X text labels;
        // achartengine also draws the Y axis line and numeric X labels.
        canvas.drawLine(left, bottom, right, bottom, paint);
        if (mRenderer.isShowLabels()) {
            for (Map.Entry<Double, String> label : mRenderer.getXTextLabels().entrySet()) {
                drawText(canvas, label.getValue(), toScreenX(label.getKey()), bottom + mRenderer.getLabelsTextSize() * 4 / 3, paint, 0);
            }
        }

        for (int i = 0; i < mDataset.getSeriesCount(); i++) {
            XYSeries series = mDataset.getSeriesAt(i);
            int s = series.getScaleNumber();
            float yAxisValue = Math.min(bottom, (float) (bottom + yScale[s] * minY[s]));
            // Unlike achartengine, which passes only the points in the visible X range, every
            // point of the series goes to drawSeries here, and startIndex is always 0.
            List<Float> points = new ArrayList<>();
            for (int j = 0; j < series.getItemCount(); j++) {
                points.add(toScreenX(series.getX(j)));
                points.add((float) (bottom - yScale[s] * (series.getY(j) - minY[s])));
            }
            XYSeriesRenderer seriesRenderer = (XYSeriesRenderer) mRenderer.getSeriesRendererAt(i);
            paint.setShader(null);
            drawSeries(canvas, paint, points, seriesRenderer, yAxisValue, i, 0);
            if (isRenderPoints(seriesRenderer) && getPointsChart() != null) {
                paint.setShader(null);
                getPointsChart().drawSeries(canvas, paint, points, seriesRenderer, yAxisValue, i, 0);
            }
            if (i == selectedSeries && selectedIndex >= 0 && selectedIndex < series.getItemCount()) {
                paint.setShader(null);
                drawSpecifiedPoint(canvas, seriesRenderer, new Point(points.get(2 * selectedIndex), points.get(2 * selectedIndex + 1)), selectedInfo);
            }
        }
        paint.setShader(null);

        if (mRenderer.isShowLegend()) {
            float legendX = left;
            float legendY = bottom + (legend + margins[2]) * 2 / 3f;
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(mRenderer.getLegendTextSize());
            for (int i = 0; i < mDataset.getSeriesCount(); i++) {
                SimpleSeriesRenderer seriesRenderer = mRenderer.getSeriesRendererAt(i);
                paint.setColor(seriesRenderer.getColor());
                drawLegendShape(canvas, seriesRenderer, legendX, legendY, i, paint);
                legendX += getLegendShapeWidth(i) + 5;
                String title = mDataset.getSeriesAt(i).getTitle();
                drawText(canvas, title, legendX, legendY + mRenderer.getLegendTextSize() / 3, paint, 0);
                legendX += paint.measureText(title) + 20;
            }
        }
    }

    /**
     * The Y range that the series of a scale are drawn in: the renderer's minimum and maximum, or
     * where it sets none, the series' own; 0 to 1 when there is neither.
     */
    protected double[] getYRange(int scale) {
        double minY = mRenderer.getYAxisMin();
        double maxY = mRenderer.getYAxisMax();
        for (int i = 0; i < mDataset.getSeriesCount(); i++) {
            XYSeries series = mDataset.getSeriesAt(i);
            for (int j = 0; j < series.getItemCount() && series.getScaleNumber() == scale; j++) {
                minY = widen(minY, series.getY(j), mRenderer.getYAxisMin(), true);
                maxY = widen(maxY, series.getY(j), mRenderer.getYAxisMax(), false);
            }
        }
        return Double.isNaN(minY) ? new double[]{0, 1} : new double[]{minY, maxY};
    }

    private static double widen(double current, double value, double fixed, boolean low) {
        if (!Double.isNaN(fixed)) {
            return fixed;
        }
        if (Double.isNaN(current)) {
            return value;
        }
        return low ? Math.min(current, value) : Math.max(current, value);
    }

    private float toScreenX(double value) {
        return (float) (plot.left + xScale * (value - minX));
    }

    /**
     * The x and y values (first scale) at a point of the screen, as the chart was last drawn.
     */
    public double[] toRealPoint(float screenX, float screenY) {
        return new double[]{minX + (screenX - plot.left) / xScale, minY0 + (plot.bottom - screenY) / yScale0};
    }

    /**
     * Marks a point as clicked, with the text that its box shows; the next draw shows it.
     */
    public void setSelectedPoint(int seriesIndex, int pointIndex, String info) {
        selectedSeries = seriesIndex;
        selectedIndex = pointIndex;
        selectedInfo = info;
    }

    protected void drawYLabels(Map<Integer, List<Double>> bitmapMap, Canvas canvas, Paint paint, int scaleNumber,
                               int left, int right, int bottom, double[] scale, double[] minY) {
        for (int i = 0; i < scaleNumber; i++) {
            paint.setTextAlign(mRenderer.getYLabelsAlign(i));
            for (double label : bitmapMap.get(i)) {
                float yLabel = (float) (bottom - scale[i] * (label - minY[i]));
                if (mRenderer.isShowLabels() && mRenderer.isShowYLabels() && mRenderer.getYTextLabel(label, i) == null) {
                    paint.setColor(mRenderer.getYLabelsColor(i));
                    drawText(canvas, getLabel(mRenderer.getLabelFormat(), label), left - mRenderer.getYLabelsPadding(),
                            yLabel - mRenderer.getYLabelsVerticalPadding(), paint, mRenderer.getYLabelsAngle());
                }
                if (mRenderer.isShowGridX()) {
                    paint.setColor(mRenderer.getGridColor(i));
                    canvas.drawLine(left, yLabel, right, yLabel, paint);
                }
            }
        }
    }

    protected void drawText(Canvas canvas, String text, float x, float y, Paint paint, float extraAngle) {
        if (extraAngle != 0) {
            canvas.save();
            canvas.rotate(extraAngle, x, y);
        }
        // achartengine splits the text at line breaks and draws each line below the last; this
        // stub draws it as a single line.
        canvas.drawText(text, x, y, paint);
        if (extraAngle != 0) {
            canvas.restore();
        }
    }

    protected String getLabel(NumberFormat format, double label) {
        if (format != null) {
            return format.format(label);
        }
        return label == Math.rint(label) ? String.valueOf(Math.round(label)) : String.valueOf(label);
    }

    /**
     * The height kept under the plot for the legend: none when it is hidden.
     */
    protected int getLegendSize(XYMultipleSeriesRenderer renderer, int defaultHeight, float extraHeight) {
        // achartengine uses the renderer's legend height (defaultHeight when that is 0), and with
        // the legend hidden but labels shown it still keeps room for them. This stub keeps no room
        // when the legend is hidden. Otherwise it takes the smaller of defaultHeight and twice the
        // legend text size plus extraHeight.
        if (!renderer.isShowLegend()) {
            return 0;
        }
        return (int) Math.min(defaultHeight, renderer.getLegendTextSize() * 2 + extraHeight);
    }

    /**
     * Draws the clicked point: a box with its text above it.
     */
    public void drawSpecifiedPoint(Canvas canvas, SupportSeriesRender renderer, Point point, String additionalInfo) {
        drawPopupBox(canvas, point, renderer.getClickPointColor(), additionalInfo);
    }

    /**
     * A rounded box in the colour given, holding the text in white, with its tip on the point.
     */
    protected void drawPopupBox(Canvas canvas, Point point, int color, String text) {
        if (text == null) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(mRenderer.getLabelsTextSize());
        float half = paint.measureText(text) / 2 + 10;
        float height = mRenderer.getLabelsTextSize() + 16;
        float tip = 8;
        RectF box = new RectF(point.getX() - half, point.getY() - tip - height, point.getX() + half, point.getY() - tip);
        paint.setColor(color);
        canvas.drawRoundRect(box, 8, 8, paint);
        canvas.drawCircle(point.getX(), point.getY() - tip, tip / 2, paint);
        paint.setColor(0xffffffff);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, point.getX(), box.bottom - 8 - paint.descent(), paint);
    }

    /**
     * Draws one series; points holds screen x, y pairs.
     */
    public abstract void drawSeries(Canvas canvas, Paint paint, List<Float> points, XYSeriesRenderer seriesRenderer,
                                    float yAxisValue, int seriesIndex, int startIndex);

    public abstract void drawLegendShape(Canvas canvas, SimpleSeriesRenderer renderer, float x, float y, int seriesIndex, Paint paint);

    public abstract int getLegendShapeWidth(int seriesIndex);

    public abstract String getChartType();

    public boolean isRenderPoints(SimpleSeriesRenderer renderer) {
        return false;
    }

    public ScatterChart getPointsChart() {
        return null;
    }
}
