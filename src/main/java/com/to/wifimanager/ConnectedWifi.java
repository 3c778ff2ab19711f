package com.to.wifimanager;

import android.content.Context;

import java.util.List;

/**
 * A network seen by a scan or the one connected. name() is the plain name, SSID() the quoted form
 * Android's WifiConfiguration uses, level() the RSSI in dBm.
 */
public interface ConnectedWifi {

    String name();

    String SSID();

    int level();

    boolean isConnected();

    boolean isEncrypt();

    /** The label/value rows of the detail page. */
    List<PairItem> createArgsList(Context context);

    class PairItem {
        public String label;
        public String value;

        public PairItem(String label, String value) {
            this.label = label;
            this.value = value;
        }
    }
}
