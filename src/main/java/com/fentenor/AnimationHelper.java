package com.fentenor;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class AnimationHelper {

    /**
     * Runs the animation named by the value: "shake", "pulse" or "fade"; others are ignored.
     */
    public static void startAnimation(View view, PropertyItem propertyBean) {
        Animation animation;
        String name = propertyBean.getValue();
        if ("shake".equals(name)) {
            animation = new TranslateAnimation(0, AdhocUtils.dpToPx(6), 0, 0);
            animation.setInterpolator(new CycleInterpolator(3));
        } else if ("pulse".equals(name)) {
            animation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(1);
        } else if ("fade".equals(name)) {
            animation = new AlphaAnimation(0f, 1f);
        } else {
            return;
        }
        animation.setDuration(500);
        view.startAnimation(animation);
    }
}
