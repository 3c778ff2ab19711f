/*
 * Runs the launch screen: it shows either a subclass-supplied layout or a splash ad, then hands
 * off to the next page and finishes. onCreate picks the mode, starts polling the ad cache on a
 * one-thread scheduler, and may start a coin reward claim. onResume asks for permissions, and the
 * grant path starts the splash flow and its timeout. Ad callbacks, the timeout, reward completion
 * and activity results all feed postGoNext, which moves to the UI thread. goNext then waits out
 * pauses, a showing ad, the statement dialog, the reward claim and the external reward screen.
 * onGoNext runs its body at most once, stops the scheduler, and launches the next page unless it
 * is skipped, then finishes.
 */
package com.to.withdraw.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.to.ad.splash.ToExitSplashAdActivity;
import com.to.adsdk.AdManager;
import com.to.adsdk.AdRequest;
import com.to.adsdk.callback.AdLifecycleListener;
import com.to.adsdk.view.ToSplashContainerLayout;
import com.to.adsdk.wrap.BaseAdWrap;
import com.to.base.common.MachineUtils;
import com.to.base.common.SpUtils;
import com.to.base.common.ScreenUtils;
import com.to.base.common.TLog;
import com.to.base.common.ThreadUtils;
import com.lib.common.utils.ToastUtils;
import com.to.base.manager.AdCacheManager;
import com.to.base.manager.PermissionHelper;
import com.lib.common.concurrent.NamedThreadFactoryBuilder;
import com.to.base.network2.CachedAd;
import com.to.base.ui.widget.CircleCountDownProgressbar;
import com.to.external.ExternalAdManager;
import com.to.external.FingerGuidePaperCallback;
import com.to.tosdk.AdEventListener;
import com.to.withdraw.FloatStringReceiver;
import com.to.withdraw.R;
import com.to.withdraw.WithdrawManager;
import com.to.withdraw.WithdrawStateProvider;
import com.to.withdraw.dialog.UserAgreementDialog;
import com.to.withdraw.external.ToExternalRewardResultActivity;
import com.to.withdraw.helper.ToWidgetManager;
import com.to.withdraw.helper.WithdrawCache;
import com.to.withdraw.helper.WithdrawHelper;
import com.to.withdraw.helper.WithdrawTracker;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import tosdk.action.ActionManager;
import tosdk.ad.AdInfo;
import tosdk.ad.ErrorInfo;

/**
 * 开屏页面
 */
