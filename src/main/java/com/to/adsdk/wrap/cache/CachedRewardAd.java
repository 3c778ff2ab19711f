package com.to.adsdk.wrap.cache;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.to.adsdk.AdRequest;
import com.to.adsdk.core.cache.CachedAd;

/**
 * 广点通激励视频
 */
public class CachedRewardAd extends CachedAd {
    private RewardVideoAD rewardVideoAd;

    public CachedRewardAd(AdRequest request) {
        super(request);
    }

    public void setRewardVideoAd(RewardVideoAD rewardVideoAd) {
        this.rewardVideoAd = rewardVideoAd;
    }

    @Override
    protected void showAd(Activity activity) {
        if (rewardVideoAd != null) {
            rewardVideoAd.showAD(activity);
        }
    }
}
