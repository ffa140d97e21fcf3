/*
 * Checks how SplashActivity starts the app: the consent dialog on first start, the look chosen by
 * the app name, the company label and the timed hand-off to the next screen. Each test sets the
 * app and user caches on ArchitectureApplication before setupActivity, because the screen reads
 * them as it is created. launches() collects the routes asked for from the CLog log, and
 * ServerStandIn.next is used to expect the screen that follows. Looper idling with a duration
 * stands in for the splash timer running out.
 */
package com.sydevex.application.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sydevex.application.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.login.view.guide.GuideActivity;
import com.sydevex.login.view.login.LoginActivity;
import com.sydevex.testing.ServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static List<String> launches() {
        // Routes are logged under the tag CLog as "launch " plus the route, so filtering on that
        // prefix yields every route asked for, in order, whether or not a screen answered it.
        return ShadowLog.getLogsForTag("CLog").stream().map(l -> l.msg)
                .filter(m -> m.startsWith("launch ")).collect(Collectors.toList());
    }

    private static void consented() {
        // Marks consent as given so the splash skips the dialog and goes straight to its timer.
        ArchitectureApplication.mAPPCache.setUserConfirm(true);
    }

    private static void loggedIn(String company) {
        ArchitectureApplication.mUserCache.setLogined(true);
        // The company name stored here is what the splash label shows once logged in.
        ArchitectureApplication.mUserCache.setCompanyAction(company);
    }

    @Test
    public void firstStartAsksConsentAndAgreeingGoesOnToTheGuide() {
        Robolectric.setupActivity(SplashActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Agreeing stores consent; idling one second lets the timer run out, and on a first start
        // the guide comes next.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(ArchitectureApplication.mAPPCache.isUserConfirm());
        ServerStandIn.next(GuideActivity.class);
    }

    @Test
    public void refusingConsentClosesTheScreen() {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Refusing stores no consent and finishes the splash screen.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertFalse(ArchitectureApplication.mAPPCache.isUserConfirm());
    }

    @Test
    public void brandLookFollowsTheAppName() {
        // Setting nonLocalizedLabel changes the app name the screen reads; with this name the
        // first brand layout is hidden and the second brand image is shown.
        RuntimeEnvironment.getApplication().getApplicationInfo().nonLocalizedLabel = "咚咚健康管家";
        consented();
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);

        assertEquals(View.GONE, activity.findViewById(R.id.ll_state_1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_state_2).getVisibility());
    }

    @Test
    public void companyLabelShowsOnlyWhenLoggedIn() {
        consented();
        TextView label = Robolectric.setupActivity(SplashActivity.class).findViewById(R.id.tv_company_name);
        // Not logged in, the company label is hidden even though consent was given.
        assertEquals(View.GONE, label.getVisibility());

        loggedIn("健康科技有限公司");
        label = Robolectric.setupActivity(SplashActivity.class).findViewById(R.id.tv_company_name);
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals("健康科技有限公司", label.getText().toString());
    }

    @Test
    public void afterTheTimerSplashGoesToLoginOrMain() {
        consented();
        // Clearing the first-start flag sends the expired timer to login instead of the guide.
        ArchitectureApplication.mAPPCache.setIsFirstIn(false);
        Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ServerStandIn.next(LoginActivity.class);

        loggedIn("健康科技有限公司");
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        // Once logged in, the skip button leads to MainActivity without waiting for the timer.
        activity.findViewById(R.id.tv_pass).performClick();
        ServerStandIn.next(MainActivity.class);
    }

    @Test
    public void aNewIntentDuringTheTimerStillGoesOnOnce() {
        consented();
        ArchitectureApplication.mAPPCache.setIsFirstIn(false);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // A new intent arrives while the timer runs; after two seconds exactly one login route is
        // logged, so the hand-off is not repeated.
        splash.newIntent(new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(List.of("launch /account/login"), launches());
    }
}
