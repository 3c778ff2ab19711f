/*
 * Runs a full-screen coin reward dialog with animations, a banner ad and an optional rewarded
 * video that doubles the reward. The static show does nothing while the earn feature switch is
 * off; otherwise it stores an ArgsInfo parcel in the arguments, and onCreate reads it back.
 * initViews schedules three delayed handler messages for the animations, the sound and the coin
 * count with its buttons, then requests the banner and the video at once. When the video starts
 * playing, the coins are claimed; if the claim succeeds, closing the video opens
 * CoinDoubleRewardDialog with twice the amount, and this dialog dismisses. onDestroyView clears
 * the handler messages and animations, and the ad view follows the pause, resume and destroy
 * lifecycle calls.
 */
package com.fast.wifimaster.view.dialog;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.wifimaster.R;
import com.fast.wifimaster.constant.AdScene;
import com.fast.wifimaster.core.event.CoinRewardEvent;
import com.fast.wifimaster.core.stats.EventTracker;
import com.lib.common.base.BaseApplication;
import com.lib.common.base.BaseDialogFragment;
import com.lib.common.utils.DensityUtils;
import com.to.adsdk.wrapper.BaseAdWrapper;
import com.to.base.common.WeakHandler;
import com.to.base.config.FeatureSwitch;
import com.to.external.ExternalAdManager;
import com.to.withdraw.FloatStringReceiver;
import com.to.withdraw.WithdrawManager;

import tosdk.action.ActionManager;
import tosdk.ad.AdInfo;
import tosdk.ad.AdManager;
import tosdk.ad.ErrorInfo;
import tosdk.ad.NativeAdLayout;
import ub488.uc6e8.ub23c.adview.AdViewCallback;
import ub488.uc6e8.ub23c.adview.AdViewWrapper;
import ub488.uc6e8.ub23c.reward.RewardVideoAd;
import ub488.uc6e8.ub23c.reward.RewardVideoListenerAdapter;
import app.ad.tai.TaiReporter;

public class CoinRewardDialog extends BaseDialogFragment implements WeakHandler.MessageCallback {
    @BindView(R.id.root_ad)
    ViewGroup mAdLayout;
    @BindView(R.id.animation_reward)
    LottieAnimationView mRewardAnimation;
    @BindView(R.id.animation_reward_bg)
    LottieAnimationView mRewardBgAnimation;
    @BindView(R.id.tv_coins)
    TextView mTvCoins;
    @BindView(R.id.tv_coins2)
    TextView mTvCoins2;
    @BindView(R.id.tv_double_reward)
    TextView mTvDoubleReward;
    @BindView(R.id.tv_get_reward)
    TextView mTvGetReward;
    /**
     * Read from the arguments in onCreate; later methods read it without null checks.
     */
    protected ArgsInfo args;
    private ValueAnimator coinAnimator;
    private BaseAdWrapper adPlatform;
    private RewardVideoAd rewardAd;
    private WeakHandler handler;
    /**
     * Set on the first tap of the double button. It stops later taps from showing the video again
     * and tells onClosedWithResult to show the video at once if the tap came first.
     */
    private boolean doubleClicked;
    private AdViewWrapper adView;
    /**
     * -1 means no claim has succeeded yet; the claim callback stores args.coins here, and onClosed
     * reads it.
     */
    private int pendingCoins = -1;

