package com.fentenor;

import android.app.Activity;

/**
 * Keeps the SDK's own editor screens out of rendering.
 */
public class ActivityFilter {
    private static volatile boolean filtering;

    public static boolean accept(Activity activity) {
        filtering = activity == null || activity.getClass().getName().startsWith("com.fentenor.editor.");
        return !filtering;
    }

    /**
     * True when the last activity checked was left out.
     */
    public static boolean isFiltering() {
        return filtering;
    }
}
