/*
 * Runs a staged network speed test screen: a delay probe, then a download probe, then an upload
 * figure, followed by a result page. SpeedTestViewModel supplies the delay and download values
 * through LiveData, and the two observers advance the stages. The testing flag gates every stage,
 * so after stopTest (from the button, a failed probe or a lost connection) late callbacks do
 * nothing. The upload figure is computed from the download speed, and both gauge animations are
 * fed lists of jittered values. When the upload animation ends, an interstitial is shown if one
 * has loaded and the result fragment follows; coins are requested only when a config was passed at
 * launch.
 */
package com.fast.wifimaster.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.wifimaster.R;
import com.fast.wifimaster.constant.AdScene;
import com.fast.wifimaster.core.event.AdPreloadEvent;
import com.fast.wifimaster.core.event.CoinRewardEvent;
import com.fast.wifimaster.core.stats.EventTracker;
import com.fast.wifimaster.network.SpeedFormatter;
import com.fast.wifimaster.gold.home.SpeedTestViewModel;
import com.fast.wifimaster.gold.home.WifiViewModel;
import com.fast.wifimaster.function.network.AppGoldApi;
import com.fast.wifimaster.function.network.AppGoldConfig;
import com.fast.wifimaster.view.activity.ad.NativeAdWithFullScreenActivity;
import com.fast.wifimaster.view.dialog.CoinRewardDialog;
import com.fast.wifimaster.view.fragment.CommonCleanResultFragment;
import com.fast.wifimaster.view.widget.CircleProgressView;
import com.fast.wifimaster.view.widget.CommonHeaderView;
import com.fast.wifimaster.view.widget.WifiSpeedLayout;
import com.jaeger.library.StatusBarUtil;
import com.lib.common.base.BaseActivity;
import com.lib.common.utils.ClickGuard;
import com.lib.common.utils.ToastUtils;
import com.to.adsdk.AdManager;
import com.to.adsdk.AdRequest;
import com.to.adsdk.wrapper.BaseAdWrapper;
import com.to.adsdk.callback.AdEventListener;
import com.to.base.network2.RequestCallback;
import com.to.external.ExternalAdManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import tosdk.action.ActionManager;
import tosdk.ad.AdInfo;
import tosdk.ad.ErrorInfo;
import tosdk.ad.api.callback.InterstitialAdListener;
import app.ad.tai.TaiReporter;

/**
 * 网络测速
 */

public class WifiSpeedTestActivity extends BaseActivity {

