package com.to.external;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.service.wallpaper.WallpaperService;

import com.fanjun.keeplive.service.LiveWallPaper;
import com.to.base.common.ServiceUtils;
import com.to.base.common.TLog;
import com.to.base.config.FeatureSwitch;
import com.to.tosdk.AdConfig;
import com.to.tosdk.AdReporter;

import tosdk.ad.ErrorInfo;

/**
 * The ads and keep-alive pieces the app shows outside its own pages: the external-ad switches from
 * the remote config, the keep-alive live wallpaper, and the report of a failed ad.
 */
public class ExternalAdManager {

    private static final ExternalAdManager INSTANCE = new ExternalAdManager();

    public static ExternalAdManager getInstance() {
        return INSTANCE;
    }

    /** Called at app start: logs which external ads the stored remote config switches on. */
    public static void prefetch() {
        TLog.log("ToSdk", "ExternalAdManager", "prefetch", "all", FeatureSwitch.config.switchExternalAdAll,
                "lock", FeatureSwitch.config.switchExternalAdLock);
    }

    /** Reports an ad that failed to load or show (event 9000000040, the ad-failure event). */
    public static void handleAdError(ErrorInfo errorInfo) {
        AdConfig.AdConfigBuilder builder = new AdConfig.AdConfigBuilder();
        builder.setEventId("9000000040");
        if (errorInfo != null) {
            builder.setEventCode(errorInfo.getErrorCode());
        }
        AdReporter.report(builder.build());
    }

    /**
     * Offers the keep-alive live wallpaper: opens the system's preview of it when the config allows
     * it, it is not already running and this build declares it. True when the preview was opened
     * (the splash then waits for the user to come back); false to go on at once.
     */
    public boolean initLiveWallPaperServiceByNetImg(Activity activity, FingerGuidePaperCallback callback) {
        if (!FeatureSwitch.isWallpaperServiceEnabled()
                || ServiceUtils.isServiceRunning(activity, LiveWallPaper.class.getName())) {
            return false;
        }
        ComponentName wallpaper = new ComponentName(activity, LiveWallPaper.class);
        Intent declared = new Intent(WallpaperService.SERVICE_INTERFACE).setComponent(wallpaper);
        if (activity.getPackageManager().resolveService(declared, 0) == null) {
            return false;
        }
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, wallpaper);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            return false;
        }
        callback.onPreviewShown();
        return true;
    }
}
