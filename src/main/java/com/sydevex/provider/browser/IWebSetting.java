package com.sydevex.provider.browser;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The web module's service ("/web_view/provider_web_view"): gives a WebView the app's JS bridge.
 */
public interface IWebSetting extends IProvider {

    void addJsVellator(Activity activity, WebView webView);
}
