/*
 * Defines the map operations callers use without touching the map SDK: SDK setup, binding to a map
 * view, camera moves, markers, lines, circles, a shadow overlay, snapshots, distance and screen
 * projection, plus lifecycle hooks that take the hosting view. Coordinates travel as the app's own
 * LatLng type. In GdMapUtil, the drawing and camera methods work on the map bound by init or
 * showPathMap, so one of those must run first.
 */
package com.sydevex.baseframework.common.map.listener;

import android.app.Application;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.sydevex.baseframework.common.map.LatLng;

import java.util.List;

public interface IMap {
    void initSdk(Application application);

    void init(View v, IMapStatusChangeListener listener);

    void locateAndZoom(LatLng latLng, float zoom);

    void addStartMarker(LatLng latLng);

    void addEndMarker(LatLng latLng);

    void addMarker(LatLng latLng, int resId);

    double getDistance(LatLng start, LatLng end);

    void drawLines(List<LatLng> allPoints);

    void drawCircle(LatLng center, int radius);

    void drawInfoWindow(LatLng latLng, boolean isSelect);

    void locateCenter(List<LatLng> locations, double top, double left, double right, double bottom);

    void snapshotScope(Rect visibleRect, ISnapShotListener iSnapShotListener);

    void setOnMapLoadedCallback(IMapLoadedCallback callback);

    void clear();

    void initShadow();

    void onCreate(View v, Bundle savedInstanceState);

    void onResume(View v);

    void onPause(View v);

    void onDestroy(View v);

    void onSaveInstanceState(View v, Bundle outState);

    void onSensorChanged(double x, LatLng mCurrentLatLng);

    void showCurrent(LatLng mCurrentLatLng);

    void showPathMap(View v);

    Point toScreenLocation(LatLng latLng);
}
