package com.lib.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Screen size in pixels and dp/px conversion; ready before init, which takes the app's metrics. */
public class DensityUtils {

    public static int screenWidth;
    public static int screenHeight;
    private static float density;

    static {
        read(Resources.getSystem().getDisplayMetrics());
    }

    public static void init(Context context) {
        read(context.getResources().getDisplayMetrics());
    }

    private static void read(DisplayMetrics metrics) {
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }

    public static int dpToPx(float dp) {
        return (int) (dp * density + 0.5f);
    }

    public static int px2dp(int px) {
        return (int) (px / density + 0.5f);
    }
}
