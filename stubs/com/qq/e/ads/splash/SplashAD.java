// Stand-in for the GDT (Tencent ad) SDK class of the same name (com.qq.e);
// plain: answers a load with one placeholder ad view ("Ad") and reports events on the main looper.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import standin.ads.PlaceholderAd;

public class SplashAD {
    private final Activity activity;
    private final SplashADListener listener;

    public SplashAD(Activity activity, View skipView, String appId, String posId,
                    SplashADListener listener, int fetchDelay, Map<String, String> extras) {
        this.activity = activity;
        this.listener = listener;
    }

    public void fetchAndShowIn(final ViewGroup container) {
        PlaceholderAd.post(() -> {
            listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000);
            View view = PlaceholderAd.view(activity);
            view.setOnClickListener(v -> listener.onADClicked());
            container.removeAllViews();
            container.addView(view);
            listener.onADPresent();
            listener.onADExposure();
            listener.onADTick(PlaceholderAd.PLAY_MILLIS);
        });
        PlaceholderAd.postDelayed(listener::onADDismissed, PlaceholderAd.PLAY_MILLIS);
    }
}
