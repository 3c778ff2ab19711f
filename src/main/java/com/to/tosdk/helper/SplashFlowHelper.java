package com.to.tosdk.helper;

import com.to.base.common.TLog;
import com.to.base.manager.AdCacheManager;
import com.to.base.network2.CachedAd;

/**
 * The splash steps that follow the remote config (AppInitializer): drop the cached splash ads the
 * splash page may no longer show and keep the cold-start splash's position ready to load, count the cold start as the last splash for the warm-start
 * interval, and note when the app leaves the foreground.
 */
public class SplashFlowHelper {

    /** The cold-start splash's ad position (ToSplashAdActivity). */
    private static final String SPLASH_AD_POS_ID = "5d538f9ad6d1";

    public static void loadSplash() {
        AdCacheManager.getInstance().removeUnusable();
        AdCacheManager.getInstance().put(SPLASH_AD_POS_ID, new CachedAd("1"));
    }

    public static void showSplash() {
        SplashAdHelper.launchTime = System.currentTimeMillis();
    }

    public static void onAppBackground() {
        TLog.d("SplashFlowHelper", "app in background");
    }
}
