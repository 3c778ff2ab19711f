/*
 * Lets a caller's show flow finish without any network ad, so code waiting for onClose continues
 * at once.
 */
package com.to.adsdk.wrapper;

import android.app.Activity;

import com.to.adsdk.AdRequest;
import com.to.adsdk.loader.AdRequestFactory;

import tosdk.ad.api.callback.InterstitialAdListener;

/**
 * Shows nothing and reports the ad as closed right away.
 */
public class DirectAdWrapper extends BaseAdWrapper {

    public DirectAdWrapper(AdRequest adRequest) {
        super(adRequest);
    }

    @Override
    public void show(Activity activity, InterstitialAdListener callback) {
        // Without a callback show has no effect, and onShow is never called.
        if (callback != null) {
            callback.onClose(AdRequestFactory.buildAdRequest(getAdUnit(), getScene()));
        }
    }
}
