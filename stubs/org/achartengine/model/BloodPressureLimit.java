package org.achartengine.model;

/**
 * Stand-in for achartengine's fork (not served): a band of values, low to high, painted in one
 * colour behind a chart.
 */
public class BloodPressureLimit {

    private final double lowValue;
    private final double hValue;
    private final int color;

    public BloodPressureLimit(double lowValue, double hValue, int color) {
        this.lowValue = lowValue;
        this.hValue = hValue;
        this.color = color;
    }

    public double getLowValue() {
        return lowValue;
    }

    public double gethValue() {
        return hValue;
    }

    public int getColor() {
        return color;
    }
}
