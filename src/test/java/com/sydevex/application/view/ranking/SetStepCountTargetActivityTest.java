/*
 * Opens SetStepCountTargetActivity through its route and checks what confirming does: with no
 * parameter the default target comes back, a value picked on the wheel is both returned and stored
 * on the server, and a refused save keeps the screen open. open() launches from a plain Activity
 * and takes the started screen with ServerStandIn.next. Each test logs in through PersonCentre
 * first, so the save goes to the seeded account.
 */
package com.sydevex.application.view.ranking;

import static com.sydevex.testing.ServerStandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.sydevex.application.R;
import com.sydevex.application.viewmodel.ranking.SetStepCountTargetViewModel;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.testing.PersonCentre;
import com.sydevex.testing.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetStepCountTargetActivityTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    private static SetStepCountTargetActivity open(Object parameter) {
        // Launches the route with request code 7 from a bare Activity; a null parameter means no
        // preset target.
        RTCModuleTool.launchNormal(Robolectric.setupActivity(Activity.class), "/application/set_step_target", parameter, 7, null);
        return ServerStandIn.next(SetStepCountTargetActivity.class);
    }

    @Test
    public void theDefaultIsSavedAndReturned() {
        PersonCentre.loggedIn();
        SetStepCountTargetActivity target = open(null);
        // Without a preset, confirming returns RESULT_OK with 8000 as targetNum once the screen
        // finishes.
        target.findViewById(R.id.btn_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen finishes only after the save reply arrives, so the test waits for isFinishing
        // instead of asserting right away.
        await(target::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(target).getResultCode());
        assertEquals(8000, shadowOf(target).getResultIntent().getIntExtra("targetNum", 0));
    }

    @Test
    public void aPickedValueIsSavedAndReturned() {
        PersonCentre.loggedIn();
        RTCModuleConfig.StepTargetParameter parameter = new RTCModuleConfig.StepTargetParameter();
        // A preset of 10000 puts the wheel on that value before the drag.
        parameter.target = 10000;
        SetStepCountTargetActivity target = open(parameter);
        // two items up: 10000 → 12000
        PersonCentre.drag(target.findViewById(R.id.main_wheel_left), -DensityUtil.dip2px(target, 80));
        // Confirming after the drag returns 12000 and stores it as the account's stepTarget on the
        // server.
        target.findViewById(R.id.btn_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        await(target::isFinishing);
        assertEquals(12000, shadowOf(target).getResultIntent().getIntExtra("targetNum", 0));
        assertEquals(12000, server.server.accountWhere("token", "seed-token-1").getAsJsonObject("user").get("stepTarget").getAsInt());
    }

    @Test
    public void aRefusalKeepsTheScreen() {
        PersonCentre.loggedIn();
        // An expired token makes the server refuse the save.
        ArchitectureApplication.mUserCache.setToken("expired");
        SetStepCountTargetActivity target = open(null);
        target.findViewById(R.id.btn_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Waits until the view model holds a reply, so the check below runs after the refusal has
        // been handled, and the screen must still be open.
        await(() -> new ViewModelProvider(target).get(SetStepCountTargetViewModel.class).mResultModel.getValue() != null);
        assertFalse(target.isFinishing());
    }
}
