/*
 * Keeps the login token, flags, company action and user records in one private SharedPreferences
 * file. The two user objects are stored as Gson JSON. Writes use apply, so a change is visible in
 * memory at once and reaches disk in the background.
 */
package com.sydevex.baseframework.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sydevex.baseframework.model.login.OtherUserInfo;
import com.sydevex.baseframework.model.login.User;

/**
 * The signed-in user's state, kept across starts.
 */
public class UserCache {

    private static final Gson GSON = new Gson();
    private final SharedPreferences sp;

    public UserCache(Context context) {
        sp = context.getSharedPreferences("user_cache", Context.MODE_PRIVATE);
    }

    public String getToken() {
        // Returns an empty string, not null, until a token is stored.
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

    public User getUser() {
        // Returns null when no user is stored, because Gson returns null for a null JSON string.
        return GSON.fromJson(sp.getString("user", null), User.class);
    }

    public void setUser(User user) {
        sp.edit().putString("user", GSON.toJson(user)).apply();
    }

    public String getPersonId() {
        User user = getUser();
        // Callers get an empty string rather than null when no user is stored.
        return user == null ? "" : user.getPersonId();
    }

    public OtherUserInfo getOtherUserInfo() {
        OtherUserInfo info = GSON.fromJson(sp.getString("otherUserInfo", null), OtherUserInfo.class);
        // Unlike getUser, this never returns null: a new empty object is returned when nothing is
        // stored, so callers need no null check.
        return info == null ? new OtherUserInfo() : info;
    }

    public void setOtherUserInfo(OtherUserInfo otherUserInfo) {
        sp.edit().putString("otherUserInfo", GSON.toJson(otherUserInfo)).apply();
    }

    /**
     * Set while an invitation shared to WeChat waits for its points.
     */
    public boolean isShared() {
        return sp.getBoolean("shared", false);
    }

    public void setShared(boolean shared) {
        sp.edit().putBoolean("shared", shared).apply();
    }

    /**
     * The day (yyyy-MM-dd) that the step source last brought its data up to date.
     */
    public String getLastPedometerSyncDate() {
        return sp.getString("lastPedometerSyncDate", "");
    }

    public void setLastPedometerSyncDate(String date) {
        sp.edit().putString("lastPedometerSyncDate", date).apply();
    }

    /**
     * Forgets the enterprise of the user who signs out.
     */
    public void clearEntCache() {
        // Only the three enterprise keys are removed, in one edit. The token, the logged-in flag,
        // the shared flag and the sync date remain.
        sp.edit().remove("companyAction").remove("user").remove("otherUserInfo").apply();
    }
}
