package com.sydevex.pay.wxpay;

/**
 * The app's WeChat Pay settings.
 */
public class WXPayUtil {

    /**
     * The app's id with WeChat; each brand build sets its own.
     */
    public static String WX_APP_ID = "YOUR_WECHAT_APP_ID";
}
