/*
 * Shows an HTML report-import page whose title comes from the HTML and whose address comes from an
 * injected extra. The page talks back through a JavaScript bridge named "report". After each
 * script load the page reports two flags: one shows or hides the title-bar add button through a
 * main-thread Handler, and the other is kept for the new-report screen. Tapping the add button
 * opens a one-item popup that launches the new-report route. A successful return from that route
 * reloads the page.
 */
package com.sydevex.browser.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.share.ShareVellaTor;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.view.common.pop.OnPopupClickListener;
import com.sydevex.baseframework.view.common.pop.PlanTypeItem;
import com.sydevex.baseframework.view.common.pop.PopupWindowUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.browser.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;

/**
 * ARouter opens this screen by this path and passes the page address as the "mStringValue" extra.
 */
@Route(path = "/web_view/report_import")
public class ImportReportWebActivity extends BFWBaseWebActivity implements View.OnClickListener {

    /**
     * Filled from the Intent by ARouter injection and returned by getTheUrl as the page to load.
     */
    public String mStringValue;
    private View title;
    /**
     * Written by the page through getIsShowAllReport and read when the new-report screen is
     * launched.
     */
    private boolean isShowAllList;

    @Override
    protected BaseViewModel initViewModel() {
        // Injection runs before delegating, so mStringValue is filled by the time this method
        // returns.
        ARouter.getInstance().inject(this);
        return super.initViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        title = findViewById(R.id.rl_title);
        btnRight.setOnClickListener(this);

        // Starts hidden; only a "0" from getIsShowAddReport makes it visible.
        btnRight.setVisibility(View.GONE);
        btnRight.setBackgroundResource(R.drawable.iv_add);
    }

    @Override
    protected void setUpWebView() {
        super.setUpWebView();
        // Exposes this activity's @JavascriptInterface methods to the page as window.report, which
        // the scripts in loadScript call.
        mWebView.addJavascriptInterface(this, "report");

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            if (mWebView.canGoBack()) {
                // The button stays hidden after going back until the page calls getIsShowAddReport
                // with "0" again.
                btnRight.setVisibility(View.GONE);
                mWebView.goBack();
                showCloseBtn();
            } else {
                finish();
            }

        } else if (id == R.id.btn_title_back) {
            if (mWebView.canGoBack()) {
                btnRight.setVisibility(View.GONE);
                mWebView.goBack();
                showCloseBtn();
            } else {
                finish();
            }

        } else if (id == R.id.btn_title_right) {
            // The popup always holds exactly one option, with type id 2.
            ArrayList<PlanTypeItem> tempList = new ArrayList<>();

            // 拍照上传
            PlanTypeItem pili = new PlanTypeItem();
            pili.setTypeid(2);
            pili.setTypename(getString(R.string.free_take_photo));
            tempList.add(pili);

            OnPopupClickListener planPopClick = new OnPopupClickListener() {

                @Override
                public void onClick(View v, PopupWindow dismiss) {
                    dismiss.dismiss();
                    RTCModuleConfig.NewPictureReportParameter parameter = new RTCModuleConfig.NewPictureReportParameter();
                    // Captures the flag's value at tap time, so a later report from the page does
                    // not change an already launched screen.
                    parameter.isShowAllList = isShowAllList;
                    // Request code 1; onActivityResult does not check the code and reloads on any
                    // RESULT_OK.
                    RTCModuleTool.launchNormal(ImportReportWebActivity.this, "/report/new_report", parameter, 1, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {

                        }
                    });
                }

            };

            PopupWindowUtil<PlanTypeItem> popupWindowUtil = new PopupWindowUtil<PlanTypeItem>(this, planPopClick, 3);
            // The popup is anchored to the title bar view found in initTitle.
            popupWindowUtil.showActionWindow(title, tempList);
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void loadScript() {
        super.loadScript();
        // Posting queues both calls on the WebView's UI thread after the base script load has been
        // issued.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // If the page has no element with id "isShowAllList", the script fails on .value
                // and getIsShowAllReport is never called, leaving isShowAllList at its previous
                // value.
                mWebView.loadUrl("javascript:window.report.getIsShowAllReport(document.getElementById(\"isShowAllList\").value)");
                // When the body has no app-ishide attribute, getAttribute yields null in the page.
                mWebView.loadUrl("javascript:window.report.getIsShowAddReport(document.getElementsByTagName('body')[0].getAttribute('app-ishide'))");
            }
        });
    }

    @Override
    public String getTheTitle() {
        // Returns the base class's mTitle; getTheTitleFromHtml returning true signals that the
        // title comes from the loaded HTML.
        return mTitle;
    }

    @Override
    public boolean getTheTitleFromHtml() {
        return true;
    }

    @Override
    public String getTheImgUrl() {
        return null;
    }

    @Override
    public String getTheUrl() {
        return mStringValue;
    }

    @Override
    public String getCustomButtonTitle() {
        return null;
    }

    @Override
    public String getShareTitle() {
        return null;
    }

    @Override
    public ShareVellaTor.ShareType getShareType() {
        return null;
    }

    @Override
    public boolean showShareBtn() {
        return false;
    }

    @Override
    public boolean showPersonalityAnalysis() {
        return false;
    }

    @Override
    public boolean showPersonalityConsult() {
        return false;
    }

    @Override
    public String getBaiduCountPageName() {
        // Fixed page name used for analytics counting.
        return "报告导入H5界面";
    }

    @Override
    public String getServiceID() {
        return null;
    }

    @Override
    public boolean showBottomButton() {
        return false;
    }

    /**
     * Left empty so the right button is controlled only by the Handler below.
     */
    @Override
    public void rightBtnControl() {

    }

    /**
     * Bridge methods run off the main thread, so they send messages here instead of touching
     * views. The no-argument Handler binds to the thread that builds this activity.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 0 hides the add button and 1 shows it; any other code is ignored.
            switch (msg.what) {
                case 0:
                    btnRight.setVisibility(View.GONE);
                    break;
                case 1:
                    btnRight.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    @JavascriptInterface
    public void getIsShowAddReport(String value) {
        CLog.e("getIsShowAddReport: " + value);
        if (value == null) {
            mHandler.sendEmptyMessage(0);
        } else if (value.equals("0")) {
            mHandler.sendEmptyMessage(1);
        } else {
            mHandler.sendEmptyMessage(0);
        }
    }

    @JavascriptInterface
    public void getIsShowAllReport(String value) {
        CLog.e("getIsShowAllReport: " + value);
        // The mapping differs from getIsShowAddReport: a null or "0" sets true, and any other
        // value, for example "1", sets false.
        if (value == null || "0".equals(value)) {
            isShowAllList = true;
        } else {
            isShowAllList = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the page after any child screen reports success, so a newly created report
        // appears.
        if (resultCode == RESULT_OK) {
            loadUrl();
        }
    }

}
