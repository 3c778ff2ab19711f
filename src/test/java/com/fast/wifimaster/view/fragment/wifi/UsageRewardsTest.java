package com.fast.wifimaster.view.fragment.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.wifimaster.R;
import com.fast.wifimaster.TestState;
import com.fast.wifimaster.function.network.AppGoldApi;
import com.fast.wifimaster.view.activity.MainActivity;
import com.fast.wifimaster.view.dialog.CoinRewardDialog;
import com.lib.common.base.BaseApplication;
import com.to.base.config.FeatureSwitch;
import com.to.withdraw.StandInRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager;

import static com.fast.wifimaster.view.fragment.wifi.HomeCoinsTest.pass;
import static com.fast.wifimaster.view.fragment.wifi.HomeCoinsTest.tap;

import java.util.UUID;

/**
 * The home's app-usage rewards with usage access: the used apps listed, a claim by reward video
 * paying the app bonus, the backend's "no bonus left" answer, and the list after a failed
 * cumulative-gold call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class UsageRewardsTest {

    private static final String READER = "org.example.reader";

    @Rule
    public final StandInRule standIn = new StandInRule(UUID.randomUUID().toString());

    private ActivityController<MainActivity> main;
    private UsageStatsFragment usage;

    @Before
    public void setUp() throws Exception {
        TestState.forgetApplication();
        TestState.forgetLastClick();
        FeatureSwitch.init();
        StandInRule.initWithdraw();
        tosdk.ad.AdManager.getInstance().start();
        // a user app used 35 minutes today: 3 units of 10 minutes, 5 coins each (gold config 109)
        PackageInfo reader = new PackageInfo();
        reader.packageName = READER;
        reader.applicationInfo = new ApplicationInfo();
        reader.applicationInfo.packageName = READER;
        reader.applicationInfo.nonLocalizedLabel = "Reader";
        shadowOf(app().getPackageManager()).installPackage(reader);
        long now = System.currentTimeMillis();
        shadowOf((UsageStatsManager) app().getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(
                UsageStatsManager.INTERVAL_BEST,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(READER)
                        .setFirstTimeStamp(now).setLastTimeStamp(now).setTotalTimeInForeground(35 * 60_000).build());
    }

    @After
    public void closeMainScreen() throws Exception {
        pass(4000);
        if (main != null) {
            main.pause().stop().destroy();
        }
        TestState.forgetApplication();
        TestState.forgetLastClick();
    }

    /** Job 3: with usage access the used app is listed; its claim plays a video and pays 3 x 5 coins. */
    @Test
    public void claimPlaysVideoAndPaysTheAppBonus() {
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        startHome();
        View row = awaitReaderRow();
        assertEquals("+15", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());

        tap(row);
        CoinRewardDialog dialog = awaitDialog();
        StandInRule.await(() -> dialog.getView() != null
                && "+15".equals(((TextView) dialog.getView().findViewById(R.id.tv_coins)).getText().toString()));
        HomeCoinsTest.Answer records = new HomeCoinsTest.Answer();
        AppGoldApi.getCumulativeGoldRecord(109, records);
        String record = records.await();
        assertTrue(record, record.contains("\"appPackName\":\"" + READER + "\"") && record.contains("\"goldValue\":15")
                && record.contains("\"appDuration\":3"));
        StandInRule.await(() -> ((TextView) awaitReaderRow().findViewById(R.id.tv_status)).getText().toString()
                .equals(app().getString(R.string.task_not_open)));
    }

    /** The app's bonus already taken today (elsewhere): the backend's 1004017 shows its message. */
    @Test
    public void bonusAlreadyTakenShowsItsMessage() {
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        startHome();
        View row = awaitReaderRow();
        HomeCoinsTest.Answer taken = new HomeCoinsTest.Answer();
        AppGoldApi.addGoldForApp(15, 109, 3, READER, taken);
        assertTrue(taken.await().startsWith("{"));

        tap(row);
        StandInRule.await(() -> app().getString(R.string.msg_app_bonus_loss).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Access granted in the settings while the backend is unreachable: the used apps still show. */
    @Test
    public void usedAppsShowWhenTheGoldRecordCallFails() {
        setUsageAccess(AppOpsManager.MODE_IGNORED);
        startHome();
        StandInRule.await(() -> list() != null && list().getChildCount() == 4);
        tap(list().getChildAt(0));
        main.pause();
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        standIn.server.stop();
        main.resume();
        awaitReaderRow();
    }

    // ---- the program's paths ----

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void setUsageAccess(int mode) {
        shadowOf((AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app().getPackageName(), mode);
    }

    /** Opens the main screen; its home tab hosts the usage rewards. */
    private void startHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        FastWifiMainFragment home = null;
        for (Fragment page : main.get().getSupportFragmentManager().getFragments()) {
            if (page instanceof FastWifiMainFragment) home = (FastWifiMainFragment) page;
        }
        FastWifiMainFragment found = home;
        StandInRule.await(() -> found.getChildFragmentManager().findFragmentById(R.id.fl) instanceof UsageStatsFragment);
        usage = (UsageStatsFragment) found.getChildFragmentManager().findFragmentById(R.id.fl);
    }

    private RecyclerView list() {
        return usage.getView() == null ? null : usage.getView().findViewById(R.id.recycler_view);
    }

    /** Waits for the list to hold the used app alone, and returns its row. */
    private View awaitReaderRow() {
        StandInRule.await(() -> list() != null && list().getChildCount() == 1
                && "Reader".equals(((TextView) list().getChildAt(0).findViewById(R.id.tv_title)).getText().toString()));
        return list().getChildAt(0);
    }

    private CoinRewardDialog awaitDialog() {
        final CoinRewardDialog[] found = {null};
        StandInRule.await(() -> {
            for (Fragment f : usage.getChildFragmentManager().getFragments()) {
                if (f instanceof CoinRewardDialog) found[0] = (CoinRewardDialog) f;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
