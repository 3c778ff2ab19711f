package com.to.wifimanager;

/**
 * Options of a WifiController's scan list.
 */
public class WifiConfig {

    /** Whether networks that hide their name stay in the list. */
    public boolean showHidden;
}
