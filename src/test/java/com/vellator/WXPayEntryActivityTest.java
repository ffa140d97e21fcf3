/*
 * Checks that WXPayEntryActivity, started by an intent shaped the way the WeChat OpenSDK delivers
 * a payment response, broadcasts the result code on the WXPAY action and then finishes.
 * MMessageActV2.send builds and starts that intent itself. Robolectric records it as a started
 * activity, and the test builds and sets up the activity from that same intent.
 */
package com.vellator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.vellator.enthealth.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @Test
    public void aPayResultIsBroadcastWithItsCode() {
        Application app = RuntimeEnvironment.getApplication();
        // WeChat answers a payment the way the OpenSDK's own channel sends it
        PayResp resp = new PayResp();
        // User cancel is used because getIntExtra falls back to 0, which is also the success code,
        // so a success result would pass even if no code were broadcast.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=" + com.sydevex.pay.wxpay.WXPayUtil.WX_APP_ID;
        args.bundle = bundle;
        MMessageActV2.send(app, args);

        Intent fromWeChat = shadowOf(app).getNextStartedActivity();
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat).setup().get();
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // The last entry is read so that any broadcast sent before the payment result does not
        // affect the check.
        assertEquals("com.vellator.enthealth.WXPAY", broadcasts.get(broadcasts.size() - 1).getAction());
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, broadcasts.get(broadcasts.size() - 1).getIntExtra("code", 0));
        // The activity must close itself once it has passed the result on.
        assertTrue(callback.isFinishing());
    }
}
