/*
 * Plays a Wi-Fi optimisation animation and then shows a result fragment, showing a preloaded
 * interstitial ad first when one is available. The static optimizeDone flag, set after the first
 * result, makes later launches play the finish animation and the non-success result instead of the
 * rotating scan. Both paths end in showAdOrResult, which either shows the ad and defers the result
 * to onClose or shows the result at once; showOptimizeResult runs at most once per instance. An ad
 * that loads after the result is already up is still shown over it. After the result, a gold
 * reward is requested when a config was passed, and finish may reopen the main activity and the
 * full-screen ad.
 */
package com.fast.wifimaster.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.wifimaster.R;
import com.fast.wifimaster.constant.AdScene;
import com.fast.wifimaster.core.AdSourceTracker;
import com.fast.wifimaster.core.event.AdPreloadEvent;
import com.fast.wifimaster.core.event.CoinRewardEvent;
import com.fast.wifimaster.core.intent.LaunchIntentHelper;
import com.fast.wifimaster.core.event.WifiOptimizeEvent;
import com.fast.wifimaster.core.stats.EventTracker;
import com.fast.wifimaster.function.network.AppGoldApi;
import com.fast.wifimaster.function.network.AppGoldConfig;
import com.fast.wifimaster.view.activity.ad.NativeAdWithFullScreenActivity;
import com.fast.wifimaster.view.dialog.CoinRewardDialog;
import com.fast.wifimaster.view.fragment.CommonCleanResultFragment;
import com.fast.wifimaster.view.fragment.main.MainFragmentController;
import com.fast.wifimaster.view.widget.CommonHeaderView;
import com.lib.common.base.BaseActivity;
import com.lib.common.eventbus.EventBusHelper;
import com.lib.common.eventbus.EventMessage;
import com.lib.common.utils.SharedPrefs;
import com.to.base.common.TLog;
import com.to.adsdk.AdManager;
import com.to.adsdk.AdRequest;
import com.to.adsdk.wrapper.BaseAdWrapper;
import com.to.adsdk.callback.AdEventListener;
import com.to.base.network2.RequestCallback;
import com.to.external.ExternalAdManager;
import com.to.wifimanager.WifiNameUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Random;

import tosdk.action.ActionManager;
import tosdk.ad.AdInfo;
import tosdk.ad.ErrorInfo;
import tosdk.ad.api.callback.InterstitialAdListener;
import app.ad.tai.TaiReporter;

/**
 * 网络优化页面
 */
public class WifiOptimizeActivity extends BaseActivity {
    /**
     * Static, so it lasts for the process: once any instance shows a result, every later launch
     * takes the finish-animation path.
     */
    public static boolean optimizeDone;
    /**
     * Static; rewritten with a new random value on each successful result.
     */
    public static int boostPercent;
    @BindView(R.id.view_header)
    CommonHeaderView mHeaderView;
    @BindView(R.id.iv_status1)
    ImageView mIvStatus1;
    @BindView(R.id.iv_status2)
    ImageView mIvStatus2;
    @BindView(R.id.lottie_wifi_opt)
    LottieAnimationView mLottieWifiOpt;
    @BindView(R.id.tv_best_status)
    TextView mTvBestStatus;
    @BindView(R.id.lay_finish)
    ViewGroup mFinishLay;
    @BindView(R.id.lay_tips)
    ViewGroup mTipsLay;
    @BindView(R.id.tv_wifi_name)
    TextView mTvWifiName;

    @BindView(R.id.lottie_finish)
    LottieAnimationView mLottieFinish;

    /**
     * Null until the ad loads; showAdOrResult falls back to the result while it is null.
     */
    private BaseAdWrapper interstitialAd;
    /**
     * Guards showOptimizeResult so it runs once; onAdLoaded and finish also read it.
     */
    private boolean resultShown;
    /**
     * Set as soon as the ad shows, so any later showAdOrResult call goes straight to the result
     * and the ad is shown at most once.
     */
    private boolean adClosed;
    /**
     * Read from the launch intent and forwarded in WifiOptimizeEvent.
     */
    private boolean isAuto;

