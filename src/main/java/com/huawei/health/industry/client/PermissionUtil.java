/*
 * Holds the application context for the client and reports whether required runtime permissions
 * are missing. init must run before hasMissingPermissions, because both that method and
 * ApiLevelUtil read the stored context.
 */
package com.huawei.health.industry.client;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class PermissionUtil {
    public static final String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    public static final String[] bluetoothPermissions = {Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT};

    /**
     * Shared by every client instance; null until init receives a non-null context, and each later
     * init replaces it.
     */
    public static Context context;

    /**
     * Both location permissions are always checked, and the Bluetooth scan and connect permissions
     * only on Android 12 (API 31) and later. A single denial makes the result true; for example,
     * fine granted but coarse denied on API 30 returns true.
     */
    public static boolean hasMissingPermissions() {
        boolean missingPermissions = false;
        for (String permission : locationPermissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions = true;
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return missingPermissions;
        }
        for (String permission : bluetoothPermissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions = true;
            }
        }
        return missingPermissions;
    }

    public static Context getContext() {
        return context;
    }

    public static void init(Context mContext) {
        if (mContext != null) {
            context = mContext.getApplicationContext();
        }
    }
}
