package com.sydevex.baseframework.common.map;

/**
 * A point in BD09 coordinates, as the map layer takes it.
 */
public class LatLng {

    public double latitude;
    public double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
