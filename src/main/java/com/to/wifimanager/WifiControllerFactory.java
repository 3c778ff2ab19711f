package com.to.wifimanager;

import android.content.Context;

public class WifiControllerFactory {

    public static WifiController create(Context context) {
        return new WifiControllerImpl(context.getApplicationContext());
    }
}
