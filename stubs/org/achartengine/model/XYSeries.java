package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for achartengine (not served): a titled series of x, y values, read against the Y scale
 * of its scale number.
 */
public class XYSeries {

    private final String title;
    private final int scaleNumber;
    private final List<double[]> values = new ArrayList<>();

    public XYSeries(String title) {
        this(title, 0);
    }

    public XYSeries(String title, int scaleNumber) {
        this.title = title;
        this.scaleNumber = scaleNumber;
    }

    public void add(double x, double y) {
        values.add(new double[]{x, y});
    }

    public String getTitle() {
        return title;
    }

    public int getScaleNumber() {
        return scaleNumber;
    }

    public int getItemCount() {
        return values.size();
    }

    public double getX(int index) {
        return values.get(index)[0];
    }

    public double getY(int index) {
        return values.get(index)[1];
    }
}
