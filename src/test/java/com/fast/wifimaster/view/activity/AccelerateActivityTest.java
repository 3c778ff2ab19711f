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
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fast.wifimaster.R;
import com.fast.wifimaster.function.network.AppGoldConfig;
import com.fast.wifimaster.view.dialog.CoinRewardDialog;
import com.fast.wifimaster.view.fragment.CommonCleanResultFragment;
import com.to.base.config.FeatureSwitch;
import com.lib.common.base.BaseApplication;
import com.to.withdraw.StandInRule;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AccelerateActivityTest {

    @Rule
    public final ScanRule scan = new ScanRule();

    @Rule
    public final StandInRule standIn = new StandInRule(UUID.randomUUID().toString());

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

    /** Waits for the result page in the container. */
    static Fragment awaitResult(FragmentActivity activity, int containerId) {
        StandInRule.await(() -> activity.getSupportFragmentManager().findFragmentById(containerId) instanceof CommonCleanResultFragment
                && activity.getSupportFragmentManager().findFragmentById(containerId).getView() != null);
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    @Test
    public void speedUpStopsTheRunningAppsAndTheResultCountsThem() {
        run("com.example.music", "com.example.game", "android.system.ui");
        tosdk.ad.AdManager.getInstance().start();

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AccelerateActivity.start(host, false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        AccelerateActivity activity = Robolectric.buildActivity(AccelerateActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView scanTitle = activity.findViewById(R.id.tv_title);
        assertEquals("2 个应用正在后台运行", scanTitle.getText().toString());
        activity.findViewById(R.id.btn_acc).performClick();

        Fragment result = awaitResult(activity, R.id.content_view);
        TextView content = result.getView().findViewById(R.id.tvSubtitle);
        assertEquals("已结束 2 个后台应用", content.getText().toString());
        // below it, the page's native ad
        assertEquals(1, result.getView().<ViewGroup>findViewById(R.id.adLayout).getChildCount());
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        assertEquals("com.example.game", shadowOf(am).getBackgroundPackage());
        assertTrue(app.getSharedPreferences("cleaner_cache", Context.MODE_PRIVATE).contains("sp_key_acc_last_time"));
    }

    @Test
    public void withACoinConfigTheResultAddsTheCoinsAndShowsTheReward() throws Exception {
        FeatureSwitch.init();
        run("com.example.music");
        AppGoldConfig.ConfigBean config = AppGoldConfig.ConfigBean.fromJson(
                new JSONObject().put("id", 105).put("type", 5).put("goldGranularityValue", 30));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AccelerateActivity.startWithConfig(host, true, config);
        AccelerateActivity activity = Robolectric.buildActivity(AccelerateActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        awaitResult(activity, R.id.content_view);
        StandInRule.await(() -> activity.getSupportFragmentManager().findFragmentByTag("CoinRewardDialog") instanceof CoinRewardDialog);
    }
}
