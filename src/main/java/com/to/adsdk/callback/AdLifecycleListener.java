package com.to.adsdk.callback;

import com.to.adsdk.wrap.BaseAdWrap;

import tosdk.ad.AdInfo;
import tosdk.ad.ErrorInfo;

/**
 * 开屏广告回调：请求、加载、展示、点击、倒计时结束、关闭、失败
 */
public interface AdLifecycleListener {
    void onAdCached(AdInfo adInfo);

    /** The ad is loaded; adWrap is null when the SDK shows the splash by itself. */
    void onAdLoaded(BaseAdWrap adWrap, AdInfo adInfo, boolean skippable);

    void onAdShown(AdInfo adInfo);

    void onAdClicked(AdInfo adInfo);

    void onAdTimeOver(AdInfo adInfo);

    /** Skipped or closed before its time was over. */
    void onAdDismissed(AdInfo adInfo);

    void onAdError(ErrorInfo error, AdInfo adInfo);
}
