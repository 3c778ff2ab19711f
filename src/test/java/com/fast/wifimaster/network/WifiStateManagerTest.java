package com.fast.wifimaster.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fast.wifimaster.R;
import com.fast.wifimaster.notification.NotificationFactory;
import com.lib.common.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WifiStateManagerTest {

    /** The manager is a process-wide singleton; an earlier test's CleanerApp may have made it. */
    @org.junit.Before
    public void forgetManager() throws Exception {
        java.lang.reflect.Field instance = WifiStateManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void notificationNamesTheConnectedNetworkAndFollowsTheState() {
        Application app = RuntimeEnvironment.getApplication();
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(true);
        WifiStateManager.getInstance();

        wifiManager.enableNetwork(wifiManager.addNetwork(config("Home")), true);
        wifiManager.reconnect();
        Intent connected = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        connected.putExtra(WifiManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, 1, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(connected);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Home", shownTitle(app));

        Intent off = new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION);
        off.putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED);
        app.sendBroadcast(off);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.dashboard_wifi_disable), shownTitle(app));
    }

    private static android.net.wifi.WifiConfiguration config(String ssid) {
        android.net.wifi.WifiConfiguration config = new android.net.wifi.WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        return config;
    }

    private static String shownTitle(Application app) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(NotificationFactory.NOTIFICATION_ID);
        View view = notification.contentView.apply(app, null);
        return ((TextView) view.findViewById(R.id.tv_title)).getText().toString();
    }
}
