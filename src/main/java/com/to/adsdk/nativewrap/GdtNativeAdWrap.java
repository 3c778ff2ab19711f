/*
 * Wraps a template ad from the com.qq.e SDK. The constructor builds a NativeExpressAD sized from
 * the request and wires its listener, loadAd requests one ad, and show renders the loaded view and
 * hands it to the caller's AdEventListener. Load results go to the AdLoadAdapter, and load,
 * no-fill, exposure and click events are reported through AdReporter with the request's ids. On no
 * fill, the request goes to AdManager for a fallback load or is failed back to the callback. Only
 * show sets the listener field that the SDK callbacks read, so clicks and closes reach a caller
 * only after show.
 */
package com.to.adsdk.nativewrap;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.to.adsdk.AdManager;
import com.to.adsdk.AdRequest;
import com.to.adsdk.callback.AdLoadAdapter;
import com.to.base.common.TLog;
import com.to.tosdk.AdConfig;
import com.to.tosdk.AdReporter;

import java.util.List;

import tosdk.ad.ErrorInfo;

public class GdtNativeAdWrap extends BaseAdWrap {

    private NativeExpressAD expressAd;
    private NativeExpressADView adView;
    private AdRequest adInfo;
    private AdLoadAdapter loadCallback;
    private AdEventListener listener;

    public GdtNativeAdWrap(final Activity activity, final AdRequest adRequest, final AdLoadAdapter callback) {
        super(adRequest);
        adInfo = adRequest;
        loadCallback = callback;
        // A request height of 0 means automatic height. For example, width 340 and height 0 give
        // ADSize(340, AUTO_HEIGHT). The width is passed through unchanged.
        int height = adRequest.getHeight() == 0 ? ADSize.AUTO_HEIGHT : adRequest.getHeight();
        ADSize adSize = new ADSize(adRequest.getWidth(), height);
        expressAd = new NativeExpressAD(activity, adSize, adRequest.getAppId(), getPosId(), new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                TLog.d("ToSdk", "GDTNativeAdWrap", "onADLoaded");
                // Only the first returned view is kept. A null or empty list leaves adView null,
                // but onAdReady below still fires.
                if (list != null && !list.isEmpty()) {
                    adView = list.get(0);
                }

                if (loadCallback != null) {
                    loadCallback.onAdReady(GdtNativeAdWrap.this);
                }
                reportEvent("9000000039");
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                // 模板广告渲染失败回调
                TLog.d("ToSdk", "GDTNativeAdWrap", "onRenderFail");
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                // 模板广告渲染成功回调
                TLog.d("ToSdk", "GDTNativeAdWrap", "onRenderSuccess");
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                TLog.d("ToSdk", "GDTNativeAdWrap", "onADExposure");
                reportEvent("9000000041");
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                TLog.d("ToSdk", "GDTNativeAdWrap", "onADClicked");
                // listener stays null until show runs, so clicks before that are only reported.
                if (listener != null) {
                    listener.onClick(nativeExpressADView);
                }
                reportEvent("9000000042");
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                TLog.d("ToSdk", "GDTNativeAdWrap", "onADClosed");
                if (listener != null) {
                    listener.onClose();
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                TLog.d("ToSdk", "GDTNativeAdWrap", "onADLeftApplication");
            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
                TLog.d("ToSdk", "GDTNativeAdWrap", "onADOpenOverlay");
            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
                TLog.d("ToSdk", "GDTNativeAdWrap", "onADCloseOverlay");
            }

            @Override
            public void onNoAD(AdError adError) {
                TLog.d("ToSdk", "GDTNativeAdWrap", "onNoAD");
                reportEvent("9000000040");
                // With fallback enabled, the failure is not passed on; the same activity, request
                // and callback go to AdManager.loadSplashAd. Otherwise the SDK error code is
                // turned into the string code of an ErrorInfo.
                if (adInfo != null && adRequest.isFallbackEnabled()) {
                    AdManager.getInstance().loadSplashAd(activity, adRequest, loadCallback);
                } else if (callback != null) {
                    callback.onAdFailed(new ErrorInfo(String.valueOf(adError.getErrorCode()), adError.getErrorMsg()));
                }
            }
        });

        // Autoplay is muted; the numeric play policies are passed to the SDK as given.
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true) // 自动播放时静音
                .build();
        expressAd.setVideoOption(videoOption);
        expressAd.setVideoPlayPolicy(1);
    }

    public void loadAd() {
        if (expressAd != null) {
            // Requests a single ad. The result arrives later on the listener built in the
            // constructor.
            expressAd.loadAD(1);
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void show(Activity activity, AdEventListener listener) {
        // A missing or finishing activity skips the show entirely and leaves any earlier listener
        // in place.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        this.listener = listener;
        if (adView != null) {
            adView.render();
        }
        // onRender is called even when no ad loaded; in that case it receives null.
        if (this.listener != null) {
            this.listener.onRender(adView);
        }
    }

    @Override
    public void destroy() {
        // Releases only the loaded view; the NativeExpressAD object itself is not touched.
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Builds one report tagged with this wrapper's fixed sdk type and platform codes plus the
     * request's ids. The codes are sent as given.
     */
    private void reportEvent(String eventType) {
        AdConfig.AdConfigBuilder builder = new AdConfig.AdConfigBuilder();
        builder.setPosId(getPosId());
        builder.setEvent(eventType);
        builder.setSdkType("11");
        builder.setPlatform("8");
        builder.setAdType(getAdType());
        builder.setReqId(getReqId());
        builder.setSourceName(getSourceName());
        AdReporter.report(builder.build());
    }
}
