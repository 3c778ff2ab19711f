/*
 * Stand-in for Umeng's analytics SDK (com.umeng.analytics.MobclickAgent). The served
 * com.umeng.umsdk:common jar fails bytecode verification on the JVM that runs the app here
 * (VerifyError: no stack map frames), so this takes its place with the members the app calls.
 * Events and page sessions are written to the log and never leave the machine.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "event " + eventId);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "resume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "pause " + context.getClass().getName());
    }
}
