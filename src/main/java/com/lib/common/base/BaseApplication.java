package com.lib.common.base;

import android.app.Application;
import android.content.Context;

/**
 * The application base: holds the running application so that code without a Context can reach it.
 */
public class BaseApplication extends Application {

    private static BaseApplication sInstance;

    /** Whether the ad SDKs run in test mode; the app passes it on to the SDK's log setting. */
    protected static boolean sAdTestFlag;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sInstance = this;
    }
}
