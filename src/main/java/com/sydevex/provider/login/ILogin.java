package com.sydevex.provider.login;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Signs in with a token that another app handed over (provider "/account/provider_account_login").
 */
public interface ILogin extends IProvider {

    void login(String token);
}
