/*
 * Wraps one reward video ad and shows it; the ad is either a cached ad request or an ad handed
 * over by a provider. For a cached ad, show moves to the UI thread if needed, then showAd
 * registers an event listener. That listener logs each event, reports play start, click and close,
 * and forwards every event to the optional adapter. Play start also runs context analysis and
 * reports with scene "14", and a reward triggers a purchase action. The closed flag lets each
 * instance handle close once.
 */
package ub488.uc6e8.ub23c.reward;

import android.app.Activity;

import com.to.adsdk.ContextAnalyse;
import com.to.adsdk.core.cache.CachedAd;
import com.to.base.common.TLog;
import com.to.base.common.ThreadUtils;
import com.to.tosdk.AdConfig;
import com.to.tosdk.AdReporter;
import tosdk.action.ActionManager;
import tosdk.ad.AdInfo;
import tosdk.ad.ErrorInfo;
import com.to.adsdk.wrapper.InterstitialAdWrapper;
import app.ad.tai.TaiReporter;

public class RewardVideoAd {
  private CachedAd adRequest;
  private RewardVideoListenerAdapter listener;
  /**
   * Set on the first close event; later close events are ignored, so the close is reported and
   * forwarded at most once.
   */
  private boolean closed = false;

  /**
   * True only after the provider constructor runs; show then uses providedAd instead of the cached
   * request.
   */
  private boolean fromProvider = false;

  private InterstitialAdWrapper providedAd;

  public RewardVideoAd(CachedAd ad, RewardVideoListenerAdapter listener) {
    adRequest = ad;
    this.listener = listener;

  }


  /**
   * Must run on the UI thread, which show ensures before calling it.
   */
  private void showAd(Activity activity) {
    adRequest.show(activity, new RewardVideoEventListener() {
      @Override
      public void onShow(AdInfo adAdapterInfo) {
        TLog.d("ToSdk", "ToRewardVideoAd2", "onAdShow");
        if (listener != null) {
          listener.onShow(adAdapterInfo);
        }
      }

      @Override
      public void onPlayClick(AdInfo adAdapterInfo) {
        TLog.d("ToSdk", "ToRewardVideoAd2", "onRewardedVideoAdPlayClicked");
        reportEvent("9000000042", adAdapterInfo);
        if (listener != null)
          listener.onPlayClick(adAdapterInfo);
      }

      @Override
      public void onClosed(AdInfo adAdapterInfo) {
        // 关闭回调只处理一次
        if (!closed) {
          closed = true;
          TLog.d("ToSdk", "ToRewardVideoAd2", "onRewardedVideoAdClosed");
          reportEvent("9000000043", adAdapterInfo);
          if (listener != null)
            listener.onClosed(adAdapterInfo);
        }
      }

      @Override
      public void onPlayFailed(AdInfo adAdapterInfo, ErrorInfo error) {
        TLog.d("ToSdk", "ToRewardVideoAd2", "onRewardedVideoAdPlayFailed");
        if (listener != null) {
          listener.onPlayFailed(adAdapterInfo, error);
        }
      }

      @Override
      public void onReward(AdInfo adAdapterInfo) {
        TLog.d("ToSdk", "ToRewardVideoAd2", "onReward");
        // The purchase action runs before the adapter is told of the reward.
        ActionManager.getInstance().purchase();
        if (listener != null) {
          listener.onReward(adAdapterInfo);
        }
      }

      @Override
      public void onPlayEnd(AdInfo adAdapterInfo) {
        TLog.d("ToSdk", "ToRewardVideoAd2", "onRewardedVideoAdPlayEnd");
        if (listener != null) {
          listener.onPlayEnd(adAdapterInfo);
        }
      }

      @Override
      public void onPlayStart(AdInfo adAdapterInfo) {
        TLog.d("ToSdk", "ToRewardVideoAd2", "onRewardedVideoAdPlayStart");
        reportEvent("9000000041", adAdapterInfo);
        if (listener != null) {
          listener.onPlayStart(adAdapterInfo);
        }

        ContextAnalyse.analyse();
        // Uses an empty unit id when there is no cached request.
        TaiReporter.reportTai(adAdapterInfo, "14",
          adRequest != null ? adRequest.getAdUnitId() : "");
      }
    });
  }


  public void show(final Activity activity) {
    // A provided ad is shown at once, with no thread switch and no event listener. If it is null,
    // the code falls through, and the null adRequest ends the call.
    if (fromProvider) {
      if (providedAd != null) {
        providedAd.show(activity, null);
        return;
      }
    }
    if (activity == null || adRequest == null) {
      return;
    }
    // Off the main thread, the call is posted to the activity's UI thread so that showAd always
    // runs there.
    if (ThreadUtils.isMainThread()) {
      showAd(activity);
    } else {
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          showAd(activity);
        }
      });
    }

  }

  public RewardVideoAd(InterstitialAdWrapper ad) {
    fromProvider = true;
    providedAd = ad;
  }

  /**
   * Builds one report for the given event id with fixed scene "14" and ad type "1". Platform and
   * source ids come from the ad info, and request, unit and placement ids from the cached request,
   * each added only when its source is non-null.
   */
  private void reportEvent(String reportPoint, AdInfo adAdapterInfo) {

    AdConfig.AdConfigBuilder builder = new AdConfig.AdConfigBuilder();
    builder.setEventId(reportPoint);
    builder.setScene("14");
    builder.setAdType("1");
    if (adAdapterInfo != null) {
      builder.setAdPlatform(adAdapterInfo.getAdPlatform());
      builder.setAdPlatformAdId(adAdapterInfo.getAdPlatformAdId());
      builder.setAdSource(adAdapterInfo.getAdSource());
      builder.setAdSourceAdId(adAdapterInfo.getAdSourceAdId());
    }

    if (adRequest != null) {
      builder.setRequestId(adRequest.getRequestId());
      builder.setAdUnitId(adRequest.getAdUnitId());
      builder.setPlacementId(adRequest.getPlacementId());
    }
    AdReporter.report(builder.build());
  }
}
