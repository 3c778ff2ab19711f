package com.to.wifimanager;

public interface OnWifiStateListener {

    void onWifiStateChanged(State state);
}
