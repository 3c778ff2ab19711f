package com.fast.wifimaster.view.fragment.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.fast.wifimaster.R;
import com.fast.wifimaster.TestState;
import com.fast.wifimaster.model.AppUsageInfo;
import com.fast.wifimaster.view.activity.FreeGuideActivity;
import com.lib.common.base.BaseApplication;
import com.to.withdraw.StandInRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FreeGuideAfterUsageAccessTest {

    @Rule
    public final StandInRule standIn = new StandInRule("usage-user");

    @Before
    public void freshViewModels() throws Exception {
        TestState.forgetApplication();
    }

    @After
    public void closeHosts() {
        HomeHost.closeAll();
    }

    /** A row still without usage access opens the system setting, then the guide over it; a tap closes the guide. */
    @Test
    public void guideFollowsTheUsageAccessSettings() {
        UsageStatsFragment usage = new UsageStatsFragment();
        HomeHost activity = HomeHost.open().add(usage);

        usage.onItemClick(0, new AppUsageInfo("WeChat", null));
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent guideIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FreeGuideActivity.class.getName(), guideIntent.getComponent().getClassName());

        FreeGuideActivity guide = Robolectric.buildActivity(FreeGuideActivity.class, guideIntent).setup().get();
        String appName = guide.getString(R.string.app_name);
        assertEquals("在列表中找到【" + appName + "】", ((TextView) guide.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(appName, ((TextView) guide.findViewById(R.id.tv_name)).getText().toString());
        guide.findViewById(R.id.root).performClick();
        assertTrue(guide.isFinishing());
    }
}
