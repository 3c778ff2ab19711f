/*
 * Loads reward video, draw express, splash, feed or native express, and interaction express ads
 * from the TTAdSdk ad library, and turns each SDK callback into this SDK's listener types. A
 * single lazily created instance serves all loads. Each public load method first drops a null
 * request, then calls ensureSdkInitialized. That method reads the library's own init flag by
 * reflection, runs initSdk if needed and caches success in a static flag. A load then builds an
 * AdSlot from the request, creates a TTAdNative bound to the activity, starts the load and reports
 * a request event through reportEvent; the callbacks report success or failure the same way. On
 * error, most paths hand the same request back to AdManager when the request allows fallback,
 * instead of notifying the listener.
 */
package com.to.adsdk.loader;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.to.adsdk.AdManager;
import com.to.adsdk.AdRequest;
import com.to.adsdk.callback.AdEventListener;
import com.to.adsdk.callback.AdLifecycleListener;
import com.to.adsdk.callback.AdLoadAdapter;
import com.to.adsdk.callback.AdResultListener;
import com.to.adsdk.callback.AdShowListener;
import com.to.adsdk.wrap.SplashAdWrap;
import com.to.adsdk.wrap.draw.TTDrawAdWrap;
import com.to.adsdk.wrapper.ExpressAdWrapper;
import com.to.adsdk.nativewrap.TtFeedAdWrap;
import com.to.adsdk.nativewrap.TtNativeAdWrap;
import com.to.adsdk.core.cache.CachedAd;
import com.to.adsdk.wrap.reward.RewardAdWrap;
import com.to.base.AppHolder;
import com.to.base.common.MachineUtils;
import com.to.base.common.ScreenUtils;
import com.to.base.common.TLog;
import com.to.tosdk.AdConfig;
import com.to.tosdk.AdReporter;

import tosdk.ad.AdInfo;
import tosdk.ad.ErrorInfo;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/***********************************************************************************************************************
 *
 * 广告加载
 *
 *
 **********************************************************************************************************************/
public class PangleAdLoader extends BaseAdLoader {
    // 全局变量，标识是否初始化SDK
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Holder idiom: INSTANCE is created the first time getInstance touches Holder, and JVM class
     * initialization guarantees that happens once even if several threads call getInstance at the
     * same moment.
     */
    static final class Holder {
        static final PangleAdLoader INSTANCE = new PangleAdLoader();
    }

    public static PangleAdLoader getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Private so the Holder instance stays the only one; the constructor does nothing but log the
     * version reported by the library's ad manager.
     */
    private PangleAdLoader() {
        TLog.i("ToSdk", "TTAdLoader", "TTAdLoader", TTAdSdk.getAdManager().getSDKVersion());
    }

