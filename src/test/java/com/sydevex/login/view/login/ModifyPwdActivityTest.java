package com.sydevex.login.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.login.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.testing.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModifyPwdActivityTest {

    @Rule
    public final ServerStandIn serverStandIn = new ServerStandIn();

    private static void logInAs(String password) {
        ShadowLog.clear();
        LoginActivityTest.logIn(Robolectric.setupActivity(LoginActivity.class), "13800000001", password);
        ServerStandIn.await(() -> ShadowLog.getLogsForTag("CLog").stream().anyMatch(l -> l.msg.equals("launch /application/main")));
    }

    private static void submit(ModifyPwdActivity activity, String oldPwd, String newPwd) {
        ((EditText) activity.findViewById(R.id.et_pwd_old)).setText(oldPwd);
        ((EditText) activity.findViewById(R.id.et_pwd_new)).setText(newPwd);
        activity.findViewById(R.id.btn_sure).performClick();
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() {
        logInAs("123456");
        RTCModuleConfig.ModifyPwdParameter parameter = new RTCModuleConfig.ModifyPwdParameter();
        parameter.mobile = "13800000001";
        parameter.operId = "3";
        RTCModuleTool.launchNormal(Robolectric.setupActivity(LoginActivity.class), "/account/modify_pwd_dong", parameter);
        ModifyPwdActivity activity = ServerStandIn.next(ModifyPwdDongActivity.class);
        assertEquals("13800000001", activity.mParameter.mobile);

        submit(activity, "000000", "abc123");
        ServerStandIn.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        submit(activity, "123456", "abc123");
        ServerStandIn.await(activity::isFinishing);
        assertTrue(ArchitectureApplication.mUserCache.getOtherUserInfo().isHasPwd());

        ArchitectureApplication.mUserCache.setLogined(false);
        logInAs("abc123");
        assertTrue(ArchitectureApplication.mUserCache.isLogined());
    }
}
