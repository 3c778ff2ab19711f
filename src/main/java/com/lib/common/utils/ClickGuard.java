package com.lib.common.utils;

import android.os.SystemClock;

/** Lets a click through only when the last one it let through is at least 500 ms old. */
public class ClickGuard {

    static final long INTERVAL_MS = 500;

    private static final ClickGuard INSTANCE = new ClickGuard();

    private long lastClickTime;

    public static ClickGuard getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isAllowed() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < INTERVAL_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
