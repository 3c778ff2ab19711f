package com.fast.wifimaster.view.fragment.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;


import com.fast.wifimaster.R;
import com.fast.wifimaster.TestState;
import com.fast.wifimaster.function.appwidget.CleanerAppWidget;
import com.fast.wifimaster.view.activity.WifiOptimizeActivity;
import com.lib.common.base.BaseApplication;
import com.to.withdraw.StandInRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WidgetAfterOptimizeTest {

    @Rule
    public final StandInRule standIn = new StandInRule("widget-opt-user");

    private final ActivityController<HomeHost> home = Robolectric.buildActivity(HomeHost.class);

    /** The home leaves the event bus. */
    @Before
    public void freshViewModels() throws Exception {
        TestState.forgetApplication();
    }

    @After
    public void closeHome() {
        home.pause().stop().destroy();
    }

    /** Back on the home after a Wi-Fi optimise, the placed widget shows the boost it reached. */
    @Test
    public void widgetShowsTheBoostAfterAnOptimise() {
        // The host's clock starts in 1970, where the home's "not yet today" reads the unset time
        // (0) as today; it is set to the date here.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(BaseApplication.getInstance()));
        int id = widgets.createWidget(CleanerAppWidget.class, R.layout.cleaner_app_widget);
        home.setup().get().add(new FastWifiHeadFragment());

        WifiOptimizeActivity.start(home.get(), "Home", true);
        Intent optimize = shadowOf(home.get()).getNextStartedActivity();
        home.pause().stop();
        ActivityController<WifiOptimizeActivity> optimizing = Robolectric.buildActivity(WifiOptimizeActivity.class, optimize).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(WifiOptimizeActivity.optimizeDone);

        optimizing.pause().stop().destroy();
        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView state = widgets.getViewFor(id).findViewById(R.id.tv_desc);
        assertEquals("网速已提升" + WifiOptimizeActivity.boostPercent + "%", state.getText().toString());
    }
}
