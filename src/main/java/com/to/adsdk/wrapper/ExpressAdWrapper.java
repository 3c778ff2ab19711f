/*
 * Shows a TTNativeExpressAd as an interstitial and passes its show and dismiss events to an
 * InterstitialAdListener. Each event carries a request built from the ad unit and scene through
 * AdRequestFactory. Clicks and render results are ignored.
 */
package com.to.adsdk.wrapper;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.to.adsdk.AdRequest;
import com.to.adsdk.loader.AdRequestFactory;

import tosdk.ad.api.callback.InterstitialAdListener;

public class ExpressAdWrapper extends BaseAdWrapper {

    private String unitId;
    private TTNativeExpressAd ad;

    public ExpressAdWrapper(AdRequest adRequest, TTNativeExpressAd ad) {
        super(adRequest);
        // adRequest must be non-null here, though the base constructor accepts null.
        this.unitId = adRequest.getUnitId();
        this.ad = ad;
    }


    @Override
    public void show(Activity activity, InterstitialAdListener callback) {
        // The ad's show and close go to the callback. A null ad means nothing is shown.
        if (ad != null) {
            ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                @Override
                public void onAdDismiss() {
                    if (callback != null) {
                        callback.onClose(AdRequestFactory.buildAdRequest(getAdUnit(), getScene()));
                    }
                }

                @Override
                public void onAdClicked(View view, int type) {
                }

                @Override
                public void onAdShow(View view, int type) {
                    // A new request object is built for each event, with the scene read at that
                    // moment.
                    if (callback != null) {
                        callback.onShow(AdRequestFactory.buildAdRequest(getAdUnit(), getScene()));
                    }
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                }
            });
            ad.showInteractionExpressAd(activity);
        }
    }



}
