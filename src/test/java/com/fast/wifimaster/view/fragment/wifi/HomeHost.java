package com.fast.wifimaster.view.fragment.wifi;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.fast.wifimaster.R;
import com.lib.common.utils.ClickGuard;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.to.base.config.FeatureSwitch;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A main-screen stand-in for the home fragments until the home container is in the build: the
 * fragments under test in a column under a pull-to-refresh scroll view, and the main screen's
 * check-in container over them.
 */
public class HomeHost extends AppCompatActivity {

    static final int COLUMN = View.generateViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature config as the app's start loads it (coin features on).
        FeatureSwitch.init();
        FrameLayout root = new FrameLayout(this);
        LinearLayout column = new LinearLayout(this);
        column.setId(COLUMN);
        column.setOrientation(LinearLayout.VERTICAL);
        // The home container's pull-to-refresh and scroll view, which the task guide scrolls.
        NestedScrollView scroll = new NestedScrollView(this);
        scroll.setId(R.id.scroll_view);
        scroll.addView(column);
        SmartRefreshLayout refresh = new SmartRefreshLayout(this);
        refresh.setId(R.id.refresh_layout);
        refresh.addView(scroll);
        root.addView(refresh);
        FrameLayout checkIn = new FrameLayout(this);
        checkIn.setId(R.id.flFragmentCheckIn);
        root.addView(checkIn);
        setContentView(root);
    }

    private static final List<ActivityController<HomeHost>> OPEN = new ArrayList<>();

    /** Opens a host as a fresh app process would find it (the click guard not yet tapped). */
    static HomeHost open() {
        try {
            Field last = ClickGuard.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(ClickGuard.getInstance(), 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ActivityController<HomeHost> controller = Robolectric.buildActivity(HomeHost.class).setup();
        OPEN.add(controller);
        return controller.get();
    }

    /** Destroys the hosts, so that their fragments leave the event bus. */
    static void closeAll() {
        for (ActivityController<HomeHost> controller : OPEN) {
            controller.pause().stop().destroy();
        }
        OPEN.clear();
    }

    HomeHost add(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(COLUMN, fragment).commitNow();
        return this;
    }
}
