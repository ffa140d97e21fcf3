/*
 * Loads a URL into a WebView after turning on JavaScript, DOM storage and geolocation and
 * installing a plain WebViewClient, so followed links stay inside the view.
 */
package com.sydevex.baseframework.common.webview;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Opens web pages inside the app's WebViews.
 */
public class WebHelper {

    public static void loadUrl(WebView webView, String url) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
