/*
 * Loads ads through the imported SDK's RewardVideoAD and SplashAD classes, using one lazily
 * created instance. Each load method reads ids from the AdRequest, wraps them with buildAdResult
 * into AdInfo values for listener callbacks, and reports start, success, failure, show and click
 * events through reportEvent. Reward videos use a per-posId cache from the base class: a cached ad
 * is returned at once when the request allows it; otherwise a fresh ad is loaded, stored on load
 * and removed once shown or on error. Banner and native loading do nothing, and interstitials are
 * handed to GdtNativeAdWrap.
 */
package com.to.adsdk.loader;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.GDTAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.to.adsdk.AdManager;
import com.to.adsdk.AdRequest;
import com.to.adsdk.callback.AdEventListener;
import com.to.adsdk.callback.AdLifecycleListener;
import com.to.adsdk.callback.AdLoadAdapter;
import com.to.adsdk.callback.AdResultListener;
import com.to.adsdk.callback.AdShowListener;
import com.to.adsdk.core.cache.CachedAd;
import com.to.adsdk.wrap.cache.CachedRewardAd;
import com.to.adsdk.nativewrap.GdtNativeAdWrap;
import com.to.base.common.TLog;
import com.to.tosdk.AdConfig;
import com.to.tosdk.AdReporter;
import tosdk.ad.AdInfo;
import tosdk.ad.ErrorInfo;

/**
 * 加载广点通广告
 */
public class GDTAdLoader extends BaseAdLoader {

    /**
     * Private, so the holder below is the only way to get an instance; it logs the GDTAD class
     * name when created.
     */
    private GDTAdLoader() {
        super();
        TLog.d("ToSdk", "GDTAdLoader", "GDTAdLoader",
                GDTAD.class.getCanonicalName());
    }

    public static GDTAdLoader getInstance() {
        return GDTAdLoader.SingletonHolder.INSTANCE;
    }

    /**
     * The JVM initializes this holder class once, on first access from getInstance, so exactly one
     * loader is built without explicit locking.
     */
    static final class SingletonHolder {
        static final GDTAdLoader INSTANCE = new GDTAdLoader();
    }

