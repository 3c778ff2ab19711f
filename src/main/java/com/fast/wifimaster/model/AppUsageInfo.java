package com.fast.wifimaster.model;

import android.app.usage.UsageStats;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * An app on the usage-reward list. Each full 10 minutes of use today earns one reward unit.
 * type: 1 usage access still to be granted (a popular app shown without it), 2 units left to
 * claim, 3 nothing left to claim.
 */
public class AppUsageInfo {

    private static final int MINUTES_PER_UNIT = 10;

    public String packageName;
    public String title;
    public Drawable icon;
    public int type;
    /**
     * Minutes in the foreground today.
     */
    public int usageTime;
    /**
     * Units earned by today's use.
     */
    public int duration;
    /**
     * Units already claimed.
     */
    public int bonus;

    public AppUsageInfo(String title, Drawable icon) {
        this.title = title;
        this.icon = icon;
        this.type = 1;
    }

    public AppUsageInfo(Context context, UsageStats stats) {
        packageName = stats.getPackageName();
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            title = pm.getApplicationLabel(info).toString();
            icon = pm.getApplicationIcon(info);
        } catch (PackageManager.NameNotFoundException e) {
            title = packageName;
        }
        usageTime = (int) (stats.getTotalTimeInForeground() / 60_000);
        duration = usageTime / MINUTES_PER_UNIT;
        setDuration(0);
    }

    /**
     * Sets the units already claimed.
     */
    public void setDuration(int claimedUnits) {
        bonus = Math.min(claimedUnits, duration);
        type = getDuration() > 0 ? 2 : 3;
    }

    /**
     * Units left to claim.
     */
    public int getDuration() {
        return duration - bonus;
    }
}
