/*
 * Covers the home tab in MainActivity. With an enterprise it shows the company name in the title
 * and builds six areas into ll_content from the Home response: a two-page apps pager, the special
 * zones with one dot per page, and a banner. Without an enterprise it shows a hint and sends no
 * Home command. Tapping a special opens a route that depends on whether it has a target. A refused
 * Home request shows the error view of MultiStateView, and tapping that view retries.
 */
package com.sydevex.application.view;

import static com.sydevex.application.view.MainTabs.COMPANY;
import static com.sydevex.application.view.MainTabs.launches;
import static com.sydevex.application.view.MainTabs.loggedIn;
import static com.sydevex.application.view.MainTabs.open;
import static com.sydevex.application.view.MainTabs.requests;
import static com.sydevex.testing.ServerStandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sydevex.application.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.testing.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home tab (jobs M1, M16-M19): the company's home data built into the apps pager and the
 * special zones.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Rule
    public ServerStandIn server = new ServerStandIn();

    /**
     * Found through the activity, because the home fragment's view is part of its hierarchy.
     */
    private static LinearLayout content(MainActivity activity) {
        return activity.findViewById(R.id.ll_content);
    }

    @Test
    public void homeShowsTheCompanyAndBuildsItsAreasFromTheHomeData() {
        loggedIn(COMPANY);
        MainActivity activity = open();
        // Areas are added only once the home data has arrived.
        await(() -> content(activity).getChildCount() > 0);

        assertEquals(COMPANY, ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // apps pager, small zones, title and medium zones, big zones, banner
        assertEquals(6, content(activity).getChildCount());
        ViewPager apps = activity.findViewById(R.id.vp);
        // Two pages, "my apps" then the app list.
        assertEquals(2, apps.getAdapter().getCount());
        assertEquals("我的应用", apps.getAdapter().getPageTitle(0));
        assertEquals("应用列表", apps.getAdapter().getPageTitle(1));
        // One dot per special-zone page, so both counts are two.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.vp_special)).getAdapter().getCount());
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.ll_special_dots)).getChildCount());
    }

    @Test
    public void withoutAnEnterpriseHomeShowsTheHintAndAsksNothing() {
        loggedIn("");
        MainActivity activity = open();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.hint).getVisibility());
        // The hint replaces the refresh layout, and the Home command is never sent.
        assertEquals(View.GONE, activity.findViewById(R.id.refreshLayout).getVisibility());
        assertFalse(requests().contains("Home"));
    }

    @Test
    public void aSpecialWithoutTargetOpensItsDetailAndOneWithATargetOpensThat() {
        loggedIn(COMPANY);
        MainActivity activity = open();
        // rv_special does not exist until the home data has been built, so the null check comes
        // before the cast.
        await(() -> activity.findViewById(R.id.rv_special) != null
                && ((RecyclerView) activity.findViewById(R.id.rv_special)).getChildCount() > 0);

        ((RecyclerView) activity.findViewById(R.id.rv_special)).getChildAt(0).performClick();
        ((RecyclerView) activity.findViewById(R.id.rv_special_big)).getChildAt(0).performClick();

        // Launches are logged in tap order. A small special with no target opens its detail route,
        // and a big one with a target opens the web route.
        assertEquals("/other/special_detail", launches().get(0));
        assertEquals("/web_view/common_simple", launches().get(1));
    }

    @Test
    public void aRefusedHomeShowsTheErrorAndATapTriesAgain() {
        loggedIn(COMPANY);
        // An expired token makes the server refuse Home, and the state view turns to error.
        ArchitectureApplication.mUserCache.setToken("expired");
        MainActivity activity = open();
        MultiStateView state = activity.findViewById(R.id.multiStateView);
        await(() -> state.getViewState() == MultiStateView.VIEW_STATE_ERROR);

        // The valid token is restored before the tap, so the retry succeeds.
        ArchitectureApplication.mUserCache.setToken("seed-token-1");
        state.getView(MultiStateView.VIEW_STATE_ERROR).performClick();
        await(() -> content(activity).getChildCount() > 0);
        assertEquals(MultiStateView.VIEW_STATE_CONTENT, state.getViewState());
        // isShown also requires every ancestor to be visible, so the error view must have given
        // way to the content.
        assertTrue(((ViewGroup) activity.findViewById(R.id.vp)).isShown());
    }
}
