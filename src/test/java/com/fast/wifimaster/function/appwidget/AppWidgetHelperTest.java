package com.fast.wifimaster.function.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.activity.FirstSplashActivity;
import com.lib.common.base.BaseApplication;
import com.lib.common.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppWidgetHelperTest {

    /**
     * The home's automatic refresh redraws the placed widget with the current network and records
     * when it ran; a tap on the widget opens the app's launcher page.
     */
    @Test
    public void autoRefreshRedrawsTheWidgetAndRecordsTheTime() {
        Application app = RuntimeEnvironment.getApplication();
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(CleanerAppWidget.class, R.layout.cleaner_app_widget);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);

        long before = System.currentTimeMillis();
        AppWidgetHelper.getInstance().refresh(app, true);

        View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
        assertEquals("Home", ((TextView) widget.findViewById(R.id.tv_title)).getText().toString());
        long recorded = SharedPrefs.getInstance("cleaner_cache").getLong("sp_key_auto_widget_time", 0);
        assertTrue(recorded >= before && recorded <= System.currentTimeMillis());

        widget.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(FirstSplashActivity.class.getName(), opened.getComponent().getClassName());
    }
}
