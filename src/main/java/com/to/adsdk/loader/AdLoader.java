/*
 * Declares the entry points for loading splash, native, banner, interstitial and reward-video ads.
 * Each takes the host Activity and an AdRequest plus a callback type specific to that format.
 * Splash loading also receives a View and a ViewGroup container, which implementations hand to the
 * ad SDK.
 */
package com.to.adsdk.loader;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.to.adsdk.AdRequest;
import com.to.adsdk.callback.AdEventListener;
import com.to.adsdk.callback.AdLifecycleListener;
import com.to.adsdk.callback.AdLoadAdapter;
import com.to.adsdk.callback.AdResultListener;
import com.to.adsdk.callback.AdShowListener;

/**
 * 广告加载接口
 */

public interface AdLoader {

    void loadSplash(Activity activity, AdRequest adRequest, View view, ViewGroup viewGroup, AdLifecycleListener adLoadAdapter);

    void loadNative(Activity activity, AdRequest adRequest, AdResultListener adListener);

    void loadBanner(Activity activity, AdRequest adRequest, AdEventListener eventListener);

    void loadInterstitial(Activity activity, AdRequest adRequest, AdLoadAdapter callback);

    void loadRewardVideo(Activity activity, AdRequest adRequest,
                         AdShowListener adListener);
}
