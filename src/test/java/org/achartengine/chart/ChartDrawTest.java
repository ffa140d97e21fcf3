/*
 * Renders achartengine charts into a 400 x 300 bitmap with Robolectric's native graphics and
 * checks single pixels. The renderer helper puts n values at x 1..n with zero margins, no labels
 * or legend and y from 0 to 100, and draw paints the chart over the whole bitmap. Under those
 * settings a value v lies on pixel row 300 - 3v, and point k sits at x (k - 0.5) * 400 / n, which
 * is how the tests choose their sample points.
 */
package org.achartengine.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.achartengine.model.BloodPressureLimit;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;
import org.achartengine.renderer.support.SupportSelectedChartType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartDrawTest {

    /** One series 1..n over a 400 x 300 plot at margins 0 (x from 0.5 to n + 0.5, y 0..100). */
    private static XYMultipleSeriesRenderer renderer(XYMultipleSeriesDataset dataset, double[] values, XYSeriesRenderer seriesRenderer) {
        XYSeries series = new XYSeries("s");
        for (int i = 0; i < values.length; i++) {
            series.add(i + 1, values[i]);
        }
        dataset.addSeries(series);
        XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
        renderer.addSeriesRenderer(seriesRenderer);
        // Zero margins let the plot fill the bitmap, which the pixel arithmetic in the tests
        // relies on.
        renderer.setMargins(new int[]{0, 0, 0, 0});
        renderer.setShowLegend(false);
        renderer.setShowLabels(false);
        // Half a unit on either side centres each point or bar in its own 400 / n px slot; with
        // two values the centres are x 100 and x 300.
        renderer.setXAxisMin(0.5);
        renderer.setXAxisMax(values.length + 0.5);
        renderer.setYAxisMin(0);
        renderer.setYAxisMax(100);
        return renderer;
    }

    private static Bitmap draw(XYChart chart) {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        // Drawing from 0,0 at the bitmap's full size makes chart coordinates equal pixel
        // coordinates.
        chart.draw(new Canvas(bitmap), 0, 0, 400, 300, new Paint());
        return bitmap;
    }

    @Test
    public void rankBarsAreGreenGradientsAndAnEmptyBarShowsNothing() {
        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        XYMultipleSeriesRenderer renderer = renderer(dataset, new double[]{0, 100}, new XYSeriesRenderer());
        Bitmap bitmap = draw(new RankBarChart(dataset, renderer, BarChart.Type.DEFAULT));

        // The value 100 bar is centred at x 300 and fills the full height, so rows 40 and 280
        // sample its gradient: green and bluer at the top, redder at the bottom.
        int top = bitmap.getPixel(300, 40);
        int bottom = bitmap.getPixel(300, 280);
        assertTrue(Integer.toHexString(top), Color.green(top) > 0xd0 && Color.blue(top) > Color.blue(bottom));
        assertTrue(Integer.toHexString(bottom), Color.red(bottom) > Color.red(top));
        // The value 0 bar is centred at x 100; near the bottom edge it must leave the pixel fully
        // transparent.
        assertEquals(0, bitmap.getPixel(100, 290));
    }

    @Test
    public void bloodPressureBandsLieBehindTheLinesAndTheClickedPointIsMarked() {
        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        XYSeriesRenderer line = new XYSeriesRenderer();
        line.setColor(0xff0000ff);
        line.setLineWidth(6);
        line.setClickPointColor(0xffff0000);
        line.setSelectedChartType(SupportSelectedChartType.SHOW_DIFF_COLOR);
        // Three values of 50 put the line on row 150, with the points at x about 67, 200 and 333,
        // since each unit spans 400 / 3 px.
        XYMultipleSeriesRenderer renderer = renderer(dataset, new double[]{50, 50, 50}, line);
        BloodPressureChart chart = new BloodPressureChart(dataset, renderer,
                Collections.singletonList(new BloodPressureLimit(60, 90, 0xff00ff00)));
        chart.setSelectedPoint(0, 1, null);
        Bitmap bitmap = draw(chart);

        // The 60 to 90 band covers rows 120 up to 30: value 75 is row 75, inside it, and value 95
        // is row 15, above it and left transparent.
        assertEquals(0xff00ff00, bitmap.getPixel(20, 300 - 75 * 3));
        assertEquals(0, bitmap.getPixel(20, 300 - 95 * 3));
        // At x 100 and x 300 the line keeps its blue. At x 200, the selected second point, the
        // pixel 8 px below the line is expected in the click colour.
        assertEquals(0xff0000ff, bitmap.getPixel(100, 150));
        assertEquals(0xffff0000, bitmap.getPixel(200, 150 + 8));
        assertEquals(0xff0000ff, bitmap.getPixel(300, 150));
    }

    @Test
    public void bloodPressureBandsKeepToTheLinesRangeWhenTheAxisStartsAboveZeroAndHasNoMaximum() {
        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        XYMultipleSeriesRenderer renderer = renderer(dataset, new double[]{150, 150, 150}, new XYSeriesRenderer());
        // A minimum of 30 and no maximum make the band's rows depend on both ends of the range
        // worked out by the chart, not on the fixed 0 to 100 set by the helper.
        renderer.setYAxisMin(30);
        renderer.setYAxisMax(Double.NaN);
        Bitmap bitmap = draw(new BloodPressureChart(dataset, renderer,
                Collections.singletonList(new BloodPressureLimit(60, 90, 0xff00ff00))));

        // 30 to 150 over 300 px, 2.5 px a unit: the band spans y 225 to 150
        assertEquals(0xff00ff00, bitmap.getPixel(20, 188));
        // Row 140 lies above the band's top edge at row 150, so it stays transparent.
        assertEquals(0, bitmap.getPixel(20, 140));
    }
}
