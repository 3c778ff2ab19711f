// Stand-in for the GDT (Tencent ad) SDK class of the same name (com.qq.e);
// plain: answers a load with one placeholder ad view ("Ad") and reports events on the main looper.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.util.AdError;

import standin.ads.PlaceholderAd;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        if (posId == null || posId.isEmpty()) {
            PlaceholderAd.post(() -> listener.onError(new AdError(4001, "no ad slot")));
            return;
        }
        PlaceholderAd.post(() -> {
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD(Activity activity) {
        PlaceholderAd.showFullScreen(activity, () -> {
            listener.onADShow();
            listener.onADExpose();
        }, () -> {
            listener.onVideoComplete();
            listener.onReward();
        }, listener::onADClose);
    }
}
