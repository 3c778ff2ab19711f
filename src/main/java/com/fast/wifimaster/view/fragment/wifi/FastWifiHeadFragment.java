/*
 * Drives the head section of the Wi-Fi screen: the coin balance, the gold bubbles, and one main
 * button that means connect, optimize or claim income, depending on the online-earn switch, the
 * connection and config entries 2 and 3. Data arrives through LiveData observers registered in
 * initViews and through EventBus subscribers, and both mostly end in refreshButtonState. That
 * method either starts the heartbeat-driven collection progress or shows the full state. Claiming
 * shows the reward video stored by the ad listener; playback start calls withdrawGold, whose
 * result comes back on withdrawLiveData. A flag set after optimization, checked against a daily
 * preference, schedules a delayed widget refresh on resume.
 */
package com.fast.wifimaster.view.fragment.wifi;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.fast.wifimaster.R;
import com.fast.wifimaster.constant.AdScene;
import com.fast.wifimaster.core.event.AllPermissionEvent;
import com.fast.wifimaster.core.event.WifiOptimizeEvent;
import com.fast.wifimaster.network.WifiGoldHeartBeat;
import com.fast.wifimaster.core.stats.EventTracker;
import com.fast.wifimaster.gold.home.FastWifiViewModel;
import com.fast.wifimaster.gold.home.WifiViewModel;
import com.fast.wifimaster.function.appwidget.AppWidgetHelper;
import com.fast.wifimaster.function.free.FreeVersionChecker;
import com.fast.wifimaster.function.network.AppGoldBean;
import com.fast.wifimaster.function.network.AppGoldConfig;
import com.fast.wifimaster.view.activity.PermissionActivity;
import com.fast.wifimaster.view.activity.SettingsActivity;
import com.fast.wifimaster.view.activity.WifiOptimizeActivity;
import com.fast.wifimaster.view.dialog.CoinRewardDialog;
import com.fast.wifimaster.view.dialog.CoinsRulesDialog;
import com.fast.wifimaster.view.widget.BubbleLayout;
import com.fast.wifimaster.view.widget.BubbleView;
import com.fast.wifimaster.view.widget.CircularProgressView;
import com.lib.common.base.BaseFragment;
import com.lib.common.eventbus.EventBusHelper;
import com.lib.common.eventbus.EventMessage;
import com.lib.common.utils.ClickGuard;
import com.lib.common.utils.DateUtils;
import com.lib.common.utils.DensityUtils;
import com.lib.common.utils.HandlerUtils;
import com.lib.common.utils.SharedPrefs;
import com.to.base.common.StatusBarUtils;
import com.lib.common.utils.ToastUtils;
import com.to.base.account.AccountManager;
import com.to.base.config.FeatureSwitch;
import com.to.withdraw.AbstractTaskListener;
import com.to.withdraw.WithdrawManager;
import com.to.withdraw.activity.ToWithdrawLoginActivity;
import com.to.withdraw.util.RatioFormatter;
import com.to.wifimanager.ConnectedWifi;

import java.io.Serializable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tosdk.ad.AdInfo;
import tosdk.ad.AdManager;
import tosdk.ad.ErrorInfo;
import tosdk.ad.NativeAdLayout;
import ub488.uc6e8.ub23c.reward.RewardVideoAd;
import ub488.uc6e8.ub23c.reward.RewardVideoListenerAdapter;

/**
 * Registers itself on the bubble layout, so bubble taps arrive in onBubbleClick and request that
 * bubble's gold.
 */
public class FastWifiHeadFragment extends BaseFragment implements BubbleLayout.OnBubbleClickListener {
    
    @BindView(R.id.toolbar) ViewGroup mToolBar; // 标题栏
    @BindView(R.id.user_info_lay) ViewGroup mUserInfoLay;  // 个人中心展示
    @BindView(R.id.tv_withdraw) TextView mTvRedPacket;  // 红包/提现
    @BindView(R.id.iv_red_packet) ImageView mIvRedPacket; // 红包
    @BindView(R.id.iv_permissions) ImageView mIvPermissions; // 权限说明

    @BindView(R.id.tv_coins_em) TextView mTvCoinsBalance;  // 漫豆余额
    @BindView(R.id.tv_coins_about) TextView mTvCoinsAbout;  // 漫豆折合
    @BindView(R.id.tv_coin_rules) TextView mBtnRules; // 金币规则

