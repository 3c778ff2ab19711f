package com.fast.wifimaster.model.main;

/**
 * A feature entry of the home list. key also names the cleaned size stored in "cleaner_cache".
 */
public class MainEntry {

    public String key;
    public int icon;
    public int titleRes;
    public int defaultStatusRes;
    public boolean cleaned;
    public boolean optimized;
}
