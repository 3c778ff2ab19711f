package com.fast.wifimaster;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.multidex.MultiDex;

import com.anythink.network.ks.KSATInitManager;
import com.baidu.mobads.AdView;
import com.baidu.mobads.MobadsPermissionSettings;
import com.bun.miitmdid.core.JLibrary;
import com.fanjun.keeplive.activity.OnePxActivity;
import com.fast.wifimaster.function.daemon.LiveWorker;
import com.fast.wifimaster.receiver.ExternalReceiver;
import com.fast.wifimaster.core.process.ProcessGuard;
import com.fast.wifimaster.network.WifiStateManager;
import com.fast.wifimaster.core.service.ServiceInit;
import com.fast.wifimaster.utils.CleanCoordinator;
import com.fast.wifimaster.utils.TaskScheduler;
import com.lib.common.base.BaseApplication;
import com.to.base.common.MachineUtils;
import com.to.base.common.TLog;
import com.lib.common.utils.HandlerUtils;
import com.lib.common.utils.DensityUtils;
import com.lib.common.utils.DeviceFlags;
import com.register.IntentJS;
import com.to.external.ExternalAdManager;
import com.to.tosdk.ToSdkConfig;
import com.to.tosdk.ChannelHelper;
import com.to.tosdk.ToSdkEntry;
import com.fentenor.OaidProvider;
import com.fentenor.PrefsStore;
import com.fentenor.SpHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import tosdk.ads.topon.sdk.AdSdkInit;

/**
 * Application 入口。
 */
public class CleanerApp extends BaseApplication {
    public static boolean debugMode;
    private static String oaid;

    private void initSdks() {
        DensityUtils.init(this);
        bypassHiddenApi();
        initToSdk();
        initExternalSdk();
        initAdSdkAndWebView();
        initKsAds();
        initUmeng();
        initCleaner();
        noop();
        TLog.setEnabled(debugMode);
        LiveWorker.start(this);
        ProcessGuard.start(this);
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionAppList(true);
        AdView.setAppSid(this, "YOUR_BAIDU_APP_SID");
        initOaid();
        TaskScheduler.getInstance().start();
        ExternalReceiver.register(this);
        WifiStateManager.getInstance();
        ServiceInit.init(this);
    }

    private void initExternalSdk(){
        ExternalAdManager.prefetch();
    }

    private void initCleaner() {
        if (MachineUtils.isMainProcess(this)) {
            CleanCoordinator.getInstance().start();
        }
    }

    private void initKsAds() {
        HandlerUtils.post(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = new HashMap<>(1);
                map.put("app_id", "YOUR_KS_APP_ID");
                KSATInitManager.getInstance().initSDK(CleanerApp.this, map);
            }
        });
    }

	private void initOaid() {
        try {
            JLibrary.InitEntry(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // OaidProvider keeps the last OAID in the A/B SDK's preferences, which it reads when created.
        PrefsStore.init(this);
        SpHelper.init(this, false);
        OaidProvider.getInstance().setCallback(new OaidProvider.OaidCallback() {
            @Override
            public void onOaidResult(@NonNull String value) {
                oaid = value;
            }
        });
        OaidProvider.getInstance().loadOaid(this);
    }
    private void initToSdk() {
        ToSdkConfig.ToSdkConfigBuilder builder = new ToSdkConfig.ToSdkConfigBuilder();
        builder.setAppKey("YOUR_TOSDK_APP_KEY");
        builder.setLogEnabled(debugMode);
        builder.setServerTypeFlag(debugMode);
        builder.setActionId(1);
        builder.setActionKey("YOUR_TOSDK_ACTION_KEY");
        builder.setExtraPairOne("YOUR_EXTRA_APP_ID", "YOUR_EXTRA_APP_KEY");
        builder.setExtraPairTwo("", "");
        builder.setExtraPairThree("", "");
        builder.setWithdrawLayoutRes(R.layout.dialog_app_statement);
        builder.setLogEnabled(sAdTestFlag);
        ToSdkEntry.init(this, builder.build());
    }

    private void initAdSdkAndWebView() {
        AdSdkInit.setLogEnabled(debugMode);
        AdSdkInit.init(this, "YOUR_AD_SDK_APP_ID", "YOUR_AD_SDK_APP_KEY");
        // WebView多进程支持
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    private void initUmeng() {
        UMConfigure.setLogEnabled(debugMode);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", ChannelHelper.resolveChannel(this), UMConfigure.DEVICE_TYPE_PHONE, null);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                MobclickAgent.onResume(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                MobclickAgent.onPause(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        new CrashHandler(this).register();
        if (!MachineUtils.isMainProcess(this)) {
            return;
        }
        debugMode = false;
        initSdks();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (DeviceFlags.isSupported()) {
                Intent deviceIntent = new Intent(this, OnePxActivity.class);
                IntentJS.launch(this, deviceIntent, true);
            }
        }
    }


    private void bypassHiddenApi() {
        try {
            Class<?> clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> constructor = clazz.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class clazz = Class.forName("android.app.ActivityThread");
            Method method = clazz.getDeclaredMethod("currentActivityThread");
            method.setAccessible(true);
            Object activityThread = method.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void noop() {
    }
}
