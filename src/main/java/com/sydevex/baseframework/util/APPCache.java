package com.sydevex.baseframework.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.sydevex.baseframework.common.ArchitectureApplication;

/**
 * State of the app itself, whoever is signed in.
 */
public class APPCache {

    private final SharedPreferences sp;

    public APPCache(Context context) {
        sp = context.getSharedPreferences("app_cache", Context.MODE_PRIVATE);
    }

    /**
     * The same store as ArchitectureApplication.mAPPCache.
     */
    public static APPCache getInstance() {
        return ArchitectureApplication.mAPPCache;
    }

    public boolean isUserConfirm() {
        return sp.getBoolean("userConfirm", false);
    }

    public void setUserConfirm(boolean userConfirm) {
        sp.edit().putBoolean("userConfirm", userConfirm).apply();
    }

    public boolean getIsFirstIn(boolean defValue) {
        return sp.getBoolean("isFirstIn", defValue);
    }

    public void setIsFirstIn(boolean isFirstIn) {
        sp.edit().putBoolean("isFirstIn", isFirstIn).apply();
    }

    /**
     * When the server last ordered the cached replies cleared, as this app last saw it.
     */
    public String getClearTime() {
        return sp.getString("clearTime", "");
    }

    public void setClearTime(String clearTime) {
        sp.edit().putString("clearTime", clearTime).apply();
    }

    /**
     * The signed-in user's person id, "" when nobody is signed in.
     */
    public String getUserId() {
        return ArchitectureApplication.mUserCache.getPersonId();
    }

    /**
     * The token that the urine-test platform (NiaoDaiFu) gave when the user was bound to it.
     */
    public String getNDFUserToken() {
        return sp.getString("ndfUserToken", "");
    }

    public void setNDFUserToken(String token) {
        sp.edit().putString("ndfUserToken", token).apply();
    }
}
