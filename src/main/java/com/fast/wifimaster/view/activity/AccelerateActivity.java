/*
 * Runs a phone speedup in a fixed order: scan, animation, optional interstitial ad, then a result
 * page that may also grant gold coins. initData reads the launch extras, starts loading the ad,
 * and observes AccelerateViewModel before starting the scan. The scan result shows a list
 * fragment. The speedup result stores its value and plays the Lottie animation. When the animation
 * ends, showInteractionAd runs, and after the ad closes, or at once if none loaded,
 * showSpeedResult swaps in the result fragment. The resultShown flag, shared by all these steps,
 * decides whether an automatic run may be left and whether finish shows a full-screen ad.
 */
package com.fast.wifimaster.view.activity;

import android.graphics.Color;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.wifimaster.R;
import com.fast.wifimaster.constant.AdScene;
import com.fast.wifimaster.core.AdSourceTracker;
import com.fast.wifimaster.core.event.AdPreloadEvent;
import com.fast.wifimaster.core.event.CoinRewardEvent;
import com.fast.wifimaster.core.event.SpeedupEvent;
import com.fast.wifimaster.core.intent.LaunchIntentHelper;
import com.fast.wifimaster.core.stats.EventTracker;
import com.fast.wifimaster.gold.home.AccelerateViewModel;
import com.fast.wifimaster.function.network.AppGoldApi;
import com.fast.wifimaster.function.network.AppGoldConfig;
import com.fast.wifimaster.view.activity.ad.NativeAdWithFullScreenActivity;
import com.fast.wifimaster.view.dialog.CoinRewardDialog;
import com.fast.wifimaster.view.fragment.AccelerateScanResultFragment;
import com.fast.wifimaster.view.fragment.CommonCleanResultFragment;
import com.fast.wifimaster.view.fragment.main.MainFragmentController;
import com.fast.wifimaster.view.widget.CommonHeaderView;
import com.lib.common.base.BaseActivity;
import com.lib.common.eventbus.EventBusHelper;
import com.lib.common.eventbus.EventMessage;
import com.lib.common.utils.SharedPrefs;
import com.to.base.common.StatusBarUtils;
import com.to.adsdk.AdManager;
import com.to.adsdk.AdRequest;
import com.to.adsdk.callback.AdEventListener;
import com.to.adsdk.wrapper.BaseAdWrapper;
import com.to.base.network2.RequestCallback;
import com.to.external.ExternalAdManager;
import app.ad.tai.TaiReporter;
import tosdk.ad.AdInfo;
import tosdk.ad.ErrorInfo;
import tosdk.ad.api.callback.InterstitialAdListener;
import tosdk.action.ActionManager;

import org.greenrobot.eventbus.EventBus;

public class AccelerateActivity extends BaseActivity {
    @BindView(R.id.header_view)
    CommonHeaderView mHeaderView;
    @BindView(R.id.lav_accelerate)
    LottieAnimationView mLottieAccelerate;
    /**
     * Set only once the scan result arrives, which is why removeScanResultFragment checks it for
     * null before removing it.
     */
    private AccelerateScanResultFragment scanResultFragment;
    /**
     * Comes from the IS_AUTO extra. When true, it picks the auto ad scene, and neither back nor
     * the header icon works until resultShown is set.
     */
    private boolean autoStart;
    /**
     * Written by the speedupResult observer just before the animation starts, and later formatted
     * into the result text.
     */
    private int speedupValue;
    /**
     * Stays null until the ad load succeeds, and stays null for good if the load fails; in that
     * case showInteractionAd goes straight to the result.
     */
    private BaseAdWrapper interactionAd;
    /**
     * Set only by showSpeedResult. It unlocks leaving an automatic run and makes finish open the
     * full-screen native ad.
     */
    private boolean resultShown;
    private static final AdScene NATIVE_ACCELERATE_SCENE = AdScene.NATIVE_ACCELERATE;
    /**
     * The launch source read from the intent. It chooses the external ad scene and is reported
     * both when the screen opens and when the ad shows.
     */
    private int sourceType;
    /**
     * Null when the screen is opened through start or startFromSource; only a non-null bean makes
     * showSpeedResult grant gold.
     */
    private AppGoldConfig.ConfigBean configBean;

    /**
     * Only posts a preload request for the native accelerate scene; the result fragment is later
     * created with that same scene.
     */
    private void requestNativeAd() {
        EventBus.getDefault().post(new AdPreloadEvent(NATIVE_ACCELERATE_SCENE));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accelerate;
    }

