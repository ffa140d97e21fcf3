// Stand-in for the AMap 3D map SDK (see MapsInitializer): how the user's location dot looks.
package com.amap.api.maps.model;

/**
 * Setters only store each value and return this; nothing here applies the style to a location dot.
 */
public class MyLocationStyle {

    public long interval;
    public int myLocationType;
    public BitmapDescriptor myLocationIcon;
    public int radiusFillColor;
    public int strokeColor;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }
}
