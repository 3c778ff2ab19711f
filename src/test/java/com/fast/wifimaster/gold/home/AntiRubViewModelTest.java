package com.fast.wifimaster.gold.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.fast.wifimaster.function.antirub.network.HostBean;
import com.to.withdraw.StandInRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The anti-freeloader scan over the connected network, which the tests set to this machine's
 * loopback range: 127.0.0.1 is the device itself.
 */
@RunWith(RobolectricTestRunner.class)
public class AntiRubViewModelTest {

    /** Connects the device to "Home" at 127.0.0.1 with the given netmask (little-endian, as in DhcpInfo). */
    public static void connectToLoopback(int netmask) {
        WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setNetworkId(1);
        shadowOf(info).setSSID("Home");
        shadowOf(wifiManager).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0100007F;
        dhcp.netmask = netmask;
        shadowOf(wifiManager).setDhcpInfo(dhcp);
    }

    private static List<HostBean> scan() {
        AntiRubViewModel viewModel = new AntiRubViewModel((Application) RuntimeEnvironment.getApplication());
        assertEquals("Home", viewModel.connectedWifi.getValue().name());
        List<HostBean> hosts = new ArrayList<>();
        viewModel.hostListLiveData.observeForever(list -> {
            hosts.clear();
            hosts.addAll(list);
        });
        viewModel.startScan();
        StandInRule.await(() -> viewModel.scanFinished.getValue() != null);
        assertTrue(viewModel.scanFinished.getValue());
        return hosts;
    }

    @Test
    public void scanListsTheAddressesThatAnswerWithTheDeviceAsAPhone() {
        connectToLoopback(0xF8FFFFFF); // 255.255.255.248: 127.0.0.1 to .6
        List<HostBean> hosts = scan();
        assertEquals(6, hosts.size());
        int phones = 0;
        for (HostBean host : hosts) {
            if (host.type == 0) {
                phones++;
                assertEquals(Build.MODEL, host.name);
            } else {
                assertTrue(host.name, host.name.matches("127\\.0\\.0\\.[2-6]"));
            }
        }
        assertEquals(1, phones);
    }

    @Test
    public void aWideNetworkIsProbedAtMost254Addresses() {
        connectToLoopback(0x0000FFFF); // 255.255.0.0
        int found = scan().size();
        assertTrue(String.valueOf(found), found > 0 && found <= 254);
    }
}
