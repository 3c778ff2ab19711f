package com.fast.wifimaster.view.widget.permission;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The permission screen's free-version entry (ActivityPermissionBinding.free).
 */
public class FreePermissionView extends LinearLayout {

    public FreePermissionView(Context context) {
        super(context);
    }

    public FreePermissionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
