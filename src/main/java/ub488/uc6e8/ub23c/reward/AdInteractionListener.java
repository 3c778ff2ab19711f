package ub488.uc6e8.ub23c.reward;

import tosdk.ad.AdInfo;
import tosdk.ad.ErrorInfo;

/**
 * 视频广告的事件回调接口
 */
public interface AdInteractionListener {

    /**
     * 当视频广告加载完成'成功'回调
     */
    void onLoad(RewardVideoAd rewardVideoAd, AdInfo adInfo);

    /**
     * 当视频广告加载失败时回调
     *
     * @param errorInfo 错误信息
     */
    void onError(ErrorInfo errorInfo, AdInfo adInfo);

    /**
     * 当视频广告被渲染到界面是上的回调
     */
    void onShow(AdInfo adInfo);
}
