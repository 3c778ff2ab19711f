package com.to.adsdk.wrap.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.to.adsdk.AdRequest;
import com.to.adsdk.core.cache.CachedAd;
import com.to.adsdk.loader.PangleAdLoader;

import tosdk.ad.AdInfo;
import tosdk.ad.ErrorInfo;

/**
 * 穿山甲激励视频
 */
public class RewardAdWrap extends CachedAd {
    private final TTRewardVideoAd ad;

    public RewardAdWrap(TTRewardVideoAd ad, AdRequest request) {
        super(request);
        this.ad = ad;
    }

    @Override
    protected void showAd(Activity activity) {
        // A shown ad leaves the loader's cache, so the next request loads a fresh one.
        PangleAdLoader.getInstance().removeCachedAd(getAdUnitId());
        final AdInfo adInfo = PangleAdLoader.buildRequestInfo(getRequestId(), getAdUnitId(), getScene());
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                markShown(adInfo);
                markExposed(adInfo);
            }

            @Override
            public void onAdVideoBarClick() {
                markClicked(adInfo);
            }

            @Override
            public void onAdClose() {
                markClosed(adInfo);
            }

            @Override
            public void onVideoComplete() {
                markVideoComplete(adInfo);
            }

            @Override
            public void onVideoError() {
                markPlayFailed(adInfo, new ErrorInfo("", "video error"));
            }

            @Override
            public void onRewardVerify(boolean verified, int amount, String name) {
                if (verified) {
                    markRewarded(adInfo);
                }
            }
        });
        ad.showRewardVideoAd(activity);
    }
}
