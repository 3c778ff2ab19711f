package com.fast.wifimaster.view.fragment.wifi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.wifimaster.R;
import com.fast.wifimaster.TestState;
import com.fast.wifimaster.network.WifiGoldHeartBeat;
import com.fast.wifimaster.view.activity.MainActivity;
import com.to.withdraw.StandInRule;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.concurrent.TimeUnit;

/**
 * The main screen as the start opens it; its first page is the home tab. Closed after each test,
 * so that its pages leave the event bus.
 */
final class MainScreen {
    final ActivityController<MainActivity> controller;
    final FastWifiMainFragment home;

    MainScreen() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        FastWifiMainFragment found = null;
        for (Fragment page : controller.get().getSupportFragmentManager().getFragments()) {
            if (page instanceof FastWifiMainFragment) found = (FastWifiMainFragment) page;
        }
        home = found;
    }

    /** The home's part in the given container. */
    @SuppressWarnings("unchecked")
    <T extends Fragment> T part(int id) {
        return (T) home.getChildFragmentManager().findFragmentById(id);
    }

    /** The main screen's own page in the given container (check-in, Wi-Fi detail). */
    Fragment page(int id) {
        return controller.get().getSupportFragmentManager().findFragmentById(id);
    }

    /**
     * A video still playing closes (after 3 s), the main screen closes and the heartbeat stops;
     * the next test finds no static state of this one.
     */
    void close() {
        pass(4000);
        controller.pause().stop().destroy();
        WifiGoldHeartBeat.getInstance().stop();
        forgetStaticState();
    }

    /** Before the test's start-up: no view-model factory or last click of an earlier test. */
    static void forgetStaticState() {
        try {
            TestState.forgetApplication();
            TestState.forgetLastClick();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A Wi-Fi network is connected when the home starts. */
    static void connectWifi() {
        WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setNetworkId(1);
        shadowOf(wifiManager).setConnectionInfo(info);
    }

    /** The list's row at the position, laid out on a 1080 px wide screen; null while not bound. */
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

    /** Waits for a dialog of the type to show its view in the fragment manager. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T awaitDialog(FragmentManager manager, Class<T> type) {
        final Fragment[] found = {null};
        StandInRule.await(() -> {
            for (Fragment f : manager.getFragments()) {
                if (f.getClass() == type && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return (T) found[0];
    }

    /** A tap past the click guard's interval; the looper then runs, as ButterKnife's debouncing needs. */
    static void tap(View view) {
        pass(500);
        view.performClick();
        pass(0);
    }

    static void pass(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }
}
