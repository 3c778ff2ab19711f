package com.to.adsdk.callback;

import com.to.adsdk.nativewrap.BaseAdWrap;

import tosdk.ad.ErrorInfo;

/**
 * 原生广告加载回调
 */
public interface AdLoadAdapter {
    void onAdReady(BaseAdWrap ad);

    void onAdFailed(ErrorInfo errorInfo);
}
