/*
 * Follows the start from SplashActivity through to MainActivity and its home tab. It checks that
 * the chosen tab survives recreation, and that the health tab, tagged "tab1", shows its entries
 * only with an enterprise. Routes and requests are read from the logs collected by MainTabs.
 */
package com.sydevex.application.view;

import static com.sydevex.application.view.MainTabs.COMPANY;
import static com.sydevex.application.view.MainTabs.launches;
import static com.sydevex.application.view.MainTabs.loggedIn;
import static com.sydevex.testing.ServerStandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.sydevex.application.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.testing.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;

/**
 * The main screen as the start reaches it, and its health tab (job M2).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public ServerStandIn server = new ServerStandIn();

    @Test
    public void aLoggedInStartLandsOnTheMainScreenAndItsHome() {
        // Both cache flags are set before the splash starts, and the test expects the splash to go
        // straight on to MainActivity.
        ArchitectureApplication.mAPPCache.setUserConfirm(true);
        ArchitectureApplication.mAPPCache.setIsFirstIn(false);
        loggedIn(COMPANY);
        Robolectric.setupActivity(SplashActivity.class);
        // Advances the main looper by one second, so work the splash posted with a delay runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The next activity started must be MainActivity.
        MainActivity main = ServerStandIn.next(MainActivity.class);
        LinearLayout home = main.findViewById(R.id.ll_content);
        await(() -> home.getChildCount() > 0);
        assertTrue(main.findViewById(R.id.tab_home).isSelected());
    }

    @Test
    public void theChosenTabIsStillShownWhenTheScreenIsRecreated() {
        loggedIn(COMPANY);
        // Built through a controller so that recreate can run on the same activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.tab_mine).performClick();
        // recreate saves the state and builds a new instance, and the selected tab must come back
        // from that state.
        controller.recreate();
        MainActivity main = controller.get();
        assertTrue(main.findViewById(R.id.tab_mine).isSelected());
        // The "tab4" fragment must be visible again, not merely selected.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab4").isVisible());
    }

    @Test
    public void theHealthTabShowsItsEntriesOnlyWithAnEnterpriseAndOnlyTheReportRowOpensAScreen() {
        loggedIn(COMPANY);
        MainActivity activity = MainTabs.open();
        activity.findViewById(R.id.tab_health).performClick();
        View page = activity.getSupportFragmentManager().findFragmentByTag("tab1").getView();
        assertEquals(View.GONE, page.findViewById(R.id.rl_no_ent).getVisibility());
        // Each of the six rows is tapped, and the looper runs after each tap so any launch gets
        // logged. Only the report row may log a route.
        for (int row : new int[]{R.id.rl_main_consult, R.id.rl_my_appointment, R.id.rl_main_report,
                R.id.ll_my_sign, R.id.rl_main_my_eva, R.id.rl_main_my_plan}) {
            page.findViewById(row).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Collections.singletonList("/report/check_report"), launches());

        // With the company cleared, leaving the tab and returning makes the same page view show
        // the no-enterprise block.
        ArchitectureApplication.mUserCache.setCompanyAction("");
        activity.findViewById(R.id.tab_home).performClick();
        activity.findViewById(R.id.tab_health).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_no_ent).getVisibility());
    }
}
