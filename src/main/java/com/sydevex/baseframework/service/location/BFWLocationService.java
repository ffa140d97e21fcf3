/*
 * Started service that gets the device location from the GPS or network provider and reports each
 * outcome, success or failure, as a LocationChangeEvent on EventBus, tagged with the caller's
 * callback method name. onStartCommand either reuses an earlier fix or asks for location
 * permission. uploadGPSRunnable then picks a provider, requests updates and arms a 3-second
 * timeout. A fix or a timeout calls nextRequestLocation, which queues the next round on mHandler:
 * 1 second after a failure while retries remain, otherwise 5 minutes.
 */
package com.sydevex.baseframework.service.location;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.core.app.ActivityCompat;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.service.NoticeIdConstant;
import com.sydevex.baseframework.util.AppUtil;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.NetworkUtils;
import com.sydevex.baseframework.util.NotificationUtils;
import com.sydevex.baseframework.util.StringUtil;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 定位服务
 */
public class BFWLocationService extends Service {

    /**
     * Hand-off between starts: a name left here is used by the next start that brings none of its
     * own, and is cleared after every start.
     */
    public static String sCachedCallbackMethodName;
    /**
     * Set to false on each start.
     */
    public static boolean sNeedRelocate;
    private static final String Tag = "LocationService";
    /**
     * True from the moment nextRequestLocation or getLocation queues a round until
     * uploadGPSRunnable finishes; while true, nextRequestLocation queues nothing.
     */
    private boolean mIsLocateBusy = false;
    /**
     * Quick retries left after failures; it starts at 10 and is not restored anywhere in this
     * class, so once spent, every later failure waits 5 minutes.
     */
    private long mRetryTimes = 10;
    private static final int LOCATE_TIMEOUT_MESSAGE_TYPE = 100;
    private Timer mTimer;
    /**
     * 最短的定位间隔（毫秒）
     */
    private static final long MIN_TIME_BW_UPDATES = 5000;
    /**
     * 最短的定位距离（米）
     */
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    private LocationManager mLocationManager;
    private Location mLocation;
    private Context ctx;
    private String callbackMethodName;
    //坐标类型，系统定位返回的是WGS84坐标
    private String mCoordinateType = "WGS84";

