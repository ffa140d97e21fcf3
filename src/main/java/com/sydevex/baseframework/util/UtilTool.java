/*
 * Network and app checks for screens: whether a connection is up, with a toast when it isn't, and
 * whether WeChat is installed.
 */
package com.sydevex.baseframework.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class UtilTool {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Same test as NetworkUtils.isAvailable: a missing service and no active network both mean
        // offline.
        return info != null && info.isConnected();
    }

    /**
     * Whether the network is up; when it isn't, the user is told so.
     */
    public static boolean checkNetOkToast(Context context) {
        if (isNetworkAvailable(context)) {
            return true;
        }
        ToastUtil.showToast(context, "网络不可用，请检查网络设置");
        return false;
    }

    /**
     * Whether WeChat is installed.
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            // Only whether this call throws matters; the returned package info is discarded.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
