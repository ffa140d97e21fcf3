/*
 * First-run screen: it shows activity_guide, and its start button clears the first-in flag and
 * navigates to the login screen. The guide is finished only in onArrival, once navigation has
 * reached the target.
 */
package com.sydevex.login.view.guide;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.login.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

/**
 * The first-run screen: its button marks the first run done and goes on to the login.
 */
@Route(path = "/account/guide")
public class GuideActivity extends BaseActivity {

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_guide);
        findViewById(R.id.btn_start).setOnClickListener(view -> {
            // Cleared before navigating, so the guide isn't shown again even if the user never
            // completes login.
            APPCache.getInstance().setIsFirstIn(false);
            RTCModuleTool.launchNormal(this, "/account/login", null, -1, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    // Finishing only on arrival means the guide stays if navigation doesn't reach
                    // the login screen.
                    finish();
                }
            });
        });
    }

    @Override
    public String getBaiduCountPageName() {
        return "引导页面";
    }
}
