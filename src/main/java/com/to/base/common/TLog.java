package com.to.base.common;

import android.util.Log;

/**
 * The app's log: every call takes a tag and any number of parts, joined with spaces. Nothing is
 * written while logging is off (the default).
 */
public class TLog {

    private static boolean enabled;

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void d(String tag, Object... parts) {
        write(Log.DEBUG, tag, parts);
    }

    public static void i(String tag, Object... parts) {
        write(Log.INFO, tag, parts);
    }

    public static void w(String tag, Object... parts) {
        write(Log.WARN, tag, parts);
    }

    public static void e(String tag, Object... parts) {
        write(Log.ERROR, tag, parts);
    }

    public static void log(String tag, Object... parts) {
        write(Log.DEBUG, tag, parts);
    }

    /** The first part names the module within the tag's SDK. */
    public static void logModule(String tag, Object... parts) {
        write(Log.INFO, tag, parts);
    }

    public static void warn(String tag, Object... parts) {
        write(Log.WARN, tag, parts);
    }

    private static void write(int priority, String tag, Object... parts) {
        if (!enabled) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(part);
            }
        }
        Log.println(priority, tag, sb.toString());
    }
}
