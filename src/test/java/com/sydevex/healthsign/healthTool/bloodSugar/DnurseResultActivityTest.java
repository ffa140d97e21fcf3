package com.sydevex.healthsign.healthTool.bloodSugar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.gun0912.tedpermission.TedPermissionActivity;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.view.common.WheelView;
import com.sydevex.healthsign.HealthNotesSaveLogic;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.SignTesting;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.testing.ServerStandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DnurseResultActivityTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    @Before
    public void setUp() {
        SignTesting.loggedIn();
    }

    /**
     * The index picks the measure time shown on the screen; index 0 shows 空腹. The notes are empty,
     * so a saved value ends in an empty fourth field unless the memo logic supplies notes. Idling
     * the main looper for two seconds lets delayed UI work run before any view is read.
     */
    private static DnurseResultActivity result(float value, int index) {
        RTCModuleConfig.DnurseResultParameter parameter = new RTCModuleConfig.DnurseResultParameter();
        parameter.value = value;
        parameter.index = index;
        parameter.time = "2026-03-04 07:30:00";
        parameter.notes = "";
        DnurseResultActivity activity = SignTesting.open("/healthsign/dnurse_result", parameter, DnurseResultActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    private static String text(DnurseResultActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aReadingOutOfTheMetersRangeAsksForARetest() {
        // A reading of 0.8 is shown as LOW with retest advice, and there is no save button.
        // Leaving from the title bar finishes at once, with no confirm dialog.
        DnurseResultActivity low = result(0.8f, 0);
        assertEquals("LOW", text(low, R.id.tv_value));
        assertTrue(text(low, R.id.tv_advice).contains("复测"));
        assertEquals(View.GONE, low.findViewById(R.id.btn_ok).getVisibility());
        low.findViewById(R.id.btn_title_left).performClick();
        assertTrue(low.isFinishing());

        // At the other end of the range, 35 is shown as HIGH.
        assertEquals("HIGH", text(result(35f, 1), R.id.tv_value));
    }

    @Test
    public void aReadingInRangeIsRankedByItsMeasureTime() {
        // With index 0 (空腹), the value 6.5 is ranked 偏高. After the wheel moves to item 1 (早餐后),
        // the same value is ranked 正常, so the rank depends on the measure time as well as the
        // value.
        DnurseResultActivity activity = result(6.5f, 0);
        assertEquals("空腹", text(activity, R.id.tv_choose_time));
        assertEquals("偏高", text(activity, R.id.tv_bubble));
        assertEquals("mmol/L", text(activity, R.id.tv_unit));
        assertEquals("6.5", text(activity, R.id.tv_value));

        activity.findViewById(R.id.rl_choose_time).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        WheelView wheel = findWheel(picker.getWindow().getDecorView());
        wheel.setCurrentItem(1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The choice is applied after the positive button and the queued main-looper work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("早餐后", text(activity, R.id.tv_choose_time));
        assertEquals("正常", text(activity, R.id.tv_bubble));
    }

    /**
     * Depth-first search of the dialog's view tree that returns the first WheelView found, or null
     * if there is none.
     */
    private static WheelView findWheel(View view) {
        if (view instanceof WheelView) {
            return (WheelView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WheelView found = findWheel(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void savingStoresTheReadingAndSyncsIt_thenAnotherTapMeasuresAgain() {
        // Saving stores value|type|unit|notes. Index 0 becomes type 1, and the notes are empty
        // here, so the value is "5.2|1|mmol/L|". The time is kept exactly as passed.
        DnurseResultActivity activity = result(5.2f, 0);
        activity.findViewById(R.id.btn_ok).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("再检测一次", text(activity, R.id.btn_ok));
        HealthDataRealmModel saved = TrendAndStaticLogic.getInstance().getLastByType("GLU");
        assertEquals("5.2|1|mmol/L|", saved.getValue());
        assertEquals("2026-03-04 07:30:00", saved.getTime());
        // A server id above zero shows that the saved record has been uploaded.
        ServerStandIn.await(() -> TrendAndStaticLogic.getInstance().getLastByType("GLU").getServerId() > 0);

        // The microphone permission is granted first. The second tap on the same button then
        // measures again: it passes through the permission activity, launches the measure route
        // and finishes this screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.findViewById(R.id.btn_ok).performClick();
        ServerStandIn.next(TedPermissionActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SignTesting.launches().contains("/healthsign/sign_dnurse_measure"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void notesSavedOnTheMemoScreenGoWithTheReading_andTheMemoOpensForTheStoredOne() {
        DnurseResultActivity activity = result(5.2f, 0);
        // Notes set on the memo logic before the save end up as the fourth field of the stored
        // value.
        HealthNotesSaveLogic.getInstance().onBtnSaveClick("饭后散步");
        activity.findViewById(R.id.btn_ok).performClick();
        assertEquals("5.2|1|mmol/L|饭后散步", TrendAndStaticLogic.getInstance().getLastByType("GLU").getValue());
        ServerStandIn.await(() -> TrendAndStaticLogic.getInstance().getLastByType("GLU").getServerId() > 0);
        activity.findViewById(R.id.ll_memo).performClick();
        assertTrue(SignTesting.launches().contains("/healthsign/health_sign_memo"));
    }

    @Test
    public void leavingAnUnsavedReadingAsksFirst() {
        DnurseResultActivity activity = result(5.2f, 0);
        // Leaving an unsaved reading from the title bar opens a dialog, and its negative button
        // keeps the screen open.
        activity.findViewById(R.id.btn_title_left).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!activity.isFinishing());
        // The hardware back key (down, then up) opens a new dialog rather than reusing the first,
        // and the screen still stays.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(asked != dialog && asked.isShowing());
        assertTrue(!activity.isFinishing());
        asked.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        activity.findViewById(R.id.btn_title_left).performClick();
        // Only the positive button of the leave dialog finishes the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
