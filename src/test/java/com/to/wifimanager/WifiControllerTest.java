package com.to.wifimanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WifiControllerTest {

    private Application app;
    private WifiManager wifiManager;
    private WifiController controller;
    private final List<List<ConnectedWifi>> lists = new ArrayList<>();

    static ScanResult scan(String ssid, String bssid, int level, String capabilities) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.level = level;
        result.capabilities = capabilities;
        result.frequency = 2437;
        return result;
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(true);
        shadowOf(wifiManager).setScanResults(Arrays.asList(
                scan("Home", "aa:aa:aa:aa:aa:01", -70, "[WPA2-PSK-CCMP][ESS]"),
                scan("Cafe", "bb:bb:bb:bb:bb:01", -50, "[ESS]"),
                scan("Home", "aa:aa:aa:aa:aa:02", -60, "[WPA2-PSK-CCMP][ESS]"),
                scan("", "cc:cc:cc:cc:cc:01", -40, "[ESS]")));
        controller = WifiControllerFactory.create(app);
    }

    @Test
    public void scanListsEachNamedNetworkOnceStrongestFirstWithItsLock() {
        controller.addListener((OnWifiScanListener) lists::add);
        controller.refresh();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        List<ConnectedWifi> list = lists.get(lists.size() - 1);
        assertEquals(2, list.size());
        assertEquals("Cafe", list.get(0).name());
        assertFalse(list.get(0).isEncrypt());
        assertEquals("Home", list.get(1).name());
        assertEquals(-60, list.get(1).level());
        assertTrue(list.get(1).isEncrypt());
        assertTrue(lists.size() > 1);
    }

    @Test
    public void connectsWithOrWithoutKeyAndDisconnects() {
        final List<Boolean> changes = new ArrayList<>();
        controller.addListener((OnWifiConnectListener) changes::add);
        controller.addListener((OnWifiScanListener) lists::add);
        ConnectedWifi home = lists.get(0).get(1);
        assertNull(controller.getConnectedWifi());

        assertTrue(controller.connectWithKey(home, "secret"));
        ConnectedWifi connected = controller.getConnectedWifi();
        assertEquals(home.SSID(), connected.SSID());
        assertTrue(connected.isEncrypt());
        assertEquals("\"secret\"", shadowOf(wifiManager).getWifiConfiguration(
                shadowOf(wifiManager).getLastEnabledNetwork().first).preSharedKey);
        assertFalse(controller.disconnect(lists.get(0).get(0)));

        // the system announces the connection: listeners hear it and the list marks the network
        Intent intent = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intent.putExtra(WifiManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, 1, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(intent);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(false, true), changes);
        assertTrue(lists.get(lists.size() - 1).get(1).isConnected());

        int networkId = shadowOf(wifiManager).getLastEnabledNetwork().first;
        assertTrue(controller.disconnect(connected));
        assertFalse(shadowOf(wifiManager).isNetworkEnabled(networkId));
        // once disabled, the system refuses again
        assertFalse(controller.disconnect(connected));

        // an open network joins without a key
        assertTrue(controller.connect(lists.get(0).get(0)));
        assertEquals("Cafe", controller.getConnectedWifi().name());
        assertFalse(controller.getConnectedWifi().isEncrypt());
    }
}
