/*
 * Receives ad wrapper events: click, close and error default to doing nothing, while onRender must
 * be implemented to receive the ad view.
 */
package com.to.adsdk.nativewrap;

import android.view.View;

import tosdk.ad.ErrorInfo;

/**
 * 广告事件回调
 */
public abstract class AdEventListener {
    public void onClick(View view) {}
    public void onClose() {}
    public void onError(ErrorInfo error) {}
    public abstract void onRender(View view);
}
