/*
 * Drives the person-centre tab of MainActivity under Robolectric against the ServerStandIn rule.
 * The tests check the header, which rows show, the routes each row asks for, the privacy switch's
 * round trip to the server, the contact popup's call and the share path. Each test sets the login
 * state with loggedIn before MainTabs.open, so the tab is built under that state. mine switches to
 * the tab and hands back the view of the fragment tagged tab4. MainTabs.launches and
 * MainTabs.requests record the routes asked for and the server calls made, so the tests compare
 * those lists instead of started activities.
 */
package com.sydevex.application.view;

import static com.sydevex.application.view.MainTabs.COMPANY;
import static com.sydevex.application.view.MainTabs.launches;
import static com.sydevex.application.view.MainTabs.loggedIn;
import static com.sydevex.application.view.MainTabs.requests;
import static com.sydevex.testing.ServerStandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gun0912.tedpermission.TedPermissionActivity;
import androidx.lifecycle.ViewModelProvider;

import com.suke.widget.SwitchButton;
import com.sydevex.application.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.application.viewmodel.mine.PersonCenterViewModel;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.login.UserInfoModel;
import com.sydevex.testing.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * The person centre tab (jobs M9-M15).
 */
@RunWith(RobolectricTestRunner.class)
public class PersonCenterTabTest {

    @Rule
    public ServerStandIn server = new ServerStandIn();

    private static View mine(MainActivity activity) {
        // The click comes first so that the fragment tagged tab4 exists when the next line looks
        // it up.
        activity.findViewById(R.id.tab_mine).performClick();
        return activity.getSupportFragmentManager().findFragmentByTag("tab4").getView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private int serverSafeFlag() {
        // Reads safeFlag from the account stored on the server for seed-token-1, so an assertion
        // sees what was saved there rather than what the app has cached.
        return server.server.accountWhere("token", "seed-token-1").getAsJsonObject("user").get("safeFlag").getAsInt();
    }

    @Test
    public void theHeaderShowsTheUserAndTheRowsFollowTheEnterprise() {
        // The showQrcodeFlag parameter of "1" is saved before the activity opens, so the personal
        // code row can be visible.
        BFWApiParameter30Util.save(Map.of("showQrcodeFlag", "1"));
        loggedIn(COMPANY);
        View page = mine(MainTabs.open());
        assertEquals("小张", text(page, R.id.tv_person_name));
        assertEquals(COMPANY, text(page, R.id.tv_department));
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_person_code).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_person_share).getVisibility());

        // An empty company means a user with no enterprise: the department label falls back to its
        // not-joined text and the share row is gone.
        loggedIn("");
        page = mine(MainTabs.open());
        assertEquals("您暂未加入企业", text(page, R.id.tv_department));
        assertEquals(View.GONE, page.findViewById(R.id.rl_person_share).getVisibility());
    }

    @Test
    public void rowsAskForTheirScreens() {
        loggedIn(COMPANY);
        View page = mine(MainTabs.open());
        // Clicks the five rows in this order, and the expected list below follows the same order,
        // with one route per row.
        for (int row : new int[]{R.id.rl_person_about, R.id.rl_help, R.id.rl_person_setting, R.id.ll_person_score, R.id.rl_person_device}) {
            page.findViewById(row).performClick();
        }
        assertEquals(List.of("/other/about", "/web_view/common_simple", "/other/settings", "/other/my_points",
                "/healthdevices/my_devices"), launches());
    }

    @Test
    public void loggedOutTheHeaderInvitesToLogInAndAccountRowsAskForIt() {
        // Nobody is logged in here, so both the points row and the edit row route to login, and
        // the tab never asks the server for UserInfo.
        View page = mine(MainTabs.open());
        page.findViewById(R.id.ll_person_score).performClick();
        page.findViewById(R.id.rl_person_edit).performClick();

        assertEquals("登录/注册", text(page, R.id.tv_person_name));
        assertEquals(List.of("/account/login", "/account/login"), launches());
        assertFalse(requests().contains("UserInfo"));
    }

    /** Lets the replies in flight arrive and the switch finish sliding. */
    private static void settle(SwitchButton privacy, boolean checked) {
        // First polls in 100 ms idle steps until the switch reaches the wanted state; the second
        // wait's condition is already true, so it only idles one 300 ms step to let the slide
        // finish.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return privacy.isChecked() == checked;
        });
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return true;
        });
    }

    @Test
    public void thePrivacySwitchIsStoredAndSpringsBackWhenRefused() {
        loggedIn(COMPANY);
        MainActivity activity = MainTabs.open();
        View page = mine(activity);
        // A ViewModelProvider on the same fragment gives back the view model the fragment uses, so
        // the test can wait for the user-info reply before touching the switch.
        PersonCenterViewModel viewModel = new ViewModelProvider(activity.getSupportFragmentManager().findFragmentByTag("tab4")).get(PersonCenterViewModel.class);
        await(() -> viewModel.mResultModel.getValue() instanceof UserInfoModel.UserInfoRspModel);
        SwitchButton privacy = page.findViewById(R.id.btn_privacy);
        // The seeded user starts with the switch off, and in that state the hint under it is
        // shown.
        settle(privacy, false);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_privacy_hint).getVisibility());

        // Turning the switch on must store safeFlag 1 on the server and in the user cache, and
        // then hide the hint.
        privacy.toggle(false);
        await(() -> serverSafeFlag() == 1);
        await(() -> ArchitectureApplication.mUserCache.getUser().getSafeFlag() == 1);
        assertEquals(View.GONE, page.findViewById(R.id.tv_privacy_hint).getVisibility());

        // With an expired token the server refuses: the switch reads off right after the toggle,
        // then springs back to on, and the stored flag stays at 1.
        ArchitectureApplication.mUserCache.setToken("expired");
        privacy.toggle(false);
        assertFalse(privacy.isChecked());
        settle(privacy, true);
        assertEquals(1, serverSafeFlag());
    }

    @Test
    public void contactShowsTheCompanyPhoneAndCallsItOncePermitted() {
        loggedIn(COMPANY);
        MainActivity activity = MainTabs.open();
        mine(activity).findViewById(R.id.contact).performClick();
        // The contact row opens a popup, and the latest popup the application shadow tracks is
        // that one, showing the company's phone number.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("400-000-0000", text(popup.getContentView(), R.id.tv_phone));

        // The permission is granted beforehand, yet the call still goes through
        // TedPermissionActivity; building that activity from its intent lets it report the grant,
        // after which the tel: call intent starts and the popup closes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        popup.getContentView().findViewById(R.id.layout).performClick();
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TedPermissionActivity.class.getName(), ask.getComponent().getClassName());
        Robolectric.buildActivity(TedPermissionActivity.class, ask).setup();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-000-0000", call.getDataString());
        assertFalse(popup.isShowing());
    }

    @Test
    public void sharingWithoutWeChatSaysSoAndTheNextReturnEarnsNoPoints() {
        loggedIn(COMPANY);
        // Built with an ActivityController instead of MainTabs.open so that the test can pause and
        // resume it afterwards.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        mine(controller.get()).findViewById(R.id.rl_person_share).performClick();
        assertEquals("您的手机没有安装微信！", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming acts out a return from sharing; since no share was started, no
        // AddPoints request goes out and the shared mark stays false.
        controller.pause().resume();
        assertFalse(requests().contains("AddPoints"));
        assertFalse(ArchitectureApplication.mUserCache.isShared());
    }
}
