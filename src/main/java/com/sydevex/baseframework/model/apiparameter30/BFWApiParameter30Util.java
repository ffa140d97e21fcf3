/*
 * Keeps a string map in the private preferences file "api_parameter30" and reads its entries back
 * by name. save replaces the whole stored map, and each getter reads one fixed key through get. So
 * a value comes from the last map saved, or is "" when that map lacked the key.
 */
package com.sydevex.baseframework.model.apiparameter30;

import android.content.Context;
import android.content.SharedPreferences;

import com.sydevex.baseframework.common.ArchitectureApplication;

import java.util.Map;

/**
 * The last app parameters that the server sent, kept across starts.
 */
public class BFWApiParameter30Util {

    private static SharedPreferences sp() {
        return ArchitectureApplication.getContext().getSharedPreferences("api_parameter30", Context.MODE_PRIVATE);
    }

    public static void save(Map<String, String> parameters) {
        // Clearing first drops keys the new map no longer has, so they read as "" instead of
        // keeping an old value. apply updates the in-memory copy at once and writes the file in
        // the background. A null map throws.
        SharedPreferences.Editor editor = sp().edit().clear();
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            // SharedPreferences treats putString with a null value as removing the key, so such an
            // entry also reads as "".
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    private static String get(String key) {
        // Gives "" for a missing key, so no getter returns null.
        return sp().getString(key, "");
    }

    public static String getArchiveUrl() {
        return get("archiveUrl");
    }

    public static String getShowQrcodeFlag() {
        return get("showQrcodeFlag");
    }

    public static String getAddressUrl() {
        return get("addressUrl");
    }

    public static String getHelpUrl() {
        return get("helpUrl");
    }

    public static String getOrderUrl() {
        return get("orderUrl");
    }

    public static String getCustomerPhone() {
        return get("customerPhone");
    }

    public static String getInviteAddEntUrl() {
        return get("inviteAddEntUrl");
    }

    public static String getImportReprotUrl() {
        // Reads the key "importReportUrl", spelled unlike the method name.
        return get("importReportUrl");
    }

    public static String getPhyCompareUrl() {
        return get("phyCompareUrl");
    }

    public static String getMyRecodeUrl() {
        return get("myRecodeUrl");
    }

    public static String getNdfServerUrl() {
        return get("ndfServerUrl");
    }

    public static String getNdfAppkey() {
        return get("ndfAppkey");
    }

    public static String getNdfAppsecret() {
        return get("ndfAppsecret");
    }

    /** The page of the points rules. */
    public static String getIntegralRuleUrl() {
        return get("integralRuleUrl");
    }

    /** The points mall. */
    public static String getShopUrl() {
        return get("shopUrl");
    }

    /** The user's id in the form that the company's scanners read from the user's QR code. */
    public static String getPersonIdEnc() {
        return get("personIdEnc");
    }
}
