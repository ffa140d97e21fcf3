// Stand-in for the AMap 3D map SDK (see MapsInitializer): a marker.
package com.amap.api.maps.model;

public class MarkerOptions {

    public LatLng position;
    public BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
