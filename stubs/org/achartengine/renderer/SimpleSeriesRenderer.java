package org.achartengine.renderer;

/**
 * Stand-in for achartengine (not served): the colour of a series.
 */
public class SimpleSeriesRenderer {

    private int color = 0xff2a8cf0;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
