/*
 * Draws a bar chart into a host layout with achartengine. The values become one series at x
 * positions 1..n, and a renderer sets colours, margins, axis ranges and labels. A touch listener
 * maps a tap back to a bar index, selects that bar and reports the index to the caller.
 */
package com.sydevex.baseframework.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.chart.RankBarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;
import org.achartengine.renderer.support.SupportSelectedChartType;

/**
 * Builds the app's charts into their host views.
 */
public class ChartUtil {

    /**
     * Replaces the host's content with a bar chart of the values over the labels. The last bar
     * shows its tip at first; a tap on a bar shows that bar's tip and tells the callback its
     * position.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void getSportTrendChartWithCallback(Context context, float[] values, String[] xLabels, String[] tips,
                                                      LinearLayout host, OnChartClick onChartClick) {
        // Bars sit at x = 1..n, one per value. max starts at 0 and tracks the tallest bar for the
        // y range, so negative values never lower it.
        XYSeries series = new XYSeries("");
        float max = 0;
        for (int i = 0; i < values.length; i++) {
            series.add(i + 1, values[i]);
            max = Math.max(max, values[i]);
        }
        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        dataset.addSeries(series);

        XYSeriesRenderer seriesRenderer = new XYSeriesRenderer();
        seriesRenderer.setColor(0xff00e3ae);
        seriesRenderer.setClickPointColor(0xff00b386);
        seriesRenderer.setSelectedChartType(SupportSelectedChartType.SHOW_BOX);
        XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
        renderer.addSeriesRenderer(seriesRenderer);
        renderer.setShowLegend(false);
        renderer.setShowYLabels(false);
        renderer.setBarSpacing(0.4f);
        renderer.setLabelsTextSize(DensityUtil.sp2px(context, 11));
        int margin = DensityUtil.dip2px(context, 10);
        renderer.setMargins(new int[]{DensityUtil.dip2px(context, 40), margin, DensityUtil.dip2px(context, 25), margin});
        // Half a unit on each side of 1..n keeps the first and last bars whole.
        renderer.setXAxisMin(0.5);
        renderer.setXAxisMax(values.length + 0.5);
        renderer.setYAxisMin(0);
        // Ten percent headroom above the tallest bar, e.g. a max of 500 gives 550. When every
        // value is 0 or below, a fixed 100 keeps the range non-empty.
        renderer.setYAxisMax(max > 0 ? max * 1.1 : 100);
        // Labels are matched to bars by position, so xLabels[i] names values[i].
        for (int i = 0; i < xLabels.length; i++) {
            renderer.addXTextLabel(i + 1, xLabels[i]);
        }

        RankBarChart chart = new RankBarChart(dataset, renderer, BarChart.Type.DEFAULT);
        // With no values, last is -1 and no tip is looked up. Otherwise tips needs at least as
        // many entries as values.
        int last = values.length - 1;
        chart.setSelectedPoint(0, last, last >= 0 ? tips[last] : null);
        GraphicalView view = new GraphicalView(context, chart);
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && values.length > 0) {
                // toRealPoint turns the touch pixel into chart units. Rounding x and subtracting 1
                // gives the bar index, e.g. x 2.6 rounds to 3, which is index 2. A tap beyond
                // either end is clamped to the first or last bar.
                int position = (int) Math.round(chart.toRealPoint(event.getX(), event.getY())[0]) - 1;
                position = Math.max(0, Math.min(values.length - 1, position));
                chart.setSelectedPoint(0, position, tips[position]);
                // Redraws so the newly selected bar's tip shows.
                v.invalidate();
                onChartClick.onClick(position);
            }
            // Consuming ACTION_DOWN as well is what lets the later ACTION_UP of the gesture reach
            // this listener.
            return true;
        });
        // Any earlier chart in the host is dropped first, so a repeat call replaces the chart
        // instead of stacking a second one.
        host.removeAllViews();
        host.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 220)));
    }
}
