/*
 * Keeps each setting in a plain field behind getters and setters, but several getters return fixed
 * values where achartengine's renderer returns a setting that callers can change.
 */
package org.achartengine.renderer;

import android.graphics.Paint;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for achartengine (not served): the look of a whole x, y chart, its series' renderers,
 * margins (top, left, bottom, right), axis ranges (NaN: from the data), labels, grid and legend.
 * One Y scale's settings serve every scale.
 */
public class XYMultipleSeriesRenderer {

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    private final List<SimpleSeriesRenderer> renderers = new ArrayList<>();
    private int[] margins = {20, 30, 10, 20};
    private double xAxisMin = Double.NaN;
    private double xAxisMax = Double.NaN;
    private double yAxisMin = Double.NaN;
    private double yAxisMax = Double.NaN;
    private final Map<Double, String> xTextLabels = new TreeMap<>();
    private final Map<Double, String> yTextLabels = new HashMap<>();
    private int yLabels = 5;
    private float labelsTextSize = 20;
    private float axisTitleTextSize = 20;
    private float legendTextSize = 20;
    private boolean showLabels = true;
    private boolean showYLabels = true;
    private boolean showGridX;
    private boolean showLegend = true;
    private int labelsColor = 0xff999999;
    private int gridColor = 0xffeeeeee;
    private NumberFormat labelFormat;
    private float yLabelsPadding = 5;
    private float barSpacing;

    public void addSeriesRenderer(SimpleSeriesRenderer renderer) {
        renderers.add(renderer);
    }

    public SimpleSeriesRenderer getSeriesRendererAt(int index) {
        return renderers.get(index);
    }

    public int[] getMargins() {
        return margins;
    }

    public void setMargins(int[] margins) {
        this.margins = margins;
    }

    public double getXAxisMin() {
        return xAxisMin;
    }

    public void setXAxisMin(double xAxisMin) {
        this.xAxisMin = xAxisMin;
    }

    public double getXAxisMax() {
        return xAxisMax;
    }

    public void setXAxisMax(double xAxisMax) {
        this.xAxisMax = xAxisMax;
    }

    public double getYAxisMin() {
        return yAxisMin;
    }

    public void setYAxisMin(double yAxisMin) {
        this.yAxisMin = yAxisMin;
    }

    public double getYAxisMax() {
        return yAxisMax;
    }

    public void setYAxisMax(double yAxisMax) {
        this.yAxisMax = yAxisMax;
    }

    public void addXTextLabel(double x, String text) {
        xTextLabels.put(x, text);
    }

    public Map<Double, String> getXTextLabels() {
        return xTextLabels;
    }

    public String getYTextLabel(Double y, int scale) {
        // No method here adds Y text labels, so this always gives null; achartengine's renderer
        // has addYTextLabel to fill them.
        return yTextLabels.get(y);
    }

    public int getYLabels() {
        return yLabels;
    }

    public float getLabelsTextSize() {
        return labelsTextSize;
    }

    public void setLabelsTextSize(float labelsTextSize) {
        this.labelsTextSize = labelsTextSize;
    }

    public float getAxisTitleTextSize() {
        return axisTitleTextSize;
    }

    public float getLegendTextSize() {
        return legendTextSize;
    }

    public Orientation getOrientation() {
        // Always horizontal here; achartengine's renderer has setOrientation.
        return Orientation.HORIZONTAL;
    }

    public boolean isShowLabels() {
        return showLabels;
    }

    public void setShowLabels(boolean showLabels) {
        this.showLabels = showLabels;
    }

    public boolean isShowYLabels() {
        return showYLabels;
    }

    public void setShowYLabels(boolean showYLabels) {
        this.showYLabels = showYLabels;
    }

    public boolean isShowGridX() {
        return showGridX;
    }

    public boolean isShowLegend() {
        return showLegend;
    }

    public void setShowLegend(boolean showLegend) {
        this.showLegend = showLegend;
    }

    public Paint.Align getYLabelsAlign(int scale) {
        // Fixed for every scale here, as is the Y axis side below; achartengine lets each scale
        // set its own.
        return Paint.Align.RIGHT;
    }

    public Paint.Align getYAxisAlign(int scale) {
        return Paint.Align.LEFT;
    }

    public int getYLabelsColor(int scale) {
        return labelsColor;
    }

    public int getXLabelsColor() {
        return labelsColor;
    }

    public int getGridColor(int scale) {
        return gridColor;
    }

    public void setGridColor(int gridColor) {
        this.gridColor = gridColor;
    }

    public NumberFormat getLabelFormat() {
        return labelFormat;
    }

    public float getYLabelsPadding() {
        return yLabelsPadding;
    }

    public float getYLabelsVerticalPadding() {
        return -labelsTextSize / 3;
    }

    public float getYLabelsAngle() {
        // Always 0 here; achartengine has setYLabelsAngle.
        return 0;
    }

    public float getBarSpacing() {
        return barSpacing;
    }

    /**
     * The gap between bars, as a share of a bar's slot (0 to 1).
     */
    public void setBarSpacing(float barSpacing) {
        this.barSpacing = barSpacing;
    }
}
