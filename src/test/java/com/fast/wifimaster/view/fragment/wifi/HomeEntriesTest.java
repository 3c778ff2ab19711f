package com.fast.wifimaster.view.fragment.wifi;

import static com.fast.wifimaster.view.fragment.wifi.MainScreen.pass;
import static com.fast.wifimaster.view.fragment.wifi.MainScreen.row;
import static com.fast.wifimaster.view.fragment.wifi.MainScreen.status;
import static com.fast.wifimaster.view.fragment.wifi.MainScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.activity.AccelerateActivity;
import com.fast.wifimaster.view.activity.CoolingActivity;
import com.fast.wifimaster.view.activity.DeepCleanActivity;
import com.fast.wifimaster.view.activity.ScanRule;
import com.fast.wifimaster.view.activity.WifiSpeedTestActivity;
import com.lib.common.base.BaseApplication;
import com.lib.common.utils.FileSizeFormatter;
import com.fast.wifimaster.core.guide.ConfigManager;
import com.to.base.account.AccountManager;
import com.to.base.config.FeatureSwitch;
import com.to.base.network2.UserInfoResponse;
import com.to.withdraw.StandInRule;
import com.to.withdraw.activity.ToLotteryActivity;
import com.to.withdraw.dialog.RewardReceiveDialog;
import com.to.withdraw.dialog.RewardResultDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * The task rows, the newbie guide's overlays and the feature entries (the home's
 * and the Wi-Fi tab's), each landing on its screen; the Wi-Fi tab's deep clean at work.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HomeEntriesTest {

    @Rule
    public final StandInRule standIn = new StandInRule("home-entries-user");

    private MainScreen main;

    /** The feature config as the app's start loads it (coin features on). */
    @Before
    public void setUp() {
        MainScreen.forgetStaticState();
        FeatureSwitch.init();
    }

    private static String next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @After
    public void closeMainScreen() {
        main.close();
    }

    @Test
    public void taskRowsOpenLotteryAndCashReward() {
        tosdk.ad.AdManager.getInstance().start();
        StandInRule.initWithdraw();
        main = new MainScreen();
        Activity host = main.controller.get();
        RecyclerView tasks = main.part(R.id.wifi_task_fragment).getView().findViewById(R.id.recycler_view);
        // The collect-gold countdown of a new user is over at once.
        StandInRule.await(() -> host.getString(R.string.task_get).equals(status(tasks, 1)));

        tap(row(tasks, 0));
        StandInRule.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(ToLotteryActivity.class.getName(), next());

        // Signed in with WeChat (a bound account), as the red packet's claim needs.
        AccountManager.getInstance().updateUserInfo(UserInfoResponse.parse(
                "{\"userId\":\"home-entries-user\",\"bindInfo\":\"wx-union-id\"}"));
        tap(row(tasks, 1));
        StandInRule.await(() -> shown(RewardReceiveDialog.class) != null);
        // The red packet is claimed once its video has loaded; the row then counts down the
        // collect-gold interval (10 minutes) to the next one.
        Dialog packet = shown(RewardReceiveDialog.class);
        StandInRule.await(() -> {
            packet.findViewById(com.to.withdraw.R.id.btn_receive).performClick();
            return shown(RewardResultDialog.class) != null;
        });
        StandInRule.await(() -> status(tasks, 1).matches("(10:00|09:[0-5][0-9])"));
        assertFalse(row(tasks, 1).isEnabled());
    }

    /** The latest dialog of the type shown (ads show theirs too); null if none. */
    private static Dialog shown(Class<? extends Dialog> type) {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog)) found = dialog;
        }
        return found;
    }

    @Test
    public void featureEntriesShowRewardsAndOpenTheirScreens() {
        main = new MainScreen();
        Activity host = main.controller.get();
        TextView reward = host.findViewById(R.id.tv_function_reward_1);
        StandInRule.await(() -> host.getString(R.string.function_gold, "30").equals(reward.getText().toString()));

        tap(host.findViewById(R.id.v_function_1));
        assertEquals(WifiSpeedTestActivity.class.getName(), next());
        tap(host.findViewById(R.id.v_function_2));
        assertEquals(AccelerateActivity.class.getName(), next());
        tap(host.findViewById(R.id.v_function_3));
        assertEquals(CoolingActivity.class.getName(), next());
    }

    /** The list's row whose view of the id shows the text. */
    private static View rowShowing(RecyclerView list, int id, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            TextView shown = row(list, position).findViewById(id);
            if (shown != null && text.equals(shown.getText().toString())) return row(list, position);
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void wifiTabsDeepCleanFindsFilesByKindAndDeletesTheSelected() throws IOException {
        File video = new File(Environment.getExternalStorageDirectory(), "Movies/trip.mp4");
        video.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(video, "rw")) {
            out.setLength(120L << 20);
        }
        File game = ScanRule.put("Download/game.apk", 3000, 1);
        File tool = ScanRule.put("Download/tool.apk", 2000, 2);
        ScanRule.put("DCIM/a.jpg", 500, 3);
        ScanRule.put("Pictures/a copy.jpg", 500, 3);
        ScanRule.put("Pictures/other.jpg", 500, 4);
        File leftover = ScanRule.put("Android/data/com.example.gone/cache/c.dat", 700, 5).getParentFile().getParentFile();
        PackageInfo kept = new PackageInfo();
        kept.packageName = "com.example.kept";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(kept);
        ScanRule.put("Android/data/com.example.kept/k.dat", 900, 6);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = new MainScreen();
        Activity host = main.controller.get();
        ViewPager pager = host.findViewById(R.id.viewPager);
        tap(((ViewGroup) host.findViewById(R.id.tabLayout)).getChildAt(1));
        assertEquals(1, pager.getCurrentItem());

        tap(host.findViewById(R.id.deep_clean_item));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(DeepCleanActivity.class.getName(), started.getComponent().getClassName());
        DeepCleanActivity page = Robolectric.buildActivity(DeepCleanActivity.class, started).setup().get();
        RecyclerView kinds = page.findViewById(R.id.recyclerView);
        StandInRule.await(() -> kinds.getAdapter().getItemCount() == 4);
        String[] sizes = {FileSizeFormatter.format(5000), FileSizeFormatter.format(120L << 20),
                FileSizeFormatter.format(1000), FileSizeFormatter.format(700)};
        for (int kind = 0; kind < sizes.length; kind++) {
            assertEquals(sizes[kind], ((TextView) row(kinds, kind).findViewById(R.id.tv_size)).getText().toString());
        }

        // APK files by folder: open the folder, check one file and delete it.
        tap(row(kinds, 0));
        RecyclerView apks = page.findViewById(R.id.rcv_detail);
        tap(row(apks, 0));
        tap(rowShowing(apks, R.id.tv_size, FileSizeFormatter.format(3000)));
        TextView selected = page.findViewById(R.id.tv_selected_count);
        assertEquals(page.getString(R.string.deep_selected, 1, FileSizeFormatter.format(3000)), selected.getText().toString());
        tap(page.findViewById(R.id.tv_delete));
        assertFalse(game.exists());
        assertTrue(tool.exists());
        assertEquals(FileSizeFormatter.format(2000), ((TextView) row(kinds, 0).findViewById(R.id.tv_size)).getText().toString());

        // Back closes the detail; the large files, all checked and deleted, leave an empty list.
        page.onBackPressed();
        pass(0);
        assertTrue(page.findViewById(R.id.rcv_detail) == null);
        tap(row(kinds, 1));
        tap(page.findViewById(R.id.layCheckAll));
        tap(page.findViewById(R.id.tvDelete));
        assertFalse(video.exists());
        assertEquals(View.VISIBLE, page.findViewById(R.id.layEmpty).getVisibility());
        page.onBackPressed();
        pass(0);

        // The leftover folder of the removed app goes with what it holds.
        tap(row(kinds, 3));
        RecyclerView residue = page.findViewById(R.id.rcvDetail);
        assertEquals(1, residue.getAdapter().getItemCount());
        tap(row(residue, 0));
        tap(page.findViewById(R.id.tvDelete));
        assertFalse(leftover.exists());
    }

    @Test
    public void guideStepsShowOverlayOnTargetAndDismiss() {
        main = new MainScreen();
        Activity host = main.controller.get();
        RecyclerView tasks = main.part(R.id.wifi_task_fragment).getView().findViewById(R.id.recycler_view);
        StandInRule.await(() -> row(tasks, 2) != null);

        // The new-user guide after its reward step: step 2 on the accelerate entry; a tap on the
        // overlay opens the speed-up with auto-start and, half a second later, asks for step 3.
        ConfigManager.getInstance().showGuide(true, 1);
        StandInRule.await(() -> host.findViewById(R.id.tvGuideTips) != null);
        assertEquals(host.getString(R.string.guide_accelerate), ((TextView) host.findViewById(R.id.tvGuideTips)).getText().toString());
        tap(host.findViewById(R.id.vGuideEmpty));
        assertEquals(AccelerateActivity.class.getName(), next());

        // Step 3 on the sign-in row; a tap opens the check-in page.
        StandInRule.await(() -> host.findViewById(R.id.tvGuideTips) != null);
        assertEquals(host.getString(R.string.text_guide_2), ((TextView) host.findViewById(R.id.tvGuideTips)).getText().toString());
        tap(host.findViewById(R.id.lottieFingerGuide));
        assertTrue(main.page(R.id.flFragmentCheckIn) instanceof FastWifiCheckInFragment);
        assertTrue(host.findViewById(R.id.tvGuideTips) == null);
    }
}
