/*
 * Base for draw video ad wrappers. It keeps the AdRequest and copies its ids into protected fields
 * that subclasses read when logging and reporting, and leaves rendering to renderAd.
 */
package com.to.adsdk.wrap.draw;

import android.app.Activity;

import com.to.adsdk.AdRequest;

public abstract class DrawAdWrapBase {
    protected String posId;
    protected String appId;
    protected String source;
    protected String adType;
    protected AdRequest adConfig;

    public DrawAdWrapBase(AdRequest mAdConfig) {
        adConfig = mAdConfig;
        if (mAdConfig != null) {
            posId = adConfig.getPosId();
            appId = adConfig.getAppId();
            // The field named source receives the request's ad type and adType receives its
            // source; subclass reports pass them back crosswise.
            source = adConfig.getAdType();
            adType = adConfig.getSource();
        }
    }

    public abstract void renderAd(Activity activity, DrawAdListener adListener);
}
