package com.fentenor;

import android.content.Context;

/**
 * App-wide state: whether the app came back from the background, and how long flags stay fresh.
 */
public class AppState {
    private static volatile boolean backToForeground;

    public static boolean isBackToForeground() {
        return backToForeground;
    }

    public static void setBackToForeground(boolean value) {
        backToForeground = value;
    }

    /**
     * The next resume counts as coming back to the foreground.
     */
    public static void onAppStop() {
        backToForeground = true;
    }

    public static void setTimeLimit(Context context, long limitMs) {
        if (context == null) return;
        SpHelper.putLong("flags_time_limit", limitMs);
    }

    /**
     * Ten minutes until the config sets another limit.
     */
    static long getTimeLimit() {
        long limit = SpHelper.getLong("flags_time_limit", 600000L);
        return limit > 0 ? limit : 600000L;
    }
}
