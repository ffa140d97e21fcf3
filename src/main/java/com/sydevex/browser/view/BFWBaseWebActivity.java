package com.sydevex.browser.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.sydevex.baseframework.common.share.ShareVellaTor;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.browser.R;

/**
 * A web page under the app's title bar: 返回 (btn_title_left), 关闭 (btn_title_back, shown while
 * the page has history) and a right button that a page may offer. The page at getTheUrl() is
 * loaded once the screen is built; each finished page runs loadScript(), and a page's own title
 * replaces the screen's when getTheTitleFromHtml() says so.
 */
public abstract class BFWBaseWebActivity extends BaseActivity implements View.OnClickListener {

    protected View btnRight;
    protected WebView mWebView;
    protected String mTitle;
    private View btnClose;
    private TextView textTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bfw_base_web);
        mWebView = findViewById(R.id.web_view);
        initTitle();
        setUpWebView();
        loadUrl();
    }

    protected void initTitle() {
        btnRight = findViewById(R.id.btn_title_right);
        btnClose = findViewById(R.id.btn_title_back);
        textTitle = findViewById(R.id.text_title_center);
        findViewById(R.id.btn_title_left).setOnClickListener(this);
        btnClose.setOnClickListener(this);
        textTitle.setText(getTheTitle());
    }

    protected void setUpWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showCloseBtn();
                loadScript();
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (getTheTitleFromHtml()) {
                    mTitle = title;
                    textTitle.setText(title);
                }
            }
        });
    }

    /**
     * Runs the screen's scripts on a finished page.
     */
    protected void loadScript() {
    }

    protected void showCloseBtn() {
        btnClose.setVisibility(mWebView.canGoBack() ? View.VISIBLE : View.GONE);
    }

    protected void loadUrl() {
        mWebView.loadUrl(getTheUrl());
    }

    /**
     * The title bar's views that the screen itself doesn't handle have no action.
     */
    @Override
    public void onClick(View v) {
    }

    public abstract String getTheTitle();

    public abstract boolean getTheTitleFromHtml();

    public abstract String getTheImgUrl();

    public abstract String getTheUrl();

    public abstract String getCustomButtonTitle();

    public abstract String getShareTitle();

    public abstract ShareVellaTor.ShareType getShareType();

    public abstract boolean showShareBtn();

    public abstract boolean showPersonalityAnalysis();

    public abstract boolean showPersonalityConsult();

    public abstract String getServiceID();

    public abstract boolean showBottomButton();

    public abstract void rightBtnControl();
}
