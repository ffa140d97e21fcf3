/*
 * Hosts HealthSportFragment in a plain AppCompatActivity under Robolectric and drives its go
 * button with GPS switched off and then on. With GPS off, the click shows a dialog whose positive
 * button opens the system location settings. With GPS on, the click starts PathActivity and passes
 * on the sport type. The second test shows the card built without arguments.
 */
package com.sydevex.sport.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sydevex.sport.R;
import com.sydevex.testing.Gps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HealthSportFragmentTest {

    /**
     * commitNow attaches the fragment at once, so its views can be found as soon as this returns.
     */
    private static AppCompatActivity host(HealthSportFragment fragment) {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void goWithGpsOffAsksToSwitchItOnAndWithGpsOnOpensTheLiveTrack() {
        Gps.enable(false);
        // The first argument, "2", becomes the type that PathActivity receives later. The second,
        // "12.50", is shown unchanged as the distance.
        HealthSportFragment fragment = HealthSportFragment.newInstance("2", "12.50");
        AppCompatActivity activity = host(fragment);
        assertEquals("跑步(公里)", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("12.50", ((TextView) activity.findViewById(R.id.tv_run_distance)).getText().toString());

        activity.findViewById(R.id.tv_go).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("需要打开GPS"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The settings launch only happens once the main looper runs, so the queue is drained
        // before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());

        Gps.enable(true);
        // A second of looper time lets the fragment react to the switched provider before go is
        // clicked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.tv_go).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // This launch is read from the application's shadow, while the settings launch above was
        // read from the activity's shadow.
        Intent path = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PathActivity.class.getName(), path.getComponent().getClassName());
        assertEquals("2", path.getStringExtra("mStringValue"));
    }

    @Test
    public void withoutArgumentsTheCardKeepsItsLayoutTitle() {
        AppCompatActivity activity = host(new HealthSportFragment());
        assertEquals("健走(公里)", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }
}
