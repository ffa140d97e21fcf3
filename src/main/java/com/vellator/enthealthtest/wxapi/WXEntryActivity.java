/*
 * Share-callback entry for this package, adding nothing to BaseWXEntryActivity's behaviour.
 */
package com.vellator.enthealthtest.wxapi;

import com.vellator.BaseWXEntryActivity;

public class WXEntryActivity extends BaseWXEntryActivity {
}
