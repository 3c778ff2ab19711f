/*
 * Base listener whose methods are all empty, so a subclass overrides only the events it needs.
 * RewardVideoAd calls the seven play events from onShow through onPlayStart. The other three
 * methods carry dismissal, an error, and a close result together with the ad instance.
 */
package ub488.uc6e8.ub23c.reward;

import tosdk.ad.AdInfo;
import tosdk.ad.ErrorInfo;

/**
 * 对监听的适配接口
 */
public class RewardVideoListenerAdapter {
    /**
     * 统一广告的展示的接口
     */
    public void onShow(AdInfo adInfo) {
    }

    /**
     * 视频广告被点击的回调
     */
    public void onPlayClick(AdInfo adInfo) {
    }

    /**
     * 视频广告关闭的回调
     */
    public void onClosed(AdInfo adInfo) {
    }

    /**
     * 视频广告播放失败的回调
     */
    public void onPlayFailed(AdInfo adInfo, ErrorInfo error) {
    }

    /**
     * 当视频广告被发送奖励的时候
     */
    public void onReward(AdInfo adInfo) {
    }


    /**
     * 播放结束的回调
     */
    public void onPlayEnd(AdInfo adInfo) {
    }

    /**
     * 播放开始的回调
     */
    public void onPlayStart(AdInfo adInfo) {
    }

    public void onDismiss(AdInfo adInfo) {

    }

    public void onError(ErrorInfo errorInfo, AdInfo adInfo) {

    }

    public void onClosedWithResult(RewardVideoAd rewardVideoAd, AdInfo adInfo, boolean result) {

    }
}
