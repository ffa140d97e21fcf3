/*
 * Receives WeChat share callbacks when WeChat returns to the app. onCreate builds an IWXAPI and
 * passes the launching intent to handleIntent, which calls back into onReq or onResp. onResp acts
 * on cancel and success codes, and finishes the activity in those branches.
 */
package com.vellator;

import android.app.Activity;
import android.os.Bundle;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享
 *
 */
public class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String APP_ID = "YOUR_WECHAT_APP_ID";
        // The third argument asks the SDK to check the app signature; handleIntent then calls this
        // object's onReq or onResp.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, APP_ID, true);
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Error codes other than cancel and OK match no case, so nothing runs and finish is not
        // called.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtil.showToast(this, "分享取消");
                // Clears the user cache's shared flag so later code sees that the share did not
                // complete.
                ArchitectureApplication.mUserCache.setShared(false);
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:// 成功
                // A successful SendAuth (login) response takes no action here and does not finish
                // the activity.
                if (!(baseResp instanceof SendAuth.Resp)) {
                    // 订阅消息授权后回到主页
                    if (baseResp.getType() == 19) {
                        RTCModuleTool.launchNormal(this, "/application/main");
                    }
                    finish();
                }
                break;
        }
    }

}
