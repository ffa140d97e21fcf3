/*
 * Declares a location service contract: start begins reporting to a LocationListener with a scan
 * span and two URLs; stop, restart and onDestroy control it, and lookups answer through
 * OnDetailShareUrlListener.
 */
package com.sydevex.baseframework.common.locate.listener;

import android.content.Context;

import com.sydevex.baseframework.common.locate.model.LocationModel;

public interface ILocation {

    void start(Context context, int scanSpan, String reportUrl, String url, LocationListener locationListener);

    void stop();

    void destroyCoder();

    /**
     * 当前位置是否需要过滤
     */
    boolean filterLocation(LocationModel locationModel);


    void onDestroy();

    void requestPoiDetailShareUrl(String uid, String shopLat, String shopLng, final OnDetailShareUrlListener urlListener);

    void reverseGeoCode(String latitude, String longitude, final OnDetailShareUrlListener urlListener);

    void restart();

}
