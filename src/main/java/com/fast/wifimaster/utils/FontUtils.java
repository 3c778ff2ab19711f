package com.fast.wifimaster.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class FontUtils {

    private FontUtils() {
    }

    /**
     * The typeface of a font resource, or null when there is no such font.
     */
    public static Typeface loadTypeface(Context context, int fontResId) {
        try {
            return ResourcesCompat.getFont(context, fontResId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
