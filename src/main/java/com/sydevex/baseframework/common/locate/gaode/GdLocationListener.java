/*
 * Turns AMap location callbacks into LocationModel objects for a LocationListener. A null result,
 * a non-zero error code or a missing listener ends the callback early without delivering anything.
 * Successful fixes are logged, their GPS-or-other type is mapped to a numeric code, and their
 * gcj02 coordinates are converted to bd09 through GPSUtil before delivery.
 */
package com.sydevex.baseframework.common.locate.gaode;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.sydevex.baseframework.common.locate.listener.LocationListener;
import com.sydevex.baseframework.common.locate.model.LocationModel;
import com.sydevex.baseframework.util.CLog;

public class GdLocationListener implements AMapLocationListener {
    private final LocationListener listener;

    public GdLocationListener(LocationListener listener){
        this.listener = listener;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null){
            return;
        }
        // A non-zero error code is logged and no model is delivered.
        if (aMapLocation.getErrorCode() != 0) {
            CLog.e("location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            return;
        }
        CLog.e("，高德定位结果：" + aMapLocation.getLocationType() + " ， " + aMapLocation.getErrorCode() + " ， " + aMapLocation.getLatitude() + " : " + aMapLocation.getLongitude());
        // Checked after logging, so fixes are still logged when no listener was given.
        if (listener == null){
            return;
        }

        LocationModel locationModel = new LocationModel();

        locationModel.setAltitude(aMapLocation.getAltitude());
        // AMap accuracy is stored as the model's radius.
        locationModel.setRadius(aMapLocation.getAccuracy());
        locationModel.setSpeed(aMapLocation.getSpeed());
        //Poi信息
        locationModel.setAddrStr(aMapLocation.getAddress());
        //amap amapLocation.getLocationType() 6  用wifi网络获取  result.getLocType() == BDLocation.TypeNetWorkLocation 网络定位结果
        //amap amapLocation.getLocationType() 1  用gps请求定位  result.getLocType() == BDLocation.TypeGpsLocation 用gps请求定位
        if (aMapLocation.getLocationType() == 1){
            locationModel.setLocType(61);
        }else {
            locationModel.setLocType(-1);
        }

        //amap amapLocation.getLatitude() gcj加密的坐标  result.getLocType() == BDLocation.TypeGpsLocation 需要转bd09的
        double[] ds = GPSUtil.gcj02_To_Bd09(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        locationModel.setLatitude(ds[0]);
        locationModel.setLongitude(ds[1]);
        listener.onReceiveLocation(locationModel);
    }
}
