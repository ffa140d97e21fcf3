/*
 * Implements IMap on top of the AMap SDK. init or showPathMap takes the AMap from a MapView and
 * keeps it in aMap, which the drawing, camera, snapshot, load-callback and projection methods then
 * use, so one of the two must run before those calls. Each app LatLng passes through trans into an
 * SDK LatLng before reaching AMap. The lifecycle methods cast the given view to MapView and
 * forward to it; onDestroy first turns off the location layer.
 */
package com.sydevex.baseframework.common.map.gaode;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.sydevex.baseframework.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.locate.gaode.GPSUtil;
import com.sydevex.baseframework.common.map.LatLng;
import com.sydevex.baseframework.common.map.listener.IMap;
import com.sydevex.baseframework.common.map.listener.IMapLoadedCallback;
import com.sydevex.baseframework.common.map.listener.IMapStatusChangeListener;
import com.sydevex.baseframework.common.map.listener.ISnapShotListener;
import com.sydevex.baseframework.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class GdMapUtil implements IMap {

    /**
     * Null until init or showPathMap runs; map calls made before then throw NullPointerException.
     */
    private AMap aMap;

    private final BitmapDescriptor startBD = BitmapDescriptorFactory
            .fromResource(R.drawable.icon_start);
    private final BitmapDescriptor finishBD = BitmapDescriptorFactory
            .fromResource(R.drawable.icon_end );
    /**
     * Icon for the my-location dot styled in init, loaded once when the object is built.
     */
    private final BitmapDescriptor myLocation = BitmapDescriptorFactory
            .fromResource(R.drawable.ic_my_loc);

    /**
     * Marks the privacy notice as shown and agreed before initialize runs; an exception from
     * initialize is only printed, so initSdk returns normally either way.
     */
    @Override
    public void initSdk(Application application) {
        MapsInitializer.updatePrivacyShow(application, true,true);
        MapsInitializer.updatePrivacyAgree(application, true);
        try {
            MapsInitializer.initialize(application);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init(View v, final IMapStatusChangeListener listener) {
        aMap = ((MapView) v).getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();//创建定位蓝点的Style
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(1);
        myLocationStyle.myLocationIcon(myLocation);
        // Alpha 0 in both colours hides the accuracy circle's fill and outline, leaving only the
        // icon.
        myLocationStyle.radiusFillColor(0x00FFFFFF);//设置定位蓝点精度圆圈的填充颜色的方法。
        myLocationStyle.strokeColor(0x00FFFFFF);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        UiSettings uiSettings = aMap.getUiSettings();//获取UiSettings类对象
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(true);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setMyLocationButtonEnabled(false);//隐藏默认的定位按钮
        uiSettings.setZoomGesturesEnabled(true);//缩放手势
        uiSettings.setScrollGesturesEnabled(true);//滑动手势
        uiSettings.setRotateGesturesEnabled(false);//旋转
        uiSettings.setTiltGesturesEnabled(false);//倾斜

        // Camera callbacks are registered only when a listener is given; with null, map moves are
        // not reported.
        if (null != listener) {
            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {

                    // Called repeatedly while the camera moves, passing the zoom at that moment.
                    float newZoom = cameraPosition.zoom;
                    listener.onMapStatusChange(newZoom);

                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {

                    // Every finished move first reports a start with REASON_GESTURE, whether a
                    // gesture or an animation caused it, then the final zoom.
                    listener.onMapStatusChangeStart(IMapStatusChangeListener.REASON_GESTURE);
                    float newZoom = cameraPosition.zoom;

                    listener.onMapStatusChangeFinish(newZoom);
                }
            });
        }
    }

    @Override
    public void locateAndZoom(LatLng latLng, float zoom) {
        com.amap.api.maps.model.LatLng latlng = trans(latLng);
        // Tilt and bearing are reset to 0, so the animation also levels and north-aligns the map.
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(latlng, zoom, 0, 0));
        aMap.animateCamera(update);
    }

    @Override
    public void addStartMarker(LatLng latLng) {
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_start);
        com.amap.api.maps.model.LatLng latlng = trans(latLng);
        MarkerOptions markerOption = new MarkerOptions().position(latlng)
                .icon(descriptor);
        aMap.addMarker(markerOption);

    }

    @Override
    public void addEndMarker(LatLng latLng) {
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_end );
        // Turns off the my-location dot before placing the marker; drawLines and showPathMap turn
        // it back on.
        aMap.setMyLocationEnabled(false);
        com.amap.api.maps.model.LatLng latlng = trans(latLng);
        MarkerOptions markerOption = new MarkerOptions().position(latlng)
                .icon(descriptor);
        aMap.addMarker(markerOption);

    }

    @Override
    public void addMarker(LatLng latLng, int resId) {

        // Same as addEndMarker but with a caller-supplied drawable resource for the icon.
        aMap.setMyLocationEnabled(false);
        com.amap.api.maps.model.LatLng latlng = trans(latLng);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(resId);
        MarkerOptions markerOptions = new MarkerOptions().position(latlng)
                .icon(descriptor);
        aMap.addMarker(markerOptions);

    }

    @Override
    public void onSensorChanged(double x, LatLng mCurrentLatLng) {

    }

    @Override
    public void showCurrent(LatLng mCurrentLatLng) {

    }

    @Override
    public double getDistance(LatLng start, LatLng end) {
        // Both ends are converted first so the distance is measured in the SDK's coordinate
        // system; calculateLineDistance gives the straight-line distance in metres.
        com.amap.api.maps.model.LatLng ltlnStart = trans(start);
        com.amap.api.maps.model.LatLng ltlnEnd = trans(end);

        return AMapUtils.calculateLineDistance(ltlnStart, ltlnEnd);
    }

    @Override
    public void drawLines(List<LatLng> allPoints) {
        aMap.setMyLocationEnabled(true);
        // Clearing removes earlier markers, circles, polylines and the shadow polygon, so anything
        // else must be redrawn after this call.
        aMap.clear();

        List<com.amap.api.maps.model.LatLng> gaodePoints = new ArrayList<>();
        // Converts every point in order; the polyline follows this order.
        for (int i = 0; i < allPoints.size(); i++) {
            gaodePoints.add(trans(allPoints.get(i)));
        }

        // Line width is given in dp and turned into pixels for the current screen.
        int lineWidth = DensityUtil.dip2px(ArchitectureApplication.getContext(), 3.0F);

        PolylineOptions polylineOption = new PolylineOptions().addAll(gaodePoints)
                .width(lineWidth).color(0xff00ffa8);
        aMap.addPolyline(polylineOption);
        // An empty list throws IndexOutOfBoundsException here, so callers must pass at least one
        // point.
        addStartMarker(allPoints.get(0));
    }

    @Override
    public void drawCircle(LatLng center, int radius) {
        // Radius is in metres; fill alpha 0x4d (77 of 255) keeps the area see-through while the
        // stroke is opaque.
        CircleOptions cif = new CircleOptions().center(trans(center))
                .radius(radius).fillColor(0x4d6bd2fe).strokeColor(0xff30abe0);
        aMap.addCircle(cif);
    }

    @Override
    public void drawInfoWindow(LatLng latLng, boolean isSelect) {
    }

    @Override
    public void locateCenter(List<LatLng> locations, double top, double left, double right, double bottom) {

        // (top, left) and (right, bottom) are used as two latitude/longitude corners; the SDK
        // picks the zoom that fits both on screen.
        float level = aMap.getZoomToSpanLevel(trans(new LatLng(top, left)), trans(new LatLng(right, bottom)));

        // Centre is the midpoint of the two corners, e.g. top 40, left 116, right 39, bottom 117
        // give (39.5, 116.5) before conversion.
        com.amap.api.maps.model.LatLng latlng = trans(new LatLng((top + right) / 2, (left + bottom) / 2));

        // Subtracting 0.3 zooms out a little so the corners are not at the very edge of the view.
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(latlng, level - 0.3f, 0, 0));
        aMap.animateCamera(update);
    }

    @Override
    public void snapshotScope(final Rect visibleRect, final ISnapShotListener iSnapShotListener) {

        aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap, int status) {
                // A null bitmap means the screenshot failed and nothing is forwarded. Otherwise the
                // bitmap is cropped to visibleRect when given, whatever the status value is.
                if (null == bitmap) {
                    return;
                }
                Bitmap result = bitmap;
                if (null != visibleRect) {
                    // The copy matters because intersect shrinks r in place; e.g. visibleRect
                    // (-10, 0, 100, 50) on an 80×60 bitmap becomes (0, 0, 80, 50), and a rectangle
                    // wholly outside leaves the full bitmap.
                    Rect r = new Rect(visibleRect);
                    if (r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
                        result = Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
                    }
                }
                iSnapShotListener.onSnapshotReady(result);
            }

            // This overload does nothing; only the status variant forwards a snapshot.
            @Override
            public void onMapScreenShot(Bitmap bitmap) {

            }
        });

    }

    @Override
    public void onCreate(View v, Bundle savedInstanceState) {
        ((MapView) v).onCreate(savedInstanceState);
    }

    @Override
    public void onResume(View v) {
        ((MapView) v).onResume();
    }

    @Override
    public void onPause(View v) {
        ((MapView) v).onPause();
    }

    @Override
    public void onDestroy(View v) {

        // aMap is null when neither init nor showPathMap ran; the location layer is stopped before
        // the view itself is destroyed.
        if (null != aMap) {
            aMap.setMyLocationEnabled(false);
        }
        ((MapView) v).onDestroy();
    }

    @Override
    public void onSaveInstanceState(View v, Bundle outState) {
        ((MapView) v).onSaveInstanceState(outState);
    }

    @Override
    public void showPathMap(View v) {

        // Binds aMap like init but sets no location style or camera listener, and leaves scroll,
        // rotate and tilt gestures at SDK defaults.
        aMap = ((MapView) v).getMap();
        UiSettings uiSettings = aMap.getUiSettings();//获取UiSettings类对象
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(true);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setMyLocationButtonEnabled(false);//隐藏默认的定位按钮
        uiSettings.setZoomGesturesEnabled(true);//缩放手势

        aMap.setMyLocationEnabled(true);
    }

    @Override
    public void setOnMapLoadedCallback(final IMapLoadedCallback callback) {

        // Replaces any earlier load listener on this map; a null callback throws only when the map
        // finishes loading.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                callback.onMapLoaded();
            }
        });

    }

    @Override
    public void clear() {
        aMap.clear();
    }

    @Override
    public void initShadow() {

        // Corners are raw SDK coordinates, not passed through trans, spanning latitude 0 to 90 and
        // longitude 0 to 180, a quarter of the globe.
        List<com.amap.api.maps.model.LatLng> apexes = new ArrayList<>();
        apexes.add(new com.amap.api.maps.model.LatLng(0, 0));
        apexes.add(new com.amap.api.maps.model.LatLng(0, 180));
        apexes.add(new com.amap.api.maps.model.LatLng(90, 180));
        apexes.add(new com.amap.api.maps.model.LatLng(90, 0));

        PolygonOptions options = new PolygonOptions()
                .addAll(apexes)
                .fillColor(0x66000000);
        aMap.addPolygon(options);

    }

    @Override
    public Point toScreenLocation(LatLng latLng) {

        // Without a projection the result is (0, 0), which callers cannot tell apart from a real
        // top-left point.
        if(null != aMap.getProjection()) {
            return aMap.getProjection().toScreenLocation(trans(latLng));
        }else{
            return new Point(0,0);
        }
    }

    // 将BD09坐标转换为高德使用的GCJ02坐标
    private com.amap.api.maps.model.LatLng trans(LatLng latLng) {

        // Index 0 of the result is used as latitude and index 1 as longitude, the order the SDK
        // LatLng constructor takes.
        double[] doubles = GPSUtil.bd09_To_Gcj02(latLng.latitude, latLng.longitude);
        return new com.amap.api.maps.model.LatLng(doubles[0], doubles[1]);
    }
}
