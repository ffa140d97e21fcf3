/*
 * Implements ILocation over an AMap location client held in mLocationClient, which every method
 * shares. start marks privacy consent as shown and agreed, discards any existing client, then
 * builds a new client with a high-accuracy option at the given interval and starts locating; fixes
 * reach the caller through a GdLocationListener. restart, stop and onDestroy act only while a
 * client exists. stop and onDestroy both release it and null the field, so restart after either
 * does nothing until start is called again. The POI, geocoding and filter methods make no AMap
 * calls.
 */
package com.sydevex.baseframework.common.locate.gaode;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.sydevex.baseframework.common.locate.listener.ILocation;
import com.sydevex.baseframework.common.locate.listener.LocationListener;
import com.sydevex.baseframework.common.locate.listener.OnDetailShareUrlListener;
import com.sydevex.baseframework.common.locate.model.LocationModel;

public class GdLocationUtil implements ILocation {
    public AMapLocationClient mLocationClient = null;
    private GdLocationListener mListener;


    @Override
    public void start(Context context, int scanSpan, String reportUrl, String url, LocationListener listener) {
        try {
            // Privacy consent is registered before the client is built, the order the AMap SDK
            // expects.
            AMapLocationClient.updatePrivacyShow(context,true,true);
            AMapLocationClient.updatePrivacyAgree(context,true);

            // A new client is created on every start call; any previous one is released first.
            onDestroy();
            mLocationClient = new AMapLocationClient(context.getApplicationContext());
            mListener = new GdLocationListener(listener);
            mLocationClient.setLocationListener(mListener);
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //可选，设置定位间隔
            mLocationOption.setInterval(scanSpan);
            //可选，设置是否返回逆地理地址信息
            mLocationOption.setNeedAddress(true);
                    /*
                    * 允许模拟位置
                    */
            mLocationOption.setMockEnable(true);
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);

                if (null != mLocationClient) {
                mLocationClient.setLocationOption(mLocationOption);
                // 停止定位后，本地定位服务并不会被销毁
                mLocationClient.stopLocation();
                mLocationClient.startLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestPoiDetailShareUrl(String cityName, String poiName, String addressName, final OnDetailShareUrlListener listener) {
        // Reports failure to the listener at once, with no request made.
        listener.onFail("");
    }

    @Override
    public void reverseGeoCode(String latitude, String longitude, OnDetailShareUrlListener listener) {
    }

    @Override
    public void destroyCoder() {
    }

    @Override
    public void restart() {
        // 停止定位后，本地定位服务并不会被销毁
        if (null != mLocationClient) {
            // 停止定位后，本地定位服务并不会被销毁
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    @Override
    public void stop() {
        if (null != mLocationClient) {
            // The reference is cleared after destruction.
            mLocationClient.stopLocation();
            // Unlike onDestroy, this does not unregister the listener or disable background
            // location.
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    @Override
    public void onDestroy() {
        // 销毁定位客户端，同时销毁本地定位服务
        if (null != mLocationClient) {
            // Background location is turned off and the listener detached before the client itself
            // is destroyed.
            mLocationClient.disableBackgroundLocation(true);
            mLocationClient.unRegisterLocationListener(mListener);
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    @Override
    public boolean filterLocation(LocationModel locationModel) {
        // Accepts every model.
        return true;
    }
}
