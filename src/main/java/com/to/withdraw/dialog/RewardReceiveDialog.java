/*
 * Shows a reward-claim dialog that may route the claim through a rewarded video ad before posting
 * the reward to the server. In onCreate a random check decides whether ads are used; if so, the
 * video is preloaded and becomes showable once onClosedWithResult stores it. A tap on receive
 * requires login, and a local "action_wx_login" broadcast retries the claim after login.
 * tryReceiveReward then posts directly, shows the stored ad, or toasts that the ad is not ready.
 * Ad callbacks forward their events to the shared static WithdrawManager.rewardListener, and the
 * request path clears that listener through releaseCallback once its conditions hold.
 */
package com.to.withdraw.dialog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.to.base.common.AppUtils;
import com.to.base.common.ScreenUtils;
import com.to.base.common.ImageUtils;
import com.to.base.common.MachineUtils;
import com.to.base.common.NumberUtils;
import com.to.base.common.SpUtils;
import com.to.base.common.TLog;
import com.lib.common.utils.ToastUtils;
import com.to.base.common.ViewAnimator;
import com.to.base.config.FeatureSwitch;
import com.to.base.network2.RequestParams;
import com.to.base.network2.RequestCallback;
import com.to.base.network2.RewardCallback;
import com.to.base.network2.RewardResponse;
import com.to.base.network2.UserIdStore;
import com.to.base.dialog.BaseDialog;
import com.to.base.account.AccountManager;
import com.to.withdraw.R;
import com.to.withdraw.WithdrawManager;
import com.to.withdraw.WithdrawTaskBase;
import com.to.withdraw.activity.ToWithdrawLoginActivity;
import com.to.withdraw.helper.WithdrawHelper;
import com.to.withdraw.helper.WithdrawTracker;
import com.to.base.AppHolder;

import tosdk.ad.AdInfo;
import tosdk.ad.AdManager;
import tosdk.ad.ErrorInfo;
import tosdk.ad.NativeAdLayout;
import ub488.uc6e8.ub23c.reward.RewardVideoAd;
import ub488.uc6e8.ub23c.reward.RewardVideoListenerAdapter;

/**
 * <p>
 * 提现-领取弹框
 */
public class RewardReceiveDialog extends BaseDialog implements View.OnClickListener, RewardStayDialog.StayDialogListener {

    /**
     * Sent as a string to postReward; the result dialog instead shows the amount parsed from the
     * server response.
     */
    private float rewardAmount;

    /**
     * Inserted into the to_wd_max_reward string, which is rendered as HTML.
     */
    private int maxReward;

    /**
     * Decided once in onCreate; when false, claims post straight to the server and request
     * failures are toasted immediately.
     */
    private boolean adEnabled;

    /**
     * Set just before loadedAd.show so the stored ad is shown at most once per dialog.
     */
    private boolean adShown;

    /**
     * Set only in onClosedWithResult, together with loadedAd; tryReceiveReward shows the ad only
     * when this is true.
     */
    private boolean adLoaded;

    /**
     * Set in the ad's onShow; releaseCallback needs it (or ads disabled) before clearing the
     * shared listener.
     */
    private boolean adFinished;

    private RewardVideoAd loadedAd;

    /**
     * Set by both postReward callbacks, success or failure.
     */
    private boolean requestFinished;

    /**
     * Failure message kept while ads are enabled, so it can be toasted from the ad's onShow
     * instead of immediately.
     */
    private String errorMessage;

    /**
     * When true, tryReceiveReward dismisses the dialog before showing the not-ready toast.
     */
    private boolean dismissOnNoAd;

    private View receiveButton;

    /**
     * Set when requestReward finds no network; showLoadedAd retries the request later, and the
     * ad's onShow keeps the dialog open with a network toast.
     */
    private boolean pendingNetwork;

    /**
     * Set before postReward so repeated calls from play start, reward and direct claims return
     * early.
     */
    private boolean requesting;

    /**
     * Registered in onCreate and unregistered in onDetachedFromWindow.
     */
    private BroadcastReceiver loginReceiver;

    /**
     * Passed unchanged to postReward; defaults to -1 only until the constructor runs.
     */
    private int requestType = -1;

    /**
     * Only stores the values; view setup and ad loading wait for onCreate.
     */
    public RewardReceiveDialog(@NonNull Context context, float rewardAmount, int maxReward, int requestType) {
        super(context);
        this.rewardAmount = rewardAmount;
        this.maxReward = maxReward;

        this.requestType = requestType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.to_dialog_withdraw_reward_receive;
    }

    @Override
    protected int getAnimStyle() {
        return R.style.CustomCenterDialogAnim;
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtils.WIDTH_FULL;
    }

