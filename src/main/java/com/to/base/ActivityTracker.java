package com.to.base;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the app's activities through the lifecycle hooks that the SDK forwards to it: which are
 * alive, which came to the front last, and whether any is started (the app is in the foreground).
 */
public class ActivityTracker {

    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private final List<Activity> activities = new ArrayList<>();
    private int startedCount;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        AppHolder.setApplication(app);
    }

    public void onCreated(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    public void onStarted(Activity activity) {
        startedCount++;
        // The started activity is now the top one.
        onCreated(activity);
    }

    public void onStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
    }

    public void onDestroyed(Activity activity) {
        activities.remove(activity);
    }

    public boolean isForeground() {
        return startedCount > 0;
    }

    Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
