/*
 * Follows a whole run in PathActivity under Robolectric. It starts with the countdown, then feeds
 * GPS fixes until the track is drawn and a distance shows. It pauses, and fixes fed while paused
 * change neither distance nor time. It resumes and extends the line, then stops with a long press.
 * The detail screen that comes next is checked for distance, type and the first per-kilometre row.
 * Gps.feedUntil keeps sending one position until its condition holds, and ServerStandIn serves the
 * upload and opens the detail screen.
 */
package com.sydevex.sport.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.PolylineOptions;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.sport.R;
import com.sydevex.testing.Gps;
import com.sydevex.testing.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PathActivityTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aRunIsTrackedPausedAndStoppedThenShownInDetail() {
        // The run's result is sent to the server, so the user cache is logged in and GPS is on
        // before the activity is built.
        ArchitectureApplication.mUserCache.setToken("seed-token-1");
        ArchitectureApplication.mUserCache.setLogined(true);
        Gps.enable(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PathActivity.class).putExtra("mStringValue", "2");
        ActivityController<PathActivity> controller = Robolectric.buildActivity(PathActivity.class, intent).setup();
        PathActivity activity = controller.get();
        assertEquals("3", text(activity, R.id.tv_ready));
        // The countdown starts at "3". Five seconds of looper time is enough for it to finish and
        // hide its layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_count_down).getVisibility());

        MapView mapView = activity.findViewById(R.id.map_view);
        // The first fix only starts the track, and the test waits until the map holds an overlay.
        Gps.feedUntil(39.900, 116.400, () -> !mapView.getMap().overlays.isEmpty());
        // Moving 0.010 degrees of latitude north is about 1.11 km, at roughly 111 km per degree.
        // That is the distance shown.
        Gps.feedUntil(39.910, 116.400, () -> !"0.00".equals(text(activity, R.id.tv_map_left)));
        assertEquals("1.11", text(activity, R.id.tv_distance));

        activity.findViewById(R.id.iv_pause_bg).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_pause).getVisibility());
        String time = text(activity, R.id.tv_time);
        int[] fixes = {0};
        // The counter makes the condition true at its fourth check, so at least four fixes 5.5 km
        // away arrive while paused.
        Gps.feedUntil(39.950, 116.400, () -> fixes[0]++ == 3);
        assertEquals("1.11", text(activity, R.id.tv_distance));
        assertEquals(time, text(activity, R.id.tv_time));
        activity.findViewById(R.id.iv_start).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_pause_bg).getVisibility());
        int drawn = ((PolylineOptions) mapView.getMap().overlays.get(0)).points.size();
        // The resumed fix adds points to the first overlay's polyline, yet the asserted distance
        // stays 1.11.
        Gps.feedUntil(39.912, 116.400, () -> ((PolylineOptions) mapView.getMap().overlays.get(0)).points.size() > drawn);
        assertEquals("1.11", text(activity, R.id.tv_distance));

        activity.findViewById(R.id.iv_long_stop).performLongClick();
        ServerStandIn.await(activity::isFinishing);
        // The controller is driven to destroy by hand, and this is what tears down the map view.
        controller.pause().stop().destroy();
        assertTrue(mapView.getMap().destroyed);

        SportDetailActivity detail = ServerStandIn.next(SportDetailActivity.class);
        assertEquals("1.11", text(detail, R.id.tv_distance));
        assertEquals("跑步", text(detail, R.id.tv_type));
        // tv_data5 on the detail screen reads "1", and one per-kilometre row, labelled as
        // kilometre 1, follows.
        assertEquals("1", text(detail, R.id.tv_data5));
        RecyclerView paces = detail.findViewById(R.id.recycler_view);
        paces.measure(0, 0);
        paces.layout(0, 0, 1080, 1000);
        assertEquals("第1公里", ((TextView) paces.getChildAt(0).findViewById(R.id.tv_km)).getText().toString());
    }
}
