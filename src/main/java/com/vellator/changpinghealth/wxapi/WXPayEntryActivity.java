package com.vellator.changpinghealth.wxapi;

import com.vellator.BaseWXPayEntryActivity;

/**
 *
 * 微信支付回调
 *
 */
public class WXPayEntryActivity extends BaseWXPayEntryActivity {
}
