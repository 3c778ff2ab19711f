package com.to.wifimanager;

/**
 * Wi-Fi state changes are delivered to the listener given to setStateListener.
 */
public interface WifiController {

    /**
     * 设置wifi状态监听
     */
    void setStateListener(StateListener listener);

    void open();

    void destroy();

    boolean connect(ConnectedWifi config);

    boolean connectWithKey(ConnectedWifi connectedWifi, String key);

    ConnectedWifi getCurrentConfig();

    boolean applyConfig(ConnectedWifi config);

    void refresh();

    void setCallback(WifiCallback callback);

    void setFilter(WifiFilter filter);

    void setConfig(WifiConfig config);
}
