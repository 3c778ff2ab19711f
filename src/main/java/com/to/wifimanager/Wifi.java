package com.to.wifimanager;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One network from a scan result or from the connection info, kept Serializable for Bundles.
 */
public class Wifi implements ConnectedWifi, Serializable {

    private final String name;
    private final String bssid;
    private final int level;
    private final String capabilities;
    private final int frequency;
    private final boolean connected;
    private final int linkSpeed;
    private final int ipAddress;

    private Wifi(String name, String bssid, int level, String capabilities, int frequency,
                 boolean connected, int linkSpeed, int ipAddress) {
        this.name = name;
        this.bssid = bssid;
        this.level = level;
        this.capabilities = capabilities == null ? "" : capabilities;
        this.frequency = frequency;
        this.connected = connected;
        this.linkSpeed = linkSpeed;
        this.ipAddress = ipAddress;
    }

    /** A scan entry; the connection info marks it connected when it is the connected network. */
    static Wifi from(ScanResult result, WifiInfo connection) {
        boolean connected = connection != null && connection.getNetworkId() != -1
                && result.SSID.equals(WifiNameUtils.unquote(connection.getSSID()));
        return new Wifi(result.SSID, result.BSSID, result.level, result.capabilities, result.frequency,
                connected, connected ? connection.getLinkSpeed() : 0, connected ? connection.getIpAddress() : 0);
    }

    /** The connected network; capabilities come from its scan entry, when there is one. */
    static Wifi from(WifiInfo info, String capabilities) {
        return new Wifi(WifiNameUtils.unquote(info.getSSID()), info.getBSSID(), info.getRssi(),
                capabilities, info.getFrequency(), true, info.getLinkSpeed(), info.getIpAddress());
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String SSID() {
        return "\"" + name + "\"";
    }

    @Override
    public int level() {
        return level;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public boolean isEncrypt() {
        return security() != R.string.wifi_security_open;
    }

    boolean isWep() {
        return capabilities.contains("WEP");
    }

    private int security() {
        if (isWep()) {
            return R.string.wifi_security_wep;
        } else if (capabilities.contains("SAE")) {
            return R.string.wifi_security_sae;
        } else if (capabilities.contains("PSK")) {
            return R.string.wifi_security_psk;
        } else if (capabilities.contains("EAP")) {
            return R.string.wifi_security_eap;
        }
        return R.string.wifi_security_open;
    }

    @Override
    public List<PairItem> createArgsList(Context context) {
        List<PairItem> items = new ArrayList<>();
        items.add(new PairItem(context.getString(R.string.wifi_arg_signal), level + " dBm"));
        items.add(new PairItem(context.getString(R.string.wifi_arg_security), context.getString(security())));
        if (frequency > 0) {
            items.add(new PairItem(context.getString(R.string.wifi_arg_frequency),
                    frequency + " MHz"));
        }
        if (connected) {
            items.add(new PairItem(context.getString(R.string.wifi_arg_link_speed), linkSpeed + " Mbps"));
            items.add(new PairItem(context.getString(R.string.wifi_arg_ip), String.format(Locale.US, "%d.%d.%d.%d",
                    ipAddress & 0xff, ipAddress >> 8 & 0xff, ipAddress >> 16 & 0xff, ipAddress >>> 24)));
        }
        if (!TextUtils.isEmpty(bssid)) {
            items.add(new PairItem(context.getString(R.string.wifi_arg_bssid), bssid));
        }
        return items;
    }
}
