/*
 * Loads interstitial and reward-video ads through the mediation network's AdSource and
 * RewardAdSource, and starts NativeAdWrapper loads. It reuses ready ads from the per-position
 * cache inherited from BaseAdLoader. A load method first checks the cache when the request allows
 * it and hands a ready cached wrapper straight to the caller. Otherwise it creates a fresh source,
 * wraps it, wires callbacks and starts the load. The register methods forward source events to the
 * wrapper and cache the wrapper on load when caching was allowed. A wrapper's show or dismiss
 * event drops it from the cache, and network load starts, successes and failures send events
 * through reportAdEvent.
 */
package com.to.adsdk.loader;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.to.adsdk.AdCounter;
import com.to.adsdk.AdManager;
import com.to.adsdk.AdRequest;
import com.to.adsdk.callback.AdEventListener;
import com.to.adsdk.callback.AdLifecycleListener;
import com.to.adsdk.callback.AdLoadAdapter;
import com.to.adsdk.callback.AdResultListener;
import com.to.adsdk.callback.AdShowListener;
import com.to.adsdk.wrapper.InterstitialAdWrapper;
import com.to.adsdk.nativewrap.NativeAdWrapper;
import com.to.adsdk.wrapper.reward.RewardVideoAdWrapper;
import com.to.base.common.TLog;
import com.to.tosdk.AdConfig;
import com.to.tosdk.AdReporter;

import tosdk.ad.AdInfo;
import tosdk.ad.ErrorInfo;
import mediation.network.core.api.AdError;
import tosdk.ads.topon.sdk.AdSdkInit;
import mediation.network.core.api.AtAdInfo;
import mediation.network.interstitial.api.AdSource;
import mediation.network.interstitial.api.AdSourceListener;
import mediation.network.reward.api.RewardAdSource;
import mediation.network.reward.api.RewardAdSourceListener;

public class AtAdLoader extends BaseAdLoader {

    /**
     * Builds the AdInfo handed to listener callbacks. The platform is fixed to "2", position id
     * and scene come from the caller, and the first argument fills the trace-id slot. Callers pass
     * either the request's trace id or the wrapper's ad unit there. Source type and id are set
     * only when a mediation AdInfo is given, and every call in this class passes null, so those
     * fields stay unset here.
     */
    public static AdInfo buildAdRequest(String sceneId,
                                        String posId,
                                        String scene, to.mediation.ad.model.AdInfo adInfo) {
        AdInfo.Builder builder = new AdInfo.Builder();
        builder.setAdPlatform("2");
        builder.setAdPlatformAdId(posId);
        builder.setAdTraceId(sceneId);
        builder.setAdScene(scene);
        if (adInfo != null) {
            builder.setAdSource(String.valueOf(adInfo.getType()));
            builder.setAdSourceAdId(adInfo.getId());
            builder.setAtAdInfo(adInfo);
        }
        return builder.build();
    }

    /**
     * Assembles an AdConfig from the event id, step code and request fields and sends it through
     * AdReporter.report. A null request or null adInfo only leaves those fields unset. In this
     * class the interstitial path passes step "13", the reward path "14" and the native-wrapper
     * path "11".
     */
    public static void reportAdEvent(String apiTag, String config, AdRequest innerRequest,
                                     to.mediation.ad.model.AdInfo adInfo) {
        AdConfig.AdConfigBuilder builder = new AdConfig.AdConfigBuilder();
        builder.setEventId(apiTag);
        builder.setPlatform("2");
        builder.setStep(config);

        if (innerRequest != null) {
            builder.setTraceId(innerRequest.getTraceId());
            builder.setPosId(innerRequest.getPosId());
            builder.setSourceName(innerRequest.getSourceName());
            builder.setScene(innerRequest.getScene());
        }

        if (adInfo != null) {
            builder.setSourceType(String.valueOf(adInfo.getType()));
            builder.setSourceId(adInfo.getId());
        }

        AdConfig config2 = builder.build();
        AdReporter.report(config2);
    }

    /************  interface implements ***************/

