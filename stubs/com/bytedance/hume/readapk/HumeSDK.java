// Stand-in for the Hume channel reader (com.bytedance.hume.readapk): reads the channel written into
// the APK; this build carries none, so it answers null and the caller falls back to its default.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return null;
    }
}
