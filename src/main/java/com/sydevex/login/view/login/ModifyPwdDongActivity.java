package com.sydevex.login.view.login;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The modify-password screen at the path that Settings opens with a ModifyPwdParameter (a route
 * names one class, so the second path gets this one).
 */
@Route(path = "/account/modify_pwd_dong")
public class ModifyPwdDongActivity extends ModifyPwdActivity {
}