    /**
     * 广告场景
     */
    private static final AdScene adScene = AdScene.NATIVE_NET_OPT;
    /**
     * Optional; when non-null, the result triggers a gold award of its granule value.
     */
    private AppGoldConfig.ConfigBean goldConfig;
    /**
     * The launch source taken from the intent; it selects the ad scene and is reported on entry
     * and on ad show.
     */
    private int sceneType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_optimize;
    }

    @Override
    protected View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Uses the external-result scene when the launch source is external, otherwise the
     * optimisation scene. When the ad loads after the result is already shown, it is shown right
     * away; its onClose then hits the once-only guard in showOptimizeResult.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest;
        if (LaunchIntentHelper.isExternalSource(sceneType)) {
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.setSceneDesc(AdScene.INTERACTION_EXTERNAL_RESULT.getAdSceneDesc());
            builder.setSceneId(AdScene.INTERACTION_EXTERNAL_RESULT.getAdSceneId());
            adRequest = builder.build();
        } else {
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.setSceneDesc(AdScene.INTERACTION_NET_OPT.getAdSceneDesc());
            builder.setSceneId(AdScene.INTERACTION_NET_OPT.getAdSceneId());
            adRequest = builder.build();
        }
        AdManager.getInstance().loadSplashAdEvents(this, adRequest, new AdEventListener() {
            @Override
            public void onAdError(ErrorInfo error, AdInfo info) {
                ExternalAdManager.handleAdError(error);
            }

            @Override
            public void onAdLoaded(BaseAdWrapper ad, AdInfo info, boolean expiredFlag) {
                interstitialAd = ad;
                if (resultShown) {
                    showAdOrResult(false);
                }
            }

            @Override
            public void onAdClicked(AdInfo info) {

            }
        });
    }

    /**
     * 发送场景事件
     */
    private void postSceneEvent() {
        EventBus.getDefault().post(new AdPreloadEvent(adScene));
    }

    /**
     * Extras are read before loadInterstitialAd because the ad scene depends on sceneType. The ad
     * load also starts before the animations so the ad can be ready when they finish.
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        String wifiName = getIntent().getStringExtra("wifi");
        isAuto = getIntent().getBooleanExtra("is_auto", false);
        if (isAuto) {
            // Records that an automatic optimisation has been started.
            SharedPrefs.getInstance("cleaner_cache").putBoolean("sp_key_has_auto_start_wifi_opt", true);
        }
        // The extra is absent for start and startWithType, so the cast yields null and no gold is
        // awarded.
        goldConfig = (AppGoldConfig.ConfigBean)
                getIntent().getSerializableExtra("extra_config_bean");
        sceneType = LaunchIntentHelper.getSource(getIntent());
        mHeaderView.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onLeftIconClick(View v) {
                super.onLeftIconClick(v);
                WifiOptimizeActivity.this.finish();
            }
        });
        // startWithType passes no name, so the name falls back to WifiNameUtils.
        if (TextUtils.isEmpty(wifiName)) {
            mTvWifiName.setText(WifiNameUtils.getWifiName(this));
        } else {
            mTvWifiName.setText(wifiName);
        }
        loadInterstitialAd();
        postSceneEvent();
        if (optimizeDone) {
            playFinishAnimation();
        } else {
            startScanAnimation();
        }
        AdSourceTracker.reportEnter(sceneType);
    }

    /**
     * Chains the lottie finish animation, a 250 ms fade-in of the status text, and a 500 ms delay,
     * then shows the ad or the non-success result.
     */
    private void playFinishAnimation() {
        mLottieWifiOpt.setVisibility(View.INVISIBLE);
        mTipsLay.setVisibility(View.INVISIBLE);
        mFinishLay.setVisibility(View.VISIBLE);
        mLottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ObjectAnimator animator = ObjectAnimator.ofFloat(mTvBestStatus, View.ALPHA, 0, 1);
                animator.setDuration(250);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mLottieFinish.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showAdOrResult(false);
                            }
                        }, 500);
                    }
                });
                animator.start();
            }
        });
        mLottieFinish.playAnimation();
    }

    /**
     * The lottie end only logs elapsed time; the result is driven by the second rotating icon.
     * With 600 ms per turn, repeat counts 3 and 6 give 2400 ms and 4200 ms, so the result follows
     * about 4700 ms after start.
     */
    private void startScanAnimation() {
        final long startTime = System.currentTimeMillis();
        mLottieWifiOpt.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                TLog.d("pkkk", "duration = " + (System.currentTimeMillis() - startTime));
            }
        });
        mLottieWifiOpt.playAnimation();
        mIvStatus1.startAnimation(createRotateAnimation(3, mIvStatus1, false));
        mIvStatus2.startAnimation(createRotateAnimation(6, mIvStatus2, true));
    }

    /**
     * 旋转状态图标，结束后换成优化完成的图标
     */
    private Animation createRotateAnimation(int repeatCount, final ImageView imageView, final boolean showResultAfter) {
        // A full turn about the icon's centre; setRepeatCount(n) gives n + 1 turns in total.
        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(600);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(repeatCount);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 优化结束，显示优化后信号和广告
                imageView.setImageResource(R.drawable.network_ic_status_3);
                // Only the icon created with showResultAfter true triggers the result, 500 ms
                // after its last turn.
                if (showResultAfter) {
                    imageView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showAdOrResult(true);
                        }
                    }, 500);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animation;
    }

    /**
     * 显示广告
     *
     * @param resultShown 优化是否成功
     */
    public void showAdOrResult(final boolean resultShown) {
        // Shows the result directly when no ad is loaded, the ad has already been shown, or the
        // activity is finishing.
        if (interstitialAd == null || adClosed || isFinishing()) {
            showOptimizeResult(resultShown);
        } else {
            interstitialAd.show(this, new InterstitialAdListener() {
                @Override
                public void onShow(AdInfo info) {
                    // The ad is marked as used in onShow rather than onClose, so a second call
                    // made while it is still on screen goes straight to the result.
                    ActionManager.getInstance().purchase();
                    AdSourceTracker.reportAdShow(sceneType);
                    adClosed = true;
                }

                @Override
                public void onClick(AdInfo info) {

                }

                @Override
                public void onClose(AdInfo info) {
                    // Passes along the success flag captured when the ad was requested.
                    showOptimizeResult(resultShown);
                }

                @Override
                public void onVideoStart(AdInfo info) {
                    TaiReporter.reportTai(info, "13",
                            interstitialAd == null
                                    ? ""
                                    : interstitialAd.getPlatform());
                }

                @Override
                public void onVideoEnd(AdInfo info) {

                }

                @Override
                public void onVideoError(AdInfo info, ErrorInfo error) {

                }
            });
        }
    }

    /**
     * 显示优化结果
     *
     * @param success 是否成功
     */
    public void showOptimizeResult(boolean success) {
        // Later calls, such as one from an ad that loaded late, return here without rebuilding the
        // result or awarding gold again.
        if (!resultShown) {
            resultShown = true;
        } else {
            return;
        }
        mLottieWifiOpt.setVisibility(View.INVISIBLE);
        mTipsLay.setVisibility(View.INVISIBLE);
        mFinishLay.setVisibility(View.INVISIBLE);
        String title;
        CharSequence content;
        if (success) {
            // nextInt(30) gives 0 to 29, so the boost is 20 to 49; a draw of 17 shows "37%".
            boostPercent = new Random().nextInt(30) + 20;
            title = getString(R.string.network_improve_result_header);
            content = Html.fromHtml(getString(R.string.optimize_success_result, boostPercent + "%"));
        } else {
            title = getString(R.string.wifi_fault_result_header);
            content = getString(R.string.wifi_fault_result_content);
        }
        CommonCleanResultFragment fragment = CommonCleanResultFragment.newInstance(content, title, adScene);
        getSupportFragmentManager()
                .beginTransaction().setCustomAnimations(R.anim.activity_anim_fade_in, R.anim.activity_anim_fade_out)
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss();
        EventTracker.event("show_network_improve_result").send();
        // Set after the result is committed, so only later launches see it as done.
        optimizeDone = true;
        EventBus.getDefault().post(new WifiOptimizeEvent(isAuto));
        // Awards the config's granule of gold; on success it shows the reward dialog with the same
        // coin count and posts CoinRewardEvent, and a failure shows nothing.
        if (goldConfig != null) {
            AppGoldApi.addGold(goldConfig.getGoldGranularityValue(), goldConfig.getId(),
                    0, new RequestCallback<String>() {
                        @Override
                        public void onSuccess(int code, String data) {
                            CoinRewardDialog.ArgsInfo.Builder builder = new CoinRewardDialog.ArgsInfo.Builder();
                            builder.setCoins(goldConfig.getGoldGranularityValue());
                            builder.setBannerScene(AdScene.NATIVE_COIN_REWARD_DIA.getAdSceneDesc());
                            builder.setRewardScene(AdScene.REWARD_VIDEO_ALL.getAdSceneDesc());
                            builder.setExtraTag(AdScene.NATIVE_COIN_REWARD_DOUBLE_DIA.getAdSceneDesc());
                            builder.setDoubleEvent("click_btn_double_the_reward");
                            CoinRewardDialog.ArgsInfo coinArgsInfo = builder.build();
                            CoinRewardDialog.show(getSupportFragmentManager(), coinArgsInfo);

                            EventBus.getDefault().post(new CoinRewardEvent());
                        }

                        @Override
                        public void onFailure(int code, String msg) {

                        }
                    });
        }
    }

    @Override
    public void finish() {
        // Reopens the main activity when its page is no longer alive, and launches the full-screen
        // ad only once a result has been shown; the event message is posted on every exit.
        if (!MainFragmentController.getInstance().isMainPageAlive()) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("intent_key_disable_paper", true);
            startActivity(intent);
        }
        if (resultShown) {
            NativeAdWithFullScreenActivity.start(this);
        }
        EventBusHelper.post(new EventMessage(266));
        super.finish();
    }

    /**
     * Starts without a gold config.
     */
    public static void start(Activity activity, String wifi, boolean isAuto) {
        startWithConfig(activity, wifi, isAuto, null);
    }

    /**
     * The config may be null; it travels as a serializable extra and is read back in initView.
     */
    public static void startWithConfig(Activity activity, String wifi, boolean isAuto, AppGoldConfig.ConfigBean config) {
        Intent intent = new Intent(activity, WifiOptimizeActivity.class);
        intent.putExtra("wifi", wifi);
        intent.putExtra("is_auto", isAuto);
        intent.putExtra("extra_config_bean", config);
        activity.startActivity(intent);
    }

    /**
     * Sets only the launch source, so the name falls back to WifiNameUtils and is_auto reads as
     * false.
     */
    public static void startWithType(Activity activity, int sceneType) {
        Intent intent = new Intent(activity, WifiOptimizeActivity.class);
        LaunchIntentHelper.putSource(intent, sceneType);
        activity.startActivity(intent);
    }
}
