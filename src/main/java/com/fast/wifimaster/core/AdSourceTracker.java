package com.fast.wifimaster.core;

import com.fast.wifimaster.core.intent.LaunchIntentHelper;
import com.fast.wifimaster.core.stats.EventTracker;

/**
 * Reports, for a screen started from an external source, that it was entered and that its ad was
 * shown. Starts from inside the app are not reported.
 */
public final class AdSourceTracker {

    private AdSourceTracker() {
    }

    public static void reportEnter(int source) {
        if (LaunchIntentHelper.isExternalSource(source)) {
            EventTracker.event("show_external_scene_" + source).send();
        }
    }

    public static void reportAdShow(int source) {
        if (LaunchIntentHelper.isExternalSource(source)) {
            EventTracker.event("show_external_scene_ad_" + source).send();
        }
    }
}
