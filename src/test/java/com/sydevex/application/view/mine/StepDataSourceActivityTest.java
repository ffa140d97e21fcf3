/*
 * Opens StepDataSourceActivity from its person-centre row and checks the list of step sources and
 * that a wear state broadcast reloads that list from the server's device list. row() turns one
 * list row into its name followed by "*" when the current-source marker is visible, so each
 * assertion covers both the name and which source is current.
 */
package com.sydevex.application.view.mine;

import static com.sydevex.testing.ServerStandIn.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.sydevex.application.R;
import com.sydevex.testing.PersonCentre;
import com.sydevex.testing.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StepDataSourceActivityTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    private static String row(RecyclerView list, int position) {
        // getChildAt counts laid-out children, which matches adapter positions here only because
        // the whole short list is on screen.
        View row = list.getChildAt(position);
        return ((TextView) row.findViewById(R.id.tv_name)).getText() + (row.findViewById(R.id.tv_current).getVisibility() == View.VISIBLE ? "*" : "");
    }

    @Test
    public void theSourcesAreListedAndAWearableBroadcastRefreshesThem() {
        StepDataSourceActivity sources = PersonCentre.open(R.id.rl_change_stepdata, StepDataSourceActivity.class);
        RecyclerView list = sources.findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() == 2);
        assertEquals("手机*", row(list, 0));
        assertEquals("三诺血糖仪", row(list, 1));

        // Adds a watch that supplies STEP data to the stored account, so the next load from the
        // server returns three sources.
        server.server.accountWhere("token", "seed-token-1").getAsJsonArray("myDevices")
                .add(JsonParser.parseString("{\"sn\": \"HW-WATCH-0001\", \"sources\": [\"STEP\"]}"));
        // The broadcast is limited to the app's package and carries state 2; it makes the screen
        // reload, after which the new watch is marked current and the phone is not.
        sources.sendBroadcast(new Intent("com.tdtech.wear.action.STATE_CHANGED").setPackage(sources.getPackageName()).putExtra("state", 2));
        await(() -> list.getChildCount() == 3);
        assertEquals("手机", row(list, 0));
        assertEquals("华为手表*", row(list, 2));
    }
}
