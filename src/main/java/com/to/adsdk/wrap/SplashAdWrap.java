/*
 * Wraps a loaded splash ad from the Pangle (bytedance) SDK. The constructor stores the ad and
 * listener, attaches download and interaction listeners, then turns off the SDK's own countdown.
 * After that the SDK drives everything. Show, click, skip and time-over callbacks go to the
 * AdLifecycleListener, each with an AdInfo built fresh from the request fields. Show, click and
 * download milestones are reported through AdReporter, with fixed scene and operation types shared
 * by every event sent here.
 */
package com.to.adsdk.wrap;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.to.adsdk.AdRequest;
import com.to.adsdk.callback.AdLifecycleListener;
import com.to.adsdk.loader.PangleAdLoader;
import com.to.base.common.TLog;
import com.to.tosdk.AdConfig;
import com.to.tosdk.AdReporter;

import tosdk.ad.AdInfo;

/**
 * 穿山甲平台开屏广告封装类
 */
public class SplashAdWrap extends BaseAdWrap {
    private TTSplashAd splashAd;
    /**
     * Set on the first onDownloadActive and never reset, so the download-start event goes out once
     * per wrapper however many times that callback fires, including after a pause and resume.
     */
    private boolean downloadStarted;
    private AdLifecycleListener adListener;

    public SplashAdWrap(AdRequest request, TTSplashAd ad, AdLifecycleListener listener) {
        super(request);
        splashAd = ad;
        adListener = listener;
        // Uses the splashAd field set just above, so the assignments must stay before this call.
        bindInteractionListeners();
        ad.setNotAllowSdkCountdown();//不使用SDK默认的倒计时
    }

    /**
     * Builds a new AdInfo on every call from ad type, position id and source only; the app id is
     * not passed, so listener callbacks never share one result object.
     */
    private AdInfo createAdResult() {
        return PangleAdLoader.buildRequestInfo(getAdType(), getPosId(), getSource());
    }

    /**
     * 广告展示/点击/跳过/下载回调
     */
    private void bindInteractionListeners() {
        splashAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                TLog.d("ToSdk", "TTSplashAdWrap", "onIdle");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                TLog.d("ToSdk", "TTSplashAdWrap", "onDownloadActive");
                // Guard keeps repeated progress callbacks from reporting the start event more than
                // once.
                if (!downloadStarted) {
                    downloadStarted = true;
                    reportEvent("9000000044");//广告开始下载
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                TLog.d("ToSdk", "TTSplashAdWrap", "onDownloadFinished");
                // Unlike the start event this has no guard, so each finish callback from the SDK
                // sends a report.
                reportEvent("9000000045");//广告下载完成
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                TLog.d("ToSdk", "TTSplashAdWrap", "onInstalled");
                reportEvent("9000000046");//广告安装完成
            }
        });

        splashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                TLog.d("ToSdk", "TTSplashAdWrap", "loadSplashAd onAdClicked", type);
                // The listener may be null; the click is still reported below either way.
                if (adListener != null) {
                    adListener.onAdClicked(createAdResult());
                }
                reportEvent("9000000042");
            }

            @Override
            public void onAdShow(View view, int type) {
                TLog.d("ToSdk", "TTSplashAdWrap", "loadSplashAd onAdShow", type);
                if (adListener != null) {
                    adListener.onAdShown(createAdResult());
                }
                // Reported after the listener runs, so a listener that throws would stop the show
                // report.
                reportEvent("9000000041");
            }

            // Skip and time-over report no event.
            @Override
            public void onAdSkip() {
                TLog.d("ToSdk", "TTSplashAdWrap", "loadSplashAd onAdSkip");
                if (adListener != null) {
                    adListener.onAdDismissed(createAdResult());
                }
            }

            @Override
            public void onAdTimeOver() {
                TLog.d("ToSdk", "TTSplashAdWrap", "loadSplashAd onAdTimeOver");
                if (adListener != null) {
                    adListener.onAdTimeOver(createAdResult());
                }
            }
        });
    }

    /**
     * 上报广告事件
     */
    private void reportEvent(String eventCode) {
        // Only the event code differs between calls. Scene type "10" and operation type "15" are
        // fixed, and the identifiers come from the request copied in the base class.
        AdConfig.AdConfigBuilder builder = new AdConfig.AdConfigBuilder();
        builder.setAppId(getAppId());
        builder.setEventCode(eventCode);
        builder.setSceneType("10");
        builder.setOperType("15");
        builder.setPosId(getPosId());
        builder.setAdType(getAdType());
        builder.setSource(getSource());
        AdReporter.report(builder.build());
    }

}
