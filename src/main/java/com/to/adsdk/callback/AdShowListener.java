package com.to.adsdk.callback;

import com.to.adsdk.core.cache.CachedAd;

import tosdk.ad.AdInfo;
import tosdk.ad.ErrorInfo;

/**
 * 激励视频广告加载回调
 */
public interface AdShowListener {
    void onLoadStart(AdInfo adInfo);

    /** The reward video is ready to show; fromCache marks one taken from the loader's cache. */
    void onShowResult(CachedAd ad, AdInfo adInfo, boolean fromCache);

    void onShowError(ErrorInfo errorInfo, AdInfo adInfo);
}
