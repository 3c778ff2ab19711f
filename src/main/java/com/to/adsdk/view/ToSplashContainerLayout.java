package com.to.adsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The splash ad's container. It keeps the callback that a download confirmation shown over the
 * splash ad reports to (start and end), so that the splash waits for it; no ad here asks for one.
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

    public interface DownloadConfirmCallback {
        void onSplashAdStart();

        void onSplashAdEnd();
    }
}
