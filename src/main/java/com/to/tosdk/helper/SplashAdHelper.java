/*
 * Shows an in-app splash ad when the user comes back to the app after leaving it through Home,
 * recent apps or assist. A receiver for ACTION_CLOSE_SYSTEM_DIALOGS sets the static flag
 * homeKeyPressed. onActivityStarted reads and clears that flag, so only the first activity started
 * afterwards is considered. That start is skipped for listed third-party ad SDK activities and for
 * activities implementing SplashAdExcluded. Otherwise the splash activity starts only when the
 * feature config enables it and the configured interval has passed since launchTime. Nothing is
 * watched until init is called with the Application.
 */
package com.to.tosdk.helper;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.to.base.common.TLog;
import com.to.base.config.FeatureSwitch;
import com.to.tosdk.activity.InternalSplashAdActivity;
import com.to.tosdk.SplashAdExcluded;

/**
 * 监听app切后台（home键）和回到app返回栈前台之间的关系，从而弹出开屏广告。
 */

public class SplashAdHelper {
    /**
     * Epoch milliseconds used as the reference for the interval check; while it stays 0, the
     * elapsed time equals the current epoch time, so any interval shorter than that already counts
     * as met.
     */
    public static long launchTime = 0;
    /**
     * Written by HomeWatcherReceiver and read then cleared by onActivityStarted; both run on the
     * main thread, because the receiver is registered without a handler.
     */
    private static boolean homeKeyPressed = false;

    public static void init(Application application) {
        registerHomeKeyReceiver(application);
        // These callbacks only log, and the splash decision does not depend on them.
        application.registerComponentCallbacks(new ComponentCallbacks2() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                TLog.d("SplashAdHelper", "onConfigurationChanged");
            }

            @Override
            public void onLowMemory() {
                TLog.d("SplashAdHelper", "onLowMemory");
            }

            @Override
            public void onTrimMemory(int level) {
                TLog.d("SplashAdHelper", "onTrimMemory", level);
                if (level == TRIM_MEMORY_UI_HIDDEN) {
                    TLog.d("SplashAdHelper", "TRIM_MEMORY_UI_HIDDEN");
                }
            }
        });

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                TLog.i("SplashAdHelper", "onActivityStarted " + activity.getLocalClassName(), homeKeyPressed);
                // 只在切后台后第一次回到前台时处理，并清除标记
                boolean temp = homeKeyPressed;
                homeKeyPressed = false;
                if (!temp) {
                    return;
                }
                // 第三方广告SDK的页面不弹
                if (!TextUtils.isEmpty(activity.getLocalClassName())
                        && (activity.getLocalClassName().contains("com.sigmob.sdk")
                        || activity.getLocalClassName().contains("com.mintegral.msdk")
                        || activity.getLocalClassName().contains("com.qq.e.ads")
                        || activity.getLocalClassName().contains("com.kwad.sdk")
                        || activity.getLocalClassName().contains("com.bytedance.sdk.openadsdk.activity"))) {
                    return;
                }
                // The flag was already cleared above, so an excluded activity uses up the pending
                // press and no later start shows the ad until another home event.
                if (activity instanceof SplashAdExcluded) {
                    return;
                }
                // A null config or a disabled switch means no ad.
                if (FeatureSwitch.config != null && FeatureSwitch.config.splashEnabled) {
                    // Example: with a 30 s interval and launchTime 10 000 ms before now, 10 000 <
                    // 30 000, so no ad is shown.
                    long alterSplashTime = FeatureSwitch.config.splashIntervalSeconds;
                    // 距离launchTime已超过配置的秒数
                    if (System.currentTimeMillis() - launchTime >= alterSplashTime * 1000) {
                        TLog.i("SplashAdHelper", "show InternalSplashAd");
                        InternalSplashAdActivity.start(activity);// 弹内部开屏广告页
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                TLog.i("SplashAdHelper", "onActivityStopped " + activity.getLocalClassName());
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * 需要动态注册 receiver
     */
    private static void registerHomeKeyReceiver(Context application) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        HomeWatcherReceiver receiver = new HomeWatcherReceiver();
        // Registered on the Application context, so the receiver is not tied to any single
        // activity's lifecycle.
        application.registerReceiver(receiver, filter);
    }

    public static class HomeWatcherReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String intentAction = intent.getAction();
            TLog.i("SplashAdHelper", "onReceive: action: " + intentAction);
            if (intentAction.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                // 1. 获取状态值
                String reason = intent.getStringExtra("reason");
                TLog.i("SplashAdHelper", "reason: " + reason);
                // Only homekey, recentapps and assist set the flag; lock, a missing reason or any
                // other reason leaves it as it was, so an earlier press that has not been consumed
                // still stands.
                if (reason != null) {
                    // 2. 判断具体按键
                    switch (reason) {
                        case "homekey":
                            // 短按 Home 键
                            homeKeyPressed = true;
                            break;
                        case "recentapps":
                            // 长按 Home 键 或者 Activity 切换键
                            homeKeyPressed = true;
                            break;
                        case "lock":
                            // 锁屏键
                            break;
                        case "assist":
                            homeKeyPressed = true;
                            break;
                    }
                }
            }
        }
    }
}
