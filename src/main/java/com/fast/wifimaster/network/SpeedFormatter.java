/*
 * Formats byte counts as speed or size text, with units based on 1024.
 */
package com.fast.wifimaster.network;

import java.text.DecimalFormat;

public class SpeedFormatter {
    public static String formatSpeed(long bps) {
        DecimalFormat df = new DecimalFormat(".00");
        if (bps >= 1024 * 1024) {
            return df.format((bps / (1024 * 1024f))) + "MB/S";
        }
        // The test is strictly above 1024, so exactly 1024 prints "1024B/S", while 1536 prints
        // "1.50KB/S".
        if (bps > 1024) {
            return df.format((bps / 1024f)) + "KB/S";
        }

        return bps + "B/S";

    }

    public static String formatMegabits(long bytes) {
        // Truncated to whole units with a floor of 1, e.g. 3145728 bytes gives "24MB".
        int megabits = (int) (bytes * 8 / (1024 * 1024));
        if (megabits < 1) {
            megabits = 1;
        }
        return megabits + "MB";
    }
}
