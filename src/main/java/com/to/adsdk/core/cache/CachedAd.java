package com.to.adsdk.core.cache;

import android.app.Activity;

import com.to.adsdk.AdRequest;

import tosdk.ad.AdInfo;
import tosdk.ad.ErrorInfo;
import ub488.uc6e8.ub23c.reward.RewardVideoEventListener;

/**
 * 缓存的激励视频广告：加载器把它交给 AdShowListener，展示时把广告平台的事件转给展示方的监听
 */
public abstract class CachedAd {
    private final String requestId;
    private final String adUnitId;
    private final String placementId;
    private String scene;
    private RewardVideoEventListener listener;

    public CachedAd(AdRequest request) {
        requestId = request.getRequestId();
        adUnitId = request.getAdUnitId();
        placementId = request.getPlacementId();
        scene = request.getScene();
    }

    public void show(Activity activity, RewardVideoEventListener listener) {
        this.listener = listener;
        showAd(activity);
    }

    protected abstract void showAd(Activity activity);

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getScene() {
        return scene;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void markShown(AdInfo adInfo) {
        if (listener != null) {
            listener.onShow(adInfo);
        }
    }

    public void markExposed(AdInfo adInfo) {
        if (listener != null) {
            listener.onPlayStart(adInfo);
        }
    }

    public void markClicked(AdInfo adInfo) {
        if (listener != null) {
            listener.onPlayClick(adInfo);
        }
    }

    public void markVideoComplete(AdInfo adInfo) {
        if (listener != null) {
            listener.onPlayEnd(adInfo);
        }
    }

    public void markRewarded(AdInfo adInfo) {
        if (listener != null) {
            listener.onReward(adInfo);
        }
    }

    public void markPlayFailed(AdInfo adInfo, ErrorInfo error) {
        if (listener != null) {
            listener.onPlayFailed(adInfo, error);
        }
    }

    public void markClosed(AdInfo adInfo) {
        if (listener != null) {
            listener.onClosed(adInfo);
        }
    }
}
