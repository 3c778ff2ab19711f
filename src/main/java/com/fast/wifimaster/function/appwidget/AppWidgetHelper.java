package com.fast.wifimaster.function.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;

import com.lib.common.utils.SharedPrefs;

/**
 * Asks the app's home-screen widgets to redraw. An automatic refresh also records its time under
 * "sp_key_auto_widget_time", which the home reads to refresh at most once a day.
 */
public class AppWidgetHelper {

    private static final AppWidgetHelper INSTANCE = new AppWidgetHelper();

    private AppWidgetHelper() {
    }

    public static AppWidgetHelper getInstance() {
        return INSTANCE;
    }

    public void refresh(Context context, boolean auto) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (AppWidgetProviderInfo info : manager.getInstalledProvidersForPackage(context.getPackageName(), null)) {
            int[] ids = manager.getAppWidgetIds(info.provider);
            if (ids.length > 0) {
                Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                intent.setComponent(info.provider);
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                context.sendBroadcast(intent);
            }
        }
        if (auto) {
            SharedPrefs.getInstance("cleaner_cache").putLong("sp_key_auto_widget_time", System.currentTimeMillis());
        }
    }
}
