package com.to.base.common;

import android.os.Build;

import java.util.Locale;

/**
 * A ROM check: whether the phone maker's launcher honours a request to pin a
 * home-screen widget.
 */
public class RomUtils {

    /** Launchers that ignore pin requests. */
    private static final String[] UNSUPPORTED = {"xiaomi", "redmi"};
    /** Launchers that show the pin prompt. */
    private static final String[] SUPPORTED = {"huawei", "honor", "samsung", "google"};
    /** Launchers that show it only on Android 10. */
    private static final String[] SUPPORTED_ON_Q = {"oppo", "vivo", "realme", "oneplus"};

    public static boolean isUnsupportedRom() {
        return manufacturerIn(UNSUPPORTED);
    }

    public static boolean isSupportedRom() {
        return manufacturerIn(SUPPORTED);
    }

    public static boolean isSupportedRomOnQ() {
        return manufacturerIn(SUPPORTED_ON_Q);
    }

    private static boolean manufacturerIn(String[] makers) {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.US);
        for (String m : makers) {
            if (maker.equals(m)) {
                return true;
            }
        }
        return false;
    }
}
