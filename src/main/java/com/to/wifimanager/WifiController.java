/*
 * Declares Wi-Fi control: listener registration by event kind, turning Wi-Fi on, teardown,
 * connecting with a saved configuration or a key, disconnecting, reading the current connection,
 * and setting callback, filter and config objects.
 */
package com.to.wifimanager;

/**
 * Wi-Fi state, connection and scan changes are delivered to the listeners given to addListener.
 */
public interface WifiController {

    /**
     * 设置wifi状态监听
     */
    void addListener(OnWifiStateListener listener);

    /**
     * The compiler picks the addListener overload by the declared type of the argument, not by its
     * runtime class.
     */
    void addListener(OnWifiConnectListener listener);

    void addListener(OnWifiDetailedStateListener listener);

    void addListener(OnWifiScanListener listener);

    void open();

    void destroy();

    boolean connect(ConnectedWifi config);

    boolean connectWithKey(ConnectedWifi connectedWifi, String key);

    boolean disconnect(ConnectedWifi connectedWifi);

    ConnectedWifi getConnectedWifi();

    boolean applyConfig(ConnectedWifi config);

    void refresh();

    void setCallback(WifiCallback callback);

    void setFilter(WifiFilter filter);

    void setConfig(WifiConfig config);
}
