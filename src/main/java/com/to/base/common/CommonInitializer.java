package com.to.base.common;

import android.app.Application;

/**
 * Sets up the common utilities from the application once the SDK starts.
 */
public class CommonInitializer {

    public static void init(Application app) {
        ScreenUtils.init(app.getResources());
    }
}
