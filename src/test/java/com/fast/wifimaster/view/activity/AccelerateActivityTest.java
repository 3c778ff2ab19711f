package com.fast.wifimaster.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fast.wifimaster.R;
import com.fast.wifimaster.function.network.AppGoldConfig;
import com.fast.wifimaster.view.dialog.CoinRewardDialog;
import com.fast.wifimaster.view.fragment.CommonCleanResultFragment;
import com.to.base.ActivityTracker;
import com.to.base.config.FeatureSwitch;
import com.to.base.network2.UserIdStore;
import com.lib.common.base.BaseApplication;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AccelerateActivityTest {

    @Rule
    public final ScanRule scan = new ScanRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Installs the apps and gives each a running process. */
    static void run(String... packages) {
        Application app = RuntimeEnvironment.getApplication();
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        for (String pkg : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            info.applicationInfo.flags = pkg.startsWith("android") ? ApplicationInfo.FLAG_SYSTEM : 0;
            shadowOf(app.getPackageManager()).installPackage(info);
            ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(pkg, processes.size() + 100, new String[]{pkg});
            processes.add(process);
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(processes);
    }

    /** Lets the main looper and Lottie's loader thread run until the fragment shows up. */
    static Fragment await(androidx.fragment.app.FragmentActivity activity, int containerId) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(containerId);
            if (fragment instanceof CommonCleanResultFragment && fragment.getView() != null) {
                return fragment;
            }
            Thread.sleep(5);
        }
        throw new AssertionError("no result page");
    }

    @Test
    public void speedUpStopsTheRunningAppsAndTheResultCountsThem() throws InterruptedException {
        run("com.example.music", "com.example.game", "android.system.ui");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AccelerateActivity.start(host, false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        AccelerateActivity activity = Robolectric.buildActivity(AccelerateActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView scanTitle = activity.findViewById(R.id.tv_title);
        assertEquals("2 个应用正在后台运行", scanTitle.getText().toString());
        activity.findViewById(R.id.btn_acc).performClick();

        Fragment result = await(activity, R.id.content_view);
        TextView content = result.getView().findViewById(R.id.tvSubtitle);
        assertEquals("已结束 2 个后台应用", content.getText().toString());
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        assertEquals("com.example.game", shadowOf(am).getBackgroundPackage());
        assertTrue(app.getSharedPreferences("cleaner_cache", Context.MODE_PRIVATE).contains("sp_key_acc_last_time"));
    }

    @Test
    public void withACoinConfigTheResultAddsTheCoinsAndShowsTheReward() throws Exception {
        BackendServer server = new BackendServer();
        int port = server.start(0);
        try {
            ActivityTracker.getInstance().init(app);
            app.getSharedPreferences("sp_name_debug", Context.MODE_PRIVATE).edit()
                    .putString("sp_key_debug_server_url", "http://127.0.0.1:" + port + "/").commit();
            UserIdStore.init("standin-app", 1, "test");
            UserIdStore.saveUserId(UUID.randomUUID().toString());
            FeatureSwitch.init();
            run("com.example.music");
            AppGoldConfig.ConfigBean config = AppGoldConfig.ConfigBean.fromJson(
                    new JSONObject().put("id", 105).put("type", 5).put("goldGranularityValue", 30));

            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            AccelerateActivity.startWithConfig(host, true, config);
            AccelerateActivity activity = Robolectric.buildActivity(AccelerateActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            await(activity, R.id.content_view);

            Fragment reward = null;
            for (int i = 0; i < 400 && reward == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                reward = activity.getSupportFragmentManager().findFragmentByTag("CoinRewardDialog");
                Thread.sleep(5);
            }
            assertTrue(reward instanceof CoinRewardDialog);
        } finally {
            server.stop();
        }
    }
}
