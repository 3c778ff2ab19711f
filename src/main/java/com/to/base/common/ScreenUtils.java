package com.to.base.common;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

/**
 * Screen size in pixels and dp/px conversion, from the display's metrics.
 */
public class ScreenUtils {

    /** A dialog width that fills the screen. */
    public static final int WIDTH_FULL = ViewGroup.LayoutParams.MATCH_PARENT;

    public static int screenWidth;
    public static int screenHeight;

    private static float density;

    static {
        init(Resources.getSystem());
    }

    /** Re-reads the metrics, e.g. from the application's resources. */
    static void init(Resources resources) {
        DisplayMetrics dm = resources.getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;
    }

    public static float px2dp(int px) {
        return px / density;
    }

    public static int dp2px(float dp) {
        return (int) (dp * density + 0.5f);
    }
}
