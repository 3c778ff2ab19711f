package com.to.base.common;

import android.os.SystemClock;

/**
 * Drops a click that follows the previous accepted one too closely.
 */
public class ClickUtils {

    private static final long MIN_INTERVAL_MS = 500;

    private static long lastClickTime;

    /** True when the last accepted click was less than 500 ms ago; otherwise this click counts. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
