package com.to.adsdk.callback;

import com.to.adsdk.wrap.draw.DrawAdWrapBase;

import tosdk.ad.AdInfo;
import tosdk.ad.ErrorInfo;

/**
 * Draw视频广告加载回调
 */
public interface AdResultListener {
    void onSuccess(DrawAdWrapBase ad);

    void onFailure(ErrorInfo errorInfo, AdInfo adInfo);
}
