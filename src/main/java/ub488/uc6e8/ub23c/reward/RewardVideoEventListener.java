package ub488.uc6e8.ub23c.reward;

import tosdk.ad.AdInfo;
import tosdk.ad.ErrorInfo;

/**
 * 激励视频播放事件的回调
 */
public interface RewardVideoEventListener {
  /**
   * 统一广告的展示的接口
   */
  void onShow(AdInfo adAdapterInfo);
  /**
   * 视频广告被点击的回调
   */
  void onPlayClick(AdInfo adAdapterInfo);
  /**
   * 视频广告关闭的回调
   */
  void onClosed(AdInfo adAdapterInfo);
  /**
   * 视频广告播放失败的回调
   */
  void onPlayFailed(AdInfo adAdapterInfo, ErrorInfo error);
  /**
   * 当视频广告被发送奖励的时候
   */
  void onReward(AdInfo adAdapterInfo);

  /**
   * 播放结束的回调
   */
  void onPlayEnd(AdInfo adAdapterInfo);

  /**
   * 播放开始的回调
   */
  void onPlayStart(AdInfo adAdapterInfo);
}
