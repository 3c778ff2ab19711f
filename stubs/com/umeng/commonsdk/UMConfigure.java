/*
 * Stand-in for Umeng's common SDK set-up (com.umeng.commonsdk.UMConfigure); the served
 * com.umeng.umsdk:common jar fails bytecode verification on the JVM here (see MobclickAgent).
 * It logs the app key and channel it is given; nothing leaves the machine.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static final String TAG = "UMConfigure";

    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        if (logEnabled) {
            Log.i(TAG, "init " + appKey + " channel " + channel + " device type " + deviceType);
        }
    }
}
