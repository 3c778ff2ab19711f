package com.fast.wifimaster.function.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

/**
 * The home-screen widget; AppWidgetHelper draws it.
 */
public class CleanerAppWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        AppWidgetHelper.getInstance().refresh(context, false);
    }
}
