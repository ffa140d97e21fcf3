/*
 * Covers the discovery tab, the fragment tagged "tab3" in MainActivity. With an enterprise it
 * fills its content with a banner and an activity list. Without one it shows a hint and sends
 * nothing. Each fetch is counted through the "Discovery" entries in MainTabs.requests, so pulling
 * to refresh and showing the tab again can each be seen as one more request.
 */
package com.sydevex.application.view;

import static com.sydevex.application.view.MainTabs.COMPANY;
import static com.sydevex.application.view.MainTabs.loggedIn;
import static com.sydevex.application.view.MainTabs.open;
import static com.sydevex.application.view.MainTabs.pull;
import static com.sydevex.application.view.MainTabs.requests;
import static com.sydevex.testing.ServerStandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydevex.application.R;
import com.sydevex.testing.ServerStandIn;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The discovery tab (jobs M3-M5).
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTabTest {

    @Rule
    public ServerStandIn server = new ServerStandIn();

    private static View discovery(MainActivity activity) {
        activity.findViewById(R.id.tab_discovery).performClick();
        return activity.getSupportFragmentManager().findFragmentByTag("tab3").getView();
    }

    /**
     * One entry per Discovery command sent, in the order logged.
     */
    private static long discoveryRequests() {
        return requests().stream().filter("Discovery"::equals).count();
    }

    @Test
    public void withAnEnterpriseDiscoveryShowsTheAdsAndTheActivities() {
        loggedIn(COMPANY);
        MainActivity activity = open();
        View page = discovery(activity);
        LinearLayout content = page.findViewById(R.id.content);
        // The content is empty until the first response has been built into it.
        await(() -> content.getChildCount() > 0);

        assertEquals(View.GONE, page.findViewById(R.id.hint).getVisibility());
        Banner banner = content.findViewById(R.id.banner);
        // One ad in the banner.
        assertEquals(1, banner.getRealCount());
        LinearLayout acts = content.findViewById(R.id.ll_act_list);
        // Six activity rows, and the first one's name is checked.
        assertEquals(6, acts.getChildCount());
        assertEquals("健步走挑战赛", ((TextView) acts.getChildAt(0).findViewById(R.id.tv_act_name)).getText().toString());
    }

    @Test
    public void withoutAnEnterpriseDiscoveryShowsTheHintAndCannotRefresh() {
        // An empty company name counts as having no enterprise.
        loggedIn("");
        View page = discovery(open());
        // MainTabs.pull drags from y 10 to 310 and then to 320 before lifting.
        pull(page.findViewById(R.id.refreshLayout));

        assertEquals(View.VISIBLE, page.findViewById(R.id.hint).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.content).getVisibility());
        // No Discovery command is sent, for the first show or for the pull.
        assertFalse(requests().contains("Discovery"));
    }

    @Test
    public void pullingAsksAgainAndShowingTheTabAgainToo() {
        loggedIn(COMPANY);
        MainActivity activity = open();
        View page = discovery(activity);
        LinearLayout content = page.findViewById(R.id.content);
        await(() -> content.getChildCount() > 0);

        pull(page.findViewById(R.id.refreshLayout));
        // The first show plus the pull make two requests.
        await(() -> discoveryRequests() == 2);
        activity.findViewById(R.id.tab_home).performClick();
        discovery(activity);
        // Checked without waiting, so returning to the tab must log the third request while the
        // tab is being shown.
        assertTrue(discoveryRequests() == 3);
    }
}