    private void loadBannerAd() {
        // Without a banner scene, no banner is requested and mAdLayout keeps its layout
        // visibility.
        if (TextUtils.isEmpty(this.args.bannerScene)) {
            return;
        }
        AdScene adScene = AdScene.createAdScene(this.args.bannerScene);
        NativeAdLayout.Builder builder = new NativeAdLayout.Builder();
        builder.setLayoutName(adScene.getAdSceneId());
        builder.setLayoutTag(adScene.getAdSceneDesc());
        builder.setTemplateType(4);
        NativeAdLayout nativeAdLayout = builder.build();
        AdManager.getInstance().show(getActivity(), nativeAdLayout, new AdViewCallback() {
            @Override
            public void reset() {
                // A reset from the ad view closes the whole dialog.
                dismissAllowingStateLoss();
            }

            @Override
            public void attach(ErrorInfo errorInfo) {
                ExternalAdManager.handleAdError(errorInfo);
            }

            @Override
            public void render(AdViewWrapper adViewWrapper, View view) {
                adView = adViewWrapper;
                // The container is filled only while the bound field is non-null. Any earlier ad
                // view is replaced, and the container is made visible only once an ad has
                // rendered.
                if (mAdLayout != null) {
                    mAdLayout.removeAllViews();
                    mAdLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    mAdLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void bind(View view) {
            }
        });
    }

    private void loadRewardAd() {
        if (TextUtils.isEmpty(this.args.rewardScene)) {
            return;
        }
        // The ad manager needs a live activity; a detached fragment skips the video request.
        if (getActivity() == null) {
            return;
        }
        AdScene adScene = AdScene.createAdScene(this.args.rewardScene);
        NativeAdLayout.Builder builder = new NativeAdLayout.Builder();
        builder.setLayoutName(adScene.getAdSceneId());
        builder.setLayoutTag(adScene.getAdSceneDesc());
        NativeAdLayout nativeAdLayout = builder.build();
        AdManager.getInstance().show(getActivity(), nativeAdLayout, new RewardVideoListenerAdapter() {

            @Override
            public void onReward(AdInfo adInfo) {
            }

            @Override
            public void onDismiss(AdInfo adInfo) {
            }

            @Override
            public void onClosedWithResult(RewardVideoAd rewardVideoAd, AdInfo adInfo, boolean z) {
                // rewardAd is set only here; showRewardAd does nothing until this runs.
                rewardAd = rewardVideoAd;
                // A double tap made before the ad object arrived is handled here by showing the
                // video now.
                if (doubleClicked) {
                    showRewardAd();
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo, AdInfo adInfo) {
                ExternalAdManager.handleAdError(errorInfo);
            }

            @Override
            public void onPlayClick(AdInfo adInfo) {
            }

            @Override
            public void onPlayFailed(AdInfo adInfo, ErrorInfo errorInfo) {
            }

            @Override
            public void onPlayStart(AdInfo adInfo) {
                // The coin claim starts as soon as playback starts, not on a reward callback;
                // onReward is empty.
                requestWithdraw(args.extraTag);
            }

            @Override
            public void onPlayEnd(AdInfo adInfo) {
                ActionManager.getInstance().purchase();
            }

            @Override
            public void onClosed(AdInfo adInfo) {
                // When the claim already succeeded, the double dialog opens with the claimed
                // amount. This dialog closes either way once the video closes.
                if (pendingCoins != -1) {
                    showDoubleDialog(pendingCoins);
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onShow(AdInfo adInfo) {
                // An empty platform string is sent when adPlatform is null.
                TaiReporter.reportTai(adInfo, "13", adPlatform != null ? adPlatform.getPlatform() : "");
            }


        });
    }

    private void pulseDoubleReward() {
        // Scales from 0.9 to 1.1 around the view centre. With a 300 ms duration and reverse mode,
        // one grow-and-shrink cycle takes 600 ms and repeats until clearAnimation.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        this.mTvDoubleReward.startAnimation(scaleAnimation);
    }

    private void showRewardAd() {
        // Does nothing until onClosedWithResult supplies the ad; doubleClicked keeps the tap so
        // the video can show later.
        if (this.rewardAd != null) {
            this.rewardAd.show(getActivity());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments close the dialog before any view code runs against a null args.
        if (getArguments() == null) {
            dismiss();
            return;
        }
        this.args = (ArgsInfo) getArguments().getParcelable("args_key_args_info");
        if (this.args == null) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.adView != null) {
            this.adView.destroy();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.handler != null) {
            // Drops the pending 16, 32 and 48 messages, so none of them touches views after they
            // are destroyed.
            this.handler.removeCallbacksAndMessages(null);
        }
        if (this.coinAnimator != null) {
            // Cancelling and removing the listener stops further setText calls on mTvCoins.
            this.coinAnimator.cancel();
            this.coinAnimator.removeAllUpdateListeners();
        }
        if (this.mTvDoubleReward != null) {
            this.mTvDoubleReward.clearAnimation();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // onCoinDismiss is an empty hook here; subclasses add close handling without overriding
        // onDismiss.
        onCoinDismiss();
    }

    @OnClick({R.id.tv_double_reward})
    public void onDoubleClick() {
        // Only the first tap shows the video, but every tap sends doubleEvent when it is
        // non-empty.
        if (!this.doubleClicked) {
            this.doubleClicked = true;
            showRewardAd();
        }
        if (!TextUtils.isEmpty(this.args.doubleEvent)) {
            EventTracker.event(this.args.doubleEvent).send();
        }
    }

    @OnClick({R.id.tv_get_reward})
    public void onGetNextCoin() {
        dismiss();
        // the result is not used
        TextUtils.isEmpty(this.args.nextCoinEvent);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.adView != null) {
            this.adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }

    protected void onCoinDismiss() {
    }

    protected void animateCoinCount() {
        // With one value, the animator counts from 0 to args.coins; for 50 coins the text runs
        // from "+0" to "+50" over 500 ms.
        this.coinAnimator = ValueAnimator.ofInt(this.args.coins);
        this.coinAnimator.setDuration(500);
        this.coinAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int animatedValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                mTvCoins.setText("+" + animatedValue);
            }
        });
        this.coinAnimator.start();
    }

    protected void showRewardResult() {
        // scaleInView sets the scale to zero before the button is made visible below, so it never
        // appears at full size first.
        if (this.args.showGetReward) {
            scaleInView(this.mTvGetReward);
        }
        if (this.args.showDoubleButton) {
            pulseDoubleReward();
        }
        animateCoinCount();
        if (this.args.showGetReward) {
            // An empty getRewardText falls back to the app string resource.
            String string = TextUtils.isEmpty(this.args.getRewardText) ? BaseApplication.getInstance().getString(R.string.wifi_coin_get_reward) : this.args.getRewardText;
            this.mTvGetReward.setText(string);
            this.mTvGetReward.setVisibility(View.VISIBLE);
        }
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // doubling is turned off.
        this.mTvDoubleReward.setVisibility(this.args.showDoubleButton ? View.VISIBLE : View.INVISIBLE);
        this.mTvCoins.setVisibility(View.VISIBLE);
        this.mTvCoins2.setVisibility(View.VISIBLE);
    }

    protected void onDoubleSuccess() {
    }

    @Override
    protected int getDialogHeight() {
        // Uses the screen height from DensityUtils, so the dialog covers the whole screen.
        return DensityUtils.screenHeight;
    }

    protected void scaleInView(View view) {
        // Starts at zero size and grows to full size over 500 ms with an
        // accelerate-then-decelerate curve.
        view.setScaleX(0.0f);
        view.setScaleY(0.0f);
        ViewCompat.animate(view).scaleX(1.0f).scaleY(1.0f).setDuration(500).setInterpolator(new AccelerateDecelerateInterpolator()).start();
    }

    public static void show(FragmentManager fragmentManager, ArgsInfo argsInfo) {
        // With the switch off, there is no dialog and no show_gold_result event.
        if (!FeatureSwitch.isOnlineEarnSwitch()) {
            return;
        }
        CoinRewardDialog coinRewardDialog = new CoinRewardDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("args_key_args_info", argsInfo);
        coinRewardDialog.setArguments(bundle);
        coinRewardDialog.show(fragmentManager);
        EventTracker.event("show_gold_result").send();
    }

    private void requestWithdraw(String extraTag) {
        // Claims args.coins. Success is reported through setProgress; the message callback is
        // ignored.
        WithdrawManager.getInstance().claimCoinsReward(this.args.coins, new FloatStringReceiver() {

            @Override
            public void setProgress(float f) {
                // Recording the amount lets onClosed open the double dialog, and the EventBus post
                // tells subscribers that coins were credited.
                pendingCoins = args.coins;
                onDoubleSuccess();
                org.greenrobot.eventbus.EventBus.getDefault().post(new CoinRewardEvent());
            }

            @Override
            public void setMessage(String str) {
            }
        });
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // the result is not used
        TextUtils.isEmpty(this.args.coinEvent);
        // 32: reward animation and sound, 48: background animation, 16: show the result
        this.handler = new WeakHandler(this);
        this.handler.sendEmptyMessageDelayed(32, 200);
        this.handler.sendEmptyMessageDelayed(48, 500);
        this.handler.sendEmptyMessageDelayed(16, 600);
        // The ads are requested right after the messages are scheduled, so they load while the
        // animations play.
        loadBannerAd();
        loadRewardAd();
    }

    @Override
    protected int getDialogWidth() {
        // -1 equals MATCH_PARENT, so the dialog spans the full width.
        return -1;
    }

    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_coin_reward;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 16:
                showRewardResult();
                return;
            case 32:
                this.mRewardAnimation.playAnimation();
                try {
                    // MediaPlayer.create returns null on failure; the next call then throws, and
                    // the catch skips the sound. A player that starts is released when playback
                    // completes.
                    MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.gold_coin);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                    mediaPlayer.start();
                    return;
                } catch (Exception e) {
                    return;
                }
            case 48:
                this.mRewardBgAnimation.playAnimation();
                return;
            default:
                return;
        }
    }

