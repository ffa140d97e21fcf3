// Stand-in for the AMap 3D map SDK (see MapsInitializer): which controls and gestures the map offers.
package com.amap.api.maps;

/**
 * Setters only record the flags; unlike AMap's UiSettings, no control or gesture on the map
 * changes.
 */
public class UiSettings {

    public boolean zoomControls = true;
    public boolean compass;
    public boolean scaleControls;
    public boolean myLocationButton;
    public boolean zoomGestures = true;
    public boolean scrollGestures = true;
    public boolean rotateGestures = true;
    public boolean tiltGestures = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControls = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }
}
