package com.fast.wifimaster.function.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.activity.WifiOptimizeActivity;
import com.lib.common.utils.SharedPrefs;
import com.to.wifimanager.WifiNameUtils;

/**
 * Draws the home-screen widget (CleanerAppWidget): the connected network's name and its optimise
 * state; a tap opens the app. An automatic refresh also records its time, which the home reads to
 * refresh at most once a day on its own.
 */
public class AppWidgetHelper {

    private static final AppWidgetHelper INSTANCE = new AppWidgetHelper();

    public static AppWidgetHelper getInstance() {
        return INSTANCE;
    }

    public void refresh(Context context, boolean auto) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.cleaner_app_widget);
        views.setTextViewText(R.id.tv_title, WifiNameUtils.getWifiName(context));
        // The same rule as the home's status card: the last optimise's boost, once one has run.
        views.setTextViewText(R.id.tv_desc, WifiOptimizeActivity.optimizeDone && WifiOptimizeActivity.boostPercent > 0
                ? context.getString(R.string.dashboard_optimized, WifiOptimizeActivity.boostPercent + "%")
                : context.getString(R.string.widget_not_optimized));
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        views.setOnClickPendingIntent(R.id.root, PendingIntent.getActivity(context, 0, launch,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        manager.updateAppWidget(manager.getAppWidgetIds(new ComponentName(context, CleanerAppWidget.class)), views);
        if (auto) {
            SharedPrefs.getInstance("cleaner_cache").putLong("sp_key_auto_widget_time", System.currentTimeMillis());
        }
    }
}
