package com.fast.wifimaster.view.fragment.wifi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.activity.PermissionActivity;
import com.fast.wifimaster.view.activity.SettingsActivity;
import com.lib.common.base.BaseApplication;
import com.to.withdraw.StandInRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HeadEntriesTest {

    @Rule
    public final StandInRule standIn = new StandInRule("head-user");

    /** The home header's settings icon opens Settings, its permission icon the permission guide. */
    @Test
    public void headerOpensSettingsAndPermissionGuide() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        FastWifiHeadFragment head = new FastWifiHeadFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, head).commitNow();
        // The header lets one tap through each half second, timed across tests in this process.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));

        head.getView().findViewById(R.id.iv_setting).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        head.getView().findViewById(R.id.iv_permissions).performClick();
        assertEquals(PermissionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