    @Override
    protected int getDialogHeight() {
        // -1 is the value of MATCH_PARENT in Android layout params.
        return -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On back-key down, the pending listener's execute runs once and the listener is cleared;
        // returning false leaves the default back handling in place.
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    WithdrawTaskBase rewardListener = WithdrawManager.rewardListener;
                    if (rewardListener != null) {
                        rewardListener.execute();
                        WithdrawManager.rewardListener = null;
                    }
                }
                return false;
            }
        });

        adEnabled = WithdrawHelper.shouldRandomlyShow();

        if (adEnabled) {
            // Loading starts in onCreate so the video may be ready by the time the user taps
            // receive.
            loadRewardAd();
        }

        findViewById(R.id.rl_root).setOnClickListener(this);
        findViewById(R.id.iv_bg).setOnClickListener(this);

        receiveButton = findViewById(R.id.btn_receive);
        receiveButton.setOnClickListener(this);
        ViewAnimator.startAnimation(receiveButton);

        ImageView icon = findViewById(R.id.iv_icon);
        Drawable appIcon = AppUtils.getAppIcon(getContext());
        // Non-bitmap drawables are shown unchanged; bitmap icons get corners rounded with a 5dp
        // radius converted to pixels.
        if (!(appIcon instanceof BitmapDrawable)) {
            icon.setImageDrawable(appIcon);
        } else {
            Bitmap round = ImageUtils.roundCorners(((BitmapDrawable) appIcon).getBitmap(),
                    ScreenUtils.dp2px(5));
            icon.setImageBitmap(round);
        }

        TextView appName = findViewById(R.id.tv_app_name);

        // The layout's own tip text stays unless the withdraw config supplies a non-empty one.
        if (FeatureSwitch.withdrawConfig() != null &&
                !TextUtils.isEmpty(FeatureSwitch.withdrawConfig().tips)) {
            TextView tips = findViewById(R.id.tv_tips);
            tips.setText(FeatureSwitch.withdrawConfig().tips);
        }

        appName.setText(AppUtils.getAppName(getContext()));
        TextView maxRewardView = findViewById(R.id.tv_max_reward);
        Spanned formatText = Html.fromHtml(getContext().getString(R.string.to_wd_max_reward,
                maxReward));
        maxRewardView.setText(formatText);
        findViewById(R.id.iv_close).setOnClickListener(this);

        // A login broadcast retries the claim without another tap; the login check in onClick is
        // not repeated here.
        loginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                tryReceiveReward();
            }
        };
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(loginReceiver, new IntentFilter("action_wx_login"));

        //信息流填充
        loadInfoFlowAd();
        // Reports an event for the current auth token with no result callback.
        RequestParams.Builder builder = new RequestParams.Builder();
        builder.setEventId("1000000019");
        UserIdStore.report(AccountManager.getInstance().getAuthToken(), builder.build(), null);

    }

    /**
     * Shows a native feed ad with no listener; called from onCreate and again after a rewarded
     * video ends.
     */
    private void loadInfoFlowAd() {
        NativeAdLayout.Builder builder = new NativeAdLayout.Builder();
        builder.setLayoutName("YOUR_FEED_AD_ID");
        builder.setLayoutTag("\u4fe1\u606f\u6d41-\u73b0\u91d1\u7ea2\u5305-\u633d\u7559");
        NativeAdLayout build = builder.build();
        AdManager.getInstance().show(getActivity(), build);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs the registration in onCreate; otherwise the receiver would keep calling
        // tryReceiveReward after the dialog leaves the window.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(loginReceiver);
        if (receiveButton != null) {
            receiveButton.clearAnimation();
        }
    }

    /**
     * Called by the stay dialog; clicking the button reuses onClick, so the login check and event
     * report run as on a real tap.
     */
    @Override
    public void onConfirm() {
        findViewById(R.id.btn_receive).performClick();
    }

    /**
     * The user chose to leave from the stay dialog: dismiss, then run the pending listener once
     * and clear it.
     */
    @Override
    public void onCancel() {
        dismiss();
        WithdrawTaskBase rewardListener = WithdrawManager.rewardListener;
        if (rewardListener != null) {
            rewardListener.execute();
            WithdrawManager.rewardListener = null;
        }
    }

    /**
     * Each callback below first forwards its event to WithdrawManager.rewardListener when it is
     * non-null, then does the dialog's own work.
     */
    private void loadRewardAd() {
        NativeAdLayout.Builder builder = new NativeAdLayout.Builder();
        builder.setLayoutName("YOUR_REWARD_AD_ID");
        builder.setLayoutTag("\u7ea2\u5305\u6fc0\u52b1");
        NativeAdLayout build = builder.build();
        AdManager.getInstance().show(getActivity(), build, new RewardVideoListenerAdapter() {
            @Override
            public void onShow(AdInfo adInfo) {
                // onShow is where adFinished becomes true, which releaseCallback depends on.
                adFinished = true;
                WithdrawTaskBase rewardListener = WithdrawManager.rewardListener;
                if (rewardListener != null) {
                    rewardListener.attachTo(adInfo);
                }
                // If the request was deferred for lack of network, the dialog stays open so a
                // later claim can retry; otherwise any stored failure message is toasted and the
                // dialog closes.
                if (pendingNetwork) {
                    ToastUtils.show(R.string.to_wd_network_error);
                } else {
                    if (!TextUtils.isEmpty(errorMessage)) {
                        ToastUtils.show(errorMessage);
                    }
                    dismiss();
                }
                // Clears the shared listener if the reward request has already finished.
                releaseCallback();
                WithdrawTracker.loadRedPacketAd(getActivity());
            }

            @Override
            public void onError(ErrorInfo errorInfo, AdInfo adInfo) {
                WithdrawTaskBase rewardListener = WithdrawManager.rewardListener;
                if (rewardListener != null) {
                    rewardListener.bindCallback(errorInfo, adInfo);
                }
            }

            @Override
            public void onClosedWithResult(RewardVideoAd rewardVideoAd, AdInfo adInfo, boolean reward) {
                // This is the only place the ad becomes showable; before it, claims hit the
                // not-ready toast.
                adLoaded = true;
                loadedAd = rewardVideoAd;
                WithdrawTaskBase rewardListener = WithdrawManager.rewardListener;
                if (rewardListener != null) {
                    rewardListener.chainTask(rewardVideoAd, adInfo, reward);
                }
            }

            @Override
            public void onClosed(AdInfo adInfo) {
                WithdrawTaskBase rewardListener = WithdrawManager.rewardListener;
                if (rewardListener != null) {
                    rewardListener.onRetry(adInfo);
                }
            }

            @Override
            public void onPlayStart(AdInfo adInfo) {
                // requestReward is also called from onReward; the requesting flag makes any later
                // call return without a second post.
                requestReward();
                WithdrawTaskBase rewardListener = WithdrawManager.rewardListener;
                if (rewardListener != null) {
                    rewardListener.onSkip(adInfo);
                }
            }

            @Override
            public void onPlayFailed(AdInfo adInfo, ErrorInfo errorInfo) {
                WithdrawTaskBase rewardListener = WithdrawManager.rewardListener;
                if (rewardListener != null) {
                    rewardListener.attachWithCallback(adInfo, errorInfo);
                }
            }

            @Override
            public void onPlayEnd(AdInfo adInfo) {
                WithdrawTaskBase rewardListener = WithdrawManager.rewardListener;
                if (rewardListener != null) {
                    rewardListener.onComplete(adInfo);
                }
                // Loads a fresh feed ad after the video finishes.
                loadInfoFlowAd();
            }

            @Override
            public void onReward(AdInfo adInfo) {
                WithdrawTaskBase rewardListener = WithdrawManager.rewardListener;
                if (rewardListener != null) {
                    rewardListener.onCancel(adInfo);
                }
                requestReward();
            }

            @Override
            public void onPlayClick(AdInfo adInfo) {
                WithdrawTaskBase rewardListener = WithdrawManager.rewardListener;
                if (rewardListener != null) {
                    rewardListener.onChildDone(adInfo);
                }
            }
        });
    }

    /**
     * Close opens the stay dialog instead of dismissing; this dialog is its listener through
     * onConfirm and onCancel.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_close) {
            RewardStayDialog.showStayDialog(getActivity(), this);
            RequestParams.Builder builder = new RequestParams.Builder();
            builder.setEventId("1000000024");
            UserIdStore.report(AccountManager.getInstance().getAuthToken(), builder.build(), null);
        } else if (i == R.id.btn_receive) {
            // Without login, the user is sent to the login activity; its broadcast later reaches
            // loginReceiver and retries the claim.
            if (!AccountManager.getInstance().isLoggedIn()) {
                ToastUtils.show(R.string.to_wd_toast_login);
                ToWithdrawLoginActivity.launch(getActivity());
                return;
            }

            tryReceiveReward();
            RequestParams.Builder builder = new RequestParams.Builder();
            builder.setEventId("1000000023");
            UserIdStore.report(AccountManager.getInstance().getAuthToken(), builder.build(), null);
        } else if (i == R.id.rl_root) {
            // Tapping the root area dismisses and runs the pending listener once.
            dismiss();
            WithdrawTaskBase rewardListener = WithdrawManager.rewardListener;
            if (rewardListener != null) {
                rewardListener.execute();
                WithdrawManager.rewardListener = null;
            }
        }
    }

    /**
     * Checks in order: interval gate, ads disabled, ad loaded, otherwise not-ready toast.
     */
    private void tryReceiveReward() {
        // The interval check can use the last-claim time that requestReward's success path saves
        // to preferences.
        if (!WithdrawHelper.checkRedPacketInterval(getActivity())) {
            return;
        }
        if (!adEnabled) {
            requestReward();
            return;
        }
        if (adLoaded) {
            showLoadedAd();
            return;
        }
        if (dismissOnNoAd) {
            dismiss();
        }
        ToastUtils.show(R.string.to_wd_ad_not_ready);
    }

    /**
     * If the ad was already shown but the request was deferred offline, it retries once the
     * network is back; the ad itself is shown at most once.
     */
    private void showLoadedAd() {
        if (adShown && pendingNetwork) {
            boolean networkAvailable = MachineUtils.isNetworkAvailable(AppHolder.getContext());
            if (!networkAvailable) {
                ToastUtils.show(R.string.to_wd_network_error);
                return;
            }
            requestReward();
        }
        if (adLoaded) {
            if (loadedAd != null && !adShown) {
                adShown = true;
                loadedAd.show(getActivity());
            }
        }
    }

    /**
     * Clears the shared listener only after the request finished and either the ad reached onShow
     * or ads are off. Example: ads on, request succeeds first, so clearing waits until onShow.
     */
    private void releaseCallback() {
        if (requestFinished && (adFinished || !adEnabled)) {
            TLog.log("CashReward", "set ToCashRewardCallback null");
            WithdrawManager.rewardListener = null;
        }
    }

    private void requestReward() {
        if (requesting) {
            return;
        }
        boolean networkAvailable = MachineUtils.isNetworkAvailable(AppHolder.getContext());
        // Returns before setting requesting, so a later call can still post once the network is
        // available.
        if (!networkAvailable) {
            pendingNetwork = true;
            return;
        }
        requesting = true;
        pendingNetwork = false;

        String userId = AccountManager.getInstance().getUserId();
        UserIdStore.postReward(userId, String.valueOf(rewardAmount), requestType, new RequestCallback() {

            @Override
            public void onSuccess(int statusCode, Object response) {
                // The response is cast to String and parsed; if parsing returns null, the balance
                // update and result dialog are skipped but the request still finishes and the
                // dialog closes.
                String text = (String) response;
                RewardResponse rewardResponse = RewardResponse.parse(text);
                if (rewardResponse != null) {
                    // This local value shadows the field, so the server's amount is the one shown
                    // and reported.
                    float rewardAmount = NumberUtils.parseFloat(rewardResponse.getRewardAmount());
                    float balance = NumberUtils.parseFloat(rewardResponse.getBalance());
                    AccountManager.getInstance().setBalance(balance);
                    RewardCallback listener = WithdrawHelper.listener;
                    if (listener != null) {
                        listener.onReward(rewardResponse.getRewardId());
                    }

                    // Saves the claim time under the withdraw preference file.
                    SpUtils.getInstance("sp_name_withdraw")
                            .putLong("sp_key_last_red_packet_time", System.currentTimeMillis());

                    // The result dialog is shown only while the host activity exists and is not
                    // finishing.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        RewardResultDialog.showRewardResult(getActivity(), rewardAmount, false);
                    }
                    WithdrawTaskBase task = WithdrawManager.rewardListener;
                    if (task != null) {
                        task.onProgress(AccountManager.getInstance().getCoins(), rewardAmount);
                    }
                }
                requestFinished = true;
                releaseCallback();
                dismiss();
            }

            @Override
            public void onFailure(int statusCode, String message) {
                // Without ads, the error is toasted at once; with ads, it is kept for the ad's
                // onShow.
                if (!adEnabled) {
                    ToastUtils.show(message);
                } else {
                    errorMessage = message;
                }
                //若拆解失败
                WithdrawTaskBase task = WithdrawManager.rewardListener;
                if (task != null) {
                    task.onError(message);
                }
                requestFinished = true;
                releaseCallback();
                dismiss();
            }
        });
    }


    /**
     * Builds and shows the dialog in one call; everything else starts in onCreate.
     */
    public static void showRewardReceive(Activity activity, float rewardAmount, int maxReward,int requestType) {
        RewardReceiveDialog dialog = new RewardReceiveDialog(activity, rewardAmount, maxReward, requestType);
        dialog.show();
    }

}
