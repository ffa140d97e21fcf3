package com.sydevex.other.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the settings page of a phone maker's system where the user lets the app start by itself
 * and keep running in the background. Where the phone lacks that page, the app's page of the
 * system settings opens instead.
 */
public class SystemSettingsUtils {

    public static void huaweiStart(Activity activity) {
        open(activity, component("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
    }

    public static void huaweiPower(Activity activity) {
        open(activity, component("com.huawei.systemmanager", "com.huawei.systemmanager.power.ui.HwPowerManagerActivity"));
    }

    public static void miStart(Activity activity) {
        open(activity, component("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
    }

    /**
     * MIUI's battery saver page of this app.
     */
    public static void openGodMode(Activity activity) {
        Intent intent = component("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity");
        intent.putExtra("package_name", activity.getPackageName());
        intent.putExtra("package_label", activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
        open(activity, intent);
    }

    public static void vivoManager(Activity activity) {
        open(activity, activity.getPackageManager().getLaunchIntentForPackage("com.iqoo.secure"));
    }

    public static void sungPowerManager(Activity activity) {
        open(activity, activity.getPackageManager().getLaunchIntentForPackage("com.samsung.android.sm_cn"));
    }

    private static Intent component(String pkg, String cls) {
        return new Intent().setComponent(new ComponentName(pkg, cls));
    }

    private static void open(Activity activity, Intent intent) {
        if (intent == null || activity.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        }
        activity.startActivity(intent);
    }
}
