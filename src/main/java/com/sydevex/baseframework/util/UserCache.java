package com.sydevex.baseframework.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's state, kept across starts.
 */
public class UserCache {

    private final SharedPreferences sp;

    public UserCache(Context context) {
        sp = context.getSharedPreferences("user_cache", Context.MODE_PRIVATE);
    }

    public String getToken() {
        return sp.getString("token", "");
    }

    public void setToken(String token) {
        sp.edit().putString("token", token).apply();
    }

    public boolean isLogined() {
        return sp.getBoolean("logined", false);
    }

    public void setLogined(boolean logined) {
        sp.edit().putBoolean("logined", logined).apply();
    }

    public String getCompanyAction() {
        return sp.getString("companyAction", "");
    }

    public void setCompanyAction(String companyAction) {
        sp.edit().putString("companyAction", companyAction).apply();
    }
}
