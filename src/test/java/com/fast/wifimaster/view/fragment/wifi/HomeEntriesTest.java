package com.fast.wifimaster.view.fragment.wifi;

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
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.activity.AccelerateActivity;
import com.fast.wifimaster.view.activity.CoolingActivity;
import com.fast.wifimaster.view.activity.DeepCleanActivity;
import com.fast.wifimaster.view.activity.WifiSpeedTestActivity;
import com.lib.common.base.BaseApplication;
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

/**
 * Jobs 2, 4 and 5: the task rows, the newbie guide's overlays and the feature entries (the home's
 * and the Wi-Fi tab's), each landing on its screen.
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

    @Test
    public void wifiTabsDeepCleanEntryOpensDeepCleanOnceStorageIsGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = new MainScreen();
        Activity host = main.controller.get();
        ViewPager pager = host.findViewById(R.id.viewPager);
        tap(((ViewGroup) host.findViewById(R.id.tabLayout)).getChildAt(1));
        assertEquals(1, pager.getCurrentItem());

        tap(host.findViewById(R.id.deep_clean_item));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(DeepCleanActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(DeepCleanActivity.class, started).setup();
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