    private void showDoubleDialog(int i) {
        ArgsInfo.Builder builder = new ArgsInfo.Builder();
        // Doubles the claimed amount, for example 50 claimed gives 100 shown. Several fields move
        // to other slots: doubleScene becomes the banner scene and doubleEventTag becomes the
        // reward scene.
        builder.setCoins(i * 2);
        builder.setBannerScene(this.args.doubleScene);
        builder.setRewardScene(this.args.doubleEventTag);
        builder.setCoinEvent(this.args.resultText);
        builder.setShowGetReward(this.args.autoClose);
        builder.setNextCoinEvent(this.args.extraValue);
        // Turned off so the follow-up dialog does not offer doubling again.
        builder.setShowDoubleButton(false);
        CoinDoubleRewardDialog.show(getFragmentManager(), builder.build());
    }

    /**
     * The values are carried through the fragment arguments as a Parcel; writeToParcel and the
     * Parcel constructor must list the fields in the same order.
     */
    public static class ArgsInfo implements Parcelable {
        public static final Creator<ArgsInfo> CREATOR = new Creator<ArgsInfo>() {
            @Override
            public ArgsInfo createFromParcel(Parcel parcel) {
                return new ArgsInfo(parcel);
            }

            @Override
            public ArgsInfo[] newArray(int i) {
                return new ArgsInfo[i];
            }
        };
        int coins;
        String extraTag;
        int extraCount;
        String bannerScene;
        String rewardScene;
        String nextRewardScene;
        String coinEvent;
        String nextCoinEvent;
        String doubleEvent;
        String getRewardText;
        boolean showDoubleButton;
        boolean showGetReward;
        boolean closeOnDouble;
        boolean dismissOnSuccess;
        boolean autoClose;
        boolean hasCallback;
        int priority;
        String doubleScene;
        String doubleEventTag;
        String extraValue;
        String resultText;

