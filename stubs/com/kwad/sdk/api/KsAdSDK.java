// Stand-in for the Kuaishou ad SDK class of the same name (com.kwad.sdk.api);
// plain: answers a load with one placeholder ad view ("Ad") and reports events on the main looper.
package com.kwad.sdk.api;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public class KsAdSDK {
    /** Whether init ran; KsAdLoader reads it by reflection under this name. */
    private static final AtomicBoolean sInited = new AtomicBoolean(false);
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static String getSDKVersion() {
        return "standin";
    }

    public static void init(Context context, SdkConfig config) {
        sInited.set(config != null);
    }

    public static KsLoadManager getLoadManager() {
        return sInited.get() ? LOAD_MANAGER : null;
    }
}
