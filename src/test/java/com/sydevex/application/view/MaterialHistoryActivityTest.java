/*
 * Opens MaterialHistoryActivity by route for an account signed in through PersonCentre.loggedIn.
 * The tests check the list of documents, the no-data prompt when the account has no materials, and
 * the failure prompt, which retries when tapped. prompt reads prompt_view's text and returns null
 * while that view is absent, so the await conditions can poll before it exists.
 */
package com.sydevex.application.view;

import static com.sydevex.testing.ServerStandIn.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.sydevex.application.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.testing.PersonCentre;
import com.sydevex.testing.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialHistoryActivityTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    /**
     * Launched from a bare Activity by route, and the started instance is taken from
     * ServerStandIn.next.
     */
    private static MaterialHistoryActivity open() {
        RTCModuleTool.launchNormal(Robolectric.setupActivity(Activity.class), "/application/material_history");
        return ServerStandIn.next(MaterialHistoryActivity.class);
    }

    private static String prompt(MaterialHistoryActivity history) {
        TextView prompt = history.findViewById(R.id.prompt_view);
        // Null while prompt_view is absent, so the await condition stays false instead of
        // throwing.
        return prompt == null ? null : prompt.getText().toString();
    }

    @Test
    public void theDocumentsAreListed() {
        PersonCentre.loggedIn();
        MaterialHistoryActivity history = open();
        RecyclerView list = history.findViewById(R.id.recycler_view);
        // The seeded account has two documents, and the first one's name is checked.
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("体检知情同意书", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void noDocumentsSaySo() {
        PersonCentre.loggedIn();
        // Replaces the account's materials with an empty array before the screen asks for them.
        server.server.accountWhere("token", "seed-token-1").add("materials", JsonParser.parseString("[]"));
        MaterialHistoryActivity history = open();
        // The empty case shows the app's no-data string resource.
        await(() -> history.getString(R.string.temp_no_data_dict).equals(prompt(history)));
    }

    @Test
    public void aFailureOffersARetry() {
        PersonCentre.loggedIn();
        // An expired token makes the request fail, so the prompt asks the user to tap and refresh.
        ArchitectureApplication.mUserCache.setToken("expired");
        MaterialHistoryActivity history = open();
        await(() -> "请求失败，点击刷新".equals(prompt(history)));

        // The valid token is restored before the tap, so the retry loads the two documents.
        ArchitectureApplication.mUserCache.setToken("seed-token-1");
        history.findViewById(R.id.prompt_view).performClick();
        RecyclerView list = history.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 2);
        // After the successful retry, bind_device holds one child.
        assertEquals(1, ((LinearLayout) history.findViewById(R.id.bind_device)).getChildCount());
    }
}