        /**
         * Some fields are renamed on the way in: builder.extraTag becomes doubleScene,
         * showGetRewardButton becomes showGetReward, and builder.showGetReward becomes
         * dismissOnSuccess. extraCount and priority have no Builder source and stay 0.
         */
        ArgsInfo(Builder builder) {
            this.coins = builder.coins;
            this.extraTag = builder.extraTagValue;
            this.bannerScene = builder.bannerScene;
            this.rewardScene = builder.rewardScene;
            this.nextRewardScene = builder.rewardText;
            this.coinEvent = builder.coinEvent;
            this.nextCoinEvent = builder.nextCoinEvent;
            this.doubleEvent = builder.doubleEvent;
            this.showDoubleButton = builder.showDoubleButton;
            this.showGetReward = builder.showGetRewardButton;
            this.getRewardText = builder.getRewardText;
            this.closeOnDouble = builder.closeOnDouble;
            this.dismissOnSuccess = builder.showGetReward;
            this.autoClose = builder.autoClose;
            this.hasCallback = builder.hasCallback;
            this.doubleScene = builder.extraTag;
            this.doubleEventTag = builder.doubleEventTag;
            this.extraValue = builder.extraValue;
            this.resultText = builder.resultText;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // This order must match the reads in ArgsInfo(Parcel) field by field; a mismatch
            // shifts every value that follows.
            parcel.writeInt(this.coins);
            parcel.writeString(this.extraTag);
            parcel.writeInt(this.extraCount);
            parcel.writeString(this.bannerScene);
            parcel.writeString(this.rewardScene);
            parcel.writeString(this.nextRewardScene);
            parcel.writeString(this.coinEvent);
            parcel.writeString(this.nextCoinEvent);
            parcel.writeString(this.doubleEvent);
            parcel.writeString(this.getRewardText);
            // Booleans are written as the bytes 1 and 0 and read back as != 0.
            parcel.writeByte(this.showDoubleButton ? (byte) 1 : 0);
            parcel.writeByte(this.showGetReward ? (byte) 1 : 0);
            parcel.writeByte(this.closeOnDouble ? (byte) 1 : 0);
            parcel.writeByte(this.dismissOnSuccess ? (byte) 1 : 0);
            parcel.writeByte(this.autoClose ? (byte) 1 : 0);
            parcel.writeByte(this.hasCallback ? (byte) 1 : 0);
            parcel.writeInt(this.priority);
            parcel.writeString(this.doubleScene);
            parcel.writeString(this.doubleEventTag);
            parcel.writeString(this.extraValue);
            parcel.writeString(this.resultText);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        protected ArgsInfo(Parcel parcel) {
            this.coins = parcel.readInt();
            this.extraTag = parcel.readString();
            this.extraCount = parcel.readInt();
            this.bannerScene = parcel.readString();
            this.rewardScene = parcel.readString();
            this.nextRewardScene = parcel.readString();
            this.coinEvent = parcel.readString();
            this.nextCoinEvent = parcel.readString();
            this.doubleEvent = parcel.readString();
            this.getRewardText = parcel.readString();
            this.showDoubleButton = parcel.readByte() != 0;
            this.showGetReward = parcel.readByte() != 0;
            this.closeOnDouble = parcel.readByte() != 0;
            this.dismissOnSuccess = parcel.readByte() != 0;
            this.autoClose = parcel.readByte() != 0;
            this.hasCallback = parcel.readByte() != 0;
            this.priority = parcel.readInt();
            this.doubleScene = parcel.readString();
            this.doubleEventTag = parcel.readString();
            this.extraValue = parcel.readString();
            this.resultText = parcel.readString();
        }

        public static class Builder {
            private int coins;
            private String extraTagValue;
            private String bannerScene;
            private String extraValue;
            private String getRewardText;
            private String rewardScene;
            private String nextCoinEvent;
            private String coinEvent;
            private String extraTag;
            private String doubleEventTag;
            private String doubleEvent;
            private String resultText;
            private String rewardText;

            /**
             * By default, both the double button and the get-reward button are shown unless turned
             * off.
             */
            private boolean showDoubleButton = true;

            private boolean showGetRewardButton = true;

            private boolean closeOnDouble = false;

            private boolean showGetReward = false;

            private boolean hasCallback = false;


            private boolean autoClose = false;

            public Builder() {
            }

            public Builder setCoins(int coins) {
                this.coins = coins;
                return this;
            }

            public Builder setShowDoubleButton(boolean showDoubleButton) {
                this.showDoubleButton = showDoubleButton;
                return this;
            }

            public Builder setDoubleEvent(String doubleEvent) {
                this.doubleEvent = doubleEvent;
                return this;
            }

            public Builder setRewardScene(String rewardScene) {
                this.rewardScene = rewardScene;
                return this;
            }

            public Builder setBannerScene(String bannerScene) {
                this.bannerScene = bannerScene;
                return this;
            }

            public Builder setGetRewardText(String getRewardText) {
                this.getRewardText = getRewardText;
                return this;
            }

            public Builder setNextCoinEvent(String nextCoinEvent) {
                this.nextCoinEvent = nextCoinEvent;
                return this;
            }

            public Builder setCoinEvent(String coinEvent) {
                this.coinEvent = coinEvent;
                return this;
            }

            /**
             * Becomes ArgsInfo.doubleScene, which showDoubleDialog uses as the banner scene of the
             * follow-up dialog.
             */
            public Builder setExtraTag(String extraTag) {
                this.extraTag = extraTag;
                return this;
            }

            public Builder setShowGetReward(boolean showGetReward) {
                // Sets showGetRewardButton, which ArgsInfo stores as showGetReward, the flag that
                // decides whether the get-reward button is shown.
                this.showGetRewardButton = showGetReward;
                return this;
            }

            public ArgsInfo build() {
                return new ArgsInfo(this);
            }
        }
    }

}
