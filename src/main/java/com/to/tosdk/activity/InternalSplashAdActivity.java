package com.to.tosdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.to.adsdk.AdManager;
import com.to.adsdk.AdRequest;
import com.to.adsdk.callback.AdLifecycleListener;
import com.to.adsdk.view.ToSplashContainerLayout;
import com.to.adsdk.wrap.BaseAdWrap;
import com.to.base.common.TLog;
import com.to.tosdk.SplashAdExcluded;
import com.to.tosdk.helper.SplashAdHelper;

import tosdk.ad.AdInfo;
import tosdk.ad.ErrorInfo;

/**
 * 热启动开屏：从桌面回到应用时盖在当前页上展示开屏广告，广告结束、出错或超时后关闭
 */
public class InternalSplashAdActivity extends FragmentActivity implements AdLifecycleListener, SplashAdExcluded {
    private static final String SPLASH_AD_POS_ID = "5d538f9ad6d1";
    private static final long TIME_OUT = 7000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean adShown;

    public static void start(Activity activity) {
        SplashAdHelper.launchTime = System.currentTimeMillis();
        activity.startActivity(new Intent(activity, InternalSplashAdActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToSplashContainerLayout container = new ToSplashContainerLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        AdRequest request = new AdRequest.Builder()
                .setPosId(SPLASH_AD_POS_ID)
                .setSource("\u70ed\u542f\u52a8\u5f00\u5c4f")
                .setWidth(getResources().getDisplayMetrics().widthPixels)
                .setHeight(getResources().getDisplayMetrics().heightPixels)
                .build();
        AdManager.getInstance().showSplashAd(this, request, null, container, this);
        handler.postDelayed(() -> {
            if (!adShown) {
                finish();
            }
        }, TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The ad closes itself.
    }

    @Override
    public void onAdCached(AdInfo adInfo) {
    }

    @Override
    public void onAdLoaded(BaseAdWrap adWrap, AdInfo adInfo, boolean skippable) {
    }

    @Override
    public void onAdShown(AdInfo adInfo) {
        adShown = true;
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public void onAdTimeOver(AdInfo adInfo) {
        finish();
    }

    @Override
    public void onAdDismissed(AdInfo adInfo) {
        finish();
    }

    @Override
    public void onAdError(ErrorInfo error, AdInfo adInfo) {
        TLog.d("ToSdk", "InternalSplashAdActivity", "onAdError", error);
        finish();
    }
}
