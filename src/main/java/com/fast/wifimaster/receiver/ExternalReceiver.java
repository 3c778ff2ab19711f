package com.fast.wifimaster.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.to.base.common.TLog;

/**
 * Listens, while the app runs, for the outside events the external-ad config can act on: the user
 * unlocking the screen, the charger plugged in and the network changing.
 */
public class ExternalReceiver extends BroadcastReceiver {

    public static void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.getApplicationContext().registerReceiver(new ExternalReceiver(), filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        TLog.d("ExternalReceiver", intent.getAction());
    }
}
