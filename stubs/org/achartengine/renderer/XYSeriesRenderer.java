package org.achartengine.renderer;

import org.achartengine.chart.PointStyle;
import org.achartengine.renderer.support.SupportSeriesRender;

/**
 * Stand-in for achartengine's fork (not served): the look of an x, y series, its line width and
 * point markers.
 */
public class XYSeriesRenderer extends SupportSeriesRender {

    private PointStyle pointStyle = PointStyle.POINT;
    private float lineWidth = 2;

    public PointStyle getPointStyle() {
        return pointStyle;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }
}