    private void showScanResultFragment() {
        scanResultFragment = AccelerateScanResultFragment.newInstance(autoStart);
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out)
                .add(R.id.content_view, scanResultFragment).commitAllowingStateLoss();
        EventTracker.event("show_phone_speed_detail").send();
    }

    private void removeScanResultFragment() {
        if (scanResultFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(scanResultFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Passes a null config, so a run started this way never grants gold.
     */
    public static void start(Activity activity, boolean autoStart) {
        startWithConfig(activity, autoStart, null);
    }

    public static void startWithConfig(Activity activity, boolean autoStart, AppGoldConfig.ConfigBean configBean) {
        Intent intent = new Intent(activity, AccelerateActivity.class);
        intent.putExtra("IS_AUTO", autoStart);
        intent.putExtra("extra_config_bean", configBean);
        activity.startActivity(intent);
    }

    /**
     * Always runs in automatic mode and has no config bean. The source stored here is read back in
     * initData through getSource.
     */
    public static void startFromSource(Activity activity, int sourceType) {
        Intent intent = new Intent(activity, AccelerateActivity.class);
        intent.putExtra("IS_AUTO", true);
        LaunchIntentHelper.putSource(intent, sourceType);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        autoStart = getIntent().getBooleanExtra("IS_AUTO", false);
        configBean = (AppGoldConfig.ConfigBean) getIntent().getSerializableExtra("extra_config_bean");
        sourceType = LaunchIntentHelper.getSource(getIntent());

        // Records in the "cleaner_cache" preferences that an automatic speedup has been started at
        // least once.
        if (autoStart) {
            SharedPrefs.getInstance("cleaner_cache")
                    .putBoolean("sp_key_has_auto_start_acc", true);
        }
        StatusBarUtils.applyTitleInset(this, Color.TRANSPARENT, mHeaderView);
        mHeaderView.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                // During an automatic run, the header icon does nothing until the result is on
                // screen.
                if (autoStart && !resultShown) {
                    return;
                }
                finish();
            }
        });
        // Both ad requests start together with the scan, so the interstitial has the scan and
        // animation time to load before showInteractionAd looks for it.
        loadInteractionAd();
        requestNativeAd();

        AccelerateViewModel viewModel = ViewModelProviders.of(this).get(AccelerateViewModel.class);
        viewModel.scanResult.observe(this, objects -> showScanResultFragment());
        // When the speedup finishes, this saves the time, notifies event-bus subscribers and keeps
        // the value for the result text. Only then does the animation start, so the value is set
        // before showSpeedResult reads it.
        viewModel.speedupResult.observe(this, integer -> {
            SharedPrefs.getInstance("cleaner_cache").putLong("sp_key_acc_last_time", System.currentTimeMillis());
            EventBus.getDefault().post(new SpeedupEvent("key_main_entry_speedup", 0L, true));
            AccelerateActivity.this.speedupValue = integer;
            playSpeedAnimation();
        });
        // The observers are registered first, and then the scan is started.
        viewModel.startScan();

        AdSourceTracker.reportEnter(sourceType);
    }

    private void loadInteractionAd() {
        AdRequest adRequest;
        // Scene priority is external source, then automatic, then manual. For example,
        // startFromSource sets IS_AUTO to true, yet an external source still gets
        // INTERACTION_EXTERNAL_RESULT.
        if (LaunchIntentHelper.isExternalSource(sourceType)) {
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.setSceneDesc(AdScene.INTERACTION_EXTERNAL_RESULT.getAdSceneDesc());
            builder.setSceneId(AdScene.INTERACTION_EXTERNAL_RESULT.getAdSceneId());
            adRequest = builder.build();
        } else if (autoStart) {
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.setSceneDesc(AdScene.INTERACTION_AUTO_ACCELERATE.getAdSceneDesc());
            builder.setSceneId(AdScene.INTERACTION_AUTO_ACCELERATE.getAdSceneId());
            adRequest = builder.build();
        } else {
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.setSceneDesc(AdScene.INTERACTION_ACCELERATE.getAdSceneDesc());
            builder.setSceneId(AdScene.INTERACTION_ACCELERATE.getAdSceneId());
            adRequest = builder.build();
        }

        // A successful load only stores the wrapper, which is shown later. An error is passed to
        // ExternalAdManager and not retried, so interactionAd stays null.
        AdManager.getInstance().loadSplashAdEvents(this, adRequest, new AdEventListener() {
            @Override
            public void onAdLoaded(BaseAdWrapper adWrapper, AdInfo adInfo, boolean isCache) {
                interactionAd = adWrapper;
            }

            @Override
            public void onAdError(ErrorInfo error, AdInfo adInfo) {
                ExternalAdManager.handleAdError(error);
            }

            @Override
            public void onAdClicked(AdInfo adInfo) {

            }
        });
    }

    @Override
    public void finish() {
        // Returns to MainActivity unless the main page is still open. The full-screen native ad
        // follows only after a result was shown. Event 266 is posted on every finish.
        if (!MainFragmentController.getInstance().isMainPageAlive()) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("intent_key_disable_paper", true);
            startActivity(intent);
        }
        if (resultShown) {
            // Started before super.finish, and only after a result was shown, so an abandoned or
            // unfinished run opens no full-screen ad.
            NativeAdWithFullScreenActivity.start(this);
        }
        EventBusHelper.post(new EventMessage(266));
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // An automatic run can't be left before its result is shown
        if (autoStart && !resultShown) {
            return;
        }
        // Back is also ignored while the speedup animation is still playing.
        if (mLottieAccelerate != null && mLottieAccelerate.isAnimating()) {
            return;
        }
        super.onBackPressed();
    }

    public void showSpeedResult() {
        // Set first, so that from here on back and the header icon can close the screen and finish
        // shows the full-screen ad.
        resultShown = true;
        // speedup_result is an HTML format string that takes the stored speedup value; the native
        // ad scene is the one preloaded in requestNativeAd.
        CommonCleanResultFragment resultFragment = CommonCleanResultFragment.newInstance(Html.fromHtml(getString(R.string.speedup_result, speedupValue)), getString(R.string.speedup_finished), NATIVE_ACCELERATE_SCENE);
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out)
                .replace(R.id.content_view, resultFragment).commitAllowingStateLoss();
        EventTracker.event("show_wifi_speed_result").send();

        if (configBean != null) {
            // Asks the server to add the bean's gold amount for the bean's id. The dialog appears
            // only on success; a failure shows nothing.
            AppGoldApi.addGold(configBean.getGoldGranularityValue(), configBean.getId(), 0, new RequestCallback() {
                @Override
                public void onSuccess(int code, Object object) {
                    showCoinReward(code, (String) object);
                }

                @Override
                public void onFailure(int code, String errorMsg) {

                }

               public void showCoinReward(int code, String errorMsg) {
                    // The dialog shows the same coin count that was just granted, along with the
                    // ad scenes for its banner, its doubling video and its double tag.
                    // CoinRewardEvent is posted right after the dialog is shown.
                    CoinRewardDialog.ArgsInfo.Builder builder = new CoinRewardDialog.ArgsInfo.Builder();
                    builder.setCoins(configBean.getGoldGranularityValue());
                    builder.setBannerScene(AdScene.NATIVE_COIN_REWARD_DIA.getAdSceneDesc());
                    builder.setRewardScene(AdScene.REWARD_VIDEO_ALL.getAdSceneDesc());
                    builder.setExtraTag(AdScene.NATIVE_COIN_REWARD_DOUBLE_DIA.getAdSceneDesc());
                    builder.setDoubleEvent("click_strength_feeds_double_the_reward");
                    CoinRewardDialog.ArgsInfo info = builder.build();
                    CoinRewardDialog.show(getSupportFragmentManager(), info);
                    EventBus.getDefault().post(new CoinRewardEvent());
                }
            });
        }
    }

    // Shows the loaded interaction ad first; the result follows once it is closed
    public void showInteractionAd() {
        if (interactionAd != null) {
            interactionAd.show(this, new InterstitialAdListener() {
                @Override
                public void onShow(AdInfo adInfo) {
                    // Runs when the ad appears on screen, and reports the ad show against the
                    // launch source.
                    ActionManager.getInstance().purchase();
                    AdSourceTracker.reportAdShow(sourceType);
                }

                @Override
                public void onVideoStart(AdInfo adInfo) {
                    TaiReporter.reportTai(adInfo, "13", interactionAd != null ? interactionAd.getPlatform(): "");
                }

                @Override
                public void onVideoEnd(AdInfo adInfo) {

                }

                @Override
                public void onVideoError(AdInfo adInfo, ErrorInfo errorInfo) {

                }

                @Override
                public void onClose(AdInfo adInfo) {
                    // The result page is shown only after the ad is closed, so the user sees the
                    // ad before the result.
                    showSpeedResult();
                }

                @Override
                public void onClick(AdInfo adInfo) {

                }
            });
        } else {
            showSpeedResult();
        }
    }

    /**
     * Removes the scan list and plays the speedup animation. When it ends, the view is hidden and
     * control passes to showInteractionAd, which leads to the result.
     */
    public void playSpeedAnimation() {
        removeScanResultFragment();
        mLottieAccelerate.setVisibility(View.VISIBLE);
        mLottieAccelerate.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // INVISIBLE rather than GONE, so the layout keeps the animation's space.
                mLottieAccelerate.setVisibility(View.INVISIBLE);
                showInteractionAd();
            }
        });
        mLottieAccelerate.playAnimation();
    }
}
