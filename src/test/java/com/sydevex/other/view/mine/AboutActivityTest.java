/*
 * Reaches AboutActivity from the person centre and presses its check-for-update button against the
 * server state held by the ServerStandIn rule. With the default state, the check ends in a dialog
 * titled with a newer version. Accepting it writes the apk under LoveHealthConstant.FILE_PATH and
 * starts the unknown-sources settings screen. When the served version name is changed to match the
 * installed one, only a toast appears.
 */
package com.sydevex.other.view.mine;

import static com.sydevex.testing.ServerStandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.Settings;
import android.widget.TextView;

import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.other.R;
import com.sydevex.testing.PersonCentre;
import com.sydevex.testing.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    @Test
    public void aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        AboutActivity about = PersonCentre.open(com.sydevex.application.R.id.rl_person_about, AboutActivity.class);
        about.findViewById(R.id.checkup).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 V1.1", shadowOf(dialog).getTitle().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        File apk = new File(LoveHealthConstant.FILE_PATH, "update_1.1.apk");
        // The download runs asynchronously, so the test waits first for the file and then for an
        // activity start before asserting on either.
        await(apk::exists);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(about).getNextStartedActivity().getAction());
        assertTrue(apk.length() > 0);
    }

    @Test
    public void theSameVersionIsTheNewest() {
        // Setting the served version name to the installed 1.0 makes the check report that there
        // is no update.
        server.server.state().getAsJsonObject("appVersion").addProperty("vername", "V1.0");
        AboutActivity about = PersonCentre.open(com.sydevex.application.R.id.rl_person_about, AboutActivity.class);
        about.findViewById(R.id.checkup).performClick();
        await(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // The label is built from the installed version with a space after the V, unlike the
        // served version name.
        assertEquals("版本号 ：V 1.0", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
    }
}
