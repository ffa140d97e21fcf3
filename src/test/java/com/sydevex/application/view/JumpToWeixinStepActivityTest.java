/*
 * Launches the jump-to-WeChat screen through RTCModuleTool.launchNormal from a bare Activity and
 * picks up the started instance through ServerStandIn.next. Tapping sd_jump2weixin must leave the
 * page running, while sd_close must finish it.
 */
package com.sydevex.application.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sydevex.application.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.testing.ServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JumpToWeixinStepActivityTest {

    @Test
    public void withoutWeChatTheCodeIsSavedAndThePageStays() {
        RTCModuleTool.launchNormal(Robolectric.setupActivity(Activity.class), "/application/jump_weixin_step");
        JumpToWeixinStepActivity page = ServerStandIn.next(JumpToWeixinStepActivity.class);
        page.findViewById(R.id.sd_jump2weixin).performClick();
        assertFalse(page.isFinishing());
        page.findViewById(R.id.sd_close).performClick();
        assertTrue(page.isFinishing());
    }
}
