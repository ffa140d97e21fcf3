// Stand-in for the AMap 3D map SDK (see MapsInitializer): one map's state. The camera moves at
// once, so its listener hears the change and its end together.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private OnCameraChangeListener cameraListener;
    OnMapLoadedListener loadedListener;
    public boolean resumed;
    public boolean destroyed;
    public CameraPosition camera = new CameraPosition(new LatLng(39.9, 116.4), 10, 0, 0);
    public MyLocationStyle myLocationStyle;
    public boolean myLocationEnabled;
    public final List<Object> overlays = new ArrayList<>();

    AMap(MapView view) {
        this.view = view;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        loadedListener = listener;
    }

    public void animateCamera(CameraUpdate update) {
        camera = update.position;
        if (cameraListener != null) {
            cameraListener.onCameraChange(camera);
            cameraListener.onCameraChangeFinish(camera);
        }
    }

    /**
     * Returns the options object itself, where the SDK's AMap returns a Marker; likewise the
     * polyline, circle and polygon calls below return their options, not Polyline, Circle or
     * Polygon objects.
     */
    public Object addMarker(MarkerOptions options) {
        overlays.add(options);
        return options;
    }

    public Object addPolyline(PolylineOptions options) {
        overlays.add(options);
        return options;
    }

    public Object addCircle(CircleOptions options) {
        overlays.add(options);
        return options;
    }

    public Object addPolygon(PolygonOptions options) {
        overlays.add(options);
        return options;
    }

    public void clear() {
        overlays.clear();
    }

    /** The zoom at which the span between the two corners fills a 256-pixel tile. */
    public float getZoomToSpanLevel(LatLng corner1, LatLng corner2) {
        double span = Math.max(Math.abs(corner1.latitude - corner2.latitude), Math.abs(corner1.longitude - corner2.longitude));
        return span <= 0 ? 19f : (float) Math.max(3, Math.min(19, Math.log(360 / span) / Math.log(2)));
    }

    public void getMapScreenShot(OnMapScreenShotListener listener) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        listener.onMapScreenShot(bitmap, 0);
    }

    /** A Web-Mercator projection around the camera's target, at the centre of the view. */
    public Projection getProjection() {
        return latLng -> {
            double scale = 256 * Math.pow(2, camera.zoom) / 360;
            double x = (latLng.longitude - camera.target.longitude) * scale;
            double y = (mercator(camera.target.latitude) - mercator(latLng.latitude)) * scale;
            return new Point((int) (view.getWidth() / 2 + x), (int) (view.getHeight() / 2 + y));
        };
    }

    private static double mercator(double latitude) {
        return Math.toDegrees(Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2)));
    }

    /**
     * The SDK's Projection is a class that also converts screen points back to coordinates; this
     * one has only the forward conversion.
     */
    public interface Projection {
        Point toScreenLocation(LatLng latLng);
    }
}
