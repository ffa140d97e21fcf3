/*
 * Holds one location fix as plain mutable fields that setters fill in. Only locType, latitude and
 * longitude have getters, so altitude, radius, speed and address can be written but not read back
 * through this class.
 */
package com.sydevex.baseframework.common.locate.model;

/**
 * One location fix as the app's listeners receive it, in BD09 coordinates. locType 61 is a GPS
 * fix, -1 any other.
 */
public class LocationModel {

    /**
     * Every field starts at its Java default (0, 0.0f or null) until its setter runs, so an
     * unfilled fix reads as latitude 0, longitude 0, locType 0.
     */
    private double altitude;
    private float radius;
    private float speed;
    private String addrStr;
    private int locType;
    private double latitude;
    private double longitude;

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
