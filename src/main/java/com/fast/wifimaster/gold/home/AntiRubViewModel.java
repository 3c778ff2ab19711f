package com.fast.wifimaster.gold.home;

import android.app.Application;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.fast.wifimaster.function.antirub.network.HostBean;
import com.to.wifimanager.ConnectedWifi;
import com.to.wifimanager.WifiControllerFactory;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The anti-freeloader scan: probes every address of the connected network (from its DHCP info:
 * the device's address and the netmask) and lists the ones that answer. The scan is bounded: at
 * most MAX_HOSTS addresses, each probe PROBE_TIMEOUT_MS, the whole scan SCAN_TIMEOUT_MS.
 */
public class AntiRubViewModel extends AndroidViewModel {

    private static final int MAX_HOSTS = 254;
    private static final int PROBE_TIMEOUT_MS = 500;
    private static final long SCAN_TIMEOUT_MS = 15000;

    /** The connected network, or null when there is none. */
    public final MutableLiveData<ConnectedWifi> connectedWifi = new MutableLiveData<>();
    /** The devices found so far, in the order they answered. */
    public final MutableLiveData<List<HostBean>> hostListLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> scanFinished = new MutableLiveData<>();

    public AntiRubViewModel(@NonNull Application application) {
        super(application);
        connectedWifi.setValue(WifiControllerFactory.create(application).getConnectedWifi());
    }

    public void startScan() {
        WifiManager wifiManager = (WifiManager) getApplication().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        final DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        new Thread(new Runnable() {
            @Override
            public void run() {
                scan(dhcpInfo);
            }
        }, "anti-rub-scan").start();
    }

    private void scan(DhcpInfo dhcpInfo) {
        final List<HostBean> found = new ArrayList<>();
        if (dhcpInfo != null && dhcpInfo.ipAddress != 0) {
            // DhcpInfo holds addresses in little-endian order.
            final int self = Integer.reverseBytes(dhcpInfo.ipAddress);
            int mask = dhcpInfo.netmask != 0 ? Integer.reverseBytes(dhcpInfo.netmask) : 0xFFFFFF00;
            int network = self & mask;
            long hosts = Math.min((~mask & 0xFFFFFFFFL) - 1, MAX_HOSTS);
            ExecutorService pool = Executors.newFixedThreadPool(16);
            for (int i = 1; i <= hosts; i++) {
                final int address = network + i;
                pool.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (!isReachable(address)) {
                            return;
                        }
                        HostBean host = new HostBean();
                        host.type = address == self ? 0 : 1;
                        host.name = address == self ? Build.MODEL : toText(address);
                        synchronized (found) {
                            found.add(host);
                            hostListLiveData.postValue(new ArrayList<>(found));
                        }
                    }
                });
            }
            pool.shutdown();
            try {
                pool.awaitTermination(SCAN_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            } catch (InterruptedException ignored) {
            }
            pool.shutdownNow();
        }
        synchronized (found) {
            hostListLiveData.postValue(new ArrayList<>(found));
        }
        scanFinished.postValue(true);
    }

    private static boolean isReachable(int address) {
        try {
            byte[] bytes = {(byte) (address >>> 24), (byte) (address >>> 16), (byte) (address >>> 8), (byte) address};
            return InetAddress.getByAddress(bytes).isReachable(PROBE_TIMEOUT_MS);
        } catch (Exception e) {
            return false;
        }
    }

    private static String toText(int address) {
        return (address >>> 24) + "." + ((address >>> 16) & 0xFF) + "." + ((address >>> 8) & 0xFF) + "." + (address & 0xFF);
    }
}
