package com.to.wifimanager;

public interface OnWifiConnectListener {

    void onWifiConnectChanged(boolean isConnected);
}