    @Override
    public void loadInterstitial(Activity activity, AdRequest innerRequest, AdLoadAdapter adLoadAdapter) {
        // A null request is dropped silently: no listener is told and nothing is reported.
        if (innerRequest == null) {
            return;
        }

        TLog.d("ToSdk", "ATAdLoader", "开始加载 原生广告",
                innerRequest.getSourceName(), innerRequest.getPosId());

        // The wrapper drives the load and talks to adLoadAdapter itself, and the start event is
        // reported only after loadAd has been called.
        NativeAdWrapper wrapper = new NativeAdWrapper(activity, innerRequest, adLoadAdapter);
        wrapper.loadAd();

        reportAdEvent("9000000038", "11", innerRequest, null);
    }

    @Override
    public void loadNative(Activity activity, AdRequest innerRequest, AdResultListener adListener) {

    }

    @Override
    public void loadBanner(Activity activity, AdRequest innerRequest, final AdEventListener listener) {
        if (innerRequest == null) {
            return;
        }

        final String posId = innerRequest.getPosId();
        final String scene = innerRequest.getScene();

        TLog.d("ToSdk", "ATAdLoader", "开始加载 插屏广告", posId);

        // This flag gates both reading the cache here and storing the new ad once it loads, where
        // it is passed on as isNeedCache.
        final boolean isCacheAvailable = innerRequest.isCacheAvailable();
        if (isCacheAvailable) {
            // Entries are keyed by position id alone, so a position id used here must not also
            // hold a reward-video entry, or this cast throws ClassCastException.
            InterstitialAdWrapper cacheAd = (InterstitialAdWrapper) getCachedAd(posId);
            if (cacheAd != null) {
                // The cached wrapper takes on the new request's scene before it is reused.
                cacheAd.setScene(scene);
                AdSource ad = cacheAd.getAd();
                // A cached wrapper whose source is not ready falls through to a network load, and
                // the stale entry stays in the map until the new ad replaces it on load.
                if (ad != null && ad.isReady()) {
                    TLog.d("ToSdk", "ATAdLoader", "onInterstitialAdLoaded from cache",
                            posId);
                    // Callbacks are rewired to this caller's listener with isNeedCache false,
                    // because the wrapper is already cached. The final true passed to onAdLoaded
                    // marks a cache hit.
                    registerInterstitialCallbacks(activity, innerRequest, false, cacheAd, listener);
                    if (listener != null) {
                        listener.onAdLoaded(cacheAd,
                                buildAdRequest(cacheAd.getAdUnit(), posId, scene, null), true);
                    }
                    return;
                }
            }
        }

        String traceId = innerRequest.getTraceId();

        if (listener != null) {
            listener.onAdClicked(buildAdRequest(traceId, posId, scene, null));
        }

        // Callbacks are registered before load() is called, so the source has a listener set
        // before it can report a result.
        AdSource ad = new AdSource(activity, posId);
        InterstitialAdWrapper cacheAd = new InterstitialAdWrapper(ad, innerRequest);
        registerInterstitialCallbacks(activity, innerRequest, isCacheAvailable, cacheAd, listener);

        ad.load();

        reportAdEvent("9000000038", "13", innerRequest, null);
    }

