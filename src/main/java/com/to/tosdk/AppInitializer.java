package com.to.tosdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.to.base.ActivityTracker;
import com.to.base.account.AccountManager;
import com.to.base.common.BaseCore;
import com.to.base.common.CommonInitializer;
import com.to.base.common.MachineUtils;
import com.to.base.common.SpUtils;
import com.to.base.common.TLog;
import com.to.base.config.FeatureConfig;
import com.to.base.config.FeatureSwitch;
import com.to.base.debug.registry.DebugRegistry;
import com.to.base.network2.NetworkUserFlags;
import com.to.base.network2.RequestParams;
import com.to.base.network2.ResponseCallback;
import com.to.base.network2.UserIdStore;
import com.to.base.runtime.AppConfig;
import com.to.base.runtime.CacheManager;
import com.to.base.runtime.OnlineTimeTracker;
import com.to.tosdk.debug.info.DebugInfo;
import com.to.tosdk.helper.SplashAdHelper;
import com.to.tosdk.helper.SplashFlowHelper;
import tosdk.ad.AdManager;
import tosdk.core.event.EventReporter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs the SDK startup steps in a fixed order. ToSdkEntry calls init only after its argument and
 * process checks pass.
 */
public class AppInitializer {

    static void startRequests() {
        requestAdConfig();
    }

    private static void registerNetworkListener() {
        UserIdStore.addListener(new ResponseCallback() {
            @Override
            public void onResponse(int serverType, Object bodyObj) {
                handleResponse(serverType, (String) bodyObj);
            }

            @Override
            public void onError(int serverType, String body) {

            }

            public void handleResponse(int serverType, String body) {

            }
        });
    }

    private static void refreshCache() {
        CacheManager.getInstance().refresh();
    }

    private static void initAdsManager() {
        AdManager.getInstance().start();

    }

    /**
     * Sent after every user-state response that parses as JSON, whatever the new-user flag.
     */
    private static void requestStatsConfig() {
        RequestParams.Builder builder = new RequestParams.Builder();
        builder.setAppId("1000000043");
        UserIdStore.request("", builder.build(), null);
    }


    /**
     * Sent only through startRequests, when the user-state response marks a new user.
     */
    private static void requestAdConfig() {
        RequestParams.Builder builder = new RequestParams.Builder();
        builder.setAppId("1000000038");
        UserIdStore.request("", builder.build(), null);
    }

    public static void init(final Application app, ToSdkConfig config) {
        ActivityTracker.getInstance().init(app);
        //读取调试设置
        boolean debugMode = MachineUtils.isDebugMode(app);
        // Zero means no debug override. Outside debug mode these stay 0, so config values decide.
        int sdkTest = 0;
        int sdkLog = 0;
        String channel = null;
        if (debugMode) {
            sdkTest = SpUtils.getInstance("sp_name_debug").getInt("sp_key_debug_server_type", 0);
            sdkLog = SpUtils.getInstance("sp_name_debug").getInt("sp_key_debug_log_type", 0);
            channel = SpUtils.getInstance("sp_name_debug").getString("sp_key_debug_channel");
        }
        // Example: a stored server type of 2 gives 2. A stored 0 gives 1 if serverTypeFlag is true
        // and 3 if it is false.
        int serverType = sdkTest > 0 ? sdkTest : (config.serverTypeFlag ? 1 : 3);
        // A stored log type of 1 forces logging on, any other positive value forces it off, and 0
        // defers to config.logEnabled.
        boolean isLogEnabled = sdkLog > 0 ? (sdkLog == 1) : config.logEnabled;
        TLog.setEnabled(isLogEnabled);
        String appKey = config.appKey;
        //sdk 相关设置
        if (config.logEnabled)
            BaseCore.getInstance(app).start();
        CommonInitializer.init(app);
        AppConfig.setConfig(config);
        // Must come before fetchUserState, which reads the current user from AccountManager.
        AccountManager.getInstance().init(appKey);
        registerActivityTracker(app);
        ChannelHelper.restoreChannel();
        // Channel priority: the debug-stored channel, then config.fallbackChannel, then
        // resolveChannel. The first two are also set as the ChannelUtils override, so later
        // resolveChannel calls in ToSdkEntry return the same value.
        if (!TextUtils.isEmpty(channel)) {
            com.to.tosdk.ChannelUtils.setChannelOverride(channel);
        } else if (!TextUtils.isEmpty(config.fallbackChannel)) {
            channel = config.fallbackChannel;
            com.to.tosdk.ChannelUtils.setChannelOverride(channel);
        } else {
            channel = ChannelHelper.resolveChannel(app);
        }
        // UserIdStore receives the final server type and channel before any request below is sent.
        UserIdStore.init(appKey, serverType, channel);
        initUserIdentifier(app);
        reportEvent(app, appKey, UserIdStore.getUserId());
        refreshCache();

        if (config.splashEnabled) {
            SplashAdHelper.init(app);
        }
        registerNetworkListener();
        //获取用户是否是新用户，自积累时间
        fetchUserState(appKey);
        initAdsManager();
        initAnalytics(config.prefetchKey);
        DebugRegistry.register(new DebugInfo(appKey));
    }

    /**
     * FeatureSwitch.init runs before fetchConfig. showSplash runs on both outcomes, but loadSplash runs
     * only after a successful fetch.
     */
    private static void initAnalytics(String prefetchKey) {
        FeatureSwitch.init();
        FeatureSwitch.fetchConfig(prefetchKey, new FeatureSwitch.Callback() {
            @Override
            public void onSuccess(FeatureConfig config) {
                SplashFlowHelper.loadSplash();
                SplashFlowHelper.showSplash();

            }

            @Override
            public void onFailure() {
                SplashFlowHelper.showSplash();
            }
        });
    }

    private static void registerActivityTracker(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityTracker.getInstance().onCreated(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                ActivityTracker.getInstance().onStarted(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The tracker is updated before the foreground query so that the query already
                // reflects this stop.
                ActivityTracker.getInstance().onStopped(activity);
                //当前是否在前台
                boolean foreground = ActivityTracker.getInstance().isForeground();
                if (!foreground) {
                    SplashFlowHelper.onAppBackground();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityTracker.getInstance().onDestroyed(activity);
            }
        });
    }

    private static void initUserIdentifier(Application app) {
        UserIdentifier.init(app, new UserIdentifier.IdCallback() {
            @Override
            public void onIdentified(String id) {
                UserIdStore.saveUserId(id);
            }
        });
    }

    /**
     * An empty user id is sent when AccountManager has no current user.
     */
    private static void fetchUserState(String appKey) {
        UserIdStore.request(appKey, AccountManager.getInstance().getUserId(), new ResponseCallback() {
            @Override
            public void onResponse(int serverType, Object bodyObj) {
                handleResponse(serverType, (String) bodyObj);
            }

            public void handleResponse(int serverType, String body) {
                try {
                    JSONObject json = new JSONObject(body);
                    // Missing keys read as 0, so an absent isNewUser means not new and an absent
                    // online time becomes 0.
                    NetworkUserFlags.isNewUser = json.optInt("isNewUser") == 1;
                    int userOnlineTime = json.optInt("userOnlineTime");
                    if (NetworkUserFlags.isNewUser) {
                        startRequests();
                    }
                    OnlineTimeTracker.getInstance().setOnlineTime(userOnlineTime);
                    requestStatsConfig();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int serverType, String body) {
            }
        });
    }


    private static void reportEvent(Context context, String appKey, String userId) {
        EventReporter.report(context, appKey, userId);
    }
}
