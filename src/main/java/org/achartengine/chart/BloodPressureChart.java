package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.Iterator;
import java.util.List;

import org.achartengine.model.BloodPressureLimit;
import org.achartengine.model.Point;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;
import org.achartengine.renderer.support.SupportSelectedChartType;
import org.achartengine.renderer.support.SupportSeriesRender;

/**
 * The blood pressure chart rendering class.
 */
public class BloodPressureChart extends LineChart {
    /**
     * the data for up and down limits of blood pressure
     */
    private List<BloodPressureLimit> limitlist;
    // scatter chart representing points on the chart
    private ScatterChart pointsChart;

    BloodPressureChart() {
    }

    /**
     * Builds a new blood pressure chart instance.
     *
     * @param dataset the multiple series dataset
     * @param renderer the multiple series renderer
     * @param list the limit bands drawn behind the lines
     */
    public BloodPressureChart(XYMultipleSeriesDataset dataset,
                              XYMultipleSeriesRenderer renderer, List<BloodPressureLimit> list) {
        super(dataset, renderer);
        limitlist = list;
        // Shares the chart's dataset and renderer and is used to draw point markers in the legend.
        pointsChart = new ScatterChart(dataset, renderer);
    }


    @Override
    protected void setDatasetRenderer(XYMultipleSeriesDataset dataset,
                                      XYMultipleSeriesRenderer renderer) {
        super.setDatasetRenderer(dataset, renderer);
        // Rebuilt so legend markers follow the newly set dataset and renderer.
        pointsChart = new ScatterChart(dataset, renderer);
    }

    /**
     * Limit bands are painted first so that super.draw puts the series lines on top of them.
     */
    @Override
    public void draw(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        int[] margins = mRenderer.getMargins();
        int startX = x + margins[1];
        int legend = getLegendSize(mRenderer, height / 5, mRenderer.getAxisTitleTextSize());
        int bottom = y + height - margins[2] - legend;
        // Band edges map a value linearly from minY at bottom to maxY at margins[0], the Y range
        // that the series are drawn in. With bottom 500, top margin 20 and the range 0 to 200, a
        // value of 120 lands at 500 - 120 * 480 / 200 = 212. A range of no height gives non-finite
        // positions.
        double[] yRange = getYRange(0);
        double minY = yRange[0];
        double maxY = yRange[1];

        // A null list throws here; an empty list draws no bands.
        Iterator<BloodPressureLimit> iterator = limitlist.iterator();
        while (iterator.hasNext()) {
            BloodPressureLimit bloodPressureLimit = iterator.next();
            //y position of the lower limit
            float currLow = (float) (bottom - (bloodPressureLimit.getLowValue() - minY) * (bottom - margins[0]) / (maxY - minY));
            //y position of the upper limit
            float currHigh = (float) (bottom - (bloodPressureLimit.gethValue() - minY) * (bottom - margins[0]) / (maxY - minY));
            int currColor = bloodPressureLimit.getColor();
            paint.setColor(currColor);
            // Higher values get smaller y, so currHigh is the top edge of the band and currLow the
            // bottom.
            canvas.drawRect(startX, currHigh, x + width - margins[3], currLow, paint);
        }
        super.draw(canvas, x, y, width, height, paint);
    }

    @Override
    public void drawLegendShape(Canvas canvas, SimpleSeriesRenderer renderer, float x, float y,
                                int seriesIndex, Paint paint) {
        // The dash pattern is 5 px on and 5 px off with phase 1. Style and path effect are reset
        // afterwards because the same paint is reused for later drawing.
        if (isDashLine(renderer)) {
            Path path = new Path();
            path.moveTo(x, y);
            path.lineTo(x + SHAPE_WIDTH, y);
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(new DashPathEffect(new float[]{5, 5, 5, 5}, 1));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setPathEffect(null);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setPathEffect(null);
            canvas.drawLine(x, y, x + SHAPE_WIDTH, y, paint);
        }
        if (isRectangle(renderer)) {
            // The rectangle marker is 16 px tall and centred on the legend line.
            canvas.drawRect(x, y - 8, x + SHAPE_WIDTH, y + 8, paint);
        }
        if (isRenderPoints(renderer)) {
            // SHAPE_WIDTH / 6 is integer division, so the marker sits 5 px right of x.
            pointsChart.drawLegendShape(canvas, renderer, x + SHAPE_WIDTH / 6, y, seriesIndex, paint);
        }
    }

    @Override
    public int getLegendShapeWidth(int seriesIndex) {
        return SHAPE_WIDTH;
    }

    /**
     * Returns if the series renderer is set to display markers at each data point.
     *
     * @param renderer the series renderer
     * @return true if the series renderer is set to display markers at each data
     *         point
     */
    @Override
    public boolean isRenderPoints(SimpleSeriesRenderer renderer) {
        // Every style except POINT counts, so DASH_LINE and RECTANGLE series also get scatter
        // markers in the legend.
        return ((XYSeriesRenderer) renderer).getPointStyle() != PointStyle.POINT;
    }

    /**
     * Returns if the series renderer is set to display a dashed line.
     *
     * @param renderer the series renderer
     * @return true if the series renderer uses the dash line point style
     */
    public boolean isDashLine(SimpleSeriesRenderer renderer) {
        return ((XYSeriesRenderer) renderer).getPointStyle() == PointStyle.DASH_LINE;
    }

    /**
     * Returns if the series renderer is set to display markers as rectangle at each data point.
     *
     * @param renderer the series renderer
     * @return true if the series renderer is set to display markers as rectangles at each data
     *         point
     */
    public boolean isRectangle(SimpleSeriesRenderer renderer) {
        return ((XYSeriesRenderer) renderer).getPointStyle() == PointStyle.RECTANGLE;
    }

    /**
     * The graphical representation of the points chart.
     *
     * @return the points chart
     */
    @Override
    public ScatterChart getPointsChart() {
        return pointsChart;
    }

    @Override
    public void drawSpecifiedPoint(Canvas canvas, SupportSeriesRender currentSeriesAndPoint, Point point, String additionalInfo) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(currentSeriesAndPoint.getClickPointColor());
        SupportSelectedChartType chartType = currentSeriesAndPoint.getSelectedChartType();
        // A null chart type throws on the switch, and types not listed draw nothing. The highlight
        // circle has radius 12.
        switch (chartType) {
            case SHOW_DIFF_COLOR:
                canvas.drawCircle(point.getX(), point.getY(), 12, paint);
                break;
            case SHOW_BOX:
                drawPopupBox(canvas, point, currentSeriesAndPoint.getClickPointColor(), additionalInfo);
                break;

            case BOTH:
                canvas.drawCircle(point.getX(), point.getY(), 12, paint);
                drawPopupBox(canvas, point, currentSeriesAndPoint.getClickPointColor(), additionalInfo);
                break;
        }
    }

    @Override
    public String getChartType() {
        // Reports the same type string as a line chart.
        return TYPE;
    }

    private static final int SHAPE_WIDTH = 30;
    public static final String TYPE = "Line";
}
