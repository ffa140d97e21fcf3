// Stand-in for the AMap 3D map SDK (see MapsInitializer): a circle.
package com.amap.api.maps.model;

/**
 * A plain holder: each setter stores its value and returns this for chaining.
 */
public class CircleOptions {

    public LatLng center;
    public double radius;
    public int fillColor;
    public int strokeColor;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions fillColor(int color) {
        fillColor = color;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }
}
