package com.to.wifimanager;

import android.net.NetworkInfo;

public interface OnWifiDetailedStateListener {

    void onDetailedStateChanged(NetworkInfo.DetailedState detailedState);
}
