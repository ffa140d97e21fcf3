/*
 * Drives a password change from login to re-login: it logs in through LoginActivity, walks from
 * the main screen's mine tab to settings and then to the change-password screen, submits twice,
 * logs out and logs in again. The ServerStandIn rule is shared by every step, so the account it
 * holds carries the changed password from the submit through to the second login. Its await calls
 * let each asynchronous request finish before the next check runs.
 */
package com.sydevex.login.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.sydevex.application.view.MainActivity;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.login.R;
import com.sydevex.other.view.mine.SettingsActivity;
import com.sydevex.testing.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModifyPwdActivityTest {

    @Rule
    public final ServerStandIn serverStandIn = new ServerStandIn();

    /**
     * Logs in with the fixed test mobile and the given password, waits until the user cache
     * reports a login, and returns the MainActivity that ServerStandIn.next yields. The last line
     * of the test reuses this helper, so it only passes if the server accepted the new password.
     */
    private static MainActivity logInAs(String password) {
        LoginActivityTest.logIn(Robolectric.setupActivity(LoginActivity.class), "13800000001", password);
        ServerStandIn.await(() -> ArchitectureApplication.mUserCache.isLogined());
        return ServerStandIn.next(MainActivity.class);
    }

    private static void submit(ModifyPwdActivity activity, String oldPwd, String newPwd) {
        ((EditText) activity.findViewById(R.id.et_pwd_old)).setText(oldPwd);
        ((EditText) activity.findViewById(R.id.et_pwd_new)).setText(newPwd);
        activity.findViewById(R.id.btn_sure).performClick();
    }

    @Test
    public void aPasswordChangedInSettingsIsTheOneThatLogsInAfterLoggingOut() {
        MainActivity main = logInAs("123456");
        main.findViewById(com.sydevex.application.R.id.tab_mine).performClick();
        main.findViewById(com.sydevex.application.R.id.rl_person_setting).performClick();
        SettingsActivity settings = ServerStandIn.next(SettingsActivity.class);
        settings.findViewById(com.sydevex.other.R.id.rl_change_pwd_dong).performClick();
        ModifyPwdActivity activity = ServerStandIn.next(ModifyPwdDongActivity.class);
        assertEquals("13800000001", activity.mParameter.mobile);

        // This old password differs from the one used to log in, so the screen stays open and the
        // test waits for the refusal toast before retrying with the right one.
        submit(activity, "000000", "abc123");
        ServerStandIn.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        submit(activity, "123456", "abc123");
        ServerStandIn.await(activity::isFinishing);
        // After a successful change, the cached user info reports that the account has a password.
        assertTrue(ArchitectureApplication.mUserCache.getOtherUserInfo().isHasPwd());

        settings.findViewById(com.sydevex.other.R.id.tv_person_logout).performClick();
        ServerStandIn.await(settings::isFinishing);
        assertFalse(ArchitectureApplication.mUserCache.isLogined());
        // Logging out must drop the session token from the server's accounts as well as clearing
        // the local cache.
        assertEquals(null, serverStandIn.server.accountWhere("token", "seed-token-1"));
        assertTrue(main.isFinishing());
        ServerStandIn.next(LoginActivity.class);

        logInAs("abc123");
    }
}
