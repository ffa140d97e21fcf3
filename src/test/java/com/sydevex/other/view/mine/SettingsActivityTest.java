/*
 * Seeds the user cache directly through loggedIn instead of logging in, then builds
 * SettingsActivity and checks which password row it shows and what that row says. It also checks
 * that clearing the cache deletes a file under the cache directory's images folder. Which of the
 * two password rows is visible depends on the application label and on the hasPwd flag of the
 * cached OtherUserInfo. The test builds a new SettingsActivity after each change.
 */
package com.sydevex.other.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.login.OtherUserInfo;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.other.R;
import com.sydevex.testing.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    /**
     * Sets a token, the logged-in flag, a user holding only a mobile number, and an OtherUserInfo
     * with the given hasPwd; a later call replaces all four.
     */
    private static void loggedIn(boolean hasPwd) {
        ArchitectureApplication.mUserCache.setToken("seed-token-1");
        ArchitectureApplication.mUserCache.setLogined(true);
        ArchitectureApplication.mUserCache.setUser(new Gson().fromJson("{\"mobile\":\"13800000001\"}", User.class));
        OtherUserInfo info = new OtherUserInfo();
        info.setHasPwd(hasPwd);
        ArchitectureApplication.mUserCache.setOtherUserInfo(info);
    }

    @Test
    public void thePasswordRowFollowsTheAppNameAndTheAccount() {
        loggedIn(true);
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.rl_change_pwd_dong).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.rl_change_pwd).getVisibility());
        // The mobile keeps its first three and last four digits, and the middle four are shown as
        // asterisks.
        assertEquals("当前手机号 138****0001", ((TextView) settings.findViewById(R.id.tv_change_pwd_dong)).getText().toString());

        loggedIn(false);
        settings = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals("设置登录密码", ((TextView) settings.findViewById(R.id.tv_change_pwd_dong)).getText().toString());
        // Without a password, the row invites the user to set one and the modify text is hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.tv_modify_pwd).getVisibility());

        // With this application label, the other password row is shown in place of the first.
        RuntimeEnvironment.getApplication().getApplicationInfo().nonLocalizedLabel = "民警健康管家";
        settings = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.rl_change_pwd).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.rl_change_pwd_dong).getVisibility());
    }

    @Test
    public void clearingTheCacheDeletesTheDownloadedPictures() throws Exception {
        loggedIn(true);
        // The file sits in an images subfolder that does not exist yet, so mkdirs on its parent
        // runs before the write.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "images/1a2b");
        picture.getParentFile().mkdirs();
        Files.write(picture.toPath(), new byte[]{1});
        Robolectric.setupActivity(SettingsActivity.class).findViewById(R.id.rl_clear_cache).performClick();
        assertFalse(picture.exists());
    }
}
