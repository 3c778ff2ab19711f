package com.to.wifimanager;

/**
 * Decides which networks of a scan reach the OnWifiScanListeners.
 */
public interface WifiFilter {

    boolean accept(ConnectedWifi wifi);
}
