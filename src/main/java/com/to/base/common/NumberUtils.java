package com.to.base.common;

/**
 * Number parsing for values the backend sends as strings: a missing or malformed value reads as 0.
 */
public class NumberUtils {

    public static float parseFloat(String s) {
        try {
            return s == null ? 0f : Float.parseFloat(s.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