    /**
     * Forwards source events to the wrapper, and sends load outcomes to the caller's listener.
     * Wrapper show and dismiss events evict the position from the cache. isNeedCache decides
     * whether a successful load is cached.
     */
    private void registerInterstitialCallbacks(final Activity activity,
                                               final AdRequest adRequest,
                                               final boolean isNeedCache,
                                               final InterstitialAdWrapper cacheAd,
                                               final AdEventListener listener) {
        if (cacheAd == null) {
            return;
        }

        final String posId = adRequest.getPosId();
        final String scene = adRequest.getScene();
        // The ad unit is read once here and used as the trace-id argument for every AdInfo built
        // in the callbacks below.
        final String adUnit = cacheAd.getAdUnit();

        // Showing or dismissing evicts the position's entry, so a shown ad is not served from the
        // cache again.
        cacheAd.setListener(new com.to.adsdk.wrapper.BaseAdWrapper.AdEventListener() {
            @Override
            public void onAdShow() {
                TLog.d("ToSdk", "ATAdLoader", "onAdShow", posId);
                removeCachedAd(posId);
            }

            @Override
            public void onAdDismiss() {
                TLog.d("ToSdk", "ATAdLoader", "onAdError", posId);
                removeCachedAd(posId);
            }
        });

        // A wrapper without a source gets only the eviction listener, and no load result reaches
        // the caller.
        final AdSource ad = cacheAd.getAd();
        if (ad == null) {
            return;
        }

        ad.setListener(new AdSourceListener() {
            @Override
            public void onAdClose(AtAdInfo adInfo) {
                InterstitialAdWrapper wrapper = cacheAd;
                if (wrapper != null) {
                    wrapper.onAdClose(adInfo);
                }
                TLog.d("ToSdk", "ATAdLoader", "onInterstitialAdClose", posId);
            }

            @Override
            public void onAdShow(AtAdInfo adInfo) {
                InterstitialAdWrapper wrapper = cacheAd;
                if (wrapper != null) {
                    wrapper.onAdShow(adInfo);
                }
                TLog.d("ToSdk", "ATAdLoader", "onInterstitialAdShow", posId);
                // Each interstitial show increments AdCounter.
                AdCounter.count();
            }

            @Override
            public void onAdClick(AtAdInfo adInfo) {
                InterstitialAdWrapper wrapper = cacheAd;
                if (wrapper != null) {
                    wrapper.onAdClick(adInfo);
                }
                TLog.d("ToSdk", "ATAdLoader", "onInterstitialAdClicked", posId);
            }

            @Override
            public void onVideoEnd(AtAdInfo adInfo) {
                InterstitialAdWrapper wrapper = cacheAd;
                if (wrapper != null) {
                    // The end of video playback is forwarded as the wrapper's reward event.
                    wrapper.onAdReward(adInfo);
                }
                TLog.d("ToSdk", "ATAdLoader", "onInterstitialAdVideoEnd", posId);
            }

            @Override
            public void onVideoStart(AtAdInfo adInfo) {
                InterstitialAdWrapper wrapper = cacheAd;
                if (wrapper != null) {
                    wrapper.onAdPlay(adInfo);
                }
                TLog.d("ToSdk", "ATAdLoader", "onInterstitialAdVideoStart", posId);
            }

            @Override
            public void onVideoError(AdError error) {
                InterstitialAdWrapper wrapper = cacheAd;
                if (wrapper != null) {
                    wrapper.onAdError(error);
                }
                TLog.d("ToSdk", "ATAdLoader", "onInterstitialAdVideoError", posId);
            }

            @Override
            public void onAdLoaded() {
                TLog.d("ToSdk", "ATAdLoader", "onInterstitialAdLoaded from network",
                        posId, "isNeedCache", isNeedCache);

                // A network load reports false as the cache flag. The wrapper is stored only when
                // the original request allowed caching.
                if (listener != null) {
                    listener.onAdLoaded(cacheAd,
                            buildAdRequest(adUnit, posId, scene, null), false);
                }
                if (isNeedCache) {
                    putCachedAd(posId, cacheAd);
                }

                // For a preload-only request the source listener is cleared, so show and click
                // events stop reaching the wrapper until a later cache hit registers callbacks
                // again.
                if (adRequest.isLoadForCache()) {
                    // NOTE 用于缓存 这里在加载完成后置空 listener
                    ad.setListener(null);
                }

                reportAdEvent("9000000039", "13", adRequest, null);
            }

            @Override
            public void onAdLoadFail(AdError error) {
                TLog.d("ToSdk", "ATAdLoader", "onInterstitialAdLoadFail", posId,
                        error.getMessage());

                // Failure is reported before any fallback, so it is recorded whether or not
                // AdManager takes over.
                reportAdEvent("9000000040", "13", adRequest, null);

                // With useAdManager set, the failure goes to AdManager with the same listener, and
                // onAdError is not called here.
                if (adRequest.useAdManager()) {
                    AdManager.getInstance().loadSplashAdEvents(activity, adRequest, listener);
                    return;
                }
                if (listener != null) {
                    listener.onAdError(new ErrorInfo(error),
                            buildAdRequest(adUnit, posId, scene, null));
                }
            }
        });
    }