    /**
     * Created without a Looper, so it binds to the main thread the service is built on; timeout
     * messages sent from the Timer thread are handled here.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // After 3 seconds without a fix, the next round is queued; failure is reported only if
            // no fix was ever obtained, so once an earlier fix is kept, a timeout reports nothing.
            if (msg.what == LOCATE_TIMEOUT_MESSAGE_TYPE) {
                nextRequestLocation();
                if (mLocation == null) {
                    postEventFail(LocationChangeEvent.LocateStatus.LOCATE_STATUS_FAIL_LOCATE);
                }
            }
        }
    };

    /**
     * 每隔5分钟请求一次坐标
     */
    Runnable uploadGPSRunnable = new Runnable() {
        @Override
        public void run() {
            boolean isGPSProviderEnabled = false;
            boolean isNetworkProviderEnabled = false;
            if (mLocationManager != null) {
                isGPSProviderEnabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                isNetworkProviderEnabled = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            }
            if (!isGPSProviderEnabled && !isNetworkProviderEnabled) {
                //用户未开启GPS和网络定位功能
                postEventFail(LocationChangeEvent.LocateStatus.LOCATE_STATUS_FAIL_LOCATE);
                mIsLocateBusy = false;
                nextRequestLocation();
                return;
            } else if (isGPSProviderEnabled && (NetworkUtils.is4G(BFWLocationService.this) || !isNetworkProviderEnabled)) {
                locationByGps();
                checkTimeOut();
                //网络是4G或网络定位不可用，且GPS可用的时候用GPS方式定位
            } else if (isNetworkProviderEnabled) {
                locationByNet();
                checkTimeOut();

            }
            // Cleared once the request is issued, not when the fix arrives, so the listener's or
            // the timeout's nextRequestLocation call can queue the next round.
            mIsLocateBusy = false;
        }

        // Cancels any earlier timer so only the newest request has a pending 3-second timeout.
        private void checkTimeOut() {
            if (mTimer != null) {
                mTimer.cancel();
            }
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(LOCATE_TIMEOUT_MESSAGE_TYPE);
                }
            }, 3000);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ctx = ArchitectureApplication.getContext();
        mLocationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Enters the foreground with the ongoing notification, then at once cancels it and leaves
        // the foreground, so no persistent notification remains after a start.
        updateNotice();
        cancelNotification();
        if (intent != null) {
            callbackMethodName = intent.getStringExtra("callback_methodName");
            // Overwritten on each start that has an intent; a missing extra makes it null, which
            // notifySuccess treats like WGS84.
            mCoordinateType = intent.getStringExtra("coordinateType");
        }
        if (StringUtil.isEmpty(callbackMethodName) && !StringUtil.isEmpty(sCachedCallbackMethodName)) {
            callbackMethodName = sCachedCallbackMethodName;
        }
        getCurrentLocation();
        sNeedRelocate = false;
        sCachedCallbackMethodName = null;

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops all pending work (the next round, the timeout timer and any queued timeout
        // message) so nothing fires after destruction.
        if (uploadGPSRunnable != null) {
            mHandler.removeCallbacks(uploadGPSRunnable);
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mHandler.removeMessages(LOCATE_TIMEOUT_MESSAGE_TYPE);
        if (mLocationManager != null) {
            // Listeners are removed only while a location permission is still held; the manager is
            // then dropped, and later listener callbacks skip their removeUpdates calls.
            if (ActivityCompat.checkSelfPermission(BFWLocationService.this
                    , Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                    BFWLocationService.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                mLocationManager.removeUpdates(mGPSLocationListener);
                mLocationManager.removeUpdates(mNetWorkLocationListener);
            }
            mLocationManager = null;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    private void updateToNewLocation(Location location) {
        if (location != null) {
            String sb = "\n纬度:" + location.getLatitude() +
                    "\n经度:" + location.getLongitude() +
                    "\n海拔:" + location.getAltitude();
            CLog.e(sb);
            // mLocation is never cleared in this class, so after the first fix every round is
            // spaced 5 minutes apart.
            mLocation = location;
        } else {
            CLog.e("无法获取地理信息，请稍后...");
        }
    }

    public final LocationListener mGPSLocationListener = new LocationListener() {

        /**
         * 当位置改变时调用
         */
        @Override
        public void onLocationChanged(Location location) {
            // 更新当前的位置
            updateToNewLocation(location);
            // The listener removes itself after one fix, so the 5000 ms and 10 m update limits
            // only shape the first fix of each round.
            notifySuccess();
            //获取定位之后停止定位
            if (mLocationManager != null) {
                mLocationManager.removeUpdates(mGPSLocationListener);
            }
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            nextRequestLocation();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    public final LocationListener mNetWorkLocationListener = new LocationListener() {

        /**
         * 当位置改变时调用
         */
        @Override
        public void onLocationChanged(Location location) {

            // 更新当前的位置
            updateToNewLocation(location);
            // Same one-shot sequence as the GPS listener: report, stop updates and the timer, then
            // queue the next round.
            notifySuccess();
            if (mLocationManager != null) {
                mLocationManager.removeUpdates(mNetWorkLocationListener);
            }
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            nextRequestLocation();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    private void notifySuccess() {
        if (mLocation != null) {
            double Latitude = mLocation.getLatitude();
            double Longitude = mLocation.getLongitude();
            // Example: with coordinateType "GCJ02" the WGS84 fix is converted; the converter takes
            // (longitude, latitude) and returns them in that order, so data[1] is the latitude.
            // Any other value, null included, posts the raw WGS84 values.
            if ("GCJ02".equals(mCoordinateType)) {
                double[] data = GPSConverterUtils.wgs84togcj02(Longitude, Latitude);
                Latitude = data[1];
                Longitude = data[0];
            }
            postEvent(Latitude, Longitude, LocationChangeEvent.LocateStatus.LOCATE_STATUS_SUCCESS);
        } else {
            postEventFail(LocationChangeEvent.LocateStatus.LOCATE_STATUS_FAIL_LOCATE);
        }
    }

    private void locationByNet() {
        CLog.e("locationByNetwork Enabled");
        if (mLocationManager != null) {
            mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER
                    , MIN_TIME_BW_UPDATES
                    , MIN_DISTANCE_CHANGE_FOR_UPDATES, mNetWorkLocationListener);
        }
    }

    private void locationByGps() {
        CLog.e("locationByGps Enabled");
        if (mLocationManager != null) {
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER
                    , MIN_TIME_BW_UPDATES
                    , MIN_DISTANCE_CHANGE_FOR_UPDATES, mGPSLocationListener);
        }
    }


    /**
     * 请求位置更新
     */
    private void nextRequestLocation() {
        if (true == mIsLocateBusy) {
            return;
        }
        // Example: with no fix yet, failures retry 1 second apart while mRetryTimes counts down
        // from 10 to 0; after that, each failure posts a failure event and the next try waits 5
        // minutes.
        if (mLocation != null) {
            /**
             * 定位成功之后，5分钟之后再次定位
             */
            mHandler.postDelayed(uploadGPSRunnable, 5 * 60 * 1000);
        } else if (mRetryTimes > 0) {
            /**
             * 定位失败之后，重新连续定位10次，频率为每秒一次
             */
            mRetryTimes--;
            mHandler.postDelayed(uploadGPSRunnable, 1000);
        } else {
            /**
             * 定位连续失败10次之后，5分钟之后再次定位
             */
            postEventFail(LocationChangeEvent.LocateStatus.LOCATE_STATUS_FAIL_LOCATE);
            mHandler.postDelayed(uploadGPSRunnable, 5 * 60 * 1000);
        }

        mIsLocateBusy = true;
    }

    public void getCurrentLocation() {
        // A fix from an earlier round is reported at once and the next round queued, skipping the
        // permission request.
        if (mLocation != null) {
            notifySuccess();
            nextRequestLocation();
        } else {
            getLocation();
        }
    }

    public void getLocation() {
        TedPermission.Builder builder = TedPermission.with(this)
                .setRationaleMessage("用于记录跑步轨迹等应用场景")
                .setRationaleTitle("获取位置权限:")
                .setRationaleConfirmText("确定")
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // Permission granted but AppUtil.isGpsEnable false is reported as
                        // LOCATE_STATUS_FAIL_NO_PHONE_PERMISSION.
                        if (!AppUtil.isGpsEnable(ctx)) {
                            postEventFail(LocationChangeEvent.LocateStatus.LOCATE_STATUS_FAIL_NO_PHONE_PERMISSION);
                        } else {
                            mIsLocateBusy = true;
                            // Posted directly rather than through nextRequestLocation, so the
                            // first round runs at once and uses no retry.
                            mHandler.post(uploadGPSRunnable);
                        }
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                        postEventFail(LocationChangeEvent.LocateStatus.LOCATE_STATUS_FAIL_NO_APP_PERMISSION);

                    }
                })
                .setDeniedMessage(getString(R.string.permission_tips))
                .setGotoSettingButtonText(R.string.setting)
                .setDeniedCloseButtonText(R.string.close)
                .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION);
        builder.check();
    }

    private void postEventFail(LocationChangeEvent.LocateStatus status) {
        // Failures carry 0,0 coordinates, so receivers must check status before using them.
        postEvent(0, 0, status);
    }

    private void postEvent(double latitude, double longitude, LocationChangeEvent.LocateStatus status) {
        LocationChangeEvent event = new LocationChangeEvent();
        event.status = status;
        event.latitude = latitude;
        event.longitude = longitude;
        // Each event carries the callbackMethodName set by the latest start.
        event.callbackMethodName = callbackMethodName;
        EventBus.getDefault().post(event);
    }

    private void updateNotice() {
        try {
            // The activity opened from the notification is resolved by name; if it is absent, the
            // service does not enter the foreground and only a stack trace is printed.
            Class<?> mainActivityClass = Class.forName("com.sydevex.application.view.MainActivity");
            NotificationUtils notificationUtils = new NotificationUtils(this, 4);
            Notification notification =
                    notificationUtils.getAndroidChannelNotification(mainActivityClass, "定位服务", "定位服务常驻").build();
            startForeground(NoticeIdConstant.NOTIFY_ID_WATCH, notification);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void cancelNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Cancels the id that updateNotice used; stopForeground(true) then ends the foreground
            // state.
            notificationManager.cancel(NoticeIdConstant.NOTIFY_ID_WATCH);
            stopForeground(true);
        }
    }
}
