package com.lib.common.utils;

import java.util.Calendar;

/** Day checks on the device's calendar. */
public class DateUtils {

    /** Today as yyyyMMdd, e.g. 20240131. */
    public static int getToday() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100
                + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** Whether the time (ms since the epoch) falls on today's date. */
    public static boolean isToday(long timeMillis) {
        return android.text.format.DateUtils.isToday(timeMillis);
    }
}
