package com.fast.wifimaster.function.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.fast.wifimaster.R;
import com.to.wifimanager.WifiNameUtils;

/**
 * The home-screen widget (layout cleaner_app_widget): the connected network's name and its
 * optimise state, drawn on each update (AppWidgetHelper.refresh asks for one).
 */
public class CleanerAppWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.cleaner_app_widget);
        views.setTextViewText(R.id.tv_title, WifiNameUtils.getWifiName(context));
        views.setTextViewText(R.id.tv_desc, context.getString(R.string.widget_not_optimized));
        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }
}
