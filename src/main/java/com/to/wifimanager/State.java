package com.to.wifimanager;

import android.net.wifi.WifiManager;

/**
 * The Wi-Fi radio state, one value for each WifiManager.WIFI_STATE_* constant.
 */
public enum State {
    DISABLING, DISABLED, ENABLING, ENABLED, UNKNOWN;

    static State of(int wifiState) {
        switch (wifiState) {
            case WifiManager.WIFI_STATE_DISABLING:
                return DISABLING;
            case WifiManager.WIFI_STATE_DISABLED:
                return DISABLED;
            case WifiManager.WIFI_STATE_ENABLING:
                return ENABLING;
            case WifiManager.WIFI_STATE_ENABLED:
                return ENABLED;
            default:
                return UNKNOWN;
        }
    }
}
