package com.fast.wifimaster.model;

/**
 * A row of the about page: its icon and its title, both resource ids.
 */
public class AboutMenuItem {

    public final int iconRes;
    public final int titleRes;

    public AboutMenuItem(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }
}
