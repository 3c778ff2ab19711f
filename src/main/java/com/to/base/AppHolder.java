package com.to.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * The one holder of the application context for the SDK and the app. ActivityTracker.init fills it
 * when the SDK starts.
 */
public class AppHolder {

    private static final AppHolder INSTANCE = new AppHolder();

    private static Application application;

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    static void setApplication(Application app) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }

    public static Application getApplication() {
        return application;
    }

    /**
     * The activity most recently started that is not yet destroyed, or null.
     */
    public Activity getTopActivity() {
        return ActivityTracker.getInstance().getTopActivity();
    }
}
