package to.sdk.impl;

import android.app.Activity;
import android.view.View;

import com.to.adsdk.AdRequest;
import com.to.adsdk.callback.AdEventListener;
import com.to.adsdk.callback.AdLoadAdapter;
import com.to.adsdk.callback.AdShowListener;
import com.to.adsdk.core.cache.CachedAd;
import com.to.adsdk.nativewrap.BaseAdWrap;
import com.to.adsdk.wrapper.BaseAdWrapper;
import com.to.base.common.TLog;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import app.ad.interstitial.AdEventAdapter;
import app.ad.interstitial.AdLoadCallback;
import app.ad.view.AdViewHolder;
import tosdk.ad.AdInfo;
import tosdk.ad.AdManager;
import tosdk.ad.ErrorInfo;
import tosdk.ad.NativeAdLayout;
import ub488.uc6e8.ub23c.adview.AdViewCallback;
import ub488.uc6e8.ub23c.adview.AdViewWrapper;
import ub488.uc6e8.ub23c.reward.AdInteractionListener;
import ub488.uc6e8.ub23c.reward.RewardAdCallback;
import ub488.uc6e8.ub23c.reward.RewardVideoAd;
import ub488.uc6e8.ub23c.reward.RewardVideoListenerAdapter;

/**
 * tosdk.ad.AdManager 的实现：把应用的广告位（NativeAdLayout）变成广告请求交给 com.to.adsdk.AdManager，
 * 激励视频以 RewardVideoAd 交给应用，原生广告渲染后以 AdViewWrapper 交给应用
 */
public class AdManagerImpl {
    private boolean started;
    /** Native ads preloaded for a layout name, handed to the next show of that layout. */
    private final Map<String, BaseAdWrap> preloaded = new HashMap<>();

    private final RewardAdCallback status = new RewardAdCallback() {
        @Override
        public void onLoaded(AdInfo adInfo) {
            TLog.d("ToSdk", "AdManagerImpl", "reward loaded", adInfo);
        }

        @Override
        public void onRewarded(AdInfo adInfo) {
            TLog.d("ToSdk", "AdManagerImpl", "reward rewarded", adInfo);
        }

        @Override
        public void onShown(AdInfo adInfo) {
            TLog.d("ToSdk", "AdManagerImpl", "reward shown", adInfo);
        }

        @Override
        public void onError(ErrorInfo errorInfo, AdInfo adInfo) {
            TLog.d("ToSdk", "AdManagerImpl", "reward error", errorInfo, adInfo);
        }
    };

    public RewardAdCallback getStatus() {
        return status;
    }

    public void start() {
        started = true;
        TLog.d("ToSdk", "AdManagerImpl", "start");
    }

    public void load(AdManager.Callback2 callback) {
        if (callback != null) {
            callback.onResult(started);
        }
    }

    private static AdRequest request(NativeAdLayout layout, boolean loadForCache) {
        return new AdRequest.Builder()
                .setPosId(layout.getLayoutName())
                .setSource(layout.getLayoutTag())
                .setWidth(layout.getWidth())
                .setHeight(layout.getHeight())
                .setLayoutId(layout.resolveLayoutRes())
                .setCacheAvailable(true)
                .setLoadForCache(loadForCache)
                .build();
    }

    /** Loads a reward video; the app gets it through onClosedWithResult. */
    public void show(Activity activity, NativeAdLayout layout, final RewardVideoListenerAdapter listener) {
        if (listener == null) {
            return;
        }
        loadReward(activity, layout,
                (ad, adInfo) -> listener.onClosedWithResult(new RewardVideoAd(ad, listener), adInfo, true),
                listener::onError);
    }

    /** Loads a reward video; the app gets it through onLoad. */
    public void show(Activity activity, NativeAdLayout layout, final AdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        loadReward(activity, layout, (ad, adInfo) -> listener.onLoad(new RewardVideoAd(ad, new RewardVideoListenerAdapter() {
            @Override
            public void onShow(AdInfo info) {
                listener.onShow(info);
            }
        }), adInfo), listener::onError);
    }

