package com.sydevex.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sydevex.application.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import server.AppServer;

/**
 * Runs the server stand-in in-process, where the app's server_url setting points, for one test;
 * the app's replies come back on the main looper, which await idles.
 */
public class ServerStandIn extends ExternalResource {

    public AppServer server;

    @Override
    protected void before() throws Throwable {
        server = new AppServer().start(RuntimeEnvironment.getApplication().getString(R.string.server_url));
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * Idles the main looper until the condition holds: at least once, so that what a tap posted
     * (ButterKnife's click debounce resetting) runs even when the reply came first.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no reply in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The screen at the route, opened the app's way with the parameter (or none), brought up. */
    public static <T extends Activity> T launch(String path, Object parameter, Class<T> type) {
        RTCModuleTool.launchNormal(RuntimeEnvironment.getApplication(), path, parameter);
        return next(type);
    }

    /** The screen that the app started last, which must be of the type given, brought up. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