public abstract class ToSplashAdActivity extends AppCompatActivity implements AdLifecycleListener,
        WithdrawStateProvider,
        AdEventListener,
        UserAgreementDialog.DialogHost,
        ToSplashContainerLayout.DownloadConfirmCallback {

    /**
     * Matched in onRequestPermissionsResult; only this code starts the splash flow from there.
     */
    private static final int REQUEST_CODE_PERMISSION = 31416;
    /**
     * Matched in onActivityResult to learn that the external reward screen has closed.
     */
    private static final int REQUEST_CODE_EXTERNAL_REWARD = 31417;
    private static final String SPLASH_AD_POS_ID = "5d538f9ad6d1";
    /**
     * Set by onAdLoaded; the timeout advances only while this is false, so a loaded ad is left to
     * end through its own callbacks.
     */
    public boolean adLoaded = false;
    /**
     * Single worker, created in the constructor so it exists before onCreate schedules on it. It
     * is shut down in onGoNext and onDestroy, after which every schedule helper returns without
     * doing anything.
     */
    private ScheduledExecutorService scheduler;
    private long createTime;

    private boolean firstEnterApp;
    private boolean adShown;
    private boolean adError;
    /**
     * Set by startSplashFlow after permissions. Until then checkToStartShowAd changes no views,
     * and checkToLoadSplashAd still applies the status filter to cached ads.
     */
    private boolean splashReady;
    private boolean permissionRequested;
    /**
     * Set when goNext runs while paused, or when a preview was launched; onResume sees it and
     * retries the hand-off.
     */
    private boolean pendingGoNext;
    public boolean adClicked = false;
    private boolean permissionChecked;
    private boolean adTimeOver;
    private boolean adShowing;
    private boolean paused;
    private boolean adSkippable;
    /**
     * Records that a hand-off was asked for, so the reward callbacks know whether to retry it when
     * the claim ends.
     */
    private boolean goNextRequested;
    private boolean rewardRequesting;
    /**
     * True from opening the external reward screen until its result arrives; goNext waits while it
     * is set.
     */
    private boolean externalRewardPending;
    private boolean fromExternalReward;
    private int rewardValue;
    private boolean externalRewardShown;
    /**
     * Each of these three flags makes its step in goNext or checkGoNext run once per activity
     * instance.
     */
    private boolean fragmentChecked;
    private boolean nextChecked;
    private boolean nextLaunched;

    private ImageView logoImage;
    private ImageView startPageImage;
    private ToSplashContainerLayout splashContainer;
    private CircleCountDownProgressbar countDownView;
    private boolean useSplashAd;
    /**
     * Set under the lock in loadSplashAd, so only one ad request is made even though checks come
     * from both the scheduler and UI threads.
     */
    private boolean requestLoaded;
    /**
     * Set inside onGoNext, so a later timeout, ad callback or resume cannot launch the next page a
     * second time.
     */
    private boolean goNextDone;
    private boolean shouldClearCache = false;

    public ToSplashAdActivity() {
        NamedThreadFactoryBuilder threadFactoryBuilder = new NamedThreadFactoryBuilder();
        threadFactoryBuilder.setNameFormat("splash-pool-%d");
        ThreadFactory threadFactory = threadFactoryBuilder.build();
        scheduler = new ScheduledThreadPoolExecutor(1, threadFactory);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        createTime = System.currentTimeMillis();
        TLog.log("ToSdk", "ToSplashAdActivity", "onCreate", createTime);
        hideSystemUi();
        // Re-applies the immersive flags whenever the system bars become visible again, for
        // example after a swipe from the edge.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                            hideSystemUi();
                        }
                    }
                });
        super.onCreate(savedInstanceState);

        // If the app's task already exists and this is a plain launcher start, finishing here
        // leaves the existing task in front instead of running the splash again on top of it.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            final String intentAction = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intentAction)) {
                finish();
                return;
            }
        }

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Both extras must be set for the reward path: the flag true and the value above 0, for
        // example 50. With the default 0, neither the claim nor the result screen happens.
        fromExternalReward = getIntent().getBooleanExtra("extra_is_from_external_reward", false);
        rewardValue = getIntent().getIntExtra("extra_reward_value", 0);

        // Reads the first-run flag and clears it at once, so it is true only on the first creation
        // ever; showWidgetIfNeeded skips that run.
        SpUtils prefs = SpUtils.getInstance("sp_name_withdraw");
        firstEnterApp = prefs.getBoolean("sp_key_is_first_enter_app", true);
        prefs.putBoolean("sp_key_is_first_enter_app", false);

        // Both conditions must hold for the custom layout. In that mode initViews is skipped and
        // the view fields stay null, which is safe because only ad mode touches them.
        if (hasCustomLayout() && getCachedLayoutId() != 0) {
            useSplashAd = false;
            setContentView(getCachedLayoutId());
        } else {
            useSplashAd = true;
            setContentView(R.layout.to_activity_launch_splash);
            initViews();
        }

        if (useSplashAd) {
            scheduleCheckToLoadSplashAd(0);
        }

        showWidgetIfNeeded();
        requestRewardWithdraw();
    }

    protected boolean isActive() {
        return true;
    }

    /**
     * Guarded by permissionChecked, so later onResume calls do not ask again. When
     * PermissionHelper.request returns true the flow starts at once; otherwise it starts from
     * onRequestPermissionsResult.
     */
    private void requestPermissionsIfNeeded() {
        if (permissionChecked) {
            return;
        }

        permissionChecked = true;

        onBeforePermissionRequest();

        if (PermissionHelper.request(this, REQUEST_CODE_PERMISSION)) {
            startSplashFlow();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        TLog.log("ToSdk", "ToSplashAdActivity", "onRequestPermissionsResult", requestCode);
        if (requestCode == REQUEST_CODE_PERMISSION) {
            // Clears paused before the flow starts, since a permission dialog can pause the
            // activity without another onResume happening first.
            paused = false;
            handlePermissionResult(permissions, grantResults);
            startSplashFlow();
        }
    }

    public void handlePermissionResult(@NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    public void onBeforePermissionRequest() {

    }

    /**
     * Adds the widget only on a later launch, and only when ToWidgetManager allows it. It then
     * stores a flag recording that the splash widget was shown.
     */
    private void showWidgetIfNeeded() {
        if (!firstEnterApp && ToWidgetManager.getInstance().shouldShowSplash()) {
            ToWidgetManager.getInstance().addWidget(this, "1");
            SpUtils.getInstance("sp_name_withdraw").
                    putBoolean("sp_key_widget_has_splash_showed", true);
        }
    }

    /**
     * Without a network connection, only a toast is shown and rewardRequesting stays false, so
     * goNext does not wait for a claim. Both receiver callbacks end the wait the same way. If
     * goNext already ran and was blocked, they call it again.
     */
    private void requestRewardWithdraw() {
        if (fromExternalReward && rewardValue > 0) {
            if (!MachineUtils.isNetworkAvailable(this)) {
                ToastUtils.show(R.string.to_wd_network_error);
                return;
            }
            rewardRequesting = true;
            WithdrawManager.getInstance().claimCoinsReward(rewardValue, new FloatStringReceiver() {
                @Override
                public void setProgress(float progress) {
                    rewardRequesting = false;
                    if (goNextRequested) {
                        postGoNext();
                    }
                }

                @Override
                public void setMessage(String message) {
                    rewardRequesting = false;
                    if (goNextRequested) {
                        postGoNext();
                    }
                }
            });
        }
    }

    /**
     * Runs checkToLoadSplashAd on the scheduler thread after the given delay. It does nothing once
     * the scheduler is shut down.
     */
    private void scheduleCheckToLoadSplashAd(long delay) {
        if (scheduler.isShutdown()) {
            return;
        }
        scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                TLog.log("ToSdk", "ToSplashAdActivity", "schedule checkToLoadSplashAd");
                checkToLoadSplashAd();
            }
        }, delay, TimeUnit.MILLISECONDS);
    }

    /**
     * Polls until one load starts. No load starts in custom-layout mode, and nothing happens after
     * requestLoaded is set.
     */
    private void checkToLoadSplashAd() {
        if (!useSplashAd) {
            return;
        }

        if (requestLoaded) {
            return;
        }

        LinkedList<CachedAd> ads = AdCacheManager.getInstance().getCachedAds(SPLASH_AD_POS_ID);
        boolean isAdAvailable = false;
        if (ads != null && !ads.isEmpty()) {
            // 仅取列表中第一个广告
            CachedAd ad = ads.get(0);
            // The first cached ad counts as usable when its status is none of "3", "4" or "5".
            // Once splashReady is set, it counts whatever its status; a null entry never counts.
            if (ad != null && (!"4".equals(ad.getStatus())
                    && !"5".equals(ad.getStatus())
                    && !"3".equals(ad.getStatus()) || splashReady)) {
                isAdAvailable = true;
            }
        }
        TLog.log("ToSdk", "ToSplashAdActivity", "isCanLoadAd", isAdAvailable);
        if (isAdAvailable) {
            loadSplashAd(SPLASH_AD_POS_ID);
        } else {
            // Polls again every 200 ms. If nothing usable is cached, checks run at 0, 200, 400 ms
            // and so on, until onGoNext shuts the scheduler down, for example after the 7000 ms
            // timeout.
            scheduleCheckToLoadSplashAd(200);
        }
    }

    private void loadSplashAd(final String posId) {
        // The check and the set happen under the activity's lock, so a scheduler-thread poll and a
        // UI-thread call cannot both get through.
        synchronized (this) {
            if (requestLoaded) {
                return;
            }
            requestLoaded = true;
            // The ad is shown on the UI thread because the call is handed the container and
            // count-down views.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TLog.log("ToSdk", "ToSplashAdActivity", "loadSplashAd", posId);
                    AdRequest.Builder builder = new AdRequest.Builder();
                    builder.setPosId(posId);
                    builder.setWidth(ScreenUtils.screenWidth);
                    // The ad gets full width and seven eighths of the height. Multiplying before
                    // dividing keeps integer precision: for a height of 1920 this gives 1680, and
                    // for 1000 it gives 875.
                    builder.setHeight(ScreenUtils.screenHeight * 7 / 8);
                    builder.setSource("\u51b7\u542f\u52a8\u5f00\u5c4f");
                    AdRequest adRequest = builder.build();
                    AdManager.getInstance().showSplashAd(ToSplashAdActivity.this, adRequest,
                            countDownView, splashContainer, ToSplashAdActivity.this);
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes these keys so back does not leave the launch screen while it runs.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void initViews() {
        startPageImage = (ImageView) findViewById(R.id.iv_start_page_img);
        splashContainer = (ToSplashContainerLayout) findViewById(R.id.splash_container);
        countDownView = (CircleCountDownProgressbar) findViewById(R.id.count_down_view);
        logoImage = (ImageView) findViewById(R.id.logo_iv);
        logoImage.setImageResource(getSignDays());

        // A zero resource id means no start-page image. Otherwise the same resource is also shared
        // with ToExitSplashAdActivity as its background.
        if (getLoginDays() != 0) {
            startPageImage.setVisibility(View.VISIBLE);
            startPageImage.setBackgroundResource(getLoginDays());
            ToExitSplashAdActivity.splashBackgroundRes = getLoginDays();
        }
        splashContainer.setAdDownloadConfirmCallback(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        // Cleared on every resume so that, after a preview launched by checkGoNext, the retry
        // below reaches its nextChecked branch and finishes.
        nextLaunched = false;
        requestPermissionsIfNeeded();
        TLog.log("ToSdk", "ToSplashAdActivity", "onResume", pendingGoNext, adClicked);
        // Catches a hand-off that was deferred while paused or by a preview. It also handles the
        // case where an ad was clicked: the ad callbacks skipped advancing, and the user coming
        // back lets it continue.
        if (pendingGoNext || adClicked) {
            postGoNext();
        }
    }

    @Override
    protected void onDestroy() {
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        super.onDestroy();
    }

    @Override
    public void onShown() {

    }

    @Override
    public void onDismissed() {
        // Clears the wait set from checkAppStatement in goNext and retries the hand-off now that
        // it is dismissed.
        permissionRequested = false;
        postGoNext();
    }

    @Override
    public void onAdShown(AdInfo adInfo) {
        TLog.log("ToSdk", "ToSplashAdActivity", "onAdShown");
        adShown = true;
        // If this arrives before startSplashFlow, nothing visible changes yet; startSplashFlow
        // calls checkToStartShowAd again and picks up adShown.
        checkToStartShowAd();
    }

    @Override
    public void onAdCached(AdInfo adInfo) {
        TLog.log("ToSdk", "ToSplashAdActivity", "onAdRequest", adInfo);
    }

    private void startSplashFlow() {
        onStartSplashFlow();
        splashReady = true;
        // Ad mode always allows 7000 ms. Custom-layout mode uses getDefaultSplashDuration, which
        // is also 7000 unless overridden.
        long delay = useSplashAd ? 7000L : getDefaultSplashDuration();
        scheduleTimeOut(delay);
        ActionManager.getInstance().disable();
        checkToStartShowAd();
    }

    public void onStartSplashFlow() {

    }

    public int getDefaultSplashDuration() {
        return 7000;
    }

    /**
     * Called from startSplashFlow, onAdShown and onAdError, so the view changes happen once both
     * splashReady and an ad outcome are known, whichever arrives last.
     */
    private void checkToStartShowAd() {
        TLog.log("ToSdk", "ToSplashAdActivity", "checkToStartShowAd mRequestLoaded", requestLoaded);
        if (!requestLoaded) {
            checkToLoadSplashAd();
            return;
        }
        if (splashReady && useSplashAd) {
            if (adShown) {
                startPageImage.setVisibility(View.GONE);
                // The count-down ring is shown and started only for ads that are not skippable;
                // skippable ones hide it.
                if (!adSkippable) {
                    countDownView.setVisibility(View.VISIBLE);
                    countDownView.start();
                } else {
                    countDownView.setVisibility(View.GONE);
                }
                // Starts the container transparent and fades it in over 250 ms.
                splashContainer.setAlpha(0.0F);
                splashContainer.animate()
                        .alpha(1.0F)
                        .setDuration(250L);
            } else if (adError) {
                // Gives the failed render 800 ms on screen before the hand-off.
                scheduleGoNext(800); // 广告渲染失败
            }

        }
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        TLog.log("ToSdk", "ToSplashAdActivity", "onAdClicked");
        adClicked = true;
    }

    @Override
    public void onAdTimeOver(AdInfo adInfo) {
        adTimeOver = true;
        TLog.log("ToSdk", "ToSplashAdActivity", "onAdTimeOver", adClicked);
        // After a click the hand-off is left to onResume, which sees adClicked when the user comes
        // back.
        if (!adClicked) {
            postGoNext();
        }
    }

    @Override
    public void onAdLoaded(BaseAdWrap adWrap, AdInfo adInfo, boolean skippable) {
        TLog.log("ToSdk", "ToSplashAdActivity", "onAdLoaded");
        adLoaded = true;
        adSkippable = skippable;
    }

    @Override
    public void onAdDismissed(AdInfo adInfo) {
        TLog.log("ToSdk", "ToSplashAdActivity", "onAdDismissed");
        if (!adClicked) {
            postGoNext();
        }
    }

    @Override
    public void onAdError(ErrorInfo error, AdInfo adInfo) {
        // Recorded before the check so checkToStartShowAd, now or from startSplashFlow, can
        // schedule the delayed hand-off.
        adError = true;
        TLog.log("ToSdk", "ToSplashAdActivity", "onAdError");
        checkToStartShowAd();
    }

    /**
     * Arms the overall time limit. With a positive delay the runnable runs on the scheduler
     * thread, so onTimeOut is called there and not on the UI thread. postGoNext then switches
     * threads.
     */
    private void scheduleTimeOut(long delay) {
        if (scheduler.isShutdown()) {
            return;
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // In ad mode, an error is reported when the cache has no list for the position,
                // even if a hand-off does not follow.
                if (useSplashAd && (AdCacheManager.getInstance().getCachedAds(SPLASH_AD_POS_ID) == null)) {
                    AdRequest.Builder builder = new AdRequest.Builder();
                    builder.setPosId(SPLASH_AD_POS_ID);
                    builder.setSource("\u51b7\u542f\u52a8\u5f00\u5c4f");
                    AdManager.reportError("9000000075", builder.build());
                }
                // Advances only in custom-layout mode or when no ad has loaded. A loaded ad ends
                // through onAdTimeOver, onAdDismissed or onSplashAdEnd instead.
                if (!useSplashAd || !adLoaded) {
                    TLog.log("ToSdk", "ToSplashAdActivity", "MSG_TIME_OUT", "goNext", "isUseSplashAd", useSplashAd);
                    onTimeOut();
                    postGoNext();
                }
            }
        };
        if (delay <= 0) {
            runOnUiThread(runnable);
        } else {
            scheduler.schedule(runnable, delay, TimeUnit.MILLISECONDS);
        }
    }

    public void onTimeOut() {

    }

    /**
     * Delayed hand-off on the scheduler, used after an ad error; it does nothing once the
     * scheduler is shut down.
     */
    private void scheduleGoNext(long delay) {
        if (scheduler.isShutdown()) {
            return;
        }
        scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                TLog.log("ToSdk", "ToSplashAdActivity", "schedule goNext");
                postGoNext();
            }
        }, delay, TimeUnit.MILLISECONDS);
    }

    /**
     * Final step, reached only from checkGoNext. The guard is set before the work, so a second
     * call returns at once.
     */
    private void onGoNext() {
        if (goNextDone) {
            return;
        }
        onBeforeGoNext();
        if (shouldClearCache) {
            WithdrawCache.clear();
        }
        TLog.log("ToSdk", "ToSplashAdActivity", "onGoNext", pendingGoNext, adClicked);
        goNextDone = true;
        ActionManager.getInstance().disable();
        // Stops pending polls and timeouts so none of them fires after this activity has handed
        // off.
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        WithdrawTracker.preloadRedPacket();

        if (countDownView != null) {
            countDownView.stop();
        }

        // Skips launching only for a reward launch in a task that already holds other activities.
        // With 2 activities, finish alone returns to the one below; with 1, the next page is
        // launched.
        boolean isSkipOnGoNext = fromExternalReward && getTaskActivitiesNum() > 1;
        TLog.log("ToSdk", "ToSplashAdActivity", "isSkipOnGoNext", isSkipOnGoNext);
        if (!isSkipOnGoNext) {
            launchNextPage();
        }
        finish();
    }

    public void onBeforeGoNext() {

    }

    /**
     * Counts activities in the app's first task. On M and above it reads getAppTasks; on older
     * versions it reads the top running task. It returns 0 when the older query yields nothing.
     */
    private int getTaskActivitiesNum() {
        int numActivities = 0;
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<ActivityManager.AppTask> runningTask = manager.getAppTasks();
            numActivities = runningTask.get(0).getTaskInfo().numActivities;
        } else {
            List<ActivityManager.RunningTaskInfo> runningTasks = manager.getRunningTasks(1);
            if (runningTasks != null && !runningTasks.isEmpty()) {
                ActivityManager.RunningTaskInfo taskInfo = runningTasks.get(0);
                if (taskInfo != null) {
                    numActivities = taskInfo.numActivities;
                }
            }
        }
        TLog.log("ToSdk", "ToSplashAdActivity", "getTaskActivitiesNum", Build.VERSION.SDK_INT, numActivities);
        return numActivities;
    }

    /**
     * Every hand-off path goes through here, so goNext and its flags are only touched on the UI
     * thread.
     */
    private void postGoNext() {
        if (ThreadUtils.isMainThread()) {
            goNext();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    goNext();
                }
            });
        }
    }

    private void goNext() {
        TLog.log("ToSdk", "ToSplashAdActivity", "goNext");

        // Recorded before any early return so the reward callbacks can retry a hand-off that was
        // blocked.
        goNextRequested = true;
        // A hand-off while paused is parked in pendingGoNext and retried by onResume.
        if (paused) {
            onGoNextWhilePaused();
            pendingGoNext = true;
            return;
        }

        // While the ad is on screen nothing advances; onSplashAdEnd retries if the ad time is
        // already over.
        if (adShowing) {
            return;
        }

        // The app statement check runs once. A true result blocks until onDismissed clears
        // permissionRequested.
        if (!fragmentChecked) {
            fragmentChecked = true;
            permissionRequested = WithdrawHelper.checkAppStatement(getSupportFragmentManager());
        }

        if (permissionRequested) {
            return;
        }

        // The order of the waits is the claim first, then the result screen. The result screen
        // therefore opens only after the claim has answered.
        if (rewardRequesting) {
            return;
        }

        if (externalRewardPending) {
            return;
        }

        if (checkToShowExternalReward()) {
            return;
        }

        checkGoNext();
    }

    public void onGoNextWhilePaused() {

    }

    /**
     * Opens the result screen once per instance. It returns true to stop goNext, which resumes
     * from onActivityResult; a second call returns false so the hand-off can proceed.
     */
    private boolean checkToShowExternalReward() {
        TLog.log("ToSdk", "ToSplashAdActivity", "checkToShowExternalReward", rewardValue, externalRewardShown, externalRewardPending);
        if (fromExternalReward && rewardValue > 0) {
            if (externalRewardShown) {
                return false;
            }
            ToExternalRewardResultActivity.start(this, rewardValue,
                    REQUEST_CODE_EXTERNAL_REWARD);
            externalRewardPending = true;
            externalRewardShown = true;
            return true;
        }
        return false;
    }

    private void checkGoNext() {
        // When isActive is overridden to return false, the wallpaper step is skipped and the
        // hand-off happens at once.
        if (!isActive()) {
            onGoNext();
            return;
        }

        if (nextLaunched) {
            return;
        }

        // On the second pass, after returning from the step below, it finishes without trying that
        // step again.
        if (nextChecked) {
            onGoNext();
            return;
        }

        nextChecked = true;
        boolean result = ExternalAdManager.getInstance().initLiveWallPaperServiceByNetImg(ToSplashAdActivity.this, new FingerGuidePaperCallback(this) {

        });
        TLog.log("ToSdk", "ToSplashAdActivity", "checkGoNext", "result:" + result);
        // A true result defers finishing until the next onResume; false finishes right away.
        if (result) {
            nextLaunched = true;
            // Back from the preview, onResume goes on to the next page.
            pendingGoNext = true;
        } else {
            onGoNext();
        }
    }

    @Override
    public void onSplashAdStart() {
        adShowing = true;
    }

    @Override
    public void onSplashAdEnd() {
        // If the ad's time ended while it was still showing, goNext returned early at that point,
        // so it is retried here.
        adShowing = false;
        if (adTimeOver) {
            postGoNext();
        }
    }

    /**
     * Applied on KitKat and above only; older versions rely on the fullscreen window flag set in
     * onCreate.
     */
    private void hideSystemUi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int uiOption = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏导航按钮
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // 隐藏状态栏
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY // "粘性沉浸模式"，此属性要同SYSTEM_UI_FLAG_HIDE_NAVIGATION和SYSTEM_UI_FLAG_FULLSCREEN一起使用才有效，
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE // 保持导航栏稳定
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION // 布局延伸到导航栏区域
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN; // 布局延伸到状态栏区域
            getWindow().getDecorView().setSystemUiVisibility(uiOption);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TLog.log("ToSdk", "ToSplashAdActivity", "onActivityResult", requestCode);
        // The reward screen has closed, so the wait ends and the hand-off is retried; the result
        // code is not looked at.
        if (requestCode == REQUEST_CODE_EXTERNAL_REWARD) {
            externalRewardPending = false;
            postGoNext();
        }
    }

    /**
     * A subclass overrides this together with getCachedLayoutId. The custom layout is used only
     * when this returns true and the id is nonzero.
     */
    public boolean hasCustomLayout() {
        return false;
    }

    public int getCachedLayoutId() {
        return 0;
    }

}
