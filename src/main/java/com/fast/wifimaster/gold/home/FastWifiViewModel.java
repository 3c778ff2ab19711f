/*
 * Home-screen ViewModel that fetches reward, check-in, lottery and balance data through
 * AppGoldApi, UserIdStore and WithdrawManager, and publishes each result on its own LiveData. The
 * constructor registers for EventBus and date-change broadcasts, then starts the first loads. Most
 * loaders depend on goldConfig, because getConfigBean returns null until a config fetch succeeds,
 * so they are chained from that fetch's success callback. Shared state is the cached config, the
 * cached type-3 gold record, and the single pending bubble timer and countdown timer, all of which
 * onCleared tears down or leaves behind.
 */
package com.fast.wifimaster.gold.home;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.fast.wifimaster.db.UsageStatsHelper;
import com.fast.wifimaster.function.network.AppGoldApi;
import com.fast.wifimaster.function.network.AppGoldBean;
import com.fast.wifimaster.function.network.AppGoldConfig;
import com.fast.wifimaster.function.network.AppGoldList;
import com.fast.wifimaster.function.network.CheckInConfig;
import com.fast.wifimaster.function.network.NextRequestTime;
import com.fast.wifimaster.core.event.CoinRewardEvent;
import com.fast.wifimaster.network.WifiGoldHeartBeat;
import com.fast.wifimaster.core.guide.ConfigManager;
import com.fast.wifimaster.model.AppUsageInfo;
import com.lib.common.eventbus.EventBusHelper;
import com.lib.common.rx.SafeTransformer;
import com.lib.common.utils.DateUtils;
import com.to.base.common.TLog;
import com.lib.common.utils.ToastUtils;
import com.lib.common.utils.SharedPrefs;
import com.to.base.account.AccountManager;
import com.to.base.config.FeatureSwitch;
import com.to.base.network2.LotteryActivityConfig;
import com.to.base.network2.RequestCallback;
import com.to.base.network2.UserIdStore;
import com.to.withdraw.FloatStringCallback;
import com.to.withdraw.ProgressSink;
import com.to.withdraw.UserInfo;
import com.to.withdraw.UserInfoListener;
import com.to.withdraw.WithdrawCallback;
import com.to.withdraw.WithdrawInfo;
import com.to.withdraw.WithdrawManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FastWifiViewModel extends AndroidViewModel {
    /**
     * Receives the progress float from WithdrawManager.refreshBalance, truncated toward zero by
     * the int cast (73.9 becomes 73).
     */
    public final MutableLiveData<Integer> balanceProgressLiveData = new MutableLiveData<>();
    public final MutableLiveData<Float> balanceLiveData = new MutableLiveData<>();

    public final MutableLiveData<AppGoldList> rewardListLiveData = new MutableLiveData<>();

    public final MutableLiveData<AppGoldBean> bubbleRewardLiveData = new MutableLiveData<>();
    public final MutableLiveData<AppGoldBean> appGoldLiveData = new MutableLiveData<>();

    /**
     * These four are set together after each successful type-3 record load, each holding the
     * config bean of its type or null when the config has no entry of that type.
     */
    public final MutableLiveData<AppGoldConfig.ConfigBean> config2LiveData = new MutableLiveData<>();
    public final MutableLiveData<AppGoldConfig.ConfigBean> config4LiveData = new MutableLiveData<>();
    public final MutableLiveData<AppGoldConfig.ConfigBean> config5LiveData = new MutableLiveData<>();
    public final MutableLiveData<AppGoldConfig.ConfigBean> config6LiveData = new MutableLiveData<>();

    public final MutableLiveData<AppGoldBean> withdrawLiveData = new MutableLiveData<>();
    public final MutableLiveData<CheckInConfig> networkConfigLiveData = new MutableLiveData<>();
    public final MutableLiveData<CheckInConfig.CheckInDay> exchangeResultLiveData = new MutableLiveData<>();
    /**
     * Gets the raw next-request seconds from loadCountDown, and 0 when the running countdown
     * finishes.
     */
    public final MutableLiveData<Integer> countDownFinishLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> countDownSecondsLiveData = new MutableLiveData<>();
    public final MutableLiveData<LotteryActivityConfig> lotteryLiveData = new MutableLiveData<>();
    public final MutableLiveData<AppGoldBean> goldRewardLiveData = new MutableLiveData<>();

    public final MutableLiveData<WithdrawInfo> withdrawInfoLiveData = new MutableLiveData<>();

    /**
     * Carries a delay in milliseconds, from 0 to 119999, chosen when the system date changes.
     */
    public final MutableLiveData<Integer> refreshLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<AppUsageInfo>> appUsageLiveData = new MutableLiveData<>();
    public final MutableLiveData<AppGoldBean> appBonusLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> errorCodeLiveData = new MutableLiveData<>();

    /**
     * Holds the one pending bubble timer; scheduleBubbleUpdate disposes the old one before
     * replacing it, so at most one claim is scheduled.
     */
    private Disposable bubbleDisposable;
    private CountDownTimer countDownTimer;
    private BroadcastReceiver dateChangeReceiver;
    /**
     * Stays null until a config fetch succeeds and is replaced on every later successful fetch.
     */
    private AppGoldConfig goldConfig;
    /**
     * First type-3 gold record, cached by loadGoldBeans or withdrawGold and reused by withdrawGold
     * for its record id.
     */
    private AppGoldBean goldBean;

    /**
     * The CoinRewardEvent subscription is registered first. The balance is fetched with false
     * because withdraw info is loaded by handleNewUserGuide once the config arrives.
     */
    public FastWifiViewModel(@NonNull Application application) {
        super(application);
        EventBusHelper.register(this);
        registerDateReceiver();
        loadGoldConfig();
        loadNetworkConfig();
        loadLotteryConfig();
        fetchBalance(false);
        observeBalance();
    }

    /**
     * A failed or unparseable response leaves goldConfig null, so none of the config-dependent
     * loaders run. Only this first load starts the reward list, bubble state and guide;
     * reloadConfig runs a smaller set.
     */
    private void loadGoldConfig() {
        AppGoldApi.getGoldConfig(new RequestCallback<String>() {
            @Override
            public void onFailure(int i, String s) {
            }

            @Override
            public void onSuccess(int i, String data) {
                goldConfig = AppGoldConfig.fromJson2(data);
                if (goldConfig == null) return;
                loadRewardList();
                loadBubbleState();
                loadGoldBeans();
                loadCountDown();
                handleNewUserGuide();
                // loadAppUsage is annotated for API 21 and up, so it is only called on those
                // versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    loadAppUsage();
                }
            }
        });
    }

    /**
     * Asks the server how many seconds remain for the type-1 config. -1 and -2 stop the cycle, 0
     * claims at once, and a positive value schedules the claim. A successful claimGold calls this
     * method again, so the loop runs until the server answers -1 or -2 or a request fails.
     */
    private void loadBubbleState() {
        AppGoldConfig.ConfigBean configBean = getConfigBean(1);
        if (configBean == null) return;
        AppGoldApi.getNextRequestTime(configBean.getId(), new RequestCallback<String>() {
            @Override
            public void onSuccess(int i, String data) {
                NextRequestTime nextRequest = NextRequestTime.fromJson(data);
                if (nextRequest == null || nextRequest.getNextRequestSecond() == -1 || nextRequest.getNextRequestSecond() == -2) {
                    return;
                }
                int time = nextRequest.getNextRequestSecond();
                if (time == 0) {
                    claimGold();
                } else {
                    // Adds three seconds so the timer fires after the reported time has passed.
                    // For example, 60 schedules the claim 63 seconds later.
                    scheduleBubbleUpdate(time + 3);
                }
            }

            @Override
            public void onFailure(int i, String s) {
            }
        });
    }

    /**
     * The receiver is registered without a handler, so onReceive runs on the main thread and
     * setValue can be used directly.
     */
    private void registerDateReceiver() {
        dateChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // nextInt is exclusive of its bound, so the delay falls between 0 and 119999 ms.
                int delay = new Random().nextInt(2 * 60 * 1000); // 2分钟内的随机延时
                TLog.log("FastWifiVM", "日期变化, " + delay + "毫秒后开始刷新数据！");
                refreshLiveData.setValue(delay);
            }
        };
        getApplication().registerReceiver(dateChangeReceiver, new IntentFilter(Intent.ACTION_DATE_CHANGED));
    }

    /**
     * The null check covers onCleared running after a constructor that failed before registering.
     */
    private void unregisterDateReceiver() {
        if (dateChangeReceiver != null) {
            getApplication().unregisterReceiver(dateChangeReceiver);
        }
    }

    // 显示新用户引导、次日引导，否则拉取提现信息
    private void handleNewUserGuide() {
        // Needs the type-8 config, no guide already showing, and the online-earn switch on. A
        // positive rest count shows guide step 0. Otherwise a stored new-user step below 4 is
        // shown (default 1), and each guide shown records today's date. Once that step reaches 4,
        // the old-user step (default 2, below 4) is shown only on a later day than the recorded
        // one. Example: step 4, stored date before today, old step 2 gives showGuide(false, 2).
        // All other cases load withdraw info instead.
        AppGoldConfig.ConfigBean configBean = getConfigBean(8);
        if (configBean == null || ConfigManager.getInstance().isShowingGuide() || !FeatureSwitch.isOnlineEarnSwitch()) {
            return;
        }
        if (configBean.getTimeGranularityRestCount() > 0) {
            ConfigManager.getInstance().showGuide(true, 0);
            SharedPrefs.getInstance("cleaner_cache").putInt("sp_key_new_user_guide_date", DateUtils.getToday());
            return;
        }
        int step = SharedPrefs.getInstance("cleaner_cache").getInt("sp_key_new_user_guide_step", 1);
        if (step < 4) {
            ConfigManager.getInstance().showGuide(true, step);
            SharedPrefs.getInstance("cleaner_cache").putInt("sp_key_new_user_guide_date", DateUtils.getToday());
            return;
        }
        int today = DateUtils.getToday();
        int date = SharedPrefs.getInstance("cleaner_cache").getInt("sp_key_new_user_guide_date");
        int oldStep = SharedPrefs.getInstance("cleaner_cache").getInt("sp_key_old_user_guide_step", 2);
        // Dates are compared as the integers DateUtils.getToday returns, so this needs them to
        // grow from day to day.
        if (today > date && oldStep < 4) { // 第二天进入引导
            ConfigManager.getInstance().showGuide(false, oldStep);
        } else {
            loadWithdrawInfo();
        }
    }

    /**
     * Loads the type-1 record list. A null or empty list is not posted, so observers keep the
     * previous value.
     */
    private void loadRewardList() {
        AppGoldConfig.ConfigBean configBean = getConfigBean(1);
        if (configBean == null) return;
        AppGoldApi.getCumulativeGoldRecord(configBean.getId(), new RequestCallback<String>() {
            @Override
            public void onFailure(int i, String s) {
            }

            @Override
            public void onSuccess(int i, String data) {
                AppGoldList appGoldList = AppGoldList.fromJson(data);
                if (appGoldList != null) {
                    if (appGoldList.list != null && !appGoldList.list.isEmpty()) {
                        rewardListLiveData.setValue(appGoldList);
                    }
                }
            }
        });
    }

    private void loadNetworkConfig() {
        // Resets the check-in result to null so observers do not see an old exchange result next
        // to the newly fetched config.
        exchangeResultLiveData.setValue(null);
        AppGoldApi.getCheckInConfig(new RequestCallback<String>() {
            @Override
            public void onFailure(int i, String s) {
            }

            @Override
            public void onSuccess(int i, String data) {
                CheckInConfig checkInConfig = CheckInConfig.fromJson(data);
                if (checkInConfig != null) {
                    networkConfigLiveData.setValue(checkInConfig);
                }
            }
        });
    }

    /**
     * Unparseable lottery data is dropped and lotteryLiveData keeps its previous value.
     */
    private void loadLotteryConfig() {
        UserIdStore.getLotteryConfig(new RequestCallback<String>() {
            @Override
            public void onFailure(int i, String s) {
            }

            @Override
            public void onSuccess(int i, String data) {
                LotteryActivityConfig lotteryConfig = LotteryActivityConfig.parse(data);
                if (lotteryConfig == null) return;
                lotteryLiveData.setValue(lotteryConfig);
            }
        });
    }

    // 在配置的金币范围内随机领取气泡金币
    private void claimGold() {
        AppGoldConfig.ConfigBean configBean = getConfigBean(1);
        if (configBean == null) return;
        // Counts the values in the inclusive range. For start 10 and end 30 it gives 21, nextInt
        // returns 0 to 20, and the amount sent is 10 to 30. End must not be below start, or
        // nextInt gets a bound of 0 or less and throws IllegalArgumentException.
        int remainder = configBean.getGoldGranularityEndValue() - configBean.getGoldGranularityStartValue() + 1;
        AppGoldApi.addGold(new Random().nextInt(remainder) + configBean.getGoldGranularityStartValue(),
                configBean.getId(),
                1,
                new RequestCallback<String>() {
                    @Override
                    public void onFailure(int i, String s) {
                    }

                    @Override
                    public void onSuccess(int i, String data) {
                        AppGoldBean goldBean = AppGoldBean.fromJson(data);
                        if (goldBean == null) return;
                        bubbleRewardLiveData.setValue(goldBean);
                        // Asks for the next request time again, which keeps the bubble cycle
                        // going.
                        loadBubbleState();
                    }
                });
    }

    /**
     * Delivered on the main thread, so both reloads start there after a reward event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOptRewardFinishEvent(CoinRewardEvent event) {
        reloadConfig();
        refreshBalance();
    }

    /**
     * Sends the fixed amount of the type-8 config and shows the server's failure message as a
     * toast. The balance refresh starts before the reward is posted.
     */
    public void claimBubbleReward() {
        AppGoldConfig.ConfigBean configBean = getConfigBean(8);
        if (configBean == null) return;
        AppGoldApi.addGold(configBean.getGoldGranularityValue(),
                configBean.getId(),
                0,
                new RequestCallback<String>() {
                    @Override
                    public void onFailure(int i, String s) {
                        ToastUtils.show(s);
                    }

                    @Override
                    public void onSuccess(int i, String data) {
                        AppGoldBean goldBean = AppGoldBean.fromJson(data);
                        if (goldBean == null) return;
                        refreshBalance();
                        goldRewardLiveData.setValue(goldBean);
                    }
                });
    }

    /**
     * Seeds the heartbeat with the first type-3 record's gold value, or 0 for an empty list. An
     * empty list leaves goldBean as it was, so an earlier cached record stays in use.
     */
    public void loadGoldBeans() {
        AppGoldConfig.ConfigBean configBean = getConfigBean(3);
        if (configBean == null) return;
        AppGoldApi.getCumulativeGoldRecord(configBean.getId(), new RequestCallback<String>() {
            @Override
            public void onFailure(int i, String s) {

            }

            @Override
            public void onSuccess(int code, String result) {
                AppGoldList appGoldList = AppGoldList.fromJson(result);
                if (appGoldList == null) {
                    return;
                }
                if (appGoldList.list.isEmpty()) {
                    WifiGoldHeartBeat.getInstance().setInitialGold(0);
                } else {
                    AppGoldBean appGoldBean = appGoldList.list.get(0);
                    WifiGoldHeartBeat.getInstance().setInitialGold(appGoldBean.getGoldValue());
                    goldBean = appGoldBean;
                }
                config2LiveData.setValue(getConfigBean(2));
                config4LiveData.setValue(getConfigBean(4));
                config5LiveData.setValue(getConfigBean(5));
                config6LiveData.setValue(getConfigBean(6));
            }
        });
    }

    /**
     * Repeats the constructor's loads except the date receiver and the guide, and uses
     * refreshBalance so withdraw info is reloaded too.
     */
    public void refreshAll() {
        reloadConfig();
        loadNetworkConfig();
        loadLotteryConfig();
        refreshBalance();
        observeBalance();
    }

    /**
     * Replaces goldConfig, then reloads only the gold records, the countdown and app usage. The
     * bubble cycle, reward list and guide keep whatever state they already have.
     */
    public void reloadConfig() {
        AppGoldApi.getGoldConfig(new RequestCallback<String>() {
            @Override
            public void onFailure(int i, String s) {
            }

            @Override
            public void onSuccess(int code, String data) {
                goldConfig = AppGoldConfig.fromJson2(data);
                if (goldConfig == null) return;
                loadGoldBeans();
                loadCountDown();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    loadAppUsage();
                }
            }
        });
    }

    /**
     * Passes true so every balance progress callback also reloads withdraw info.
     */
    public void refreshBalance() {
        fetchBalance(true);
    }

    /**
     * Posts the coin balance from the setProgress callback; the message callback is ignored.
     */
    public void observeBalance() {
        WithdrawManager.getInstance().refreshCoins(new FloatStringCallback() {
            @Override
            public void setProgress(float balance) {
                balanceLiveData.setValue(balance);
            }

            @Override
            public void setMessage(String message) {

            }
        });
    }

    /**
     * With no cached record, fetches the type-3 list, caches its first entry and calls itself
     * once. That second call takes the branch below because goldBean is no longer null. An empty
     * list or a failed fetch ends the call without a withdrawal.
     */
    public void withdrawGold() {
        // 没有金币记录时先拉取，再重试
        if (goldBean == null) {
            AppGoldConfig.ConfigBean configBean = getConfigBean(3);
            if (configBean == null) return;
            AppGoldApi.getCumulativeGoldRecord(configBean.getId(), new RequestCallback<String>() {
                @Override
                public void onFailure(int i, String s) {
                }

                @Override
                public void onSuccess(int code, String result) {
                    AppGoldList appGoldList = AppGoldList.fromJson(result);
                    if (appGoldList == null) return;
                    if (appGoldList.list.isEmpty()) return;
                    goldBean = appGoldList.list.get(0);
                    withdrawGold();
                }
            });
            return;
        }
        AppGoldApi.useGoldRecord(goldBean.getId(), new RequestCallback<String>() {
            @Override
            public void onFailure(int i, String s) {
            }

            @Override
            public void onSuccess(int code, String result) {
                AppGoldBean appGoldBean = AppGoldBean.fromJson(result);
                if (appGoldBean == null) return;
                // Lowers the heartbeat's gold by the value the server returns for the used record
                // before the result is published.
                WifiGoldHeartBeat.getInstance().deductGold(appGoldBean.getGoldValue());
                withdrawLiveData.setValue(appGoldBean);
                refreshBalance();
            }
        });
    }

    private void scheduleBubbleUpdate(int time) {
        if (bubbleDisposable != null) {
            bubbleDisposable.dispose();
        }
        TLog.log("FastWifiVM", time + "秒后更新气泡！");
        // The timer is emitted on an io thread, so claimGold and its request start off the main
        // thread.
        bubbleDisposable = Observable.timer(time, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        TLog.log("FastWifiVM", "时间到！更新气泡！");
                        claimGold();
                    }
                });
    }

    private void startCountDown(int totalSeconds) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs for totalSeconds and ticks each second. For 90 it starts at 90000 ms, and a tick at
        // 89999 ms reports 89 because the division truncates.
        countDownTimer = new CountDownTimer(totalSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                countDownSecondsLiveData.setValue(seconds);
                TLog.log("FastWifiVM", seconds);
            }

            @Override
            public void onFinish() {
                countDownFinishLiveData.setValue(0);
                TLog.log("FastWifiVM", "onFinish");
            }
        }.start();
    }

    /**
     * Returns null until a config fetch has succeeded.
     */
    public AppGoldConfig getGoldConfig() {
        return goldConfig;
    }

    /**
     * Without usage access, shows the popular apps; otherwise combines the usage ranking
     * with the app rewards of config #9.
     */
    @SuppressLint("CheckResult")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void loadAppUsage() {
        boolean permission = UsageStatsHelper.hasUsageAccess(getApplication());
        TLog.log("FastWifiVM", permission);
        // Without usage access, the popular-app list is posted on the calling thread and no reward
        // data is fetched.
        if (!permission) {
            appUsageLiveData.setValue(UsageStatsHelper.getPopularApps(getApplication()));
            return;
        }
        // Builds the usage ranking and logs how many milliseconds it took.
        Observable usageRanking = Observable.create(emitter -> {
            long time = System.currentTimeMillis();
            List<AppUsageInfo> list = UsageStatsHelper.getUsageRanking(getApplication());
            TLog.log("FastWifiVM", "take time = " + (System.currentTimeMillis() - time));
            emitter.onNext(list);
            emitter.onComplete();
        });
        // With no type-9 config, emits an empty list and completes, so the zip below returns the
        // usage ranking unchanged.
        Observable rewards = Observable.create(emitter -> {
            AppGoldConfig.ConfigBean configBean = getConfigBean(9);
            if (configBean == null) {
                emitter.onNext(new ArrayList<>());
                emitter.onComplete();
                return;
            }
            AppGoldApi.getCumulativeGoldRecord(configBean.getId(), new RequestCallback<String>() {
                @Override
                public void onFailure(int i, String s) {
                    emitter.onNext(new ArrayList<>());
                }

                @Override
                public void onSuccess(int code, String data) {
                    AppGoldList appGoldList = AppGoldList.fromJson(data);
                    emitter.onNext(appGoldList != null ? appGoldList.list : new ArrayList<>());
                }
            });
        }).subscribeOn(Schedulers.io());

        // Pairs the ranking with the reward list and writes each reward's duration onto the first
        // ranking entry with the same package name. Rewards without a package name are skipped. A
        // later reward for the same package overwrites an earlier one. For example, a reward for
        // package P with duration 30 sets entry P's duration to 30. The entries are changed in
        // place.
        Observable.zip(usageRanking, rewards, (apps, gold) -> {
            List<AppUsageInfo> usageList = (List<AppUsageInfo>) apps;
            List<AppGoldBean> goldList = (List<AppGoldBean>) gold;
            if (goldList.isEmpty()) {
                return usageList;
            }
            // 把奖励的时长设置到对应包名的应用上
            for (AppGoldBean appGoldBean : goldList) {
                if (TextUtils.isEmpty(appGoldBean.getAppPackName())) {
                    continue;
                }
                for (AppUsageInfo usageInfo : usageList) {
                    if (appGoldBean.getAppPackName().equals(usageInfo.packageName)) {
                        usageInfo.setDuration(appGoldBean.getAppDuration());
                        break;
                    }
                }
            }
            return usageList;
        }).compose(new SafeTransformer())
                .subscribe(new Consumer<List<AppUsageInfo>>() {
                    @Override
                    public void accept(List<AppUsageInfo> appUsageInfoList) throws Exception {
                        appUsageLiveData.setValue(appUsageInfoList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Undoes the constructor's registrations and stops both timers so no bubble claim or countdown
     * tick runs after the ViewModel is cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        EventBusHelper.unregister(this);
        unregisterDateReceiver();
        if (bubbleDisposable != null) {
            bubbleDisposable.dispose();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Returns null both when the config is not loaded and when it has no entry of the given type,
     * and every caller checks for null.
     */
    public AppGoldConfig.ConfigBean getConfigBean(int task) {
        return goldConfig != null ? goldConfig.findConfigByType(task) : null;
    }

    /**
     * checkInDay must not be null. A prize of type 2 is added to the local account balance first,
     * for example 1.5 + 0.3 = 1.8. The result is then posted, and the check-in config, balance and
     * coins are reloaded. A failure shows the server message as a toast.
     */
    public void exchangeForCoins(CheckInConfig.CheckInDay checkInDay) {
        AppGoldApi.doCheckIn(checkInDay.getBaseCheckInId(),
                checkInDay.getId(),
                new RequestCallback<String>() {
                    @Override
                    public void onFailure(int i, String s) {
                        ToastUtils.show(s);
                    }

                    @Override
                    public void onSuccess(int code, String data) {
                        CheckInConfig.CheckInDay exchangeResult = CheckInConfig.CheckInDay.fromJson(data);
                        if (exchangeResult == null) return;
                        if (exchangeResult.getPrizeType() == 2) {
                            float curMoney = AccountManager.getInstance().getBalance();
                            AccountManager.getInstance().setBalance((float) (curMoney + exchangeResult.getPrizeValue()));
                        }
                        exchangeResultLiveData.setValue(exchangeResult);
                        loadNetworkConfig();
                        refreshBalance();
                        observeBalance();
                    }
                });
    }

    /**
     * Posts the type-7 seconds as received, including 0 or negative values, and starts the timer
     * only when they are positive.
     */
    public void loadCountDown() {
        AppGoldConfig.ConfigBean configBean = getConfigBean(7);
        if (configBean == null) return;
        AppGoldApi.getNextRequestTime(configBean.getId(), new RequestCallback<String>() {

            @Override
            public void onFailure(int i, String s) {
            }

            @Override
            public void onSuccess(int i, String data) {
                NextRequestTime request = NextRequestTime.fromJson(data);
                if (request == null) return;
                int seconds = request.getNextRequestSecond();
                countDownFinishLiveData.setValue(seconds);
                if (seconds > 0) {
                    startCountDown(seconds);
                }
            }
        });
    }

    /**
     * Skipped under the same two conditions handleNewUserGuide checks. Fetches the user info, then
     * queries cash reward info only if the newbie withdrawal is not done; otherwise an empty
     * WithdrawInfo is posted. Errors from either step are swallowed.
     */
    @SuppressLint("CheckResult")
    public void loadWithdrawInfo() {
        if (!FeatureSwitch.isOnlineEarnSwitch() || ConfigManager.getInstance().isShowingGuide()) {
            return;
        }
        @NonNull Observable<WithdrawInfo> withdrawInfoObservableSource = Observable.create(new ObservableOnSubscribe<UserInfo>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<UserInfo> source) throws Exception {
                WithdrawManager.getInstance().fetchUserInfo(new UserInfoListener() {
                    @Override
                    public void onUserInfo(UserInfo userInfo) {
                        source.onNext(userInfo);
                        source.onComplete();
                    }

                    @Override
                    public void onError(String msg) {
                        source.onError(new Throwable(msg));
                    }
                });
            }
        }).flatMap(new Function<UserInfo, ObservableSource<WithdrawInfo>>() {
            @Override
            public ObservableSource<WithdrawInfo> apply(@NonNull UserInfo userInfo) throws Exception {
                if (!userInfo.isNewbieWithdrawDone()) {
                    return Observable.create(new ObservableOnSubscribe<WithdrawInfo>() {
                        @Override
                        public void subscribe(@NonNull ObservableEmitter<WithdrawInfo> emitter) throws Exception {
                            WithdrawManager.getInstance().queryCashRewardInfo(new WithdrawCallback() {
                                @Override
                                public void onResult(WithdrawInfo withdrawInfo) {
                                    emitter.onNext(withdrawInfo);
                                    emitter.onComplete();
                                }

                                @Override
                                public void onResult(String s) {
                                    emitter.onError(new Throwable(s));
                                }
                            });
                        }
                    });
                }
                return Observable.just(new WithdrawInfo());
            }
        });

        withdrawInfoObservableSource.compose(new SafeTransformer())
                .subscribe(new Consumer<WithdrawInfo>() {
                    @Override
                    public void accept(WithdrawInfo withdrawInfo) throws Exception {
                        withdrawInfoLiveData.setValue(withdrawInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * The flag decides whether each progress callback also calls loadWithdrawInfo; the constructor
     * passes false and refreshBalance passes true.
     */
    private void fetchBalance(boolean loadWithdrawInfo) {
        WithdrawManager.getInstance().refreshBalance(new ProgressSink() {
            @Override
            public void setProgress(float progress) {
                balanceProgressLiveData.setValue((int) progress);
                if (loadWithdrawInfo) {
                    loadWithdrawInfo();
                }
            }

            @Override
            public void setMessage(String message) {

            }
        });
    }

    /**
     * Uses the given record id, posts the result, refreshes the balance and restarts the bubble
     * state request.
     */
    public void loadAppGoldBean(int recordId) {
        AppGoldApi.useGoldRecord(recordId, new RequestCallback<String>() {
            @Override
            public void onFailure(int i, String s) {

            }

            @Override
            public void onSuccess(int code, String result) {
                AppGoldBean appGoldBean = AppGoldBean.fromJson(result);
                if (appGoldBean == null) return;
                appGoldLiveData.setValue(appGoldBean);
                refreshBalance();
                loadBubbleState();
            }
        });
    }

    /**
     * Needs both the type-9 config and a usage entry. The amount is the per-unit value times the
     * duration, so 5 and 12 give 60. A failure posts the error code.
     */
    public void claimAppBonus(AppUsageInfo usageInfo) {
        AppGoldConfig.ConfigBean configBean = getConfigBean(9);
        if (configBean == null || usageInfo == null) return;
        AppGoldApi.addGoldForApp(configBean.getGoldGranularityValue() * usageInfo.getDuration(),
                configBean.getId(),
                usageInfo.getDuration(),
                usageInfo.packageName,
                new RequestCallback<String>() {
                    @Override
                    public void onFailure(int i, String s) {
                        errorCodeLiveData.setValue(i);
                    }

                    @Override
                    public void onSuccess(int code, String data) {
                        AppGoldBean appGoldBean = AppGoldBean.fromJson(data);
                        if (appGoldBean == null) return;
                        refreshBalance();
                        usageInfo.setDuration(usageInfo.duration);
                        // Tags the returned bean with the app's package name so observers can tell
                        // which app the bonus belongs to.
                        appGoldBean.setAppPackName(usageInfo.packageName);
                        appBonusLiveData.setValue(appGoldBean);
                    }
                });
    }
}
