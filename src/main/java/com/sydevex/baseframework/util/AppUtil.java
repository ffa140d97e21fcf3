package com.sydevex.baseframework.util;

import android.content.Context;
import android.location.LocationManager;

public class AppUtil {

    /**
     * Whether the phone's GPS is switched on.
     */
    public static boolean isGpsEnable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