    /**
     * 初始化穿山甲SDK
     *
     * @param appId   穿山甲平台开发者账号的appId
     * @param appName app应用名称
     */
    private boolean initSdk(String appId, String appName) {
        // Both values are required: a null or empty appId or appName returns false without calling
        // TTAdSdk.init, so ensureSdkInitialized fails and the caller's load is dropped after a log
        // line.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appName)) {
            return false;
        }
        TLog.i("ToSdk", "TTAdLoader", "initTTAdSdk start", appId, appName);
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true)
                .appName(appName)
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(TLog.isEnabled())
                .directDownloadNetworkType(4, 5)
                .supportMultiProcess(true)
                .build();
        // Uses the application context from AppHolder, so init does not depend on which activity
        // triggered the first load.
        TTAdSdk.init(AppHolder.getContext(), config);
        TLog.i("ToSdk", "TTAdLoader", "initTTAdSdk end");
        // Returns true as soon as init has been called; no result from init is checked here.
        return true;
    }

    /**
     * 加载激励视频广告
     */
    @Override
    public void loadRewardVideo(Activity activity, AdRequest adRequest, AdShowListener adShowListener) {
        // A null request returns silently, so the listener gets no onLoadStart, result or error.
        if (adRequest == null) {
            return;
        }
        if (!ensureSdkInitialized(adRequest.getAppId(), adRequest.getAppName())) {
            TLog.i("ToSdk", "TTAdLoader", "穿山甲SDK未初始化!!!");
            return;
        }
        // 1、从AdRequest获取广告参数
        String codeId = adRequest.getCodeId();
        String scene = adRequest.getScene();
        boolean isCacheAvailable = adRequest.isCacheAvailable();
        boolean isLoadForCache = adRequest.isLoadForCache();
        TLog.d("ToSdk", "TTAdLoader", "开始加载 激励视频广告", codeId, "isCacheAvailable", isCacheAvailable, "isLoadForCache", isLoadForCache);
        // When caching is allowed, a stored ad for this codeId is handed out before any network
        // load. The reused ad gets the current scene but keeps its own request id, and the third
        // listener argument is true to mark it as coming from the cache.
        if (isCacheAvailable) {
            // 尝试从缓存中获取
            CachedAd cached = (RewardAdWrap) getCachedAd(codeId);
            if (cached != null) {
                cached.setScene(scene);
                TLog.d("ToSdk", "TTAdLoader", "onRewardedVideoAdLoaded from cache", codeId);
                if (adShowListener != null) {
                    adShowListener.onShowResult(cached, buildRequestInfo(cached.getRequestId(), codeId, scene), true);
                }
                // Returning here skips onLoadStart and the request event, so a cache hit produces
                // only the onShowResult call.
                return;
            }
        }
        // For a fresh load, the request's trace id, not any cached ad's request id, identifies the
        // load in every callback below.
        final String traceId = adRequest.getTraceId();
        if (null != adShowListener) {
            adShowListener.onLoadStart(buildRequestInfo(traceId, codeId, scene));
        }
        // The express view size is the full screen converted from px to dp, and the device id from
        // MachineUtils is passed as the user id.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(ScreenUtils.px2dp(ScreenUtils.screenWidth), ScreenUtils.px2dp(ScreenUtils.screenHeight))
                .setUserID(MachineUtils.getDeviceId(activity))
                .setOrientation(1)
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                TLog.e("ToSdk", "TTAdLoader", "loadRewardVideoAd onAdError", code, message, codeId);
                // The failure event is reported before the fallback decision, so a request that
                // falls back reports a failure here and then whatever the next loader reports.
                reportEvent("9000000040", "14", adRequest);
                // With fallback on, this listener is not told about the error; AdManager receives
                // the same activity, request and listener to try another loader.
                if (adRequest.isFallback()) {
                    AdManager.getInstance().loadRewardVideo(activity, adRequest, adShowListener);
                    return;
                }
                if (adShowListener != null) {
                    adShowListener.onShowError(
                            new ErrorInfo(String.valueOf(code), message),
                            buildRequestInfo(traceId, codeId, scene));
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                TLog.d("ToSdk", "TTAdLoader", "loadRewardVideoAd onRewardVideoAdLoad", codeId);
                // A fresh ad is cached only when caching is allowed, so the next call with the
                // same codeId and caching on gets this wrap from the cache path above; here the
                // listener's flag is false.
                RewardAdWrap rewardAd = new RewardAdWrap(ad, adRequest);
                if (isCacheAvailable) {
                    // 缓存起来
                    putCachedAd(codeId, rewardAd);
                }
                if (null != adShowListener) {
                    adShowListener.onShowResult(rewardAd, buildRequestInfo(traceId, codeId, scene), false);
                }
                reportEvent("9000000039", "14", adRequest);
            }

            @Override
            public void onRewardVideoCached() {
                // 无需处理
            }
        });
        // Reported right after the load starts, before either callback can run.
        reportEvent("9000000038", "14", adRequest);
    }

    /**
     * 加载Draw视频广告
     */
    @Override
    public void loadNative(Activity activity, AdRequest adRequest, AdResultListener listener) {
        if (adRequest == null) {
            return;
        }
        if (!ensureSdkInitialized(adRequest.getAppId(), adRequest.getAppName())) {
            TLog.i("ToSdk", "TTAdLoader", "穿山甲SDK未初始化!!!");
            return;
        }
        // 1、从AdRequest获取广告参数
        String codeId = adRequest.getCodeId();
        String scene = adRequest.getScene();
        final String traceId = adRequest.getTraceId();
        // Requests one ad, with the express view sized to the full screen in dp and images sized
        // 640x320.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(ScreenUtils.px2dp(ScreenUtils.screenWidth), ScreenUtils.px2dp(ScreenUtils.screenHeight))
                .setImageAcceptedSize(640, 320)
                .setAdCount(1)
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        ttAdNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                TLog.e("ToSdk", "TTAdLoader", "loadDrawVideoAd onAdError", code, message, codeId);
                reportEvent("9000000040", "15", adRequest);
                if (adRequest.isFallback()) {
                    // Fallback goes to AdManager.loadSplashAdResult with the same listener, so the
                    // next attempt's outcome reaches the listener from there.
                    AdManager.getInstance().loadSplashAdResult(activity, adRequest, listener);
                    return;
                }
                if (listener != null) {
                    listener.onFailure(
                            new ErrorInfo(String.valueOf(code), message),
                            buildRequestInfo(traceId, codeId, scene));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad is used. A null or empty list becomes a failure with code
                // -9996 and message "ad is empty", and no success event is reported.
                TTNativeExpressAd ad = null;
                if (ads != null && !ads.isEmpty()) {
                    ad = ads.get(0);
                }
                if (null == ad) {
                    if (listener != null) {
                        listener.onFailure(
                                new ErrorInfo(String.valueOf(-9996), "ad is empty"),
                                buildRequestInfo(traceId, codeId, scene));
                    }
                    return;
                }
                // Here the success event is reported before the listener runs, while in the reward
                // path it follows onShowResult.
                reportEvent("9000000039", "15", adRequest);
                if (listener != null) {
                    listener.onSuccess(new TTDrawAdWrap(ad, adRequest));
                }
            }
        });
        reportEvent("9000000038", "15", adRequest);
    }

    /**
     * 加载开屏广告
     */
    @Override
    public void loadSplash(@NonNull Activity activity, @NonNull AdRequest adRequest, View logoView, ViewGroup container, AdLifecycleListener listener) {
        // adRequest is annotated NonNull but is still checked; null returns with no callback.
        if (adRequest == null) {
            return;
        }
        if (!ensureSdkInitialized(adRequest.getAppId(), adRequest.getAppName())) {
            TLog.i("ToSdk", "TTAdLoader", "穿山甲SDK未初始化!!!");
            return;
        }
        // 1、从AdRequest获取广告参数
        String codeId = adRequest.getCodeId();
        String scene = adRequest.getScene();
        final String traceId = adRequest.getTraceId();
        // 使用TTAdSdk.getAdManager()获取TTAdManager对象
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // 2、创建AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(adRequest.getWidth(), adRequest.getHeight())
                .build();

        TLog.d("ToSdk", "TTAdLoader", "开始加载 开屏广告", codeId);

        // onAdCached fires before the load starts and carries only the request info; the ad itself
        // arrives later through onAdLoaded.
        if (listener != null) {
            listener.onAdCached(buildRequestInfo(traceId, codeId, scene));
        }

        // 3、加载广告
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @MainThread
            @Override
            public void onError(int code, String message) {
                TLog.e("ToSdk", "TTAdLoader", "loadSplashAd onAdError", code, message, codeId);
                reportEvent("9000000040", "10", adRequest);
                if (adRequest.isFallback()) { // 穿山甲失败了去尝试其他源
                    // Fallback passes the same logo view and container to AdManager.showSplashAd,
                    // so another source can fill the same container.
                    AdManager.getInstance().showSplashAd(activity, adRequest, logoView, container, listener);
                    return;
                }
                if (listener != null) {
                    listener.onAdError(
                            new ErrorInfo(String.valueOf(code), message),
                            buildRequestInfo(traceId, codeId, scene));
                }
            }

            @Override
            @MainThread
            public void onSplashAdLoad(final TTSplashAd ad) {
                // 加载成功
                TLog.d("ToSdk", "TTAdLoader", "loadSplashAd onSplashAdLoad");
                if (listener != null) {
                    // The listener receives the wrap before the splash view is attached to the
                    // container, and SplashAdWrap also keeps the listener.
                    listener.onAdLoaded(new SplashAdWrap(adRequest, ad, listener),
                            buildRequestInfo(traceId, codeId, scene),
                            false);
                }
                // Without a container the splash view is not attached here. removeAllViews runs
                // first so a repeated load leaves only one splash view.
                if (container != null) {
                    View splashView = ad.getSplashView();
                    container.removeAllViews(); // 清空容器中的子view，防止被多次添加
                    container.addView(splashView); // 加载成功之后需要显示开屏的view
                }
                reportEvent("9000000039", "10", adRequest);
            }

            // The 5000 ms passed to loadSplashAd bounds this load. A timeout reports code -9999
            // and a failure event, and unlike onError it never falls back, even when the request
            // allows it.
            @MainThread
            @Override
            public void onTimeout() {
                TLog.e("ToSdk", "TTAdLoader", "loadSplashAd onTimeout");
                if (listener != null) {
                    listener.onAdError(
                            new ErrorInfo(String.valueOf(-9999), "onTimeout"),
                            buildRequestInfo(traceId, codeId, scene));
                }
                reportEvent("9000000040", "10", adRequest);
            }
        }, 5000);
        reportEvent("9000000038", "10", adRequest);
    }

    /**
     * Feed path chosen by loadInterstitial when adType is not "0". It relies on the caller having
     * already checked the request for null and initialized the SDK.
     */
    private void loadFeedAd2(Activity activity, AdRequest adRequest, AdLoadAdapter adLoadAdapter) {
        String codeId = adRequest.getCodeId();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        ttAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                TLog.e("ToSdk", "TTAdLoader", "loadNativeAd onAdError", code, message, codeId);
                reportEvent("9000000040", "11", adRequest);
                if (adRequest.isFallback()) {
                    // Fallback hands the same adapter to AdManager.loadSplashAd.
                    AdManager.getInstance().loadSplashAd(activity, adRequest, adLoadAdapter);
                    return;
                }
                if (adLoadAdapter != null) {
                    adLoadAdapter.onAdFailed(new ErrorInfo(String.valueOf(code), message));
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list returns with no adapter callback and no success event.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                TTFeedAd ad = ads.get(0);
                if (adLoadAdapter != null) {
                    // TtFeedAdWrap keeps the activity as well as the request and the first ad.
                    adLoadAdapter.onAdReady(new TtFeedAdWrap(adRequest, activity, ad));
                }
                reportEvent("9000000039", "11", adRequest);
            }
        });
        reportEvent("9000000038", "11", adRequest);
    }

    /**
     * Express path chosen when adType is "0". Unlike banner and draw loads, its express view size
     * is the request's width and height passed as given, with no px to dp conversion.
     */
    private void loadNativeExpressAd(Activity activity, AdRequest adRequest, AdLoadAdapter adLoadAdapter) {
        String codeId = adRequest.getCodeId();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(adRequest.getWidth(), adRequest.getHeight())
                .setImageAcceptedSize(640, 320)
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        TLog.d("ToSdk", "TTAdLoader", "开始加载 原生广告", codeId);
        ttAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                TLog.e("ToSdk", "TTAdLoader", "loadNativeAd onAdError", code, message, codeId);
                reportEvent("9000000040", "11", adRequest);
                if (adRequest.isFallback()) {
                    AdManager.getInstance().loadSplashAd(activity, adRequest, adLoadAdapter);
                    return;
                }
                if (adLoadAdapter != null) {
                    adLoadAdapter.onAdFailed(new ErrorInfo(String.valueOf(code), message));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // As in the feed path, an empty result produces no adapter callback and no success
                // event.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                TLog.d("ToSdk", "TTAdLoader", "loadNativeAd onNativeAdLoad", codeId);
                TTNativeExpressAd ad = ads.get(0);
                if (adLoadAdapter != null) {
                    adLoadAdapter.onAdReady(new TtNativeAdWrap(adRequest, ad));
                }
                reportEvent("9000000039", "11", adRequest);
            }
        });
        reportEvent("9000000038", "11", adRequest);
    }

    /**
     * 加载原生/信息流广告
     */
    @Override
    public void loadInterstitial(Activity activity, AdRequest adRequest, AdLoadAdapter adLoadAdapter) {
        if (adRequest == null) {
            return;
        }
        if (!ensureSdkInitialized(adRequest.getAppId(), adRequest.getAppName())) {
            TLog.i("ToSdk", "TTAdLoader", "穿山甲SDK未初始化!!!");
            return;
        }
        // Only the exact string "0" selects the express path; null, empty or any other adType goes
        // to the feed path.
        if ("0".equals(adRequest.getAdType())) {
            // 加载原生广告
            loadNativeExpressAd(activity, adRequest, adLoadAdapter);
        } else {
            loadFeedAd2(activity, adRequest, adLoadAdapter);
        }
    }

    /**
     * Loads an interaction express ad. Unlike the other loaders, its onError never falls back, and
     * it notifies the listener before reporting the failure event.
     */
    @Override
    public void loadBanner(Activity activity, AdRequest adRequest, AdEventListener listener) {
        if (adRequest == null) {
            return;
        }
        if (!ensureSdkInitialized(adRequest.getAppId(), adRequest.getAppName())) {
            TLog.i("ToSdk", "TTAdLoader", "穿山甲SDK未初始化!!!");
            return;
        }
        // 1、从AdRequest获取广告参数
        String codeId = adRequest.getCodeId();
        String scene = adRequest.getScene();
        final String traceId = adRequest.getTraceId();
        // 2、创建AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(ScreenUtils.px2dp(ScreenUtils.screenWidth), ScreenUtils.px2dp(ScreenUtils.screenHeight))
                .setImageAcceptedSize(640, 320)
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        ttAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                TLog.e("ToSdk", "TTAdLoader", "loadInteractionAd onAdError", code, message, codeId);
                if (listener != null) {
                    listener.onAdError(new ErrorInfo(String.valueOf(code), message), buildRequestInfo(traceId, codeId, scene));
                }
                reportEvent("9000000040", "13", adRequest);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list returns silently: the listener hears nothing and no success
                // event is reported.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                TLog.d("ToSdk", "TTAdLoader", "loadInteractionAd onNativeExpressAdLoad", codeId);
                TTNativeExpressAd ad = ads.get(0);
                if (listener != null) {
                    // The third argument false marks the ad as freshly loaded; this path never
                    // reads from the cache.
                    listener.onAdLoaded(new ExpressAdWrapper(adRequest, ad), buildRequestInfo(traceId, codeId, scene), false);
                }
                reportEvent("9000000039", "13", adRequest);
            }
        });
        reportEvent("9000000038", "13", adRequest);
    }

    /**
     * Static, so it needs no instance. It fills AdInfo with a fixed source "15", the trace id,
     * codeId as the source ad id, and the scene; the reward cache path passes the cached ad's
     * request id in the trace id slot.
     */
    public static AdInfo buildRequestInfo(String traceId, String codeId, String scene) {
        AdInfo.Builder builder = new AdInfo.Builder();
        builder.setAdSource("15");
        builder.setAdTraceId(traceId);
        builder.setAdSourceAdId(codeId);
        builder.setAdScene(scene);
        return builder.build();
    }

    /**
     * 上报广告事件：9000000038 发起请求，9000000039 加载成功，9000000040 加载失败
     */
    private void reportEvent(String eventType, String adType, AdRequest adRequest) {
        // The eventType argument holds the event code (9000000038/39/40) and goes to setEventCode (the event id),
        // while adType goes to setEventType. For example, a splash load that succeeds reports code
        // 9000000039 with type "10".
        AdConfig.AdConfigBuilder builder = new AdConfig.AdConfigBuilder();
        builder.setEventCode(eventType);
        builder.setEventType(adType);
        builder.setPlatform("15");
        // A null request still reports, with only the code, type and platform set.
        if (adRequest != null) {
            builder.setTraceId(adRequest.getTraceId());
            builder.setCodeId(adRequest.getCodeId());
            builder.setSourceName(adRequest.getSourceName());
            builder.setScene(adRequest.getScene());
        }
        AdReporter.report(builder.build());
    }

    /**
     * 根据反射机制判断TT内部是否已经完成初始化
     */
    private boolean ensureSdkInitialized(String appId, String appName) {
        // 先读缓存
        if (initialized.get()) {
            // Once set, the static flag is never cleared, so later calls skip reflection for the
            // life of the process.
            return true;
        }
        try {
            // Reads the library's private static field named a, expected to be an AtomicBoolean,
            // to learn whether init has already run, possibly outside this loader.
            Class<?> pl = Class.forName("com.bytedance.sdk.openadsdk.TTAdSdk");
            Field field = pl.getDeclaredField("a");
            field.setAccessible(true);
            // If the field is missing, is not an AtomicBoolean or is null, the resulting exception
            // is caught below and false is returned, so the load that called this is skipped.
            AtomicBoolean value = (AtomicBoolean) (field.get(null));
            boolean inited = value.get();
            // If init has not run, initSdk is tried with the request's appId and appName, and its
            // return value is taken as the init state without reading the field again.
            if (!inited) {
                // 尝试初始化
                inited = initSdk(appId, appName);
            }
            // Only success is cached. A false result leaves the flag unset, so the next request
            // retries the reflection and init.
            if (inited) {
                initialized.set(true);
            }
            return inited;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
