/*
 * Keeps the clicked point's colour and display mode as settable fields, shown in a different
 * colour by default.
 */
package org.achartengine.renderer.support;

import org.achartengine.renderer.SimpleSeriesRenderer;

/**
 * Stand-in for achartengine's fork (not served): a series' look with that of its clicked point.
 */
public class SupportSeriesRender extends SimpleSeriesRenderer {

    private int clickPointColor = 0xffff8800;
    private SupportSelectedChartType selectedChartType = SupportSelectedChartType.SHOW_DIFF_COLOR;

    public int getClickPointColor() {
        return clickPointColor;
    }

    public void setClickPointColor(int clickPointColor) {
        this.clickPointColor = clickPointColor;
    }

    public SupportSelectedChartType getSelectedChartType() {
        return selectedChartType;
    }

    public void setSelectedChartType(SupportSelectedChartType selectedChartType) {
        this.selectedChartType = selectedChartType;
    }
}
