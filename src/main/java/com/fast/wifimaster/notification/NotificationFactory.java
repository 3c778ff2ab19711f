package com.fast.wifimaster.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.fast.wifimaster.R;
import com.lib.common.base.BaseApplication;
import com.to.wifimanager.ConnectedWifi;
import com.to.wifimanager.State;

/**
 * The ongoing Wi-Fi status notification (layout_wifi_notification): the connected network's name
 * and signal, or that Wi-Fi is off or not connected. A tap opens the app.
 */
public class NotificationFactory {

    public static final int NOTIFICATION_ID = 1001;
    private static final String CHANNEL_ID = "wifi_status";

    public static void updateNotification(State state, ConnectedWifi wifi) {
        Context context = BaseApplication.getInstance();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_channel_wifi), NotificationManager.IMPORTANCE_LOW));
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_wifi_notification);
        if (state == State.DISABLED) {
            views.setImageViewResource(R.id.iv_status, R.drawable.wifi_master_ic_disabled);
            views.setTextViewText(R.id.tv_title, context.getString(R.string.dashboard_wifi_disable));
            views.setTextViewText(R.id.tv_subtitle, context.getString(R.string.dashboard_tap_enable));
            views.setTextViewText(R.id.btn_operate, context.getString(R.string.dashboard_enable_wifi));
        } else if (wifi == null) {
            views.setImageViewResource(R.id.iv_status, R.drawable.wifi_master_ic_level0);
            views.setTextViewText(R.id.tv_title, context.getString(R.string.dashboard_disconnected));
            views.setTextViewText(R.id.tv_subtitle, context.getString(R.string.dashboard_wifi_enable));
            views.setTextViewText(R.id.btn_operate, context.getString(R.string.dashboard_open_wifi));
        } else {
            views.setImageViewResource(R.id.iv_status, R.drawable.wifi_master_ic_level4);
            views.setTextViewText(R.id.tv_title, wifi.name());
            views.setTextViewText(R.id.tv_subtitle, context.getString(R.string.dashboard_connected) + " "
                    + context.getString(R.string.wifi_status_strength) + " " + wifi.level() + "dBm");
            views.setTextViewText(R.id.btn_operate, context.getString(R.string.dashboard_speedup));
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, launch,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.wifi_master_ic_level4)
                .setCustomContentView(views)
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
        manager.notify(NOTIFICATION_ID, notification);
    }
}
