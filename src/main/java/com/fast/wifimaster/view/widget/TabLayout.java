package com.fast.wifimaster.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The main screen's bottom tab bar (ActivityMainBinding.tabLayout).
 */
public class TabLayout extends ConstraintLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
