/*
 * Public entry point that checks the arguments and the process, then starts subsystems in order:
 * core startup through AppInitializer, actions, withdraw, Topon ads, Umeng analytics and finally
 * PostInitHelper. Topon and Umeng each check their own keys and return early with a log line when
 * a key is empty, so a config without those keys still finishes init.
 */
package com.to.tosdk;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.to.base.common.MachineUtils;
import com.to.base.common.TLog;
import com.to.tosdk.ConsentGate;
import com.to.umeng.ToUmengHelper;
import com.to.withdraw.WithdrawManager;
import tosdk.ads.topon.sdk.AdSdkInit;
import tosdk.action.ActionConfig;
import tosdk.action.ActionManager;

/**
 * ToSdk SDK 入口。
 */
public class ToSdkEntry {

    public static void init(@NonNull Application application, @NonNull ToSdkConfig config) {

        // @NonNull does not stop null at runtime, so each check logs and returns before anything
        // starts; the appKey check treats null and "" alike.
        if (application == null) {
            Log.e("ToSdk", "ToSdk init failed application不能为空");
            return;
        }
        if (config == null) {
            Log.e("ToSdk", "ToSdk init failed config不能为空");

            return;
        }
        if (TextUtils.isEmpty(config.appKey)) {
            Log.e("ToSdk", "ToSdk init failed appKey不能为空");
            return;
        }
        // When isMainProcess returns false, none of the steps below run.
        if (!MachineUtils.isMainProcess(application)) {
            TLog.warn("ToSdk", "初始化失败，非主进程");
            return;
        }


        // AlwaysGrantedConsent returns true, so initWithdraw runs on every init that gets this
        // far.
        ConsentGate consentGate = new AlwaysGrantedConsent();

        // Runs first, so later resolveChannel calls see the channel it cached or overrode.
        AppInitializer.init(application, config);


        initActions(application, config);

        if (consentGate.isGranted()) {
            initWithdraw(config);
        }

        initTopon(application, config.toponAppId, config.toponAppKey);

        initUmeng(application, config.umengAppKey);

        PostInitHelper.run();

        TLog.log("ToSdk", "ToSdk end");
    }


    private static void initActions(Application application, ToSdkConfig sdkConfig) {

        TLog.log("ToSdk", "initAction", sdkConfig.actionId);
        // Only a positive actionId builds and passes an ActionConfig; ActionManager.start runs
        // either way.
        if (sdkConfig.actionId > 0) {
            String channel = ChannelHelper.resolveChannel(application);

            ActionConfig.Builder actionBuilder = ActionConfig.Builder.newBuilder();

            actionBuilder.setActionType(sdkConfig.actionId);
            actionBuilder.setChannel(channel);

            actionBuilder.setJrttAppId(sdkConfig.actionKey);
            actionBuilder.setGdt(sdkConfig.extraKeyOne, sdkConfig.extraValueOne);
            actionBuilder.setKshou(sdkConfig.extraKeyTwo, sdkConfig.extraValueTwo);
            actionBuilder.setPdd(sdkConfig.extraKeyThree, sdkConfig.extraValueThree);

            ActionConfig actionConfig = actionBuilder.build();

            ActionManager.getInstance().init(actionConfig);

        }
        ActionManager.getInstance().start();


    }

    private static void initTopon(Application application, String appId, String appKey) {
        TLog.log("ToSdk", "initToponSDK", appId, appKey);

        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            TLog.log("ToSdk", "initToponSDK unfinished", "appId or appKey is empty");
            return;
        }
        AdSdkInit.init(application, appId, appKey);

        // In debug mode logging is switched on and start follows init; otherwise only init runs.
        if (MachineUtils.isDebugMode(application)) {
            AdSdkInit.setLogEnabled(true);
            AdSdkInit.start(application);
        }

        // Application.getProcessName exists from API 28. WebView needs a separate data directory
        // per process, so a process whose name differs from the package gets its own suffix. The
        // catch covers devices that lack the method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                String processName = Application.getProcessName();
                String packageName = application.getPackageName();
                if (!packageName.equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            } catch (NoSuchMethodError e) {
                e.printStackTrace();
            }

        }
        TLog.log("ToSdk", "initToponSDK DONE!");
    }


    private static void initWithdraw(ToSdkConfig config) {
        WithdrawManager.getInstance().init(config.withdrawTitle, config.withdrawIconRes, config.withdrawUserId, config.withdrawChannelId, config.withdrawLayoutRes, config.withdrawCoinRate);
    }


    private static void initUmeng(Application application, String umengAppKey) {
        TLog.log("ToSdk", "TO_UMENG_SDK", "initUmengSDK", umengAppKey);

        if (TextUtils.isEmpty(umengAppKey)) {
            TLog.log("ToSdk", "TO_UMENG_SDK", "initUmengSDK unfinished", "appKey is empty");
            return;
        }

        // fetchChannel calls back synchronously, so Umeng starts with the resolved channel before
        // init returns.
        ChannelHelper.fetchChannel(application, new ChannelHelper.ChannelCallback() {
            @Override
            public void onChannelResolved(String channel) {
                ToUmengHelper.init(application, umengAppKey, channel);
            }
        });
    }


}
