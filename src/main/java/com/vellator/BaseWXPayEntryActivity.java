/*
 * Receives WeChat payment results and passes them on to the rest of the app as a broadcast. The
 * IWXAPI built in onCreate is kept in a field so onNewIntent can send later intents through the
 * same handler. onResp reacts only to pay responses: it sends the error code under the "code"
 * extra, then closes the activity.
 */
package com.vellator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sydevex.baseframework.util.CLog;
import com.sydevex.pay.R;
import com.sydevex.pay.wxpay.WXPayUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 *
 * 微信支付回调
 *
 */
public class BaseWXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set in onCreate and reused in onNewIntent, so onCreate must run first.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wxpay_result);
        api = WXAPIFactory.createWXAPI(this, WXPayUtil.WX_APP_ID);
        api.handleIntent(getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updates getIntent so it returns the newest intent instead of the one that first started
        // the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        // Other response types are ignored, and the activity stays open for them.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            Intent data = new Intent("com.vellator.enthealth.WXPAY");
            CLog.e("wxpayresult=" + baseResp.errStr + "==" + baseResp.errCode);
            // Receivers read the result from the "code" extra, for example ERR_OK or
            // ERR_USER_CANCEL.
            data.putExtra("code", baseResp.errCode);
            sendBroadcast(data);
            finish();
        }
    }
}
