/*
 * On a first run with the agreement confirmed, the splash screen leads after one second to the
 * guide, whose start button opens login and clears the first-run flag.
 */
package com.sydevex.login.view.guide;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sydevex.application.view.SplashActivity;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.login.R;
import com.sydevex.login.view.login.LoginActivity;
import com.sydevex.testing.ServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void firstRunGoesThroughTheGuideToLogin() {
        ArchitectureApplication.mAPPCache.setUserConfirm(true);
        Robolectric.setupActivity(SplashActivity.class);
        // Advancing one second of main looper time fires the splash timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        GuideActivity guide = ServerStandIn.next(GuideActivity.class);

        guide.findViewById(R.id.btn_start).performClick();
        ServerStandIn.next(LoginActivity.class);
        // getIsFirstIn is given true as a default, so reading false shows the flag was actually
        // written.
        assertFalse(ArchitectureApplication.mAPPCache.getIsFirstIn(true));
    }
}
