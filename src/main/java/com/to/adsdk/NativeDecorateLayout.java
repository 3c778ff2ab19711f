package com.to.adsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.to.base.common.ViewAnimator;

/**
 * The frame around a native ad's image or video; decorate() lets it pulse once the content is in.
 */
public class NativeDecorateLayout extends FrameLayout {
    public NativeDecorateLayout(Context context) {
        super(context);
    }

    public NativeDecorateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void decorate() {
        ViewAnimator.startAnimation(this);
    }
}
