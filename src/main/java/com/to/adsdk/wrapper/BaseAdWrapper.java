/*
 * Holds the ad unit, platform and scene copied from an AdRequest and an optional internal
 * AdEventListener. show is left to subclasses, which report through an InterstitialAdListener.
 */
package com.to.adsdk.wrapper;

import android.app.Activity;

import com.to.adsdk.AdRequest;

import tosdk.ad.api.callback.InterstitialAdListener;

public abstract class BaseAdWrapper {

    private String adUnit;

    private String platform;

    private String scene;

    protected AdEventListener listener;

    public BaseAdWrapper(AdRequest adRequest) {
        // A null request leaves all three fields null.
        if (adRequest != null) {
            this.adUnit = adRequest.getAdUnit();
            this.platform = adRequest.getPlatform();
            this.scene = adRequest.getScene();
        }
    }

    public String getScene() {
        return scene;
    }

    public String getPlatform() {
        return platform;
    }

    public String getAdUnit() {
        return adUnit;
    }

    /**
     * Subclasses read getScene when each event fires, so a later change alters later reports.
     */
    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    public abstract void show(Activity activity, InterstitialAdListener callback);

    public interface AdEventListener {
        void onAdDismiss();

        void onAdShow();
    }
}
