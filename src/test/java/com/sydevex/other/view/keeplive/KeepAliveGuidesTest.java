/*
 * Opens the keep-alive guide and its help pages by route through RTCModuleTool.launchNormal, then
 * taps rows and buttons and checks what each one starts or closes. The guide takes a PhoneType as
 * its route parameter, and the rows it shows and the screens they open depend on that value. With
 * PhoneType.HUAWEI the third row leads to HuaweiPowerActivity; with PhoneType.VIVO the first row
 * is hidden and the second opens the app-details settings. Every tap goes through tap, so the main
 * looper is idled between clicks.
 */
package com.sydevex.other.view.keeplive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.sydevex.other.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.testing.ServerStandIn;
import com.sydevex.util.PhoneType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The step counter's keep-alive guide and the three Huawei pages behind it, started by their routes.
 */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveGuidesTest {

    /** Taps a view bound by ButterKnife, then lets its debounce reset. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts a bare Activity only to serve as the context the route needs, launches the path with
     * the parameter, and returns the resulting screen of the given class.
     */
    private static <T extends Activity> T open(String path, Object parameter, Class<T> screen) {
        RTCModuleTool.launchNormal(Robolectric.setupActivity(Activity.class), path, parameter);
        return ServerStandIn.next(screen);
    }

    @Test
    public void onAHuaweiPhoneEachRowOpensItsPage() {
        TranslateDialogActivity guide = open("/other/translate_dialog", PhoneType.HUAWEI, TranslateDialogActivity.class);
        assertEquals("为让企业健康准确记录步数，请按下面的步骤设置手机", ((TextView) guide.findViewById(R.id.tv_msg)).getText().toString());
        tap(guide.findViewById(R.id.ll_3));
        HuaweiPowerActivity power = ServerStandIn.next(HuaweiPowerActivity.class);
        assertTrue(((TextView) power.findViewById(R.id.tv_step_2)).getText().toString().contains("企业健康"));
        tap(power.findViewById(R.id.tv_setting));
        // The settings button is checked by the action of the next intent the power page started,
        // not by a screen opening.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(power).getNextStartedActivity().getAction());
        tap(power.findViewById(R.id.tv_done));
        assertTrue(power.isFinishing());
    }

    @Test
    public void onAVivoPhoneTheLockRowIsHiddenAndTheManagerOpens() {
        TranslateDialogActivity guide = open("/other/translate_dialog", PhoneType.VIVO, TranslateDialogActivity.class);
        // For this phone type the lock row is GONE, so the auto-start row is the first one
        // visible.
        assertEquals(View.GONE, guide.findViewById(R.id.ll_1).getVisibility());
        assertEquals("在i管家中允许后台运行", ((TextView) guide.findViewById(R.id.tv_auto_start)).getText().toString());
        tap(guide.findViewById(R.id.ll_2));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(guide).getNextStartedActivity().getAction());
        tap(guide.findViewById(R.id.tv_close));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void theLockAndAutoStartPagesShowTheirSteps() {
        // The lock and auto-start pages take no parameter, so null is passed for the route
        // parameter.
        HuaweiLockTaskManagerActivity lock = open("/other/huawei_lock_manager", null, HuaweiLockTaskManagerActivity.class);
        assertTrue(((TextView) lock.findViewById(R.id.tv_step_2)).getText().toString().contains("企业健康"));
        tap(lock.findViewById(R.id.iv_close));
        assertTrue(lock.isFinishing());

        HuaweiAutoStartActivity start = open("/other/huawei_auto_start", null, HuaweiAutoStartActivity.class);
        assertEquals("3. 点击确定，企业健康即可在后台记录步数", ((TextView) start.findViewById(R.id.tv_step_3)).getText().toString());
        tap(start.findViewById(R.id.tv_setting));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(start).getNextStartedActivity().getAction());
    }
}
