/*
 * Wraps a Kuaishou draw video ad. renderAd checks the activity, binds an interaction listener on
 * the ad, takes the ad's view synchronously and hands it to the caller's listener as a render
 * success, with no asynchronous render step. Later show and click callbacks from the SDK are
 * reported through AdReporter. Clicks are also forwarded to the listener saved in renderAd,
 * together with the same view. Video playback callbacks are only logged.
 */
package com.to.adsdk.wrap.draw;

import android.app.Activity;
import android.view.View;

import com.kwad.sdk.api.KsDrawAd;
import com.to.adsdk.AdRequest;
import com.to.base.common.TLog;
import com.to.tosdk.AdConfig;
import com.to.tosdk.AdReporter;

import tosdk.ad.ErrorInfo;

/**
 * 快手平台 Draw 视频广告封装类
 */
public class KsDrawAdWrap extends DrawAdWrapBase {
    private KsDrawAd ksDrawAd;
    private View drawView;
    private DrawAdListener adListener;

    public KsDrawAdWrap(KsDrawAd ad, AdRequest adConfig) {
        super(adConfig);
        ksDrawAd = ad;
    }

    /**
     * 生成广告视图，并通过监听回调渲染结果
     */
    @Override
    public void renderAd(Activity activity, DrawAdListener listener) {
        // A null or finishing activity returns without calling the listener at all, so the caller
        // gets neither success nor failure.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        TLog.d("ToSdk", "KSDrawVideoAdWrap", "renderView", source, posId);
        if (ksDrawAd == null) {
            if (listener != null) {
                listener.onRenderFail(new ErrorInfo("", "mKsDrawAd is null"));
            }
            return;
        }
        // Callbacks read this field when they fire, so calling renderAd again replaces the
        // listener that later clicks reach.
        adListener = listener;
        // Bound before the view is created, so a show event triggered once the view is attached is
        // already reported.
        bindAdListener(ksDrawAd);
        // Kept in a field so the click callback can pass the caller the same view it got on
        // success.
        drawView = ksDrawAd.getDrawView(activity);

        if (listener != null) {
            listener.onRenderSuccess(drawView);
        }
    }

    private void bindAdListener(KsDrawAd ksDrawAd) {
        ksDrawAd.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                TLog.d("ToSdk", "KSDrawVideoAdWrap", "onAdClicked", source, posId);
                // Reported before the listener is told, so the click is recorded even if the
                // listener is null or throws.
                reportEvent("9000000042");
                if (adListener != null) {
                    adListener.onAdClicked(drawView);
                }
            }

            @Override
            public void onAdShow() {
                TLog.d("ToSdk", "KSDrawVideoAdWrap", "onAdShow", source, posId);
                reportEvent("9000000041");
            }

            @Override
            public void onVideoPlayStart() {
                TLog.d("ToSdk", "KSDrawVideoAdWrap", "onVideoPlayStart", source, posId);
            }

            @Override
            public void onVideoPlayEnd() {
                TLog.d("ToSdk", "KSDrawVideoAdWrap", "onVideoPlayEnd", source, posId);
            }

            @Override
            public void onVideoPlayError() {
                TLog.d("ToSdk", "KSDrawVideoAdWrap", "onVideoPlayError", source, posId);
            }

            @Override
            public void onVideoPlayPause() {
                TLog.d("ToSdk", "KSDrawVideoAdWrap", "onVideoPlayPause", source, posId);
            }

            @Override
            public void onVideoPlayResume() {
                TLog.d("ToSdk", "KSDrawVideoAdWrap", "onVideoPlayResume", source, posId);
            }
        });
    }
    /**
     * 上报广告事件
     */
    private void reportEvent(String eventCode) {
        // Scene type "15" and operation type "28". setAdType gets the field source, which holds
        // the request's ad type, and setSource gets adType, so the report carries the request
        // values under their own names.
        AdConfig.AdConfigBuilder builder = new AdConfig.AdConfigBuilder();
        builder.setAppId(appId);
        builder.setEventCode(eventCode);
        builder.setSceneType("15");
        builder.setOperType("28");
        builder.setPosId(posId);
        builder.setAdType(source);
        builder.setSource(adType);
        AdReporter.report(builder.build());
    }
}