    @Override
    public void loadSplash(Activity activity, AdRequest innerRequest,
                           final View container, final ViewGroup skipContainer,
                           AdLifecycleListener adListener) {
        if (innerRequest == null) {
            return;
        }
        // Display is delegated to AdManager together with both containers and the lifecycle
        // listener.
        if (innerRequest.useAdManager()) {
            AdManager.getInstance().showSplashAd(activity, innerRequest,
                    container, skipContainer, adListener);
            return;
        }
    }

    @Override
    public void loadRewardVideo(Activity activity, AdRequest innerRequest, final AdShowListener listener) {
        if (innerRequest == null) {
            return;
        }

        final String posId = innerRequest.getPosId();
        final String scene = innerRequest.getScene();

        TLog.d("ToSdk", "ATAdLoader", "开始加载 激励视频广告",
                posId, "isCacheAvailable", innerRequest.isCacheAvailable(),
                "isLoadForCache", innerRequest.isLoadForCache());

        // As in the interstitial path, this flag both allows a cache read and becomes isNeedCache
        // for storing the new ad.
        final boolean isCacheAvailable = innerRequest.isCacheAvailable();
        if (isCacheAvailable) {
            // Reward entries share the position-keyed map, so this cast assumes the position never
            // cached an interstitial.
            RewardVideoAdWrapper cacheAd = (RewardVideoAdWrapper) getCachedAd(posId);
            if (cacheAd != null) {
                cacheAd.setScene(scene);
                RewardAdSource ad = cacheAd.getAd();
                // A cache hit rewires callbacks without re-caching and answers onShowResult with
                // true, while a source that is not ready falls through to a fresh load.
                if (ad != null && ad.isReady()) {
                    TLog.d("ToSdk", "ATAdLoader", "onRewardedVideoAdLoaded from cache",
                            posId);
                    registerRewardVideoCallbacks(activity, innerRequest, false, cacheAd, listener);
                    if (listener != null) {
                        listener.onShowResult(cacheAd,
                                buildAdRequest(cacheAd.getAdUnitId(), posId, scene, null), true);
                    }
                    return;
                }
            }
        }

        String traceId = innerRequest.getTraceId();

        if (listener != null) {
            // The caller hears onLoadStart with the request trace id before the source is created.
            listener.onLoadStart(buildAdRequest(traceId, posId, scene, null));
        }

        RewardAdSource ad = new RewardAdSource(activity, posId);
        RewardVideoAdWrapper cacheAd = new RewardVideoAdWrapper(ad, innerRequest);
        // Callbacks are wired before load() is called, as in the interstitial path.
        registerRewardVideoCallbacks(activity, innerRequest, isCacheAvailable, cacheAd, listener);

        ad.load();

        reportAdEvent("9000000038", "14", innerRequest, null);
    }

