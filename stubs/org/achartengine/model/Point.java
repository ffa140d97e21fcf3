package org.achartengine.model;

/**
 * Stand-in for achartengine (not served; the app's charts extend a fork of it): a point on the
 * screen.
 */
public class Point {

    private final float x;
    private final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
