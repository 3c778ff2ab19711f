package com.to.adsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.to.adsdk.callback.AdEventListener;
import com.to.adsdk.callback.AdLifecycleListener;
import com.to.adsdk.callback.AdLoadAdapter;
import com.to.adsdk.callback.AdResultListener;
import com.to.adsdk.callback.AdShowListener;
import com.to.adsdk.loader.AdLoader;
import com.to.adsdk.loader.AdRequestFactory;
import com.to.base.common.AppUtils;
import com.to.base.common.TLog;
import com.to.tosdk.AdConfig;
import com.to.tosdk.AdReporter;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import tosdk.ad.ErrorInfo;

/**
 * 广告分发：每类广告按顺序尝试各广告源，一个源失败时（加载器回调到这里）交给下一个源，
 * 全部失败才把错误交给调用方
 */
public class AdManager {
    private static final String PLATFORM_AT = "2";
    private static final String PLATFORM_GDT = "8";
    private static final String PLATFORM_TT = "15";
    private static final String PLATFORM_KS = "28";

    private static final Source AT = new Source(PLATFORM_AT, "com.to.adsdk.loader.AtAdLoader", "YOUR_AD_SDK_APP_ID");
    private static final Source TT = new Source(PLATFORM_TT, "com.to.adsdk.loader.PangleAdLoader", "YOUR_TT_APP_ID");
    private static final Source GDT = new Source(PLATFORM_GDT, "com.to.adsdk.loader.GDTAdLoader", "YOUR_GDT_APP_ID");
    private static final Source KS = new Source(PLATFORM_KS, "com.to.adsdk.loader.KsAdLoader", "YOUR_KS_APP_ID");

    private static final List<Source> SPLASH = Arrays.asList(TT, GDT, KS);
    private static final List<Source> INTERSTITIAL = Arrays.asList(AT, TT);
    private static final List<Source> REWARD = Arrays.asList(AT, TT, GDT);
    private static final List<Source> DRAW = Arrays.asList(TT, KS);
    private static final List<Source> NATIVE = Arrays.asList(AT, TT, GDT);

    static final class Holder {
        static final AdManager INSTANCE = new AdManager();
    }

    public static AdManager getInstance() {
        return Holder.INSTANCE;
    }

    private AdManager() {
    }

    /** 开屏 */
    public void showSplashAd(Activity activity, AdRequest request, View view, ViewGroup container,
                             AdLifecycleListener listener) {
        dispatch(activity, request, SPLASH,
                (loader, r) -> loader.loadSplash(activity, r, view, container, listener),
                error -> {
                    if (listener != null) {
                        listener.onAdError(error, adInfo(request));
                    }
                });
    }

    /** 插屏 */
    public void loadSplashAdEvents(Activity activity, AdRequest request, AdEventListener listener) {
        dispatch(activity, request, INTERSTITIAL,
                (loader, r) -> loader.loadBanner(activity, r, listener),
                error -> {
                    if (listener != null) {
                        listener.onAdError(error, adInfo(request));
                    }
                });
    }

    /** 激励视频 */
    public void loadSplashAdForShow(Activity activity, AdRequest request, AdShowListener listener) {
        dispatch(activity, request, REWARD,
                (loader, r) -> loader.loadRewardVideo(activity, r, listener),
                error -> {
                    if (listener != null) {
                        listener.onShowError(error, adInfo(request));
                    }
                });
    }

    /** 激励视频 */
    public void loadRewardVideo(Activity activity, AdRequest request, AdShowListener listener) {
        loadSplashAdForShow(activity, request, listener);
    }

    /** Draw视频 */
    public void loadSplashAdResult(Activity activity, AdRequest request, AdResultListener listener) {
        dispatch(activity, request, DRAW,
                (loader, r) -> loader.loadNative(activity, r, listener),
                error -> {
                    if (listener != null) {
                        listener.onFailure(error, adInfo(request));
                    }
                });
    }

    /** 原生/信息流 */
    public void loadSplashAd(Activity activity, AdRequest request, AdLoadAdapter listener) {
        dispatch(activity, request, NATIVE,
                (loader, r) -> loader.loadInterstitial(activity, r, listener),
                error -> {
                    if (listener != null) {
                        listener.onAdFailed(error);
                    }
                });
    }

    public static void reportError(String eventId, AdRequest request) {
        AdConfig.AdConfigBuilder builder = new AdConfig.AdConfigBuilder();
        builder.setEventId(eventId);
        if (request != null) {
            builder.setTraceId(request.getTraceId());
            builder.setPosId(request.getPosId());
            builder.setScene(request.getScene());
        }
        AdReporter.report(builder.build());
    }

    /**
     * Hands the request to the source after the one it last went to, skipping a source whose
     * loader is not in this build; a request that has been through every source fails with -1.
     */
    private void dispatch(Activity activity, AdRequest request, List<Source> sources,
                          BiConsumer<AdLoader, AdRequest> load, Consumer<ErrorInfo> fail) {
        if (request == null) {
            return;
        }
        int index = request.sourceIndex + 1;
        if (index >= sources.size()) {
            TLog.d("ToSdk", "AdManager", "no ad source left", request.getPosId());
            fail.accept(new ErrorInfo("-1", "no ad source left"));
            return;
        }
        Source source = sources.get(index);
        AdLoader loader = source.loader();
        if (loader == null) {
            dispatch(activity, request.forSource(index, source.platform, null, null, false), sources, load, fail);
            return;
        }
        String appName = activity != null ? AppUtils.getAppName(activity) : null;
        AdRequest sourceRequest = request.forSource(index, source.platform, source.appId, appName,
                index + 1 < sources.size());
        TLog.d("ToSdk", "AdManager", "load", source.platform, request.getPosId());
        load.accept(loader, sourceRequest);
    }

    private static tosdk.ad.AdInfo adInfo(AdRequest request) {
        return AdRequestFactory.buildAdRequest(request.getTraceId(), request.getScene());
    }

    private static final class Source {
        final String platform;
        final String loaderClass;
        final String appId;

        Source(String platform, String loaderClass, String appId) {
            this.platform = platform;
            this.loaderClass = loaderClass;
            this.appId = appId;
        }

        /** The loader's singleton, or null when its ad network is not built in. */
        AdLoader loader() {
            try {
                return (AdLoader) Class.forName(loaderClass).getMethod("getInstance").invoke(null);
            } catch (ReflectiveOperationException | LinkageError e) {
                TLog.d("ToSdk", "AdManager", "no loader", loaderClass);
                return null;
            }
        }
    }
}
