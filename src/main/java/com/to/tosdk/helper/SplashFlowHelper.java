package com.to.tosdk.helper;

import com.to.base.common.TLog;
import com.to.base.manager.AdCacheManager;

/**
 * The splash steps that follow the remote config (AppInitializer): drop the cached splash ads the
 * splash page may no longer show, count the cold start as the last splash for the warm-start
 * interval, and note when the app leaves the foreground.
 */
public class SplashFlowHelper {

    public static void loadSplash() {
        AdCacheManager.getInstance().removeUnusable();
    }

    public static void showSplash() {
        SplashAdHelper.launchTime = System.currentTimeMillis();
    }

    public static void onAppBackground() {
        TLog.d("SplashFlowHelper", "app in background");
    }
}
