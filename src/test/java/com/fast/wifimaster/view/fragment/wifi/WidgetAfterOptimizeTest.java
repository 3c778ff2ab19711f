package com.fast.wifimaster.view.fragment.wifi;

import static com.fast.wifimaster.view.fragment.wifi.MainScreen.connectWifi;
import static com.fast.wifimaster.view.fragment.wifi.MainScreen.pass;
import static com.fast.wifimaster.view.fragment.wifi.MainScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.fast.wifimaster.R;
import com.fast.wifimaster.function.appwidget.CleanerAppWidget;
import com.fast.wifimaster.view.activity.WifiOptimizeActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WidgetAfterOptimizeTest {

    @Rule
    public final StandInRule standIn = new StandInRule("widget-opt-user");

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

    /** Back on the home after the header's Wi-Fi optimise, the placed widget shows the boost it reached. */
    @Test
    public void widgetShowsTheBoostAfterAnOptimise() {
        // The host's clock starts in 1970, where the home's "not yet today" reads the unset time
        // (0) as today; it is set to the date here.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(BaseApplication.getInstance()));
        int id = widgets.createWidget(CleanerAppWidget.class, R.layout.cleaner_app_widget);
        connectWifi();
        main = new MainScreen();
        View head = main.part(R.id.fast_wifi_head_fragment).getView();
        StandInRule.await(() -> head.findViewById(R.id.btn_one_key_acc).getVisibility() == View.VISIBLE);

        tap(head.findViewById(R.id.btn_main));
        Intent optimize = shadowOf(main.controller.get()).getNextStartedActivity();
        assertEquals(WifiOptimizeActivity.class.getName(), optimize.getComponent().getClassName());
        main.controller.pause().stop();
        ActivityController<WifiOptimizeActivity> optimizing = Robolectric.buildActivity(WifiOptimizeActivity.class, optimize).setup();
        // the optimise ends with the coins of the header's gold config
        StandInRule.await(() -> optimizing.get().getSupportFragmentManager().findFragmentByTag("CoinRewardDialog") != null);
        assertTrue(WifiOptimizeActivity.optimizeDone);

        optimizing.pause().stop().destroy();
        main.controller.restart().resume();
        pass(1000);
        TextView state = widgets.getViewFor(id).findViewById(R.id.tv_desc);
        assertEquals("网速已提升" + WifiOptimizeActivity.boostPercent + "%", state.getText().toString());
    }
}
