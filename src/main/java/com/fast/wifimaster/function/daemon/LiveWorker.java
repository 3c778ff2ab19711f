package com.fast.wifimaster.function.daemon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.fanjun.keeplive.activity.OnePxActivity;
import com.lib.common.utils.DeviceFlags;
import com.register.IntentJS;

/**
 * Keeps the app's process alive while the screen is off: the one-pixel activity comes up when the
 * screen goes off, where the device still lets the app start an activity from the background.
 */
public class LiveWorker {

    public static void start(Context context) {
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                if (DeviceFlags.isSupported()) {
                    IntentJS.launch(ctx, new Intent(ctx, OnePxActivity.class), true);
                }
            }
        }, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }
}
