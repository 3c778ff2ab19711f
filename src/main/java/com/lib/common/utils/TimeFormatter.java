package com.lib.common.utils;

import java.util.Locale;

/** Countdowns for display. */
public class TimeFormatter {

    /** mm:ss, or h:mm:ss from one hour on. */
    public static String formatSeconds(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
