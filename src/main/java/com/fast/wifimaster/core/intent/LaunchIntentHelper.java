package com.fast.wifimaster.core.intent;

import android.content.Intent;

/**
 * The launch source of a screen, carried as an int extra. 0 (or no extra) is a start from inside
 * the app; any positive source is an external entry.
 */
public final class LaunchIntentHelper {

    private static final String EXTRA_LAUNCH_SOURCE = "extra_launch_source";

    private LaunchIntentHelper() {
    }

    public static void putSource(Intent intent, int source) {
        intent.putExtra(EXTRA_LAUNCH_SOURCE, source);
    }

    public static int getSource(Intent intent) {
        return intent.getIntExtra(EXTRA_LAUNCH_SOURCE, 0);
    }

    public static boolean isExternalSource(int source) {
        return source > 0;
    }
}
