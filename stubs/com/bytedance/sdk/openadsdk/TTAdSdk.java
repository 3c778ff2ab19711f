// Stand-in for the Pangle (CSJ) ad SDK class of the same name (com.bytedance.sdk.openadsdk);
// plain: answers a load with one placeholder ad view ("Ad") and reports events on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public class TTAdSdk {
    /** Whether init ran; PangleAdLoader reads it by reflection under this name. */
    private static final AtomicBoolean a = new AtomicBoolean(false);
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static void init(Context context, TTAdConfig config) {
        a.set(config != null);
    }
}