    @BindView(R.id.bubble_layout) BubbleLayout mBubbleLayout; // 金币气泡

    @BindView(R.id.btn_one_key_acc_lay) ViewGroup mBtnOneKeyAcc; // 一键优化
    @BindView(R.id.tv_one_key_amount) TextView mTvOneKeyAmount; // 加速消耗x漫豆
    @BindView(R.id.btn_receive_income_lay) ViewGroup mBtnRecIncome; // 领取收益
    @BindView(R.id.connect_lay) ViewGroup mBtnConnectWifi; // 连接wifi

    @BindView(R.id.fg_other) ViewGroup mBtnMain; // 底部主按钮区域
    @BindView(R.id.tv_wifi_makes_money) TextView mTvWifiMakesMoney; // 连接上wifi赚漫豆
    @BindView(R.id.tv_not_rec_gold) TextView mTvNotRecGold; // 未领取的漫豆
    @BindView(R.id.tv_gold_eco) TextView mTvPlusGold; // +漫豆
    @BindView(R.id.btn_anim_bg) ImageView mProgressViewBg;  // 进度背景
    @BindView(R.id.btn_anim_line) ImageView mIvLine; // 进度线
    @BindView(R.id.btn_anim_view) CircularProgressView mProgressView;  // 领取金币底部进度条
    @BindView(R.id.tv_tips) TextView mTvFullTips; // 漫豆进度条满的tips

    /**
     * Both view models come from ViewModelProvider(getActivity()), so they are shared with every
     * other fragment of the same activity.
     */
    private FastWifiViewModel goldViewModel;
    private WifiViewModel wifiViewModel;
    /**
     * Last value from connectedWifiLiveData; null is treated as no connection and selects the
     * connect button.
     */
    private ConnectedWifi connectedWifi;

    private AnimatorSet goldAnimatorSet; // +漫豆动画
    private ObjectAnimator tipsAnimator; // 满的Tip动画
    private ObjectAnimator permissionAnimator; // 权限图标摇动动画
    /**
     * Set by onWifiOptimizeFinish and consumed once in onResume.
     */
    private boolean returnedFromOptimize; // 是否从WifiOptimizeActivity返回的
    /**
     * Stays null until the ad listener's onClosedWithResult hands back an ad; claimIncome shows
     * it.
     */
    private RewardVideoAd rewardAd;

