package com.to.adsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The splash ad's container: tells its callback when an ad view comes in and when it goes.
 */
public class ToSplashContainerLayout extends FrameLayout {
    private DownloadConfirmCallback callback;

    public ToSplashContainerLayout(Context context) {
        super(context);
    }

    public ToSplashContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdDownloadConfirmCallback(DownloadConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (callback != null) {
            callback.onSplashAdStart();
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (callback != null) {
            callback.onSplashAdEnd();
        }
    }

    public interface DownloadConfirmCallback {
        void onSplashAdStart();

        void onSplashAdEnd();
    }
}
