/*
 * Wraps a TTNativeExpressAd whose view is built by the SDK. The first show attaches the
 * interaction listener, and for download ads the download listener, then starts rendering; the
 * rendered view reaches the caller later through onRenderSuccess. Once a view is cached, later
 * shows hand it back at once. Clicks, impressions and download milestones are reported through
 * AdReporter with the request's ids. The listener field set by show is read when each callback
 * fires.
 */
package com.to.adsdk.nativewrap;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.to.adsdk.AdRequest;
import com.to.base.common.TLog;
import com.to.tosdk.AdConfig;
import com.to.tosdk.AdReporter;

/**
 * 头条模板广告
 */
public class TtNativeAdWrap extends BaseAdWrap {

    private TTNativeExpressAd ttAd;
    private View adView;
    private boolean downloadStarted;
    private AdEventListener listener;

    public TtNativeAdWrap(AdRequest adInfo, TTNativeExpressAd ttAd) {
        super(adInfo);
        this.ttAd = ttAd;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {

    }

    /**
     * 展示原生模板广告
     */
    @Override
    public void show(final Activity activity, final AdEventListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        this.listener = listener;
        // No cached view means either the first show or an earlier render that failed. Both cases
        // bind the listeners again and render again, and onRender arrives later.
        if (adView == null) {
            bindInteraction(ttAd);
            ttAd.render();
        } else if (listener != null) {
            listener.onRender(adView);
        }
    }

    @Override
    public void destroy() {
        // Releases the SDK ad; the cached view and the listener stay referenced.
        if (ttAd != null) {
            ttAd.destroy();
        }
    }

    private void bindInteraction(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

            @Override
            public void onAdClicked(View view, int type) {
                TLog.i("ToSdk", "TTNativeAdWrap", "onAdClicked");
                // Reads the listener from the latest show, so a click before any show is only
                // reported.
                if (listener != null) {
                    listener.onClick(view);
                }
                reportEvent("9000000042");
            }

            @Override
            public void onAdShow(View view, int type) {
                TLog.i("ToSdk", "TTNativeAdWrap", "onAdShow");
                reportEvent("9000000041");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A failed render leaves adView null, and the caller's onRender is not called for
                // this attempt.
                TLog.i("ToSdk", "TTNativeAdWrap", "onRenderFail", msg, code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                TLog.i("ToSdk", "TTNativeAdWrap", "onRenderSuccess", width, height);
                // Caching the view lets later show calls deliver it without rendering again.
                adView = view;
                if (listener != null) {
                    listener.onRender(view);
                }
            }
        });
        // 仅下载类广告需要下载监听
        if (ad.getInteractionType() != 4) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                TLog.i("ToSdk", "TTNativeAdWrap", "onIdle");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                TLog.i("ToSdk", "TTNativeAdWrap", "onDownloadActive");
                // Reported once per wrapper, even if the download pauses and resumes.
                if (!downloadStarted) {
                    downloadStarted = true;
                    reportEvent("9000000044");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                TLog.i("ToSdk", "TTNativeAdWrap", "onDownloadPaused");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                TLog.i("ToSdk", "TTNativeAdWrap", "onDownloadFailed");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                reportEvent("9000000045");
                TLog.i("ToSdk", "TTNativeAdWrap", "onDownloadFinished");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                reportEvent("9000000046");
                TLog.i("ToSdk", "TTNativeAdWrap", "onInstalled");
            }
        });
    }

    /**
     * Builds one report with the fixed sdk type and platform codes plus the request's ids; the
     * codes are sent as given.
     */
    private void reportEvent(String eventType) {
        AdConfig.AdConfigBuilder builder = new AdConfig.AdConfigBuilder();
        builder.setPosId(getPosId());
        builder.setEvent(eventType);
        builder.setSdkType("11");
        builder.setPlatform("15");
        builder.setAdType(getAdType());
        builder.setReqId(getReqId());
        builder.setSourceName(getSourceName());
        AdReporter.report(builder.build());
    }
}
