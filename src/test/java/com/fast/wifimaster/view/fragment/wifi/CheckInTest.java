package com.fast.wifimaster.view.fragment.wifi;

import static com.fast.wifimaster.view.fragment.wifi.MainScreen.row;
import static com.fast.wifimaster.view.fragment.wifi.MainScreen.status;
import static com.fast.wifimaster.view.fragment.wifi.MainScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.dialog.CoinRewardDialog;
import com.lib.common.base.BaseApplication;
import com.to.base.config.FeatureSwitch;
import com.to.withdraw.StandInRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the task list's sign-in row, the check-in page opens in the main screen's check-in
 * container with the backend's 7-day grid; checking in pays day 1's coins and the button then
 * says it is done.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CheckInTest {

    @Rule
    public final StandInRule standIn = new StandInRule("check-in-user");

    private MainScreen main;

    /** The feature config as the app's start loads it (coin features on). */
    @Before
    public void setUp() {
        MainScreen.forgetStaticState();
        FeatureSwitch.init();
    }

    @After
    public void closeMainScreen() {
        main.close();
    }

    @Test
    public void checkInMarksTodayPaysPrizeAndSaysDone() {
        main = new MainScreen();
        Activity host = main.controller.get();
        RecyclerView tasks = main.part(R.id.wifi_task_fragment).getView().findViewById(R.id.recycler_view);
        // The sign-in row shows the first unclaimed day's prize, 50 coins on the stand-in.
        StandInRule.await(() -> "+50".equals(status(tasks, 2)));

        tap(row(tasks, 2));
        Fragment page = main.page(R.id.flFragmentCheckIn);
        assertTrue(page instanceof FastWifiCheckInFragment);
        TextView day1 = page.getView().findViewById(R.id.tv_day1);
        TextView button = page.getView().findViewById(R.id.btnAction);
        StandInRule.await(() -> host.getString(R.string.check_in_day, 1).equals(day1.getText().toString()));
        assertEquals(host.getString(R.string.check_in_now), button.getText().toString());

        tap(button);
        StandInRule.await(() -> page.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CoinRewardDialog));
        StandInRule.await(() -> host.getString(2131755838).equals(button.getText().toString()));
        assertTrue(((TextView) page.getView().findViewById(R.id.tv_check_in_days)).getText().toString().contains("1"));
        // The task row follows: today's check-in is collected.
        StandInRule.await(() -> host.getString(R.string.task_have_get).equals(status(tasks, 2)));
    }
}
