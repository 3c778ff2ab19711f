package com.to.adsdk.wrapper.reward;

import android.app.Activity;

import com.to.adsdk.AdRequest;
import com.to.adsdk.core.cache.CachedAd;
import com.to.adsdk.loader.AtAdLoader;
import com.to.adsdk.wrapper.BaseAdWrapper;

import mediation.network.core.api.AdError;
import mediation.network.core.api.AtAdInfo;
import mediation.network.reward.api.RewardAdSource;
import tosdk.ad.AdInfo;
import tosdk.ad.ErrorInfo;

/**
 * TopOn 激励视频：AtAdLoader 把广告源事件转到这里
 */
public class RewardVideoAdWrapper extends CachedAd {
    private final RewardAdSource ad;
    private BaseAdWrapper.AdEventListener listener;

    public RewardVideoAdWrapper(RewardAdSource ad, AdRequest request) {
        super(request);
        this.ad = ad;
    }

    public RewardAdSource getAd() {
        return ad;
    }

    public void setListener(BaseAdWrapper.AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    protected void showAd(Activity activity) {
        if (ad != null && ad.isReady()) {
            ad.show(activity);
        } else {
            if (listener != null) {
                listener.onAdDismiss();
            }
            markPlayFailed(toAdInfo(null), new ErrorInfo("", "ad not ready"));
        }
    }

    private AdInfo toAdInfo(AtAdInfo adInfo) {
        return AtAdLoader.buildAdRequest(getRequestId(), getAdUnitId(), getScene(), adInfo);
    }

    public void onAdPlay(AtAdInfo adInfo) {
        if (listener != null) {
            listener.onAdShow();
        }
        markShown(toAdInfo(adInfo));
        markExposed(toAdInfo(adInfo));
    }

    public void onAdPlayClicked(AtAdInfo adInfo) {
        markClicked(toAdInfo(adInfo));
    }

    public void onAdPlayEnd(AtAdInfo adInfo) {
        markVideoComplete(toAdInfo(adInfo));
    }

    public void onAdReward(AtAdInfo adInfo) {
        markRewarded(toAdInfo(adInfo));
    }

    public void onAdPlayFailed(AdError error, AtAdInfo adInfo) {
        markPlayFailed(toAdInfo(adInfo), new ErrorInfo(error));
    }

    public void onAdClose(AtAdInfo adInfo) {
        if (listener != null) {
            listener.onAdDismiss();
        }
        markClosed(toAdInfo(adInfo));
    }
}
