package com.to.base.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Draws pages under a transparent (or coloured) status bar and pads their headers by its height.
 */
public class StatusBarUtils {

    private static final int LAYOUT_UNDER_STATUS_BAR =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

    /** Colours the status bar, lays the page under it and pads the title by its height. */
    public static void applyTitleInset(Activity activity, int color, View title) {
        setStatusBarColor(activity, color);
        adjustHeaderPadding(activity, title);
    }

    public static void setStatusBarTransparent(Activity activity) {
        setStatusBarColor(activity, Color.TRANSPARENT);
    }

    /** Undoes setStatusBarTransparent: the page lays out below an opaque status bar again. */
    public static void restoreStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~LAYOUT_UNDER_STATUS_BAR);
        window.setStatusBarColor(Color.BLACK);
    }

    /** Adds the status bar's height to the header's top padding. */
    public static void adjustHeaderPadding(Context context, View header) {
        if (context == null || header == null) {
            return;
        }
        header.setPadding(header.getPaddingLeft(), header.getPaddingTop() + getStatusBarHeight(context),
                header.getPaddingRight(), header.getPaddingBottom());
    }

    private static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | LAYOUT_UNDER_STATUS_BAR);
        window.setStatusBarColor(color);
    }

    private static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
