package com.fast.wifimaster.view.widget.permission;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The permission screen's wallpaper ("paper") entry (ActivityPermissionBinding.paper).
 */
public class PaperPermissionView extends LinearLayout {

    public PaperPermissionView(Context context) {
        super(context);
    }

    public PaperPermissionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
