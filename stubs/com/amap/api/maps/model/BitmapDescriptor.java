// Stand-in for the AMap 3D map SDK (see MapsInitializer): an icon, by its drawable resource.
package com.amap.api.maps.model;

public class BitmapDescriptor {

    public final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
