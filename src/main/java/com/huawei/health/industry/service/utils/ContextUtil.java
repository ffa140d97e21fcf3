package com.huawei.health.industry.service.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.provider.Settings;
import android.text.TextUtils;

import com.huawei.hwcommonmodel.HEXUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The service's application context and what it tells about this app.
 */
public class ContextUtil {
    private static Context context;

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }

    public static String getAppPackageName() {
        return context == null ? "" : context.getPackageName();
    }

    /** SHA-256 of the app's signing certificate in hex, or "" when it has none. */
    public static String getAppFingerprint() {
        try {
            PackageInfo info = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            return HEXUtils.byteToHex(MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray()));
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return "";
        }
    }

    /** True while the user has not granted this app notification access. */
    public static boolean lackSysNotificationPermission() {
        String listeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        return TextUtils.isEmpty(listeners) || !listeners.contains(context.getPackageName() + "/");
    }
}