    /**
     * Pending widget refresh; widgetRefreshTask clears it once the refresh runs.
     */
    private boolean needWidgetRefresh = false;
    /**
     * Shared by openWithdraw and openRedEnvelope, so both withdraw flows open the same check-in
     * page and refresh the balance in the same way.
     */
    private AbstractTaskListener withdrawListener = new AbstractTaskListener() {
        @Override
        public void start() {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            // Puts the check-in page into the main screen's check-in container on the back stack. commitAllowingStateLoss
            // avoids an exception when this callback arrives after the activity has saved its
            // state.
            Fragment fragment = new FastWifiCheckInFragment();
            activity.getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.activity_anim_from_bottom, R.anim.activity_anim_from_bottom_out)
                    .replace(R.id.flFragmentCheckIn, fragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        }

        // Errors from the withdraw flow are ignored here.
        @Override
        public void onError(String msg) {

        }

        // Any progress report triggers a balance reload; the progress and total values themselves
        // are not used.
        @Override
        public void onProgress(float progress, int total) {
            if (goldViewModel != null) {
                goldViewModel.refreshBalance();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fast_wifi_head;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);

        StatusBarUtils.adjustHeaderPadding(view.getContext(), mToolBar);
        // Must pair with the unregister in onDestroy; the three @Subscribe methods only receive
        // events after this call.
        EventBusHelper.register(this);
        refreshUserVisibility();
        // Observers go in after refreshUserVisibility, so the bubble layout's listener is already
        // set when the first bubbles arrive.
        observeViewModels();
        loadRewardAd();
    }

    private void observeViewModels() {
        goldViewModel = new ViewModelProvider(getActivity()).get(FastWifiViewModel.class);
        wifiViewModel = new ViewModelProvider(getActivity()).get(WifiViewModel.class);
        // The observers use the fragment as lifecycle owner, so they are removed when the fragment
        // is destroyed.
        goldViewModel.balanceProgressLiveData.observe(this, integer -> {
            mTvCoinsBalance.setText(String.valueOf(integer));
            // The equivalent amount is the balance passed to RatioFormatter.formatRatio with 10000.
            mTvCoinsAbout.setText(getString(R.string.fast_analog_about,
                    RatioFormatter.formatRatio(integer.intValue(), 10000)));
        });

        // Each emission adds its bubbles to those already shown; nothing is cleared here.
        goldViewModel.rewardListLiveData.observe(this, appGoldList -> {
            for (AppGoldBean goldBean : appGoldList.list) {
                mBubbleLayout.addBubble(goldBean);
            }
        });

        goldViewModel.bubbleRewardLiveData.observe(this, appGoldBean -> {
            mBubbleLayout.addBubble(appGoldBean);
        });

        // Result of a bubble tap (loadAppGoldBean): shows the reward dialog for that gold, then
        // removes the matching bubble.
        goldViewModel.appGoldLiveData.observe(this, goldBean -> {
            CoinRewardDialog.ArgsInfo.Builder builder = new CoinRewardDialog.ArgsInfo.Builder();
            builder.setCoins(goldBean.getGoldValue());
            builder.setBannerScene(AdScene.NATIVE_COIN_REWARD_DIA.getAdSceneDesc());
            builder.setRewardScene(AdScene.REWARD_VIDEO_ALL.getAdSceneDesc());
            builder.setExtraTag(AdScene.NATIVE_COIN_REWARD_DOUBLE_DIA.getAdSceneDesc());
            builder.setDoubleEvent("click_gold_bubble_double_the_reward");
            CoinRewardDialog.ArgsInfo argsInfo = builder.build();
            CoinRewardDialog.show(getChildFragmentManager(), argsInfo);
            mBubbleLayout.removeBubbleByGold(goldBean);
        });
        // refreshButtonState needs a non-null config2LiveData value, so the buttons only reach
        // their configured state after this first fires.
        goldViewModel.config2LiveData.observe(this, configBean -> {
            refreshButtonState();
        });
        // Result of a claim after the reward video starts; the unclaimed text is only rewritten
        // while the fragment is added, and a new ad is requested for the next claim.
        goldViewModel.withdrawLiveData.observe(this, goldBean -> {
            CoinRewardDialog.ArgsInfo.Builder builder = new CoinRewardDialog.ArgsInfo.Builder();
            builder.setCoins(goldBean.getGoldValue());
            builder.setBannerScene(AdScene.NATIVE_COIN_REWARD_DIA.getAdSceneDesc());
            builder.setRewardScene(AdScene.REWARD_VIDEO_ALL.getAdSceneDesc());
            builder.setExtraTag(AdScene.NATIVE_COIN_REWARD_DOUBLE_DIA.getAdSceneDesc());
            builder.setDoubleEvent("click_main_double_the_reward");
            CoinRewardDialog.ArgsInfo argsInfo = builder.build();
            CoinRewardDialog.show(getChildFragmentManager(), argsInfo);
            if (isAdded()) {
                mTvNotRecGold.setText(getString(R.string.not_rec_gold,
                        String.valueOf(WifiGoldHeartBeat.getInstance().getGold())));
            }
            loadRewardAd();
        });

        wifiViewModel.connectedWifiLiveData.observe(this, connectedWifi -> {
            this.connectedWifi = connectedWifi;
            refreshButtonState();
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(EventMessage msg) {
        // Only code 268 is handled; its data must be a non-null Boolean, or the cast and unboxing
        // throw. True restarts collection, false shows the full state.
        if (268 == msg.getCode()) {
            boolean allow = (boolean) msg.getData();
            if (allow) {
                startCollectProgress();
            } else {
                showGoldFull();
            }
        }
    }

    /**
     * Full state: hides the progress ring, stores config 3 in the heartbeat and stops it, and
     * starts the bouncing tip. Without config 3 it changes nothing.
     */
    private void showGoldFull() {
        AppGoldConfig.ConfigBean configBean3 = goldViewModel.getConfigBean(3);
        if (configBean3 == null) {
            return;
        }

        mTvNotRecGold.setText(getString(R.string.not_rec_gold,
                String.valueOf(WifiGoldHeartBeat.getInstance().getGold())));
        mProgressViewBg.setVisibility(View.GONE);
        mProgressView.setVisibility(View.GONE);
        mIvLine.setVisibility(View.GONE);
        WifiGoldHeartBeat.getInstance().setConfig(configBean3);
        WifiGoldHeartBeat.getInstance().stop();
        mProgressView.reset();
        mTvFullTips.setVisibility(View.VISIBLE);
        startTipsAnimation();
    }

    private void cancelTipsAnimation() {
        if (tipsAnimator != null) {
            tipsAnimator.cancel();
        }
    }

    /**
     * Collecting state, the reverse of showGoldFull: progress views shown, heartbeat started with
     * config 3, and the tip hidden. Without config 3 it changes nothing.
     */
    private void startCollectProgress() {
        AppGoldConfig.ConfigBean configBean3 = goldViewModel.getConfigBean(3);
        if (configBean3 == null) {
            return;
        }

        mTvNotRecGold.setText(getString(R.string.not_rec_gold,
                String.valueOf(WifiGoldHeartBeat.getInstance().getGold())));
        mProgressViewBg.setVisibility(View.VISIBLE);
        mProgressView.setVisibility(View.VISIBLE);
        mIvLine.setVisibility(View.VISIBLE);
        WifiGoldHeartBeat.getInstance().start(configBean3);
        mProgressView.reset();
        // One pass to 100 lasts the time granularity in seconds; a value of 60 gives 60000 ms.
        // Each repeat rereads the heartbeat gold and plays the +gold animation.
        mProgressView.animateProgress(100, configBean3.getTimeGranularityValue() * 1000,
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        super.onAnimationRepeat(animation);
                        // The repeat callback can fire after the fragment is detached; getString
                        // would then throw, so the update is skipped.
                        if (isAdded()) {
                            mTvNotRecGold.setText(getString(R.string.not_rec_gold,
                                    String.valueOf(WifiGoldHeartBeat.getInstance().getGold())));
                            startGoldAnimation();
                        }
                    }
                }
        );
        mTvFullTips.setVisibility(View.GONE);
        cancelTipsAnimation();
    }

    /**
     * Stops the endless animators so they don't keep running after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        cancelTipsAnimation();
        if (permissionAnimator != null) {
            permissionAnimator.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A return from optimization becomes a pending refresh only if the widget was not already
        // refreshed today; the flag is cleared so one return counts once.
        if (returnedFromOptimize && shouldRefreshWidget()) {
            returnedFromOptimize = false;
            needWidgetRefresh = true;
        }
        // Posted on every resume; the task does nothing unless a refresh is pending.
        HandlerUtils.postDelayed(widgetRefreshTask, 500);
    }

    private Runnable widgetRefreshTask = () -> {
        // isResumed is checked again because the fragment can pause during the 500 ms delay; it
        // also keeps requireContext from running while detached.
        if (needWidgetRefresh && isResumed()) {
            AppWidgetHelper.getInstance().refresh(requireContext(), true);
            needWidgetRefresh = false;
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWifiOptimizeFinish(WifiOptimizeEvent event) {
        // Only records the flag; onResume decides whether it leads to a widget refresh.
        returnedFromOptimize = event.needRefresh;
    }
    /**
     * Chooses one of the three bottom buttons. With the switch off, only optimize shows, without a
     * cost. With no Wi-Fi, connect shows and the heartbeat stops. With Wi-Fi and configs, optimize
     * shows while config 2 has rest count left; otherwise claim income shows, with the full or
     * collecting state.
     */
    private void refreshButtonState() {
        if (!FeatureSwitch.isOnlineEarnSwitch()) {
            mBtnConnectWifi.setVisibility(View.GONE);
            mBtnRecIncome.setVisibility(View.GONE);
            mBtnOneKeyAcc.setVisibility(View.VISIBLE);
            mTvOneKeyAmount.setVisibility(View.GONE);
            return;
        }

        if (connectedWifi == null) {
            mBtnOneKeyAcc.setVisibility(View.GONE);
            mBtnRecIncome.setVisibility(View.GONE);
            mBtnConnectWifi.setVisibility(View.VISIBLE);
            mTvWifiMakesMoney.setVisibility(View.GONE);
            mTvNotRecGold.setVisibility(View.GONE);
            mTvPlusGold.setVisibility(View.GONE);
            WifiGoldHeartBeat.getInstance().stop();
            mProgressView.reset();
        } else {
            AppGoldConfig.ConfigBean configBean2 = goldViewModel.getConfigBean(2);
            AppGoldConfig.ConfigBean configBean3 = goldViewModel.getConfigBean(3);
            // If a config or the config 2 value is missing, all visibilities stay as they were,
            // including a shown connect button.
            if (configBean2 != null && configBean3 != null
                    && goldViewModel.config2LiveData.getValue() != null) {
                // While optimizations remain, the heartbeat is stopped, so income is not gathered
                // at the same time.
                if (configBean2.getTimeGranularityRestCount() > 0) {
                    mBtnOneKeyAcc.setVisibility(View.VISIBLE);
                    mTvOneKeyAmount.setText(getString(R.string.consume_gold_tips,
                            String.valueOf(configBean2.getGoldGranularityValue())));
                    mBtnRecIncome.setVisibility(View.GONE);
                    mTvWifiMakesMoney.setVisibility(View.GONE);
                    mTvNotRecGold.setVisibility(View.GONE);
                    mTvPlusGold.setVisibility(View.GONE);
                    WifiGoldHeartBeat.getInstance().stop();
                    mProgressView.reset();
                } else {
                    mBtnOneKeyAcc.setVisibility(View.GONE);
                    mBtnRecIncome.setVisibility(View.VISIBLE);

                    mTvWifiMakesMoney.setVisibility(View.VISIBLE);
                    mTvNotRecGold.setVisibility(View.VISIBLE);
                    mTvPlusGold.setVisibility(View.VISIBLE);
                    mTvNotRecGold.setText(getString(R.string.not_rec_gold,
                            String.valueOf(WifiGoldHeartBeat.getInstance().getGold())));
                    // Compares gold already collected with the cumulative limit; with a limit of
                    // 100, 100 gold gives the full state and 99 keeps collecting.
                    if (WifiGoldHeartBeat.getInstance().getGold() >= configBean3.getCumulativeGoldLimit()) {
                        showGoldFull();
                    } else {
                        startCollectProgress();
                    }
                }
                // Connect is hidden only in this configured branch.
                mBtnConnectWifi.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Built once and reused, so the duration comes from config 3 at first use. It reads config 3
     * without a null check and is reached from the progress repeat set up after
     * startCollectProgress confirmed config 3.
     */
    private void startGoldAnimation() {
        if (goldAnimatorSet == null) {
            // 75% of one progress pass, so the fade ends before the next repeat; 60 s gives 45000
            // ms.
            int timeGranularityTtl = (int) (goldViewModel.getConfigBean(3).getTimeGranularityValue() * 1000 * 0.75f);
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mTvPlusGold, View.ALPHA, 1f, 0f);
            // Rises 30 dp while fading out.
            ObjectAnimator moveAfterStartAnimator = ObjectAnimator.ofFloat(mTvPlusGold, View.TRANSLATION_Y, 0, -DensityUtils.dpToPx(30));

            goldAnimatorSet = new AnimatorSet();
            goldAnimatorSet.setDuration(timeGranularityTtl);
            goldAnimatorSet.playTogether(alphaAnimator, moveAfterStartAnimator);
        }
        goldAnimatorSet.start();
    }

    /**
     * The visible button is the state: connect is checked first, then optimize, then claim, and
     * the first visible one wins.
     */
    private void onMainButtonClick() {
        if (mBtnConnectWifi.getVisibility() == View.VISIBLE) {
            wifiViewModel.connect();

        } else if (mBtnOneKeyAcc.getVisibility() == View.VISIBLE) {
            // Passes the Wi-Fi name (null if not connected) and config 2; a widget refresh is
            // marked if none ran today.
            WifiOptimizeActivity.startWithConfig(getActivity(), connectedWifi != null ? connectedWifi.name() : null, false, goldViewModel.getConfigBean(2));
            if (shouldRefreshWidget()) {
                needWidgetRefresh = true;
            }
        } else if (mBtnRecIncome.getVisibility() == View.VISIBLE) {
            claimIncome();
            EventTracker.event("click_main_online_reward").send();
        }
    }

    /**
     * True unless the timestamp stored under sp_key_auto_widget_time in the cleaner_cache
     * preferences falls on today.
     */
    private boolean shouldRefreshWidget() {
        return !DateUtils.isToday(SharedPrefs.getInstance("cleaner_cache").getLong("sp_key_auto_widget_time", 0));
    }

    /**
     * Three gates in order: config 3 present, enough uploaded gold, a stored reward ad. Showing
     * the ad leads to withdrawGold in the listener's onPlayStart.
     */
    private void claimIncome() {
        AppGoldConfig.ConfigBean configBean3 = goldViewModel.getConfigBean(3);
        if (configBean3 == null) {
            return;
        }
        // The uploaded gold must reach the batch value; with a batch of 10 and 7 uploaded, the
        // toast shows 10 and nothing is claimed.
        if (WifiGoldHeartBeat.getInstance().getUploadedGold() < configBean3.getBatchAddValue()) {
            ToastUtils.show(getString(R.string.please_wait_at_least_29_min,
                    configBean3.getBatchAddValue()));
            return;
        }
        // With no ad stored yet, another request is started so a later click can succeed.
        if (rewardAd == null) {
            ToastUtils.show(R.string.ad_not_ready);
            loadRewardAd();
            return;
        }
        rewardAd.show(getActivity());
    }

    private void openWithdraw() {
        WithdrawManager.getInstance().showWithdrawPage(getActivity(), withdrawListener);
    }

    private void showCoinsRules() {
        CoinsRulesDialog.showDialog(getParentFragmentManager());
    }

    /**
     * Logged-out users go to login first. Logged-in users open the cash balance with -1 and the id
     * of config 7, and nothing happens if config 7 is missing.
     */
    private void openRedEnvelope() {
        if (!AccountManager.getInstance().isLoggedIn()) {
            ToWithdrawLoginActivity.launch(getActivity());
        } else {
            AppGoldConfig.ConfigBean configBean = goldViewModel.getConfigBean(7);
            if (configBean == null) {
                return;
            }
            WithdrawManager.getInstance().showCashBalance(getActivity(),
                    -1,
                    configBean.getId(),
                    withdrawListener);
        }
    }

    /**
     * Created once and restarted on each full state. The single target value moves from the
     * current translation to 30, then reverses forever, 1200 ms each way.
     */
    private void startTipsAnimation() {
        if (tipsAnimator == null) {
            tipsAnimator = ObjectAnimator.ofFloat(mTvFullTips, View.TRANSLATION_Y, 30);
            tipsAnimator.setDuration(1200);
            tipsAnimator.setRepeatMode(ValueAnimator.REVERSE);
            tipsAnimator.setRepeatCount(ValueAnimator.INFINITE);
            tipsAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        tipsAnimator.start();
    }

    @OnClick({
            R.id.iv_setting,
            R.id.user_info_lay,
            R.id.btn_main,
            R.id.tv_connect_wifi,
            R.id.iv_permissions,
            R.id.iv_red_packet,
            R.id.tv_red_packet,
            R.id.btn_rules
    })
    public void onClick(View view) {
        // Clicks that ClickGuard does not allow are dropped before any action.
        if(!ClickGuard.getInstance().isAllowed()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_setting:
                openSettings();
                break;
            case R.id.user_info_lay:
                openWithdraw();
                EventTracker.event("click_main_withdrawal").send();
                break;
            case R.id.btn_main:
                onMainButtonClick();
                break;
            case R.id.tv_connect_wifi:
                openWifiDetail();
                break;
            case R.id.iv_permissions:
                PermissionActivity.launch(getActivity());
                EventTracker.event("click_main_permission_guide").send();
                break;
            // The red packet image and text share one action and one stats event.
            case R.id.iv_red_packet:
            case R.id.tv_red_packet:
                openRedEnvelope();
                EventTracker.event("click_main_red_envelopes_upper").send();
                break;
            case R.id.btn_rules:
                showCoinsRules();
                break;
            default:
                break;
        }
    }

    private void openSettings() {
        SettingsActivity.launch(getActivity());
    }

    /**
     * Does nothing without a connection. The cast throws at runtime if the ConnectedWifi object is
     * not Serializable; the detail page goes on the back stack in the detail container.
     */
    private void openWifiDetail() {
        if (connectedWifi != null) {
            FragmentActivity activity = getActivity();
            Fragment fragment = new WifiDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("wifi", (Serializable) connectedWifi);
            fragment.setArguments(bundle);
            activity.getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.activity_anim_from_bottom, R.anim.activity_anim_from_bottom_out)
                    .replace(R.id.flFragmentDetail, fragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Only shakes an icon that is visible when called, so the INVISIBLE state in the non-free
     * version never animates.
     */
    private void shakePermissionIcon() {
        final ImageView imageView = mIvPermissions;

        if (imageView.getVisibility() != View.VISIBLE) {
            return;
        }

        // Keyframes swing between plus and minus 15 degrees, and the two trailing zeros hold the
        // icon still at the end of each 1200 ms cycle.
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                imageView,
                "rotation",
                0f,
                15f,
                -15f,
                15f,
                -15f,
                15f,
                0f,
                0f
        );

        animator.setDuration(1200);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Repeats without end; the reference is kept so onDestroy can cancel it.
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
        permissionAnimator = animator;
    }

    /**
     * The online-earn switch shows or hides the earning parts together. The permission icon
     * follows the free-version check instead, and INVISIBLE keeps its space in the layout.
     */
    private void refreshUserVisibility() {
        final boolean enable = FeatureSwitch.isOnlineEarnSwitch();
        mUserInfoLay.setVisibility(enable ? View.VISIBLE : View.GONE);
        mTvRedPacket.setVisibility(enable ? View.VISIBLE : View.GONE);
        mIvRedPacket.setVisibility(enable ? View.VISIBLE : View.GONE);
        mBtnRules.setVisibility(enable ? View.VISIBLE : View.GONE);
        // The bubble listener is set even when the layout is hidden, so it is ready if bubbles
        // arrive.
        mBubbleLayout.setInteraction(this);
        mBubbleLayout.setVisibility(enable ? View.VISIBLE : View.GONE);
        mIvPermissions.setVisibility(!FreeVersionChecker.isFreeVersion(getContext()) ? View.INVISIBLE : View.VISIBLE);
        shakePermissionIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAllPermissionAllow(AllPermissionEvent event) {
        // Applies the same free-version rule as refreshUserVisibility, but does not restart the
        // shake.
        boolean freeVersion = FreeVersionChecker.isFreeVersion(getContext());
        mIvPermissions.setVisibility(freeVersion ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onBubbleClick(BubbleView.BubbleInfo info) {
        // The gold for this bubble id comes back through appGoldLiveData, which shows the dialog
        // and removes the bubble.
        goldViewModel.loadAppGoldBean(info.goldId);
        EventTracker.event("click_main_gold_bubble").send();
    }

    /**
     * Requests a reward video for the Wi-Fi connected scene; without an activity nothing is
     * requested. rewardAd is only set later, in onClosedWithResult.
     */
    private void loadRewardAd() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        NativeAdLayout.Builder builder = new NativeAdLayout.Builder();
        builder.setLayoutName(AdScene.REWARD_WIFI_CONNECTED.getAdSceneId());
        builder.setLayoutTag(AdScene.REWARD_WIFI_CONNECTED.getAdSceneDesc());
        NativeAdLayout layout = builder.build();
        AdManager.getInstance().show(activity, layout, new RewardVideoListenerAdapter() {
            @Override
            public void onError(ErrorInfo errorInfo, AdInfo adInfo) {

            }

            @Override
            public void onPlayStart(AdInfo adInfo) {
                goldViewModel.withdrawGold();
            }

            @Override
            public void onPlayEnd(AdInfo adInfo) {

            }

            @Override
            public void onShow(AdInfo adInfo) {

            }

            @Override
            public void onPlayClick(AdInfo adInfo) {

            }


            @Override
            public void onDismiss(AdInfo info) {

            }

            @Override
            public void onReward(AdInfo adInfo) {

            }

            @Override
            public void onClosed(AdInfo info) {

            }

            @Override
            public void onClosedWithResult(RewardVideoAd rewardVideoAd, AdInfo adInfo, boolean rewardResult) {
                // Keeps the ad handed back here, which claimIncome shows on the next claim.
                rewardAd = rewardVideoAd;
            }

            @Override
            public void onPlayFailed(AdInfo info, ErrorInfo errorInfo) {
                ToastUtils.show(R.string.ad_not_ready);
                loadRewardAd();
            }
        });
    }
}