    /**
     * Builds the AdInfo handed to listeners; the source tag is fixed to the same "8" that
     * reportEvent uses, so callbacks and reports from this loader carry one source value.
     */
    private static AdInfo buildAdResult(final String reqId,
                                        final String posId,
                                        final String adScene) {
        return new AdInfo.Builder().setAdSource("8")
                .setAdTraceId(reqId)
                .setAdSourceAdId(posId)
                .setAdScene(adScene)
                .build();
    }
    /**
     * Sends one event to AdReporter; with a null request it still reports, carrying only the event
     * id, type and source.
     */
    private void reportEvent(String eventId, String eventType, AdRequest adRequest) {
        AdConfig.AdConfigBuilder builder = new AdConfig.AdConfigBuilder();
        builder.setEventId(eventId).setEventType(eventType).setSource("8");
        if (adRequest != null) {
            builder.setReqId(adRequest.getReqId())
                    .setPosId(adRequest.getPosId())
                    .setAdType(adRequest.getAdType())
                    .setAdScene(adRequest.getAdScene());
        }
        AdReporter.report(builder.build());
    }
    @Override
    public void loadRewardVideo(final Activity activity,
                                final AdRequest adRequest,
                                final AdShowListener adListener) {
        // A null request returns without any callback, so the listener hears nothing.
        if (adRequest == null) {
            return;
        }
        final String posId = adRequest.getPosId();
        final String adScene = adRequest.getAdScene();
        final String appId = adRequest.getAppId();
        final boolean cacheAvailable = adRequest.isCacheAvailable();
        final boolean loadForCache = adRequest.isLoadForCache();
        TLog.i("ToSdk", "GDTAdLoader",
                "开始加载 激励视频广告", posId, "isCacheAvailable", cacheAvailable,
                "isLoadForCache", loadForCache);
        // On a cache hit the stored ad gets the new scene and is delivered with the flag true, and
        // the load-start callback, the network load and the start report are all skipped.
        if (cacheAvailable) {
            // The cast assumes the entry under posId is a CachedRewardAd, which is what onADLoad
            // stores.
            final CachedAd cachedAd = (CachedRewardAd) getCachedAd(posId);
            if (cachedAd != null) {
                cachedAd.setScene(adScene);
                TLog.i("ToSdk", "GDTAdLoader",
                        "onRewardedVideoAdLoaded from cache", posId);
                if (adListener != null) {
                    adListener.onShowResult(cachedAd,
                            buildAdResult(cachedAd.getRequestId(), posId, adScene), true);
                }
                return;
            }
        }
        final String reqId = adRequest.getReqId();
        // onLoadStart fires only for fresh loads, never for cache hits.
        if (adListener != null) {
            adListener.onLoadStart(buildAdResult(reqId, posId, adScene));
        }
        final CachedRewardAd cachedRewardAd = new CachedRewardAd(adRequest);
        // One AdInfo is shared by every lifecycle callback of this ad, so all marks carry the same
        // trace id.
        final AdInfo adInfo = buildAdResult(reqId, posId, adScene);
        final RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {
            @Override
            public void onVideoCached() {
            }

            // The listener receives the ad with the flag false before it is cached, then a success
            // event of type 14 is reported, the type used by every reward-video report here.
            @Override
            public void onADLoad() {
                TLog.i("ToSdk", "GDTAdLoader",
                        "loadRewardVideoAd onRewardVideoAdLoad", posId);
                if (adListener != null) {
                    adListener.onShowResult(cachedRewardAd, adInfo, false);
                }
                // Stored so a later request with caching enabled for the same posId is served
                // without loading.
                putCachedAd(posId, cachedRewardAd);
                reportEvent("9000000039", "14", adRequest);
            }

            @Override
            public void onADShow() {
                cachedRewardAd.markShown(adInfo);
                cachedRewardAd.markExposed(adInfo);
                // Removed once shown so the same ad is not handed out from the cache again;
                // getInstance returns this same singleton.
                GDTAdLoader.getInstance().removeCachedAd(posId);
            }

            @Override
            public void onReward() {
                cachedRewardAd.markRewarded(adInfo);
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onADClose() {
                cachedRewardAd.markClosed(adInfo);
            }

            // The cache entry is dropped first. With fallback enabled, AdManager takes the same
            // request and listener and onShowError is not called; otherwise the numeric error code
            // is turned into a string for ErrorInfo.
            @Override
            public void onError(AdError adError) {
                TLog.e("ToSdk", "GDTAdLoader",
                        "loadRewardVideoAd onAdError", adError.getErrorCode(),
                        adError.getErrorMsg(), posId);
                reportEvent("9000000040", "14", adRequest);
                GDTAdLoader.getInstance().removeCachedAd(posId);
                if (adRequest.isFallbackEnabled()) {
                    AdManager.getInstance().loadSplashAdForShow(activity, adRequest, adListener);
                } else if (adListener != null) {
                    adListener.onShowError(new ErrorInfo(String.valueOf(adError.getErrorCode()),
                                    adError.getErrorMsg()), buildAdResult(reqId, posId,
                            adScene));
                }
            }

            @Override
            public void onVideoComplete() {
                cachedRewardAd.markVideoComplete(adInfo);
            }

            @Override
            public void onADClick() {
                cachedRewardAd.markClicked(adInfo);
            }
        };
        // The wrapper gets its RewardVideoAD reference before loadAD, so the cached object can
        // show the ad later. The start event is reported after the load call.
        final RewardVideoAD rewardVideoAD = new RewardVideoAD(activity, appId, posId,
                rewardVideoADListener);
        cachedRewardAd.setRewardVideoAd(rewardVideoAD);
        rewardVideoAD.loadAD();
        reportEvent("9000000038", "14", adRequest);
    }

    /**
     * Banner and native loading are empty, so their listeners are never called.
     */
    @Override
    public void loadBanner(Activity activity, AdRequest adRequest, AdEventListener eventListener) {
    }

    @Override
    public void loadNative(final Activity activity,
                           final AdRequest adRequest,
                           final AdResultListener adListener) {
    }

    @Override
    public void loadInterstitial(@NonNull final Activity activity,
                                 @NonNull final AdRequest adRequest,
                                 AdLoadAdapter callback) {
        // As in the reward path, a null request returns without a callback.
        if (adRequest == null) {
            return;
        }
        // Interstitial loading and callbacks are handled entirely by GdtNativeAdWrap; only the
        // start event, type 11, is reported here.
        new GdtNativeAdWrap(activity, adRequest, callback).loadAd();
        reportEvent("9000000038", "11", adRequest);
    }

    @Override
    public void loadSplash(Activity activity, AdRequest adRequest, View view, ViewGroup viewGroup,
                           AdLifecycleListener adLoadAdapter) {
        if (adRequest == null) {
            return;
        }
        final String reqId = adRequest.getReqId();
        final String posId = adRequest.getPosId();
        final String adType = adRequest.getAdType();
        final String adScene = adRequest.getAdScene();
        final String appId = adRequest.getAppId();
        TLog.i("ToSdk", "GDTAdLoader", "开始加载 开屏广告", adType, posId);
        // Every splash callback rebuilds an AdInfo from the same captured ids, and every splash
        // report uses event type 10.
        SplashAD splashAD = new SplashAD(activity, view, appId, posId, new SplashADListener() {
            @Override
            public void onADDismissed() {
                TLog.d("ToSdk","GDTAdLoader", "onADDismissed");
                if (adLoadAdapter != null) {
                    adLoadAdapter.onAdDismissed(buildAdResult(reqId, posId, adScene));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                TLog.d("ToSdk","GDTAdLoader", "onNoAD", adError.getErrorCode(), adError.getErrorMsg());
                reportEvent("9000000040", "10", adRequest);
                // With fallback enabled, AdManager retries the splash with the same view,
                // container and listener; otherwise onAdError is called only when both the
                // listener and adError are non-null.
                if (adRequest.isFallbackEnabled()) {
                    AdManager.getInstance().showSplashAd(activity, adRequest, view, viewGroup, adLoadAdapter);
                } else {
                    if (adLoadAdapter != null && adError != null) {
                        adLoadAdapter.onAdError(new ErrorInfo(String.valueOf(adError.getErrorCode()),
                                adError.getErrorMsg()), buildAdResult(reqId, posId, adScene));
                    }
                }
            }

            @Override
            public void onADPresent() {
                TLog.d("ToSdk","GDTAdLoader", "onADPresent");
                if (adLoadAdapter != null) {
                    adLoadAdapter.onAdShown(buildAdResult(reqId, posId, adScene));
                }
                reportEvent("9000000041", "10", adRequest);
            }

            @Override
            public void onADClicked() {
                TLog.d("ToSdk","GDTAdLoader", "onADClicked");
                if (adLoadAdapter != null) {
                    adLoadAdapter.onAdClicked(buildAdResult(reqId, posId, adScene));
                }
                reportEvent("9000000042", "10", adRequest);
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                TLog.d("ToSdk","GDTAdLoader", "onADTick", millisUntilFinished);
            }

            @Override
            public void onADExposure() {
                TLog.d("ToSdk","GDTAdLoader", "onADExposure");
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                TLog.d("ToSdk","GDTAdLoader", "onADLoaded", expireTimestamp);
                if (adLoadAdapter != null) {
                    // The splash is displayed by the SDK inside viewGroup, so no ad object is
                    // passed, and the flag is false.
                    adLoadAdapter.onAdLoaded(null, buildAdResult(reqId, posId, adScene), false);
                }
                reportEvent("9000000039", "10", adRequest);
            }
        }, 0, null);
        // fetchAndShowIn both loads the splash and displays it in viewGroup; onAdCached is called
        // directly after it returns rather than from an SDK callback.
        splashAD.fetchAndShowIn(viewGroup);
        if (adLoadAdapter != null) {
            adLoadAdapter.onAdCached(buildAdResult(reqId, posId, adScene));
        }
        reportEvent("9000000038", "10", adRequest);
    }

}
