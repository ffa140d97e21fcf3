package com.sydevex.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.sydevex.application.R;
import com.sydevex.application.view.MainActivity;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.login.User;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Reaches a screen the way a user does: signed in as the server stand-in's first account, from a
 * row of the person centre tab.
 */
public final class PersonCentre {

    public static void loggedIn() {
        ArchitectureApplication.mUserCache.setToken("seed-token-1");
        ArchitectureApplication.mUserCache.setLogined(true);
        ArchitectureApplication.mUserCache.setCompanyAction("健康科技有限公司");
        ArchitectureApplication.mUserCache.setUser(new Gson().fromJson(
                "{\"personId\":\"P1\",\"nickname\":\"小张\",\"mobile\":\"13800000001\",\"head\":\"\",\"safeFlag\":2}", User.class));
    }

    /** Signs in, opens the person centre and taps the row; returns the screen it started. */
    public static <T extends Activity> T open(int rowId, Class<T> screen) {
        loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        main.getSupportFragmentManager().findFragmentByTag("tab4").getView().findViewById(rowId).performClick();
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null
                && !screen.getName().equals(intent.getComponent().getClassName())) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return ServerStandIn.next(screen);
    }

    /** A finger dragging the view by dy px (negative: up). */
    public static void drag(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        int from = dy < 0 ? 400 : 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, from + dy / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, from + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, from + dy, 0));
    }
}
