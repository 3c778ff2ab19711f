package com.fast.wifimaster.core.service;

import android.content.Context;

import com.to.base.common.TLog;

/**
 * The app's background services at start-up; this build declares none, so there is nothing to start.
 */
public class ServiceInit {

    public static void init(Context context) {
        TLog.d("ServiceInit", context.getPackageName());
    }
}
