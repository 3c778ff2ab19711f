package com.fentenor;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * The visible-view count of each activity at its last render.
 */
public class ActivityViewCounter {
    private static final ActivityViewCounter INSTANCE = new ActivityViewCounter();
    private final Map<Integer, Integer> counts = new HashMap<>();

    public static ActivityViewCounter getInstance() {
        return INSTANCE;
    }

    public synchronized int getCount(Activity activity) {
        Integer count = counts.get(System.identityHashCode(activity));
        return count == null ? -1 : count;
    }

    public synchronized void setCount(Activity activity, int count) {
        counts.put(System.identityHashCode(activity), count);
    }

    public synchronized void clearActivity(Activity activity) {
        counts.remove(System.identityHashCode(activity));
    }
}
