/*
 * Exercises the archive tab, the fragment tagged "tab2" in MainActivity. Its WebView must load
 * ARCHIVE after the app sends the ApiParameter30 and MyAlarm commands. While ConnectivityManager
 * reports no network, a tap-to-retry hint replaces the WebView. A page's geolocation prompt opens
 * a dialog: refusing denies the request, and accepting leads on to a TedPermissionActivity
 * request. Network state, the last loaded URL and dialogs are all set or read through Robolectric
 * shadows.
 */
package com.sydevex.application.view;

import static com.sydevex.application.view.MainTabs.COMPANY;
import static com.sydevex.application.view.MainTabs.loggedIn;
import static com.sydevex.application.view.MainTabs.open;
import static com.sydevex.application.view.MainTabs.requests;
import static com.sydevex.testing.ServerStandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.gun0912.tedpermission.TedPermissionActivity;
import com.sydevex.application.R;
import com.sydevex.testing.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The health-archive web tab (jobs M6-M8).
 */
@RunWith(RobolectricTestRunner.class)
public class ArchiveTabTest {

    /**
     * The address the archive page is expected to load.
     */
    private static final String ARCHIVE = "http://localhost:18080/h5/archive";

    @Rule
    public ServerStandIn server = new ServerStandIn();

    /**
     * Clicking the tab brings up the fragment tagged "tab2", and its view is returned.
     */
    private static View archive(MainActivity activity) {
        activity.findViewById(R.id.tab_archive).performClick();
        return activity.getSupportFragmentManager().findFragmentByTag("tab2").getView();
    }

    private static String loaded(View page) {
        // The last URL passed to the WebView, which is null until the first load.
        return shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    /**
     * true installs a connected Wi-Fi NetworkInfo. false clears the active network, so the app
     * sees no connection.
     */
    private static void online(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void theArchiveLoadsTheAddressThatTheAppParametersGive() {
        loggedIn(COMPANY);
        View page = archive(open());
        await(() -> ARCHIVE.equals(loaded(page)));

        // requests() pulls the cmd name out of each "request " log line.
        assertTrue(requests().contains("ApiParameter30"));
        assertTrue(requests().contains("MyAlarm"));
    }

    @Test
    public void offlineTheArchiveOffersARetryThatLoadsOnceOnline() {
        loggedIn(COMPANY);
        // Set before open, so the tab's first check already sees no network.
        online(false);
        View page = archive(open());
        assertEquals(View.VISIBLE, page.findViewById(R.id.after_loding_hint_layout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.web_view).getVisibility());

        online(true);
        // The network is restored first, so the tap on the hint can load the page.
        page.findViewById(R.id.after_loding_hint_layout).performClick();
        await(() -> ARCHIVE.equals(loaded(page)));
        assertEquals(View.GONE, page.findViewById(R.id.after_loding_hint_layout).getVisibility());
    }

    @Test
    public void aPagesLocationRequestIsRefusedOrPassedOnToThePermission() {
        loggedIn(COMPANY);
        MainActivity activity = open();
        View page = archive(activity);
        await(() -> ARCHIVE.equals(loaded(page)));
        List<Boolean> answers = new ArrayList<>();
        WebView webView = page.findViewById(R.id.web_view);

        // Calls the chrome client directly, as a page would. The callback records only the allow
        // flag.
        shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://h5", (origin, allow, retain) -> answers.add(allow));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The message is the origin followed by fixed text.
        assertEquals("https://h5申请获取你的位置权限。", shadowOf(dialog).getMessage().toString());
        // The negative button refuses.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Running the main looper lets the dialog's click handling and the callback finish.
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://h5", (origin, allow, retain) -> answers.add(allow));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Granted before TedPermissionActivity runs, so its check finds both location permissions
        // and the callback receives true.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TedPermissionActivity.class.getName(), ask.getComponent().getClassName());
        // Drives TedPermissionActivity through its lifecycle with the captured intent, which is
        // where the permission result is delivered.
        Robolectric.buildActivity(TedPermissionActivity.class, ask).setup();

        // The refusal is recorded first and then the grant.
        assertEquals(List.of(false, true), answers);
    }
}
