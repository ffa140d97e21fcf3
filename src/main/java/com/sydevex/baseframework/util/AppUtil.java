package com.sydevex.baseframework.util;

import android.content.Context;
import android.location.LocationManager;
import android.content.pm.PackageManager;

public class AppUtil {

    /**
     * Whether the phone's GPS is switched on.
     */
    public static boolean isGpsEnable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * The version in the server's version name, without its "V" prefix: "V1.2.0" gives "1.2.0".
     */
    public static String getNewAppVersion(String vername) {
        String version = vername == null ? "" : vername.trim();
        return version.startsWith("V") || version.startsWith("v") ? version.substring(1) : version;
    }

    /**
     * The installed version name, or "" when it can't be read.
     */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The file name under which the package of that version is downloaded.
     */
    public static String getApkName(String vername) {
        return "update_" + getNewAppVersion(vername) + ".apk";
    }
}
