package com.fast.wifimaster.view.fragment.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fast.wifimaster.R;
import com.fast.wifimaster.function.network.AppGoldApi;
import com.fast.wifimaster.view.activity.FreeGuideActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager;

import static com.fast.wifimaster.view.fragment.wifi.MainScreen.awaitDialog;
import static com.fast.wifimaster.view.fragment.wifi.MainScreen.pass;
import static com.fast.wifimaster.view.fragment.wifi.MainScreen.tap;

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

    private MainScreen main;
    private UsageStatsFragment usage;

    @Before
    public void setUp() {
        MainScreen.forgetStaticState();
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
    public void closeMainScreen() {
        main.close();
    }

    /** With usage access the used app is listed; its claim plays a video and pays 3 x 5 coins. */
    @Test
    public void claimPlaysVideoAndPaysTheAppBonus() {
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        startHome();
        View row = awaitReaderRow();
        assertEquals("+15", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());

        tap(row);
        CoinRewardDialog dialog = awaitDialog(usage.getChildFragmentManager(), CoinRewardDialog.class);
        StandInRule.await(() -> "+15".equals(((TextView) dialog.getView().findViewById(R.id.tv_coins)).getText().toString()));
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

    /**
     * A row without usage access opens the system setting, then the guide over it, which a tap
     * closes; access granted there while the backend is unreachable: the used apps still show.
     */
    @Test
    public void rowWithoutAccessOpensTheSettingsUnderTheGuideAndUsedAppsShowOnReturn() {
        setUsageAccess(AppOpsManager.MODE_IGNORED);
        startHome();
        StandInRule.await(() -> list() != null && list().getChildCount() == 4);
        // the row is tapped once the list is laid out: a reload's rows have no position before
        pass(500);
        while (list().hasPendingAdapterUpdates()) pass(16);
        // pages the start opened meanwhile are not this tap's
        while (shadowOf(app()).getNextStartedActivity() != null) ;
        list().getChildAt(0).performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app()).getNextStartedActivity().getAction());
        pass(200);
        Intent guideIntent = shadowOf(app()).getNextStartedActivity();
        assertEquals(FreeGuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        FreeGuideActivity guide = Robolectric.buildActivity(FreeGuideActivity.class, guideIntent).setup().get();
        String appName = guide.getString(R.string.app_name);
        assertEquals("在列表中找到【" + appName + "】", ((TextView) guide.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(appName, ((TextView) guide.findViewById(R.id.tv_name)).getText().toString());
        guide.findViewById(R.id.root).performClick();
        assertTrue(guide.isFinishing());

        main.controller.pause();
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        standIn.server.stop();
        main.controller.resume();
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
        main = new MainScreen();
        StandInRule.await(() -> main.part(R.id.fl) instanceof UsageStatsFragment);
        usage = main.part(R.id.fl);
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
}
