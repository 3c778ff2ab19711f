package com.to.adsdk.wrapper;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.to.adsdk.AdRequest;

import tosdk.ad.api.callback.InterstitialAdListener;

public class ExpressAdWrapper extends BaseAdWrapper {

    private String unitId;
    private TTNativeExpressAd ad;

    public ExpressAdWrapper(AdRequest adRequest, TTNativeExpressAd ad) {
        super(adRequest);
        // This reads adRequest directly, so a null request throws, unlike the base constructor.
        this.unitId = adRequest.getUnitId();
        this.ad = ad;
    }


    @Override
    public void show(Activity activity, InterstitialAdListener callback) {
        // The callback is ignored and no events go out from here. A null ad means nothing is
        // shown.
        if (ad != null) {
            ad.showInteractionExpressAd(activity);
        }
    }



}
