package com.lib.common.utils;

import android.os.Build;

/** What this device lets the app do. */
public class DeviceFlags {

    /** Whether an activity may still be started from the background (the platform forbids it from Android 10). */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }
}
