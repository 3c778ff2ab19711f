package com.to.wifimanager;

import java.util.List;

public interface OnWifiScanListener {

    void onWifiListUpdated(List<ConnectedWifi> connectedWifis);
}
