/*
 * Checks the login deep link. A VIEW intent carrying a token must resolve to SplashActivity, which
 * then logs in with that token. deepLink confirms the agreement, checks the manifest resolution
 * and builds the splash screen. A known token fills the user cache and opens main. A refused token
 * leaves the cache logged out, shows the expiry toast and opens login.
 */
package com.sydevex.login.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import com.sydevex.application.view.MainActivity;
import com.sydevex.application.view.SplashActivity;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.login.view.login.LoginActivity;
import com.sydevex.testing.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginProviderTest {

    @Rule
    public final ServerStandIn serverStandIn = new ServerStandIn();

    private static void deepLink(String token) {
        ArchitectureApplication.mAPPCache.setUserConfirm(true);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("enthealth://login?token=" + token));
        // Resolving through the package manager proves the manifest's intent filter routes this
        // URI to the splash screen.
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
        assertEquals(SplashActivity.class.getName(), target.name);
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    @Test
    public void deepLinkWithATokenLogsInAndGoesToMain() {
        deepLink("seed-token-1");
        // Login runs asynchronously, so the test waits for the cache to report a logged-in user
        // before reading it.
        ServerStandIn.await(() -> ArchitectureApplication.mUserCache.isLogined());

        assertEquals("小张", ArchitectureApplication.mUserCache.getUser().getNickname());
        ServerStandIn.next(MainActivity.class);
    }

    @Test
    public void refusedTokenLeadsToLogin() {
        deepLink("no-such-token");
        ServerStandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(ArchitectureApplication.mUserCache.isLogined());
        // A refused token leaves an empty string in the cache rather than null.
        assertEquals("", ArchitectureApplication.mUserCache.getToken());
        ServerStandIn.next(LoginActivity.class);
    }
}
