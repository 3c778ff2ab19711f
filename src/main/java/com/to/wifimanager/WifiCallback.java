package com.to.wifimanager;

/**
 * Told whether the system took a connect request (connect, connectWithKey, applyConfig).
 */
public interface WifiCallback {

    void onConnectResult(ConnectedWifi wifi, boolean accepted);
}
