/*
 * Keeps the client's API-level bookkeeping. The client level is read once from the host app's
 * manifest meta-data and cached. The service level is a shared volatile field that nothing in this
 * class assigns. A static table maps each API name to the minimum service level it needs.
 * isApiSupport compares a name's table entry against serviceApiLevel, so APIs with a positive
 * minimum are refused until serviceApiLevel has been raised from -1 to at least that minimum.
 */
package com.huawei.health.industry.client;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiLevelUtil {
    private static final String TAG = "ApiLevelUtil";

    /**
     * Starts at -1, below every positive minimum in the table; for example "set" needs 1, and -1 <
     * 1 makes isApiSupport return false.
     */
    public static volatile int serviceApiLevel = -1;

    /**
     * Zero means "not read yet", so a stored 0 from any failure path makes the next call repeat
     * the lookup.
     */
    public static volatile int clientApiLevel = 0;

    /**
     * A name missing from this table reads as 0 through getOrDefault, which isApiSupport treats as
     * an unknown API.
     */
    public static final Map<String, Integer> apiLevelMap = new ConcurrentHashMap<>();

    /**
     * Every failure path (no context, no PackageManager, no meta-data bundle,
     * NameNotFoundException) returns 0 and leaves the cache at 0.
     */
    public static int getClientApiLevelFromMetaData() {
        if (clientApiLevel != 0) {
            return clientApiLevel;
        }
        LogUtil.i(TAG, "Enter getClientApiLevelFromMetaData().");
        // Is null unless PermissionUtil.init has already received a non-null context; the
        // BaseClient constructor calls it.
        Context applicationContext = PermissionUtil.getContext();
        if (applicationContext == null) {
            clientApiLevel = 0;
            return 0;
        }
        PackageManager packageManager = applicationContext.getPackageManager();
        if (packageManager == null) {
            clientApiLevel = 0;
            LogUtil.w(TAG, "Get PackageManager error.");
            return 0;
        }
        try {
            ApplicationInfo packageInfo = packageManager
                    .getApplicationInfo(applicationContext.getPackageName(), PackageManager.GET_META_DATA);
            if (packageInfo == null || packageInfo.metaData == null) {
                clientApiLevel = 0;
                return 0;
            }
            // Bundle.getInt returns 0 for an absent key, so a manifest without this entry also
            // leaves the cache at 0 and triggers a reread next time.
            int mClientApiLevel = packageInfo.metaData.getInt("com.huawei.health.industry.client.api_level");
            LogUtil.i(TAG, "Current SDK Client API Level: " + mClientApiLevel);
            clientApiLevel = mClientApiLevel;
            return clientApiLevel;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e(TAG, "Read meta-data error.");
            clientApiLevel = 0;
            return 0;
        }
    }

    public static boolean isApiSupport(String apiName) {
        LogUtil.i(TAG, "Enter isApiSupport: " + apiName);
        if (TextUtils.isEmpty(apiName)) {
            return false;
        }
        int miniApiLevel = apiLevelMap.getOrDefault(apiName, 0);
        if (miniApiLevel == 0) {
            LogUtil.w(TAG, "Invalid apiName.");
            return false;
        }
        // Entries of -1 pass even before the service level is known: -1 is not 0, and
        // serviceApiLevel, even at its initial -1, is never below -1.
        if (ApiLevelUtil.serviceApiLevel < miniApiLevel) {
            return false;
        }
        return true;
    }

    static {
        apiLevelMap.put("setCertPath", 1);
        apiLevelMap.put("queryCertPath", 1);
        apiLevelMap.put("deleteCertPath", 1);
        apiLevelMap.put("isLogEnabled", 1);
        apiLevelMap.put("setLogSwitch", 1);
        apiLevelMap.put("getClientApiLevel", 1);
        apiLevelMap.put("getServiceApiLevel", 1);
        apiLevelMap.put("registerServiceConnectionListener", -1);
        apiLevelMap.put("unregisterServiceConnectionListener", -1);
        apiLevelMap.put("addDevice", 1);
        apiLevelMap.put("cancelAddDevice", 1);
        apiLevelMap.put("scanDevice", 1);
        apiLevelMap.put("deleteDevice", 1);
        apiLevelMap.put("connectDevice", 1);
        apiLevelMap.put("getDeviceList", 1);
        apiLevelMap.put("disconnectDevice", 1);
        apiLevelMap.put("registerConnectionStatusListener", -1);
        apiLevelMap.put("unregisterConnectionStatusListener", -1);
        apiLevelMap.put("set", 1);
        apiLevelMap.put("send", 1);
        apiLevelMap.put("query", 1);
        apiLevelMap.put("subscribe", 1);
        apiLevelMap.put("unSubscribe", 1);
        apiLevelMap.put("factoryReset", 1);
    }
}
