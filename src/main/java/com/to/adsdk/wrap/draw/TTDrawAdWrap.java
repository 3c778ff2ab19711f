/*
 * Wraps a Pangle express draw ad. renderAd checks the activity, installs an interaction listener
 * and then calls render(). Unlike the Kuaishou wrapper, success or failure reaches the caller only
 * later, through the SDK's render callbacks. Show and click are reported through AdReporter, while
 * clicks, render success and render failure are forwarded to the listener saved in renderAd.
 */
package com.to.adsdk.wrap.draw;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.to.adsdk.AdRequest;
import com.to.base.common.TLog;
import com.to.tosdk.AdConfig;
import com.to.tosdk.AdReporter;

import tosdk.ad.ErrorInfo;

/**
 * 穿山甲平台 Draw 视频广告封装类
 */
public class TTDrawAdWrap extends DrawAdWrapBase {
    private TTNativeExpressAd ttAd;
    private DrawAdListener adListener;

    public TTDrawAdWrap(TTNativeExpressAd ttAd, AdRequest adConfig) {
        super(adConfig);
        this.ttAd = ttAd;
    }

    /**
     * 渲染广告，并通过监听回调渲染结果
     */
    @Override
    public void renderAd(Activity activity, DrawAdListener listener) {
        // A null or finishing activity returns silently, with no failure callback.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        TLog.d("ToSdk", "TTDrawVideoAdWrap", "renderView", source, posId);
        if (ttAd == null) {
            if (listener != null) {
                listener.onRenderFail(new ErrorInfo("", "mTTNativeExpressAd is null"));
            }
            return;
        }
        // Stored before the listener is installed and render() runs, since the callbacks read this
        // field when the SDK fires them.
        adListener = listener;
        // Must be set before render(), because the render result arrives only through this
        // listener.
        ttAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                TLog.d("ToSdk", "TTDrawVideoAdWrap", "setExpressInteractionListener onAdClicked", source, posId);
                // Reported before the caller is told, so the click is recorded even with a null
                // listener.
                reportEvent("9000000042");
                if (adListener != null) {
                    adListener.onAdClicked(view);
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                TLog.d("ToSdk", "TTDrawVideoAdWrap", "setExpressInteractionListener onAdShow", source, posId);
                reportEvent("9000000041");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                TLog.e("ToSdk", "TTDrawVideoAdWrap", "setExpressInteractionListener onRenderFail", source, posId);
                if (adListener != null) {
                    // The SDK's numeric code becomes the string code of ErrorInfo, and its message
                    // is passed through unchanged.
                    adListener.onRenderFail(new ErrorInfo(String.valueOf(code), msg));
                }

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                TLog.d("ToSdk", "TTDrawVideoAdWrap", "setExpressInteractionListener onRenderSuccess", width, height, source, posId);
                if (adListener != null) {
                    adListener.onRenderSuccess(view);
                }
            }
        });

        // Starts asynchronous rendering; onRenderSuccess or onRenderFail above delivers the
        // outcome.
        ttAd.render();
    }

    /**
     * 上报广告事件
     */
    private void reportEvent(String eventCode) {
        // Matches the Kuaishou report except that the operation type is "15". The source and
        // adType fields are passed crosswise, restoring the request's own ad type and source.
        AdConfig.AdConfigBuilder builder = new AdConfig.AdConfigBuilder();
        builder.setAppId(appId);
        builder.setEventCode(eventCode);
        builder.setSceneType("15");
        builder.setOperType("15");
        builder.setPosId(posId);
        builder.setAdType(source);
        builder.setSource(adType);
        AdReporter.report(builder.build());
    }
}
