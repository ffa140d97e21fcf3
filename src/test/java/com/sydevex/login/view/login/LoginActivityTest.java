/*
 * Tests the login screen against ServerStandIn: password login reached from the splash, form
 * checks and a wrong password, login by SMS code, and a restart with a stored session. Arrival at
 * main is detected through a CLog log line of the form launch plus path, not through a started
 * activity. loginFromSplash, type and logIn are package-visible helpers. logIn fills phone and
 * password, ticks the agreement box and presses login, in that order.
 */
package com.sydevex.login.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.sydevex.application.view.SplashActivity;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.login.R;
import com.sydevex.testing.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final ServerStandIn serverStandIn = new ServerStandIn();

    /** Splash after the first run, logged out: its timer leads to the login screen. */
    static LoginActivity loginFromSplash() {
        ArchitectureApplication.mAPPCache.setUserConfirm(true);
        ArchitectureApplication.mAPPCache.setIsFirstIn(false);
        Robolectric.setupActivity(SplashActivity.class);
        // One second of looper time lets the splash timer open login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ServerStandIn.next(LoginActivity.class);
    }

    static void type(LoginActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void logIn(LoginActivity activity, String phone, String password) {
        type(activity, R.id.et_tel, phone);
        type(activity, R.id.et_pwd, password);
        // The checkbox is clicked, not set, so a second logIn on the same screen would untick it.
        activity.findViewById(R.id.login_checkbox).performClick();
        activity.findViewById(R.id.login_btn).performClick();
    }

    private static boolean asked(String path) {
        // The log message has to equal "launch " plus the path exactly; a prefix or extra text
        // does not match.
        return ShadowLog.getLogsForTag("CLog").stream().anyMatch(l -> l.msg.equals("launch " + path));
    }

    @Test
    public void goodPasswordStoresTheSessionAndGoesToMain() {
        logIn(loginFromSplash(), "13800000001", "123456");
        ServerStandIn.await(() -> asked("/application/main"));

        assertTrue(ArchitectureApplication.mUserCache.isLogined());
        // The session stores the seeded token, the user's nickname, company and whether a password
        // exists.
        assertEquals("seed-token-1", ArchitectureApplication.mUserCache.getToken());
        assertEquals("小张", ArchitectureApplication.mUserCache.getUser().getNickname());
        assertEquals("健康科技有限公司", ArchitectureApplication.mUserCache.getCompanyAction());
        assertTrue(ArchitectureApplication.mUserCache.getOtherUserInfo().isHasPwd());
    }

    @Test
    public void wrongPasswordAndIncompleteFormsAreRefused() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        // The checks run in order (phone, then password, then agreement), and each toast appears
        // at once with no server call.
        activity.findViewById(R.id.login_btn).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_tel, "13800000001");
        activity.findViewById(R.id.login_btn).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_pwd, "654321");
        activity.findViewById(R.id.login_btn).performClick();
        assertEquals("请阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.login_checkbox).performClick();
        activity.findViewById(R.id.login_btn).performClick();
        // Only once the box is ticked does the request go out; the wrong password comes back as a
        // toast and no launch of main is logged.
        ServerStandIn.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ArchitectureApplication.mUserCache.isLogined());
        assertFalse(asked("/application/main"));
    }

    @Test
    public void smsCodeLogin() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        activity.findViewById(R.id.tv_login_type).performClick();
        // Switching to code login hides the password field; idling lets that change apply before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.findViewById(R.id.et_pwd).isShown());
        assertTrue(activity.findViewById(R.id.et_auth_code).isShown());
        type(activity, R.id.et_tel, "13800000002");
        activity.findViewById(R.id.login_checkbox).performClick();
        activity.findViewById(R.id.login_btn).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.btn_send_auth).performClick();
        ServerStandIn.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read from the server's account record for this phone, where the send request
        // stored it.
        type(activity, R.id.et_auth_code, serverStandIn.server.accountWhere("mobile", "13800000002").get("smsCode").getAsString());
        activity.findViewById(R.id.login_btn).performClick();
        ServerStandIn.await(() -> asked("/application/main"));
        // An account that logged in by SMS code has no password.
        assertFalse(ArchitectureApplication.mUserCache.getOtherUserInfo().isHasPwd());
    }

    @Test
    public void loggedInRestartGoesToMainAndFetchesTheCompanyParameters() {
        logIn(loginFromSplash(), "13800000001", "123456");
        ServerStandIn.await(() -> asked("/application/main"));
        // Clearing the log makes the later check see only the restart's launch of main.
        ShadowLog.clear();

        Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(asked("/application/main"));
        // The restart also stores company parameters in the api_parameter30 preferences; the test
        // waits until customerPhone holds the seeded value.
        ServerStandIn.await(() -> "4000000000".equals(RuntimeEnvironment.getApplication()
                .getSharedPreferences("api_parameter30", 0).getString("customerPhone", null)));
    }
}
