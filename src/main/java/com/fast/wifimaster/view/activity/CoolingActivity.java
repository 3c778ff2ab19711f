/*
 * Runs the phone-cooling flow in stages: a scan animation plays while AccelerateViewModel scans, a
 * result header and scan fragment appear once both are done, a cooling animation plays after the
 * user's cool click, an interstitial ad is shown if one has loaded, and then a result fragment
 * replaces the content. The flags scanAnimDone and dataReady gate the header, adWrapper carries
 * the ad loaded at start into the post-animation step, and resultShown decides whether finish
 * opens the full-screen ad. When a config bean was passed in, showing the result also requests a
 * coin reward and, on success, opens the reward dialog.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.wifimaster.R;
import com.fast.wifimaster.constant.AdScene;
import com.fast.wifimaster.function.network.AppGoldApi;
import com.fast.wifimaster.function.network.AppGoldConfig;
import com.fast.wifimaster.core.AdSourceTracker;
import com.fast.wifimaster.core.event.AdPreloadEvent;
import com.fast.wifimaster.core.event.CoinRewardEvent;
import com.fast.wifimaster.gold.home.AccelerateViewModel;
import com.fast.wifimaster.core.intent.LaunchIntentHelper;
import com.fast.wifimaster.core.stats.EventTracker;
import com.fast.wifimaster.view.activity.ad.NativeAdWithFullScreenActivity;
import com.fast.wifimaster.view.dialog.CoinRewardDialog;
import com.fast.wifimaster.view.fragment.CommonCleanResultFragment;
import com.fast.wifimaster.view.fragment.CoolingScanResultFragment;
import com.fast.wifimaster.view.fragment.main.MainFragmentController;
import com.fast.wifimaster.view.widget.CommonHeaderView;
import com.lib.common.base.BaseActivity;
import com.to.base.common.StatusBarUtils;
import com.lib.common.utils.TemperatureUtils;
import com.to.adsdk.AdManager;
import com.to.adsdk.AdRequest;
import com.to.adsdk.wrapper.BaseAdWrapper;
import com.to.base.network2.RequestCallback;
import com.to.external.ExternalAdManager;

import org.greenrobot.eventbus.EventBus;

import tosdk.action.ActionManager;
import tosdk.ad.AdInfo;
import tosdk.ad.ErrorInfo;
import tosdk.ad.api.callback.InterstitialAdListener;
import app.ad.tai.TaiReporter;

public class CoolingActivity extends BaseActivity {

    /**
     * Ad scene used both for the preload event and as the result fragment's ad scene.
     */
    private static final AdScene coolingScene = AdScene.NATIVE_COOLING;

    // 降温的状态，是直接降温，还是打开界面扫描后降温
    private boolean autoCooling;
    // 扫描动画是否已结束
    private boolean scanAnimDone = false;
    /**
     * Set when the view model reports scanDone; together with scanAnimDone it gates
     * showScanResultHead.
     */
    private boolean dataReady = false;

    /**
     * Ad loaded by loadCoolingAd; it stays null until a load succeeds, and while null the result
     * is shown without an ad.
     */
    private BaseAdWrapper adWrapper;
    private CoolingScanResultFragment scanFragment;
    private AccelerateViewModel viewModel;
    /**
     * Optional reward config from the intent; the launchSource overload and the two-argument
     * overload pass none, and then no coins are granted.
     */
    private AppGoldConfig.ConfigBean configBean;

    // 标识是否已经显示结果了，可以根据这个字段判断点击返回的时候要不要展示插全屏
    private boolean resultShown;

    @BindView(R.id.lav_scan)
    LottieAnimationView mCoolingScanLottie;
    @BindView(R.id.rootLay)
    ViewGroup mRootLay;
    @BindView(R.id.iv_head)
    ImageView mHeadIv;
    @BindView(R.id.lav_clean)
    LottieAnimationView mCoolingLottie;
    @BindView(R.id.iv_snow_banner)
    ImageView mIvSnowBanner;

    @BindView(R.id.header_view)
    CommonHeaderView mHeaderView;
    @BindView(R.id.scan_result_head_lay)
    ViewGroup mScanResultHeadLay;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;


    /**
     * Launch source read through LaunchIntentHelper; it picks the ad scene and is reported on
     * entry and when the ad shows.
     */
    private int launchSource;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooling_layout;
    }

    /**
     * 加载降温或者完成界面的广告
     */
    private void loadCoolingAd() {
        AdRequest request;
        // External launches use the external-result interaction scene; all others use the cooling
        // interaction scene.
        if (LaunchIntentHelper.isExternalSource(launchSource)) {
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.setSceneDesc(AdScene.INTERACTION_EXTERNAL_RESULT.getAdSceneDesc());
            builder.setSceneId(AdScene.INTERACTION_EXTERNAL_RESULT.getAdSceneId());
            request = builder.build();
        } else {
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.setSceneDesc(AdScene.INTERACTION_COOLING.getAdSceneDesc());
            builder.setSceneId(AdScene.INTERACTION_COOLING.getAdSceneId());
            request = builder.build();
        }
        AdManager.getInstance().loadSplashAdEvents(this, request, new com.to.adsdk.callback.AdEventListener() {
            @Override
            public void onAdLoaded(BaseAdWrapper ad, AdInfo adInfo, boolean realLoaded) {
                // Only stores the ad; it is shown later from showRewardAd once the cooling
                // animation ends.
                adWrapper = ad;
            }

            @Override
            public void onAdError(ErrorInfo errorInfo, AdInfo adInfo) {
                ExternalAdManager.handleAdError(errorInfo);
            }

            @Override
            public void onAdClicked(AdInfo adInfo) {
            }
        });
    }

    private void preloadAd() {
        EventBus.getDefault().post(new AdPreloadEvent(coolingScene));
    }

    private void showScanFragment() {
        scanFragment = new CoolingScanResultFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("args_auto_cooling", autoCooling);
        scanFragment.setArguments(bundle);

        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.common_screen_in_anim, R.anim.common_screen_out_anim)
                .add(R.id.scan_fragment_container, scanFragment)
                .commitAllowingStateLoss();
    }

    /**
     * 展示扫描结果头部
     */
    private void showScanResultHead() {
        // Called from both the scan-data observer and the scan animation's end; the header appears
        // only once both flags are true, that is from whichever of the two arrives second.
        if (!dataReady) {
            return;
        }
        if (!scanAnimDone) {
            // 没扫描完不用显示
            return;
        }
        float temp = getTemperatureOrDefault();
        // A reading under 30 picks result1, 30 up to under 40 picks result2, and 40 or more picks
        // result3; for example the 35 fallback lands on result2.
        int titleId = temp < 30F ? R.string.title_cooling_result1 :
                temp < 40F ? R.string.title_cooling_result2 : R.string.title_cooling_result3;
        mTvTitle.setText(titleId);
        mScanResultHeadLay.setVisibility(View.VISIBLE);
        // Alpha is reset to 0 before the 300 ms fade so the header fades in from invisible.
        mScanResultHeadLay.setAlpha(0F);
        mScanResultHeadLay.animate().alpha(1F).setDuration(300);
    }

    private void startScanAnimation() {
        // The view model scan starts together with the animation; which finishes first is not
        // fixed, hence the two separate flags.
        viewModel.startAccelerate();
        mCoolingScanLottie.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mCoolingScanLottie.animate().alpha(0F).setDuration(300); // 淡出动画
                scanAnimDone = true;
                showScanResultHead();
            }
        });
        mCoolingScanLottie.playAnimation();
    }

    private float getTemperatureOrDefault() {
        float temp = TemperatureUtils.getTemperature();
        // A zero or negative reading is treated as unavailable and replaced with 35.
        if (temp <= 0F) {
            temp = 35F;
        }
        return temp;
    }

    private void removeScanFragment() {
        if (scanFragment != null && scanFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(scanFragment).commitAllowingStateLoss();
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Auto mode comes from the intent and disables the back key in onBackPressed.
        autoCooling = getIntent().getBooleanExtra("intent_key_auto_opt", false);
        launchSource = LaunchIntentHelper.getSource(getIntent());
        // Null when the launcher passed no config bean.
        configBean = (AppGoldConfig.ConfigBean) getIntent().getSerializableExtra("extra_config_bean");
        StatusBarUtils.applyTitleInset(this, Color.TRANSPARENT, mHeaderView);
        mHeaderView.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                // The header back icon calls finish directly, so it is not blocked by the checks
                // in onBackPressed.
                finish();
            }
        });
        loadCoolingAd();
        preloadAd();
        viewModel = ViewModelProviders.of(this).get(AccelerateViewModel.class);

        // scanDone marks the data ready, tries to show the header, and adds the scan fragment,
        // which receives autoCooling in its arguments.
        viewModel.scanDone.observe(this, list -> {
            dataReady = true;
            showScanResultHead();
            showScanFragment();
        });
        // A cool click starts the cooling animation, which leads on to the ad and then the result.
        viewModel.coolClick.observe(this, 要减速的应用 -> {
            EventTracker.event("click_phone_cool_btn").send();
            startCooling();
        });
        startScanAnimation();
        EventTracker.event("show_phone_cool_detail").send();
        AdSourceTracker.reportEnter(launchSource);
    }

    @Override
    public void onBackPressed() {
        // While mCoolingLottie.isAnimating() returns true, back presses are swallowed.
        if (mCoolingLottie != null && mCoolingLottie.isAnimating()) {
            return;
        }
        // 自动优化时禁用返回键
        if (autoCooling) return;
        super.onBackPressed();
    }

    @Override
    public void finish() {
        // 主界面未就绪时启动主界面
        if (!MainFragmentController.getInstance().isMainPageAlive()) {
            Intent data = new Intent(CoolingActivity.this, MainActivity.class);
            data.putExtra("intent_key_disable_paper", true);
            startActivity(data);
        }

        // The full-screen native ad opens only once the result page was reached; leaving earlier
        // skips it.
        if (resultShown) {
            NativeAdWithFullScreenActivity.start(this);
        }
        super.finish();
    }

    /**
     * 展示已加载的广告，广告关闭后展示结果
     * 没有广告时直接展示结果
     */
    public void showRewardAd() {
        // If no ad has loaded by the time the cooling animation ends, the result is shown at once;
        // otherwise it waits for the ad's close callback.
        if (adWrapper != null) {
            adWrapper.show(this, new InterstitialAdListener() {
                @Override
                public void onClick(AdInfo adInfo) {
                }

                @Override
                public void onShow(AdInfo adInfo) {
                    ActionManager.getInstance().purchase();
                    // 标记场景已经展示过广告了
                    AdSourceTracker.reportAdShow(launchSource);
                }

                @Override
                public void onClose(AdInfo adInfo) {
                    // The result appears only after the ad is closed.
                    showResult();
                }

                @Override
                public void onVideoStart(AdInfo adInfo) {
                    TaiReporter.reportTai(adInfo, "13", adWrapper != null ? adWrapper.getPlatform() : "");
                }

                @Override
                public void onVideoEnd(AdInfo adInfo) {
                }

                @Override
                public void onVideoError(AdInfo adInfo, ErrorInfo errorInfo) {
                }
            });
        } else {
            showResult();
        }
    }

    /**
     * 降温完毕，展示结果
     */
    public void showResult() {
        // Set first so that any finish from now on opens the full-screen ad.
        resultShown = true;
        // Swaps the background, hides the cooling animation and shows the snow banner before the
        // result fragment arrives.
        mRootLay.setBackgroundResource(R.drawable.bg_common_1);
        mCoolingLottie.setVisibility(View.INVISIBLE);
        mIvSnowBanner.setVisibility(View.VISIBLE);
        CommonCleanResultFragment fragment = CommonCleanResultFragment.newInstance(
                Html.fromHtml(getString(R.string.app_cool_finish)),
                getString(R.string.app_cool_success),
                coolingScene);
        // replace clears whatever fragment is already in R.id.fragment_container.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.common_screen_in_anim, R.anim.common_screen_out_anim)
                .replace(R.id.fragment_container, fragment)
                .commitAllowingStateLoss();
        if (configBean != null) {
            // Grants the config's gold amount under its id; failures are ignored, so no dialog is
            // shown then.
            AppGoldApi.addGold(configBean.getGoldGranularityValue(), configBean.getId(), 0, new RequestCallback<String>() {

                @Override
                public void onFailure(int code, String message) {

                }

                @Override
                public void onSuccess(int code, String data) {
                    CoinRewardDialog.ArgsInfo.Builder builder = new CoinRewardDialog.ArgsInfo.Builder();
                    // The dialog shows the same amount that was requested from addGold.
                    builder.setCoins(configBean.getGoldGranularityValue());
                    builder.setBannerScene(AdScene.NATIVE_COIN_REWARD_DIA.getAdSceneDesc());
                    builder.setRewardScene(AdScene.REWARD_VIDEO_ALL.getAdSceneDesc());
                    builder.setExtraTag(AdScene.NATIVE_COIN_REWARD_DOUBLE_DIA.getAdSceneDesc());
                    builder.setDoubleEvent("click_phone_cool_double_the_reward");
                    CoinRewardDialog.ArgsInfo info = builder.build();
                    CoinRewardDialog.show(getSupportFragmentManager(), info);
                    EventBus.getDefault().post(new CoinRewardEvent());
                }
            });
        }
    }

    /**
     * 展示降温动画，动画结束后展示广告
     */
    public void startCooling() {
        // Stops the scan animation when mCoolingScanLottie.isAnimating() returns true, so it doesn't run
        // under the cooling animation.
        if (mCoolingScanLottie != null && mCoolingScanLottie.isAnimating()) {
            mCoolingScanLottie.cancelAnimation();
        }

        // The scan header and scan fragment are cleared so only the cooling animation remains
        // visible.
        mHeadIv.setVisibility(View.GONE);
        mScanResultHeadLay.setVisibility(View.GONE);
        removeScanFragment();

        mCoolingLottie.setVisibility(View.VISIBLE);
        // The ad and result step starts only when the cooling animation ends; onBackPressed
        // ignores back presses while it runs.
        mCoolingLottie.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showRewardAd();
            }
        });
        mCoolingLottie.playAnimation();
    }


    /**
     * Manual or auto launch without a reward config.
     */
    public static void start(Activity activity, boolean autoOpt) {
        start(activity, autoOpt, null);
    }

    public static void start(Activity activity, boolean autoOpt, AppGoldConfig.ConfigBean configBean) {
        Intent intent = new Intent(activity, CoolingActivity.class);
        intent.putExtra("intent_key_auto_opt", autoOpt);
        intent.putExtra("extra_config_bean", configBean);
        activity.startActivity(intent);
    }

    /**
     * Source-based launches always run in auto mode, so back is disabled, and they carry no reward
     * config.
     */
    public static void start(Activity activity, int launchSource) {
        Intent intent = new Intent(activity, CoolingActivity.class);
        intent.putExtra("intent_key_auto_opt", true);
        LaunchIntentHelper.putSource(intent, launchSource);
        activity.startActivity(intent);
    }
}
