package com.sydevex.testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The phone's GPS: switched on or off, and fixes (WGS84) handed to whoever listens, such as the
 * AMap location client.
 */
public final class Gps {

    private static ShadowLocationManager manager() {
        return shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
    }

    public static void enable(boolean on) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        manager().setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /** A fix as a phone's receiver reports it: accuracy, altitude, speed, time and satellites. */
    public static Location fix(String provider, double latitude, double longitude) {
        Location fix = new Location(provider);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5);
        fix.setAltitude(50);
        fix.setSpeed(2);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        Bundle extras = new Bundle();
        extras.putInt("satellites", 8);
        fix.setExtras(extras);
        return fix;
    }

    /** Sends the fix once a second until the condition holds. */
    public static void feedUntil(double latitude, double longitude, BooleanSupplier received) {
        for (int i = 0; !received.getAsBoolean(); i++) {
            if (i > 60) {
                throw new AssertionError("no fix arrived");
            }
            manager().simulateLocation(fix(LocationManager.GPS_PROVIDER, latitude, longitude));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
