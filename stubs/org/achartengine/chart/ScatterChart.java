package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import java.util.List;

/**
 * Stand-in for achartengine's fork (not served): a marker at each point, in the series' point
 * style.
 */
public class ScatterChart extends XYChart {

    private static final float SIZE = 6;

    public ScatterChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(dataset, renderer);
    }

    @Override
    public void drawSeries(Canvas canvas, Paint paint, List<Float> points, XYSeriesRenderer seriesRenderer,
                           float yAxisValue, int seriesIndex, int startIndex) {
        paint.setColor(seriesRenderer.getColor());
        for (int i = 0; i + 1 < points.size(); i += 2) {
            drawMarker(canvas, seriesRenderer.getPointStyle(), points.get(i), points.get(i + 1), paint);
        }
    }

    private void drawMarker(Canvas canvas, PointStyle style, float x, float y, Paint paint) {
        // Markers here are always filled and have a fixed size, unlike achartengine, which strokes
        // them when the renderer's fill-points flag is off and sizes them from the renderer's
        // point size.
        paint.setStyle(Paint.Style.FILL);
        switch (style) {
            case X:
                canvas.drawLine(x - SIZE, y - SIZE, x + SIZE, y + SIZE, paint);
                canvas.drawLine(x - SIZE, y + SIZE, x + SIZE, y - SIZE, paint);
                break;
            case SQUARE:
            case RECTANGLE:
                canvas.drawRect(x - SIZE, y - SIZE, x + SIZE, y + SIZE, paint);
                break;
            case TRIANGLE:
            case DIAMOND:
                Path path = new Path();
                path.moveTo(x, y - SIZE);
                path.lineTo(x + SIZE, y + (style == PointStyle.TRIANGLE ? SIZE : 0));
                if (style == PointStyle.DIAMOND) {
                    path.lineTo(x, y + SIZE);
                }
                path.lineTo(x - SIZE, y + (style == PointStyle.TRIANGLE ? SIZE : 0));
                path.close();
                canvas.drawPath(path, paint);
                break;
            case POINT:
                canvas.drawPoint(x, y, paint);
                break;
            default:
                canvas.drawCircle(x, y, SIZE, paint);
                break;
        }
    }

    @Override
    public void drawLegendShape(Canvas canvas, SimpleSeriesRenderer renderer, float x, float y, int seriesIndex, Paint paint) {
        drawMarker(canvas, ((XYSeriesRenderer) renderer).getPointStyle(), x + SIZE, y, paint);
    }

    @Override
    public int getLegendShapeWidth(int seriesIndex) {
        return (int) (2 * SIZE);
    }

    @Override
    public String getChartType() {
        return "Scatter";
    }
}
