package com.fast.wifimaster.view.fragment.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.dialog.CoinRewardDialog;
import com.lib.common.base.BaseApplication;
import com.to.withdraw.StandInRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Job 1: from the task list's sign-in row, the check-in page opens in the main screen's check-in
 * container with the backend's 7-day grid; checking in pays day 1's coins and the button then
 * says it is done.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CheckInTest {

    @Rule
    public final StandInRule standIn = new StandInRule("check-in-user");

    @After
    public void closeHosts() {
        HomeHost.closeAll();
    }

    @Test
    public void checkInMarksTodayPaysPrizeAndSaysDone() {
        HomeHost host = HomeHost.open().add(new FastWifiTaskFragment());
        RecyclerView tasks = host.findViewById(R.id.recycler_view);
        // The sign-in row shows the first unclaimed day's prize, 50 coins on the stand-in.
        StandInRule.await(() -> "+50".equals(status(tasks, 2)));

        tap(row(tasks, 2));
        Fragment page = host.getSupportFragmentManager().findFragmentById(R.id.flFragmentCheckIn);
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

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    static String status(RecyclerView list, int position) {
        View row = row(list, position);
        return row == null ? null : ((TextView) row.findViewById(R.id.tv_status)).getText().toString();
    }

    /** A tap after the click guard's interval has passed. */
    static void tap(View view) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
