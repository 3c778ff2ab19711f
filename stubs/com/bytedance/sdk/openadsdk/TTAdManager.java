// Stand-in for the Pangle (CSJ) ad SDK class of the same name (com.bytedance.sdk.openadsdk);
// plain: answers a load with one placeholder ad view ("Ad") and reports events on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public String getSDKVersion() {
        return "standin";
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