    private void loadReward(Activity activity, NativeAdLayout layout, final BiConsumer<CachedAd, AdInfo> loaded,
                            final BiConsumer<ErrorInfo, AdInfo> failed) {
        com.to.adsdk.AdManager.getInstance().loadRewardVideo(activity, request(layout, false), new AdShowListener() {
            @Override
            public void onLoadStart(AdInfo adInfo) {
            }

            @Override
            public void onShowResult(CachedAd ad, AdInfo adInfo, boolean fromCache) {
                loaded.accept(ad, adInfo);
            }

            @Override
            public void onShowError(ErrorInfo errorInfo, AdInfo adInfo) {
                failed.accept(errorInfo, adInfo);
            }
        });
    }

    /** Loads an interstitial and shows it as soon as it is there. */
    public void show(final Activity activity, NativeAdLayout layout) {
        com.to.adsdk.AdManager.getInstance().loadSplashAdEvents(activity, request(layout, false), new AdEventListener() {
            @Override
            public void onAdLoaded(BaseAdWrapper ad, AdInfo adInfo, boolean fromCache) {
                if (activity != null && !activity.isFinishing()) {
                    ad.show(activity, null);
                }
            }

            @Override
            public void onAdError(ErrorInfo errorInfo, AdInfo adInfo) {
                TLog.d("ToSdk", "AdManagerImpl", "interstitial error", errorInfo);
            }

            @Override
            public void onAdClicked(AdInfo adInfo) {
            }
        });
    }

    public void show(Activity activity, NativeAdLayout layout, AdLoadCallback callback) {
        show(activity, layout);
    }

    public void show(Activity activity, NativeAdLayout layout, AdEventAdapter listener) {
        show(activity, layout);
    }

    public void show(Activity activity, NativeAdLayout layout, AdViewHolder holder) {
        show(activity, layout);
    }

    /** Loads a native ad (or takes the one preloaded for this layout) and renders it. */
    public void show(final Activity activity, NativeAdLayout layout, final AdViewCallback callback) {
        AdRequest request = request(layout, false);
        BaseAdWrap ad = preloaded.remove(layout.getLayoutName());
        if (ad != null) {
            ad.updateConfig(request);
            render(activity, ad, callback);
            return;
        }
        com.to.adsdk.AdManager.getInstance().loadSplashAd(activity, request, new AdLoadAdapter() {
            @Override
            public void onAdReady(BaseAdWrap ad) {
                render(activity, ad, callback);
            }

            @Override
            public void onAdFailed(ErrorInfo errorInfo) {
                if (callback != null) {
                    callback.attach(errorInfo);
                }
            }
        });
    }

    /** Loads a native ad for this layout and keeps it for the layout's next show. */
    public void preload(Activity activity, final NativeAdLayout layout) {
        com.to.adsdk.AdManager.getInstance().loadSplashAd(activity, request(layout, true), new AdLoadAdapter() {
            @Override
            public void onAdReady(BaseAdWrap ad) {
                BaseAdWrap old = preloaded.put(layout.getLayoutName(), ad);
                if (old != null) {
                    old.destroy();
                }
            }

            @Override
            public void onAdFailed(ErrorInfo errorInfo) {
                TLog.d("ToSdk", "AdManagerImpl", "preload error", errorInfo);
            }
        });
    }

    private void render(Activity activity, final BaseAdWrap ad, final AdViewCallback callback) {
        ad.show(activity, new com.to.adsdk.nativewrap.AdEventListener() {
            @Override
            public void onRender(View view) {
                if (callback != null) {
                    callback.render(new AdViewWrapper(ad, view), view);
                }
            }

            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.bind(view);
                }
            }

            @Override
            public void onClose() {
                if (callback != null) {
                    callback.reset();
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                if (callback != null) {
                    callback.attach(error);
                }
            }
        });
    }
}