    /**
     * Wires reward callbacks the same way as the interstitial path. Results reach the caller
     * through onShowResult and onShowError, and each playback event is forwarded to the wrapper
     * under its own method.
     */
    private void registerRewardVideoCallbacks(final Activity activity,
                                              final AdRequest adRequest,
                                              final boolean isNeedCache,
                                              final RewardVideoAdWrapper cacheAd,
                                              final AdShowListener listener) {
        if (cacheAd == null) {
            return;
        }

        final String posId = adRequest.getPosId();
        final String scene = adRequest.getScene();
        // The wrapper's ad unit id becomes the trace-id argument for every AdInfo built in these
        // callbacks.
        final String adUnit = cacheAd.getAdUnitId();

        // Show or dismiss evicts the position, so a displayed reward ad is not handed out from the
        // cache again.
        cacheAd.setListener(new com.to.adsdk.wrapper.BaseAdWrapper.AdEventListener() {
            @Override
            public void onAdShow() {
                TLog.d("ToSdk", "ATAdLoader", "onAdShow", posId);
                removeCachedAd(posId);
            }

            @Override
            public void onAdDismiss() {
                TLog.d("ToSdk", "ATAdLoader", "onAdError", posId);
                removeCachedAd(posId);
            }
        });

        // Without a source only eviction is wired, and the caller never learns of a load outcome.
        final RewardAdSource ad = cacheAd.getAd();
        if (ad == null) {
            return;
        }

        ad.setListener(new RewardAdSourceListener() {
            @Override
            public void onAdClosed(AtAdInfo adInfo) {
                TLog.d("ToSdk", "ATAdLoader", "onRewardedVideoAdClosed", posId);
                cacheAd.onAdClose(adInfo);
            }

            @Override
            public void onReward(AtAdInfo adInfo) {
                TLog.d("ToSdk", "ATAdLoader", "onReward", posId);
                cacheAd.onAdReward(adInfo);
            }

            @Override
            public void onPlayClicked(AtAdInfo adInfo) {
                TLog.d("ToSdk", "ATAdLoader", "onRewardedVideoAdPlayClicked", posId);
                cacheAd.onAdPlayClicked(adInfo);
            }

            @Override
            public void onPlayStart(AtAdInfo adInfo) {
                TLog.d("ToSdk", "ATAdLoader", "onRewardedVideoAdPlayStart", posId);
                cacheAd.onAdPlay(adInfo);
            }

            @Override
            public void onPlayEnd(AtAdInfo adInfo) {
                TLog.d("ToSdk", "ATAdLoader", "onRewardedVideoAdPlayEnd", posId);
                cacheAd.onAdPlayEnd(adInfo);
            }

            @Override
            public void onAdFailed(AdError error) {
                TLog.d("ToSdk", "ATAdLoader", "onRewardedVideoAdFailed", posId,
                        error.getMessage());

                // Load failure is reported with step "14" before the caller is told or AdManager
                // takes over.
                reportAdEvent("9000000040", "14", adRequest, null);

                // With useAdManager set, AdManager receives the failure with the same listener
                // instead of onShowError being called here.
                if (adRequest.useAdManager()) {
                    AdManager.getInstance().loadSplashAdForShow(activity, adRequest, listener);
                    return;
                }
                if (listener != null) {
                    listener.onShowError(new ErrorInfo(error),
                            buildAdRequest(adUnit, posId, scene, null));
                }
            }

            @Override
            public void onPlayFailed(AdError error,
                                     AtAdInfo adInfo) {
                TLog.d("ToSdk", "ATAdLoader", "onRewardedVideoAdPlayFailed", posId,
                        error.getMessage());
                // Play failure is only forwarded to the wrapper. Unlike load failure, it is
                // neither reported nor passed to the caller.
                cacheAd.onAdPlayFailed(error, adInfo);
            }

            @Override
            public void onAdLoaded() {
                TLog.d("ToSdk", "ATAdLoader", "onRewardedVideoAdLoaded from network",
                        posId, "isNeedCache", isNeedCache);

                // A network load answers onShowResult with false and caches the wrapper only when
                // the request allowed caching.
                if (listener != null) {
                    listener.onShowResult(cacheAd,
                            buildAdRequest(adUnit, posId, scene, null), false);
                }
                if (isNeedCache) {
                    putCachedAd(posId, cacheAd);
                }

                // Preload-only requests drop the source listener after caching, and a later cache
                // hit registers a new one.
                if (adRequest.isLoadForCache()) {
                    // NOTE 用于缓存 这里在加载完成后置空 listener
                    ad.setListener(null);
                }

                reportAdEvent("9000000039", "14", adRequest, null);
            }
        });
    }

    /**
     * Holder idiom: INSTANCE is created on the first call to getInstance, and JVM class
     * initialization makes that happen once.
     */
    static final class Holder {
        static final AtAdLoader INSTANCE = new AtAdLoader();
    }

    public static AtAdLoader getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The private constructor leaves getInstance as the only way to obtain the loader. Its only
     * work is logging the result of AdSdkInit.getInstance().
     */
    private AtAdLoader() {
        TLog.i("ToSdk", "ATAdLoader", "ATAdLoader", AdSdkInit.getInstance());
    }
}
