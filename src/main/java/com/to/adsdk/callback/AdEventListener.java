package com.to.adsdk.callback;

import com.to.adsdk.wrapper.BaseAdWrapper;

import tosdk.ad.AdInfo;
import tosdk.ad.ErrorInfo;

/**
 * 插屏广告加载回调
 */
public interface AdEventListener {
    void onAdLoaded(BaseAdWrapper ad, AdInfo adInfo, boolean fromCache);

    void onAdError(ErrorInfo errorInfo, AdInfo adInfo);

    void onAdClicked(AdInfo adInfo);
}
