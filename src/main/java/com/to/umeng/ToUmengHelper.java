package com.to.umeng;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;

/**
 * Sets up Umeng analytics for the SDK with its own app key and the resolved channel.
 */
public class ToUmengHelper {

    public static void init(Application application, String appKey, String channel) {
        UMConfigure.init(application, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
