/*
 * Static configuration and entry points for a coin-withdrawal feature, held in one lazily built
 * singleton. The init call stores the coin name, icon, user and channel ids, layout and coin rate
 * in static fields, starts the helpers and sets initSuccess; every public entry point except
 * showLottery returns silently until that flag is true. The page and dialog entry points first
 * check for a non-empty app id, then store the caller's listener and type in static fields before
 * launching a screen. The network entry points ask UserIdStore for data, push any parsed result
 * into the shared AccountManager cache, and then answer the caller from that cache.
 */
package com.to.withdraw;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.to.base.AppHolder;
import com.to.base.account.AccountManager;
import com.to.base.common.NumberUtils;
import com.to.base.common.TLog;
import com.lib.common.utils.ToastUtils;
import com.to.base.location.LocationHelper;
import com.to.base.network2.RequestCallback;
import com.to.base.network2.IncomeResponse;
import com.to.base.network2.LotteryActivityConfig;
import com.to.base.network2.MultiRequestCallback;
import com.to.base.network2.RedeemResponse;
import com.to.base.network2.RequestTask;
import com.to.base.network2.UserIdStore;
import com.to.base.network2.UserInfoResponse;
import com.to.base.network2.WithdrawConfigBean;
import com.to.withdraw.activity.ToLotteryActivity;
import com.to.withdraw.activity.main.ToWithdrawMainActivity;
import com.to.withdraw.dialog.CashRewardDialog;
import com.to.withdraw.dialog.RewardReceiveDialog;
import com.to.withdraw.dialog.WithdrawBalanceDialog;
import com.to.withdraw.external.ExternalPopupManager;
import com.to.withdraw.helper.ToWidgetManager;
import com.to.withdraw.helper.WithdrawHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 提现业务 管理类
 */
public class WithdrawManager {

    /** SDK初始化时传入 **/
    public static String channelId;
    /**
     * Coins-per-unit rate used by the conversions below as the factor 10000 / coinRate; the
     * default of 10000 makes that factor 1 until init replaces it.
     */
    public static float coinRate = 10000;
    public static @LayoutRes
    int layoutRes;

    /** withdraw 页面所需字段 **/
    private static String coinText;
    /**
     * Compared with -1 in getCoinIcon to choose the bundled icon; any other value is used as a
     * drawable resource id.
     */
    private static @DrawableRes
    int coinIconRes;

    /**
     * Stored by init alongside the other static settings; later calls overwrite it.
     */
    public static String userId;

    /** 是否初始化成功 **/
    public static boolean initSuccess = false;

