package com.sydevex.application.view;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.login.User;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The main screen as the tab tests open it: signed in through the cache as the server stand-in's
 * first account, then MainActivity brought up.
 */
final class MainTabs {

    static final String COMPANY = "健康科技有限公司";

    static void loggedIn(String company) {
        ArchitectureApplication.mUserCache.setToken("seed-token-1");
        ArchitectureApplication.mUserCache.setLogined(true);
        ArchitectureApplication.mUserCache.setCompanyAction(company);
        ArchitectureApplication.mUserCache.setUser(new Gson().fromJson(
                "{\"personId\":\"P1\",\"name\":\"张三\",\"nickname\":\"小张\",\"safeFlag\":2}", User.class));
    }

    static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The routes that the app asked for, in order. */
    static List<String> launches() {
        return logs("launch ");
    }

    /** The cmds that the app sent, in order. */
    static List<String> requests() {
        return logs("request ").stream().map(r -> r.replaceAll(".*\"cmd\":\"([^\"]*)\".*", "$1")).collect(Collectors.toList());
    }

    private static List<String> logs(String prefix) {
        return ShadowLog.getLogsForTag("CLog").stream().map(l -> l.msg).filter(m -> m.startsWith(prefix))
                .map(m -> m.substring(prefix.length())).collect(Collectors.toList());
    }

    /** A finger pulling the view down by 300 px. */
    static void pull(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 310, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 320, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 320, 0));
    }
}
