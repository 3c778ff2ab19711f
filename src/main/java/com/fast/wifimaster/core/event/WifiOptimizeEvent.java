package com.fast.wifimaster.core.event;

/**
 * Posted when a Wi-Fi optimise has finished; needRefresh asks the home to refresh the widget.
 */
public class WifiOptimizeEvent {

    public final boolean needRefresh;

    public WifiOptimizeEvent(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }
}
