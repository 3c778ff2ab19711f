package com.to.withdraw.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.to.withdraw.R;
import com.to.withdraw.WidgetInfo;
import com.to.withdraw.helper.ToWidgetManager;

/**
 * The withdraw home-screen widget: the coins against the next withdraw target and how many have
 * withdrawn. Its data comes from ToWidgetManager; a tap opens the app.
 */
public class ToWithdrawWidget extends AppWidgetProvider {

    private static final String ACTION_OPEN_APP = "com.to.withdraw.widget.ACTION_OPEN_APP";

    @Override
    public void onEnabled(Context context) {
        ToWidgetManager.getInstance().onWidgetAdded();
    }

    @Override
    public void onDisabled(Context context) {
        ToWidgetManager.getInstance().onWidgetRemoved();
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        ToWidgetManager.getInstance().refreshWidgetData();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_OPEN_APP.equals(intent.getAction())) {
            ToWidgetManager.getInstance().launchAppFromWidget(context, intent);
            return;
        }
        super.onReceive(context, intent);
    }

    public static void updateWidget(Context context, WidgetInfo info) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.to_withdraw_widget);
        views.setTextViewText(R.id.tv_widget_coins,
                context.getString(R.string.to_withdraw_widget_tips, info.currentCoin, info.targetCoin));
        int target = Math.max(info.targetCoin, 1);
        views.setProgressBar(R.id.pb_widget, target, Math.min(info.currentCoin, target), false);
        views.setTextViewText(R.id.tv_widget_total,
                context.getString(R.string.to_withdraw_total_count, info.totalWithdrawCount));
        Intent open = new Intent(context, ToWithdrawWidget.class).setAction(ACTION_OPEN_APP);
        views.setOnClickPendingIntent(R.id.ll_widget_root, PendingIntent.getBroadcast(context, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        manager.updateAppWidget(manager.getAppWidgetIds(new ComponentName(context, ToWithdrawWidget.class)), views);
    }
}