    @BindView(R.id.header_view)
    CommonHeaderView mHeaderView;
    @BindView(R.id.tv_delay)
    TextView mTvDelay;
    @BindView(R.id.tv_download)
    TextView mTvDownload;
    @BindView(R.id.tv_upload)
    TextView mTvUpload;
    @BindView(R.id.wifiSpeedLayout)
    WifiSpeedLayout mWifiSpeedLayout;
    @BindView(R.id.tv_speed_testing)
    TextView mTvSpeedTesting;
    @BindView(R.id.tv_cur_speed)
    TextView mTvCurSpeed;
    @BindView(R.id.btn_operate)
    TextView mBtnOperate;
    @BindView(R.id.lay_testing)
    ViewGroup mTestingLay;
    @BindView(R.id.lay_root)
    ViewGroup mRootLay;
    @BindView(R.id.lottie_delay)
    LottieAnimationView mLottieDelay;
    @BindView(R.id.lottie_download)
    LottieAnimationView mLottieDownload;
    @BindView(R.id.lottie_upload)
    LottieAnimationView mLottieUpload;
    private SpeedTestViewModel speedViewModel;
    /**
     * Both observers are built once in initView, registered by startTest and removed by stopTest,
     * so a restarted test reuses the same instances.
     */
    private Observer<Long> delayObserver;
    private Observer<Long> downloadObserver;
    /**
     * Null until the first connection-state event arrives, which lets the network observer ignore
     * that initial value.
     */
    private NetworkInfo.DetailedState lastNetworkState;
    /**
     * Last value from the download probe, later formatted in megabits for the result fragment.
     */
    private long downloadSpeed;
    /**
     * True from startTest until stopTest; every stage callback returns early when it is false.
     * showResult does not reset it.
     */
    private boolean testing;
    /**
     * Set by showResult; finish reads it to open the full-screen native screen on the way out.
     */
    private boolean resultShown;
    /**
     * Null until the interstitial load succeeds; showResultWithAd then shows the result directly.
     */
    private BaseAdWrapper interactionAd;
    private static final AdScene adScene = AdScene.NATIVE_NET_SPEED_TEST;
    /**
     * Read from the launch intent; null when started through start(Activity), in which case no
     * coins are requested.
     */
    private AppGoldConfig.ConfigBean configBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_speed_test;
    }

    /**
     * Called by the delay observer once a positive delay arrives: hides the delay animation, shows
     * the download one and asks the view model for the download probe, whose value reaches
     * downloadObserver.
     */
    private void startDownloadTest() {
        mLottieDelay.setVisibility(View.INVISIBLE);
        mLottieDelay.cancelAnimation();
        mLottieDownload.setVisibility(View.VISIBLE);
        mLottieDownload.playAnimation();
        mTvDownload.setText(null);
        mTvSpeedTesting.setText(R.string.speed_test_status_download);
        speedViewModel.startDownload();
    }

    /**
     * Loads the interstitial at launch so it may be ready by the time the upload animation ends; a
     * load error is only passed to ExternalAdManager and leaves interactionAd null.
     */
    private void loadInteractionAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.setSceneDesc(AdScene.INTERACTION_NET_SPEED_TEST.getAdSceneDesc());
        builder.setSceneId(AdScene.INTERACTION_NET_SPEED_TEST.getAdSceneId());
        AdRequest request = builder.build();

        AdManager.getInstance().loadSplashAdEvents(this, request, new AdEventListener() {
            @Override
            public void onAdLoaded(BaseAdWrapper ad, AdInfo adInfo, boolean lowPriceRemained) {
                interactionAd = ad;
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

    private void loadNativeAd() {
        // Only posts a preload request for the native scene that is also handed to the result
        // fragment; the loading is done by whatever handles the event.
        EventBus.getDefault().post(new AdPreloadEvent(adScene));
    }

    /**
     * Observers are attached before testing is set, so any value delivered during attach while the
     * flag is still false is dropped by their guard. The button becomes a stop button, and
     * stopTest restores it.
     */
    private void startTest() {
        speedViewModel.delayLiveData.observe(this, delayObserver);
        speedViewModel.downloadLiveData.observe(this, downloadObserver);
        testing = true;
        mTvDelay.setText(null);
        mTvSpeedTesting.setText(R.string.speed_test_status_delay);
        mTvCurSpeed.setText(null);
        speedViewModel.startDelayTest();
        mBtnOperate.setText(R.string.stop);
        mBtnOperate.setTextColor(0xFF469AFF);
        mBtnOperate.setBackgroundResource(R.drawable.shape_stop);
        mBtnOperate.setEnabled(true);
        mLottieDelay.setVisibility(View.VISIBLE);
        mLottieDelay.playAnimation();
    }

    @Override
    public void finish() {
        // Leaving after a result was shown opens NativeAdWithFullScreenActivity before this screen
        // closes; leaving mid-test or before any result does not.
        if (resultShown) {
            NativeAdWithFullScreenActivity.start(this);
        }
        super.finish();
    }

    @OnClick(R.id.btn_operate)
    public void onClick(View view) {
        // ClickGuard throttles rapid taps; an allowed tap stops a running test (keeping the button
        // enabled) or starts a new one.
        if (!ClickGuard.getInstance().isAllowed()) {
            return;
        }
        if (testing) {
            stopTest(true);
        } else {
            startTest();
        }
    }

    public void showResultWithAd() {
        // If the test has been stopped, a late call here is ignored and no result appears.
        if (!testing) return;

        if (interactionAd != null) {
            interactionAd.show(this, new InterstitialAdListener() {
                @Override
                public void onShow(AdInfo adInfo) {
                    ActionManager.getInstance().purchase();
                }

                @Override
                public void onVideoStart(AdInfo adInfo) {
                    TaiReporter.reportTai(adInfo, "13", interactionAd != null ? interactionAd.getPlatform() : "");
                }

                @Override
                public void onVideoEnd(AdInfo adInfo) {

                }

                @Override
                public void onVideoError(AdInfo adInfo, ErrorInfo errorInfo) {

                }

                @Override
                public void onClick(AdInfo adInfo) {

                }

                @Override
                public void onClose(AdInfo adInfo) {
                    // With an interstitial loaded, the result appears only after it closes.
                    showResult();
                }
            });
        } else {
            showResult();
        }
    }

    public void showResult() {
        // Marked before any UI work, so finish opens the full-screen screen even if the user
        // leaves right away.
        resultShown = true;
        StatusBarUtil.setDarkMode(this);
        mTestingLay.setVisibility(View.INVISIBLE);
        mHeaderView.setLeftIcon(R.drawable.back_white);
        mHeaderView.setTitleColor(0xFFFFFFFF);
        // The first line embeds the download label's current text, which is the formatted speed
        // set by downloadObserver; the second line formats downloadSpeed in megabits.
        CommonCleanResultFragment fragment = CommonCleanResultFragment.newInstance(Html.fromHtml(getString(R.string.speed_test_download_result, mTvDownload.getText().toString())),
                getString(R.string.speed, SpeedFormatter.formatMegabits(downloadSpeed)), adScene);
        // commitAllowingStateLoss lets the fragment swap go through even when this runs from the
        // interstitial's close callback after the activity state was saved.
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.translate_fade_in, R.anim.translate_left_fade_out).replace(R.id.frame_lay, fragment)
                .commitAllowingStateLoss();
        EventTracker.event("show_speed_test_result").send();

        // configBean is present only when the screen was started with a config. Gold is then
        // requested once per shown result. The dialog and CoinRewardEvent follow only onSuccess;
        // onFailure shows nothing.
        if (configBean != null) {
            //增加金币
            AppGoldApi.addGold(configBean.getGoldGranularityValue(), configBean.getId(), 0, new RequestCallback() {
                @Override
                public void onSuccess(int code, Object data) {
                    handleResult(code, (String) data);
                }

                @Override
                public void onFailure(int code, String msg) {
                }

                // Builds the dialog arguments from configBean's coin value and fixed scene
                // descriptions, then shows the dialog on this activity's fragment manager.
                public void handleResult(int successAddGoldCode, String successAddGoldMsg) {
                    CoinRewardDialog.ArgsInfo.Builder builder = new CoinRewardDialog.ArgsInfo.Builder();
                    builder.setCoins(configBean.getGoldGranularityValue());
                    builder.setBannerScene(AdScene.NATIVE_COIN_REWARD_DIA.getAdSceneDesc());
                    builder.setRewardScene(AdScene.REWARD_VIDEO_ALL.getAdSceneDesc());
                    builder.setExtraTag(AdScene.NATIVE_COIN_REWARD_DOUBLE_DIA.getAdSceneDesc());
                    builder.setDoubleEvent("click_speed_double_the_reward");
                    CoinRewardDialog.ArgsInfo info = builder.build();
                    CoinRewardDialog.show(getSupportFragmentManager(), info);

                    //发送获得金币的event消息
                    EventBus.getDefault().post(new CoinRewardEvent());
                }
            });


        }
    }

    @Override
    protected View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Launches without a config, so no coins are added when the result appears.
     */
    public static void start(Activity activity) {
        start(activity, null);
    }

    public static void start(Activity activity, AppGoldConfig.ConfigBean configBean) {
        Intent intent = new Intent(activity, WifiSpeedTestActivity.class);
        intent.putExtra("extra_config_bean", configBean);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        this.configBean = (AppGoldConfig.ConfigBean) getIntent().getSerializableExtra("extra_config_bean");
        mHeaderView.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                finish();
            }
        });
        speedViewModel = new ViewModelProvider(this).get(SpeedTestViewModel.class);
        delayObserver = new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long aLong) {
                if (!testing) return;

                // A zero or negative delay is treated as a failed probe: the user is told the
                // network is unstable and the test resets with the button enabled.
                if (aLong > 0) {
                    mTvDelay.setText(aLong + "ms");
                    startDownloadTest();
                } else {
                    ToastUtils.show("网络不稳定，建议重新测速");
                    stopTest(true);
                }
            }
        };
        downloadObserver = new Observer<Long>() {
            @Override
            public void onChanged(@Nullable final Long aLong) {
                if (!testing) return;

                downloadSpeed = aLong;
                if (aLong > 0) {
                    mLottieDownload.setVisibility(View.INVISIBLE);
                    mLottieDownload.cancelAnimation();
                    final String s = SpeedFormatter.formatSpeed(aLong);
                    mTvDownload.setText(s);
                    mTvCurSpeed.setText(s);
                    // The gauge swings up and down around the measured speed before settling on
                    // it. With aLong 2,000,000 and random1 0, the offset is 512*1024 = 524,288,
                    // giving 2,000,000, 2,524,288, 1,475,712, 2,000,000. The dip is clamped at 0,
                    // so 300,000 gives 0 instead of a negative value.
                    Random random = new Random();
                    int random1 = random.nextInt(512);
                    List<Long> speeds = new ArrayList<>();
                    speeds.add(aLong);
                    speeds.add(aLong + (512 + random1) * 1024);
                    speeds.add(Math.max(0L, aLong - (512 + random1) * 1024));
                    speeds.add(aLong);
                    mWifiSpeedLayout.animate(speeds, new CircleProgressView.ProgressListener() {
                        @Override
                        public void onProgress(float percent) {

                        }

                        @Override
                        public void onAnimationEnd2() {
                            // The upload stage starts only when the download gauge has finished
                            // animating.
                            startUploadTest(aLong);
                        }
                    });
                } else {
                    ToastUtils.show("网络不稳定，建议重新测速");
                    stopTest(true);
                }
            }
        };

        WifiViewModel viewModel = new ViewModelProvider(this).get(WifiViewModel.class);
        // Reacts only to transitions: the first state is recorded but never acted on, because
        // lastNetworkState is still null.
        viewModel.connectionStateLiveData.observe(this, new Observer<NetworkInfo.DetailedState>() {
            @Override
            public void onChanged(NetworkInfo.DetailedState state) {
                if (state == NetworkInfo.DetailedState.DISCONNECTED) {
                    if (lastNetworkState != null) {
                        ToastUtils.show("网络变化，停止测速");
                        // Losing the connection stops the test and leaves the button dimmed to 0.5
                        // and disabled until a reconnect.
                        stopTest(false);
                    }
                } else if (state == NetworkInfo.DetailedState.CONNECTED) {
                    if (!testing && lastNetworkState != null) {
                        // A reconnect while idle runs stopTest(true) again to re-enable the
                        // button; a reconnect during a test changes nothing.
                        stopTest(true);
                    }
                }
                lastNetworkState = state;
            }
        });
        // Ads are requested before startTest so the interstitial has the whole test to load; the
        // test starts as soon as the screen opens.
        loadInteractionAd();
        loadNativeAd();
        startTest();
        EventTracker.event("show_speed_test_detail").send();
    }

    /**
     * Computes an upload figure as a third of the download speed, floored at (512 + random1) *
     * 1024. Example: download 3,000,000, random1 100 and i 50 give uploadSpeed 999,999 (above the
     * 626,688 floor) and the gauge list 0, 999,999, 1,626,687, 373,311, 1,313,343, 686,655,
     * 999,999. The first offset equals the floor and the second is below 512*1024, so neither
     * subtraction can go negative.
     */
    private void startUploadTest(long downloadSpeed) {
        // Reached from the download animation's end callback; if the test was stopped meanwhile,
        // nothing happens.
        if (!testing) return;

        mTvSpeedTesting.setText(R.string.speed_test_status_upload);
        mLottieUpload.setVisibility(View.VISIBLE);
        mLottieUpload.playAnimation();
        mTvUpload.setText(null);
        Random random = new Random();
        int random1 = random.nextInt(512);
        int i = random.nextInt(256);
        long uploadSpeed = (long) (downloadSpeed * 0.333333);
        long t = (512 + random1) * 1024L;
        if (uploadSpeed < t) {
            uploadSpeed = t;
        }
        List<Long> speeds = new ArrayList<>();
        speeds.add(0L);
        speeds.add(uploadSpeed);
        speeds.add(uploadSpeed + ((512 + random1) * 1024L));
        speeds.add(uploadSpeed - ((512 + random1) * 1024L));
        speeds.add(uploadSpeed + ((256 + i) * 1024L));
        speeds.add(uploadSpeed - ((256 + i) * 1024L));
        speeds.add(uploadSpeed);
        final long finalUploadSpeed = uploadSpeed;
        final String s = SpeedFormatter.formatSpeed(finalUploadSpeed);
        // The current-speed label shows the final figure at once; the upload label is filled only
        // when the animation ends.
        mTvCurSpeed.setText(s);
        mWifiSpeedLayout.animate(speeds, new CircleProgressView.ProgressListener() {
            @Override
            public void onProgress(float percent) {

            }

            @Override
            public void onAnimationEnd2() {
                mLottieUpload.setVisibility(View.INVISIBLE);
                mLottieUpload.cancelAnimation();
                mTvUpload.setText(s);
                showResultWithAd();
            }
        });
    }

    /**
     * Shared reset for user stops, failed probes and lost connections. Removing the observers and
     * stopping the view model first keeps late values away from the UI. testAfterStop false leaves
     * the start button dimmed and disabled until the network observer calls this again with true.
     */
    private void stopTest(boolean testAfterStop) {
        speedViewModel.delayLiveData.removeObserver(delayObserver);
        speedViewModel.downloadLiveData.removeObserver(downloadObserver);
        speedViewModel.stop();
        testing = false;
        mTvDelay.setText("--ms");
        mTvDownload.setText("--/S");
        mTvUpload.setText("--/S");
        mTvCurSpeed.setText(null);
        mTvSpeedTesting.setText(R.string.speed_test_status_ready);
        mBtnOperate.setText(R.string.start_test);
        mBtnOperate.setTextColor(0xFFFFFFFF);
        mBtnOperate.setBackgroundResource(R.drawable.shape_start_test);
        mBtnOperate.setAlpha(testAfterStop ? 1f : 0.5f);
        mBtnOperate.setEnabled(testAfterStop);
        mWifiSpeedLayout.reset();
        mLottieDelay.setVisibility(View.INVISIBLE);
        mLottieDelay.cancelAnimation();
        mLottieDownload.setVisibility(View.INVISIBLE);
        mLottieDownload.cancelAnimation();
        mLottieUpload.setVisibility(View.INVISIBLE);
        mLottieUpload.cancelAnimation();
    }

    @Override
    protected boolean useHeaderView() {
        return true;
    }
}