    /** 获取金币图标 **/
    public static Drawable getCoinIcon() {
        // A coinIconRes of -1 selects the bundled coin drawable; any other value is passed
        // straight to the resource lookup.
        int iconRes = -1;
        if (coinIconRes == -1) {
            iconRes = R.drawable.to_ic_wd_coin;
        } else {
            iconRes = coinIconRes;
        }

        // A resource id that does not resolve throws NotFoundException, which is logged here so
        // callers get null instead of a crash.
        try {
            return ContextCompat.getDrawable(AppHolder.getContext(), iconRes);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /** 获取金币名称 **/
    public static String getCoinText() {
        // A null or empty coin name falls back to the bundled default string, so callers always
        // get displayable text.
        return TextUtils.isEmpty(coinText) ? AppHolder.getContext().getString(R.string.to_wd_default_coin_text) : coinText;
    }

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and JVM class initialization
     * runs that constructor exactly once.
     */
    private static class SingletonHolder {
        private static final WithdrawManager INSTANCE = new WithdrawManager();
    }

    public static WithdrawManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private WithdrawManager() {
    }

    /**
     * 异步监听器
     */
    public static AbstractTaskListener withdrawListener;

    // 提现类型
    public static int withdrawType = -1;

    /**
     * Set by showCashReward just before a reward dialog opens; each later call replaces it.
     */
    public static WithdrawTaskBase rewardListener;

    /**
     * 初始化SDK
     * @param coinName 金币名称
     * @param coinIconResId 金币图标
     * @param userId 用户ID
     * @param channelId 渠道ID
     * @param layoutRes 标签布局id
     * @param coinRate “金币”换算成“元”的比例，如10000金币=1元则传10000
     */
    public void init(
            String coinName
            , @DrawableRes int coinIconResId
            , String userId
            , String channelId
            , int layoutRes
            , float coinRate
    ) {
        // Although assigned through this, all six targets are static, so a second init call
        // overwrites the values for every user of the class.
        this.coinText = coinName;
        this.coinIconRes = coinIconResId;
        this.userId = userId;
        this.channelId = channelId;
        this.layoutRes = layoutRes;
        this.coinRate = coinRate;

        WithdrawHelper.init();
        LocationHelper.getInstance().requestLocation();

        // The flag becomes true only after the helper start-up and location request have been
        // issued, so the gated methods below keep returning early until init has run once.
        this.initSuccess = true;
        TLog.log("ToSdk", "requestLocation end");
        // Widget data is refreshed and the external popup manager started only after initSuccess
        // is true.
        ToWidgetManager.getInstance().refreshWidgetData();
        ExternalPopupManager.getInstance().start();
    }

    /** 这是提现的两个入口 **/
    /**
     * 进入提现页面
     * @param type 提现类型
     */
    public void showWithdrawPage(Activity activity, int type, AbstractTaskListener listener) {

        if (!initSuccess) {
            TLog.logModule("ToSdk", "ToWithdrawManager", "mInitSuccess failed");
            return;
        }

        TLog.logModule("ToSdk", "ToWithdrawManager", "showWithdrawPage");

        // A missing app id is reported through onError when a listener exists; in that case the
        // stored listener and type are left unchanged.
        if (TextUtils.isEmpty(AccountManager.getInstance().getAppId())) {
            if (listener != null) {
                listener.onError("appId为空, 未初始化");
            }
            return;
        }

        // Listener and type are stored in static fields rather than passed to the activity, so a
        // later call to this method or showCashBalance replaces them.
        this.withdrawListener = listener;
        this.withdrawType = type;
        ToWithdrawMainActivity.start(activity, 0);
    }

    /**
     * 直接进入提现页面
     */
    public void showWithdrawPage(Activity activity, @NonNull AbstractTaskListener listener) {

        if (!initSuccess) {
            TLog.logModule("ToSdk", "ToWithdrawManager", "mInitSuccess failed");
            return;
        }

        // Delegates with type -1, the same value withdrawType starts with.
        showWithdrawPage(activity, -1, listener);
    }

    /**
     * 当前是否需要展示现金领取积分入口
     */
    public boolean isCashRewardAvailable() {
        // Availability depends only on the cached balance: for example, 94.99 allows the entry and
        // 95 hides it.
        return AccountManager.getInstance().getBalance() < 95;
    }

    /**
     * 同 {@link #showCashReward(Activity, float, int, int, WithdrawTaskBase)}
     * 采用默认配置
     */
    public void showCashReward(@NonNull Activity activity, int type, @NonNull WithdrawTaskBase listener) {
        // Defaults are a reward of -1.0F and an exchange rate of 10; both go to the full overload
        // unchanged.
        showCashReward(activity, -1.0F, 10, type, listener);
    }

    /**
     * 展示现金奖励
     * @param activity     activity
     * @param cashReward   奖励金额
     * @param exchangeRate 汇率
     * @param type         类型
     * @param listener     回调
     */
    public void showCashReward(@NonNull Activity activity, float cashReward, int exchangeRate, int type, @NonNull WithdrawTaskBase listener) {
        if (!initSuccess) {
            TLog.logModule("ToSdk", "ToWithdrawManager", "mInitSuccess failed");
            return;
        }

        TLog.logModule("ToSdk", "ToWithdrawManager", "showCashReward");

        if (TextUtils.isEmpty(AccountManager.getInstance().getAppId())) {
            TLog.log("ToSdk", "appId为空, 未初始化");
            if (listener != null) {
                listener.onError("初始化异常，appId为空");
            }
            return;
        }

        // The request is refused unless cash is below 95, with onError when a listener is given.
        if (!isCashRewardAvailable()) {
            TLog.log("ToSdk", "cash reward is not available");
            if (listener != null) {
                listener.onError("cash reward is not available");
            }
            return;
        }

        // Stored before any dialog is shown, replacing a listener kept from an earlier call.
        rewardListener = listener;

        // RewardReceiveDialog is chosen only when both dialog mode and reward-receive mode are on,
        // and only that path uses exchangeRate; every other combination opens CashRewardDialog in
        // mode 1.
        if (AccountManager.getInstance().isDialogMode()) {
            if (AccountManager.getInstance().isRewardReceiveMode()) {
                RewardReceiveDialog.showRewardReceive(activity,cashReward,exchangeRate,type);
            } else {
                CashRewardDialog.show(activity,1,cashReward,type);
            }
        } else {
            CashRewardDialog.show(activity,1,cashReward,type);
        }
    }

    /**
     * 展示现金余额
     */
    public void showCashBalance(Activity activity, int type, int exchangeRate, AbstractTaskListener listener) {

        if (!initSuccess) {
            TLog.logModule("ToSdk", "ToWithdrawManager", "mInitSuccess failed");
            return;
        }

        TLog.logModule("ToSdk", "ToWithdrawManager", "showCashBalance");

        // Unlike showWithdrawPage, a missing app id is reported only as a toast; the listener is
        // not called and is not stored.
        if (TextUtils.isEmpty(AccountManager.getInstance().getAppId())) {
            ToastUtils.show("appId为空, 未初始化");
            return;
        }

        this.withdrawListener = listener;
        this.withdrawType = type;

        // Dialog mode opens the balance dialog; otherwise CashRewardDialog opens in mode 2 with no
        // reward amount (-1.0F).
        if (AccountManager.getInstance().isDialogMode()) {
            WithdrawBalanceDialog.show2(activity);
        } else {
            CashRewardDialog.show(activity, 2, -1.0F, exchangeRate);
        }
    }

    /**
     * 提现SDK，金币获取刷新
     */
    public void refreshCoins(FloatStringCallback callback) {

        if (!initSuccess) {
            TLog.logModule("ToSdk", "ToWithdrawManager", "mInitSuccess failed");
            return;
        }

        // The fresh user info replaces the cache before the callback is answered, so other code
        // that reads AccountManager sees the same values.
        UserIdStore.requestUserInfo(new RequestCallback<String>() {
            @Override
            public void onSuccess(int code, String data) {
                UserInfoResponse userInfoResponse;
                userInfoResponse = UserInfoResponse.parse(data);
                if (userInfoResponse != null) {
                    AccountManager.getInstance().updateUserInfo(userInfoResponse);
                }
                if (callback != null) {
                    // Reports the cached balance even when parsing failed, in which case the value
                    // is whatever was cached before this request.
                    callback.setProgress(AccountManager.getInstance().getBalance());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (callback != null) {
                    callback.setMessage(msg);
                }
            }
        });
    }

    /**
     * 提现SDK，任务奖励领取
     * @param coins 领取的金币数
     */
    public void claimCoinsReward(float coins, @NonNull FloatStringReceiver receiver) {

        if (!initSuccess) {
            TLog.logModule("ToSdk", "ToWithdrawManager", "mInitSuccess failed");
            return;
        }

        TLog.logModule("ToSdk", "ToWithdrawManager", "getCoinsReward");

        // A missing app id shows a toast and returns without calling the receiver.
        if (TextUtils.isEmpty(AccountManager.getInstance().getAppId())) {
            ToastUtils.show("appId为空, 未初始化");
            return;
        }

        // Zero or negative amounts are rejected before any request, with a message to the
        // receiver.
        if (coins <= 0) {
            if (receiver != null) {
                receiver.setMessage("领取金币必须大于0");
            }
            return;
        }

        // subId stays empty when no user info has been cached yet; the request is still sent.
        String subId = "";
        if (AccountManager.getInstance().getUserInfo() != null) {
            subId = AccountManager.getInstance().getUserInfo().getSubId();
        }

        // Converts caller coins to the 10000-per-unit scale and truncates toward zero: with
        // coinRate 1000, 2.5 coins become 25; with coinRate 10000, 0.5 coins become 0.
        int finalCoins = (int) (coins * (10000.0f / WithdrawManager.coinRate));
        UserIdStore.claimCoins(AccountManager.getInstance().getAppId(), subId, String.valueOf(finalCoins)
        , new RequestCallback<String>() {
            @Override
            public void onSuccess(int code, String data) {
                RedeemResponse redeemResponse = RedeemResponse.parse(data);
                if (redeemResponse != null) {
                    AccountManager.getInstance().updateRedeem(redeemResponse);
                }
                if (receiver != null) {
                    // The cached coin total is converted back to the caller's scale and cut down
                    // to two decimals: with coinRate 5000 the factor is 2, so 101 coins give 50.5,
                    // reported as 50.50.
                    float rmb = BigDecimal.valueOf(AccountManager.getInstance().getCoins()/(10000.0f/ WithdrawManager.coinRate))
                            .setScale(2, RoundingMode.DOWN)
                            .floatValue();

                    // With the default rate the value is printed without decimals and otherwise
                    // with two; Locale.US keeps the decimal point a dot so parseFloat can read the
                    // string back.
                    String RMB = String.format(Locale.US, 10000F-coinRate==0?"%.0f":"%.2f", rmb);
                    receiver.setProgress(NumberUtils.parseFloat(RMB));
                }
                // The widget refresh runs after every successful claim, even when there is no
                // receiver.
                ToWidgetManager.getInstance().refreshWidgetData();
            }

            @Override
            public void onFailure(int code, String msg) {
                if (receiver != null) {
                    receiver.setMessage(msg);
                }
            }
        });
    }

    /**
     * 刷新用户信息并回调余额
     */
    public void refreshBalance(@NonNull ProgressSink sink) {
        // Same request as refreshCoins, but the sink gets coins converted by coinRate rather than
        // the raw balance.
        if (!initSuccess) {
            TLog.logModule("ToSdk", "ToWithdrawManager", "mInitSuccess failed");
            return;
        }

        UserIdStore.requestUserInfo(new RequestCallback<String>() {
            @Override
            public void onSuccess(int code, String data) {
                UserInfoResponse userInfoResponse;
                userInfoResponse = UserInfoResponse.parse(data);
                if (userInfoResponse != null) {
                    AccountManager.getInstance().updateUserInfo(userInfoResponse);
                }
                if (sink != null) {
                    // Same conversion as in claimCoinsReward: with coinRate 10000 and 12345 coins
                    // the result is 12345.00, formatted as "12345".
                    float rmb = BigDecimal.valueOf(AccountManager.getInstance().getCoins()/(10000.0f/ WithdrawManager.coinRate))
                            .setScale(2, RoundingMode.DOWN)
                            .floatValue();

                    String RMB = String.format(Locale.US, 10000F-coinRate==0?"%.0f":"%.2f", rmb);

                    sink.setProgress(NumberUtils.parseFloat(RMB));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (sink != null) {
                    sink.setMessage(msg);
                }
            }
        });
    }

    /**
     * 获取用户信息，可检查用户信息是否完善
     */
    public void fetchUserInfo(final UserInfoListener listener) {

        if (!initSuccess) {
            TLog.logModule("ToSdk", "ToWithdrawManager", "mInitSuccess failed");
            return;
        }

        UserIdStore.requestUserInfo(new RequestCallback<String>() {
            @Override
            public void onSuccess(int code, String data) {
                UserInfoResponse userInfoResponse;
                userInfoResponse = UserInfoResponse.parse(data);
                if (userInfoResponse != null) {
                    AccountManager.getInstance().updateUserInfo(userInfoResponse);
                }

                if (listener != null) {
                    // The check reads the cache, not this response, so after a failed parse the
                    // listener still gets previously cached info if there is any, and gets "parse
                    // error" only when nothing is cached.
                    if (AccountManager.getInstance().getUserInfo() == null) {
                        listener.onError("parse error");
                    } else {
                        listener.onUserInfo(buildUserInfo());
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (listener != null) {
                    listener.onError(msg);
                }
            }
        });
    }

    /**
     * 回调当前可提现的金额 和 下一档提现需要的金币
     */
    public void queryCashRewardInfo(WithdrawCallback callback) {

        if (!initSuccess) {
            TLog.logModule("ToSdk", "ToWithdrawManager", "mInitSuccess failed");
            return;
        }

        // Falls back to an empty subId when no user info is cached, as in claimCoinsReward.
        String subId = "";
        if (AccountManager.getInstance().getUserInfo() != null) {
            subId = AccountManager.getInstance().getUserInfo().getSubId();
        }

        // The anonymous RequestTask classes can only capture an effectively final local, so the
        // possibly reassigned subId is copied here.
        String finalSubId = subId;

        // 层级接口的 双重调用
        UserIdStore.merge(
                new RequestTask() {
                    @Override
                    public void execute(RequestCallback object) {
                        UserIdStore.requestWithdrawConfig(AccountManager.getInstance().getAppId(), finalSubId, object);
                    }
                },
                new RequestTask() {

                    @Override
                    public void execute(RequestCallback object) {
                        UserIdStore.requestExtraWithdrawConfig(AccountManager.getInstance().getAppId(), finalSubId, object);
                    }
                }
        ).enqueue(new MultiRequestCallback<String>() {
            @Override
            public void onSuccess(List<String> entities) {
                if (callback != null) {
                    List<WithdrawConfigBean> all = new ArrayList<>();
                    // Tiers from both responses are pooled; a body that does not parse adds
                    // nothing.
                    for (String e : entities) {
                        IncomeResponse incomeResponse = IncomeResponse.parse(e);
                        if (incomeResponse != null) {
                            all.addAll(incomeResponse.configs);
                        }
                    }
                    // Tiers are put in ascending order of their gold threshold so the scan below
                    // can stop at the first tier the user cannot yet reach.
                    Collections.sort(all, new Comparator<WithdrawConfigBean>() {
                        @Override
                        public int compare(WithdrawConfigBean o1, WithdrawConfigBean o2) {
                            int o1Gold = NumberUtils.parseInt(o1.getGold());
                            int o2Gold = NumberUtils.parseInt(o2.getGold());
                            return o1Gold - o2Gold;
                        }
                    });

                    // An empty pool (both bodies unparsed or without configs) falls through to the
                    // "parse error" result.
                    if (all.size() > 0) {
                        int myCoins = AccountManager.getInstance().getCoins();

                        String curIncome = null;
                        String nextIncome = null;
                        int nextIncomeNeedCoins = 0;

                        // Each reached tier overwrites curIncome, so it ends as the highest
                        // reached; the first unreached tier gives next. Example: tiers 3000/0.3,
                        // 10000/1, 50000/5 with 12000 coins give cur 1, next 5 and 38000 coins
                        // needed.
                        for (WithdrawConfigBean withdrawConfigBean : all) {
                            int goldToRmb = NumberUtils.parseInt(withdrawConfigBean.getGold());
                            if (myCoins < goldToRmb) {
                                nextIncome = withdrawConfigBean.getIncome();
                                nextIncomeNeedCoins = goldToRmb - myCoins;
                                break;
                            } else {
                                curIncome = withdrawConfigBean.getIncome();
                            }
                        }

                        // Cash values stay 0 when no tier is reached or when the user is past
                        // every tier, so 0 marks the missing end.
                        float cash = 0;
                        float nextCash = 0;
                        if (null != curIncome) cash = NumberUtils.parseFloat(curIncome);
                        if (null != nextIncome) nextCash = NumberUtils.parseFloat(nextIncome);

                        WithdrawInfo withdrawInfo = new WithdrawInfo();
                        withdrawInfo.curWithdrawCash = cash;
                        withdrawInfo.nextWithdrawCash = nextCash;
                        withdrawInfo.nextWithdrawNeedCoins = nextIncomeNeedCoins;
                        callback.onResult(withdrawInfo);
                        return;
                    }
                }
                if (callback != null) {
                    callback.onResult("parse error");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (callback != null) {
                    callback.onResult(msg);
                }
            }
        });

    }

    /**
     * 获取用户信息
     */
    private UserInfo buildUserInfo() {
        // Requires cached user info; the only caller checks it for null first.
        UserInfoResponse userInfoResponse = AccountManager.getInstance().getUserInfo();
        // The bound flag is true only when the bind info string is non-empty.
        return new UserInfo(!TextUtils.isEmpty(userInfoResponse.getBindInfo()), userInfoResponse);
    }

    /** 抽奖模块 **/
    /**
     * 直接进入抽奖页面
     */
    public void showLottery(Activity activity) {

        // Unlike the other entry points, this does not check initSuccess or the app id before
        // requesting the config.
        UserIdStore.getLotteryConfig(new RequestCallback<String>() {
            @Override
            public void onSuccess(int code, String data) {
                LotteryActivityConfig activityConfig = LotteryActivityConfig.parse(data);
                // The response comes back after an async request, so the activity may already be
                // finishing; the lottery screen is then skipped and the case logged.
                if (activityConfig != null && !activity.isFinishing()) {
                    ToLotteryActivity.start(activity, activityConfig);
                }else {
                    TLog.logModule("ToSdk", "ToWithdrawManager", "activityConfig为空");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                TLog.logModule("ToSdk", "ToWithdrawManager", "failMsg = "+msg);
                // Failures are both logged and shown to the user as a toast, since there is no
                // callback to report them to.
                ToastUtils.show(msg);
            }
        });
    }
}
