package com.to.base.common;

import android.app.Activity;

import com.to.base.AppHolder;

import tosdk.ad.AdManager;
import tosdk.ad.NativeAdLayout;

/**
 * Preloads an ad by its code, in the given size (0 for the layout's own), from the activity in
 * front; with no activity in front nothing is loaded.
 */
public class AdLoadTool {

    public void loadAd(String adCode, int width, int height) {
        Activity activity = AppHolder.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }
        AdManager.getInstance().preload(activity, new NativeAdLayout.Builder()
                .setLayoutName(adCode)
                .setSize(width, height)
                .build());
    }
}
