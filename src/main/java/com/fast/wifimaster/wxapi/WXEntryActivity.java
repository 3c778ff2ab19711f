package com.fast.wifimaster.wxapi;

import com.to.withdraw.activity.login.ToWXEntryActivity;

/**
 * The page the WeChat SDK answers a sign-in to: it must be <app package>.wxapi.WXEntryActivity.
 */
public class WXEntryActivity extends ToWXEntryActivity {
}
