/*
 * Wraps an AdSource interstitial. show stores the caller's InterstitialAdListener and shows the ad
 * if it is ready. The public onAd* methods forward each event to that callback and, for show,
 * close and error, to the internal listener as well. Show, close and click are also reported
 * through AdReporter.
 */
package com.to.adsdk.wrapper;

import android.app.Activity;

import com.to.adsdk.AdRequest;
import com.to.adsdk.loader.AtAdLoader;
import com.to.tosdk.AdConfig;
import com.to.tosdk.AdReporter;

import tosdk.ad.ErrorInfo;
import tosdk.ad.api.callback.InterstitialAdListener;
import to.mediation.ad.model.AdError2;
import to.mediation.ad.model.AdInfo;
import mediation.network.interstitial.api.AdSource;

public class InterstitialAdWrapper extends BaseAdWrapper {

    private InterstitialAdListener callback;
    private AdSource ad;
    private String unitId;


    public InterstitialAdWrapper(AdSource ad, AdRequest adRequest) {
        super(adRequest);
        this.ad = ad;
        // adRequest must be non-null here.
        this.unitId = adRequest.getUnitId();

    }

    private tosdk.ad.AdInfo toAdResult(AdInfo adInfo) {
        return AtAdLoader.buildAdRequest(getAdUnit(), unitId, getScene(), adInfo);
    }


    @Override
    public void show(Activity activity, InterstitialAdListener callback) {
        // Stored before showing so later onAd* calls reach this call's callback; a later show
        // replaces it.
        this.callback = callback;
        if (ad != null && ad.isReady()) {
            ad.show(activity);
        } else {
            if (listener != null) {
                listener.onAdDismiss();
            }
        }

    }

    public void onAdClose(AdInfo adInfo) {
        if (listener != null) {
            listener.onAdDismiss();
        }
        if (callback != null) {
            callback.onClose(toAdResult(adInfo));
        }
        report("9000000043", adInfo);
    }

    public void onAdShow(AdInfo adInfo) {
        if (listener != null) {
            listener.onAdShow();
        }
        if (callback != null) {
            callback.onShow(toAdResult(adInfo));
        }
        report("9000000041", adInfo);
    }

    public AdSource getAd() {
        return ad;
    }

    public void onAdReward(AdInfo adInfo) {
        if (callback != null) {
            callback.onVideoEnd(toAdResult(adInfo));
        }
    }
    public void onAdPlay(AdInfo adInfo) {
        if (callback != null) {
            callback.onVideoStart(toAdResult(adInfo));
        }
    }

    public void onAdClick(AdInfo adInfo) {
        if (callback != null) {
            callback.onClick(toAdResult(adInfo));
        }
        report("9000000042", adInfo);
    }

    /**
     * Errors carry no AdInfo, so the result is built from null and no event is reported.
     */
    public void onAdError(AdError2 error) {
        if (listener != null) {
            listener.onAdDismiss();
        }
        if (callback != null) {
            callback.onVideoError(toAdResult(null), new ErrorInfo(error));
        }
    }

    /**
     * Type "2" and category "13" are fixed; ad id and name are set only when adInfo is non-null.
     */
    public void report(String eventId, AdInfo adInfo) {

        AdConfig.AdConfigBuilder builder = new AdConfig.AdConfigBuilder();
        builder.setEventId(eventId);
        builder.setType("2");
        builder.setCategory("13");
        builder.setAdUnit(getAdUnit());
        builder.setUnitId(unitId);
        builder.setPlatform(getPlatform());
        builder.setScene(getScene());
        if (adInfo != null) {
            builder.setAdId(String.valueOf(adInfo.getId()));
            builder.setAdName(adInfo.getName());
        }
        AdReporter.report(builder.build());
    }

}
