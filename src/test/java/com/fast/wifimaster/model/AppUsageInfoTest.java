package com.fast.wifimaster.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.usage.UsageStats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

@RunWith(RobolectricTestRunner.class)
public class AppUsageInfoTest {

    @Test
    public void earnedUnitsLeftToClaimSetTheRowType() {
        Application app = RuntimeEnvironment.getApplication();
        UsageStats stats = UsageStatsBuilder.newBuilder()
                .setPackageName(app.getPackageName())
                .setTotalTimeInForeground(35 * 60_000L)
                .build();
        AppUsageInfo info = new AppUsageInfo(app, stats);
        assertEquals(35, info.usageTime);
        assertEquals(2, info.type);
        assertEquals(3, info.getDuration());

        info.setDuration(1);
        assertEquals(2, info.getDuration());
        assertEquals(2, info.type);

        // after a claim the view model sets all earned units as claimed
        info.setDuration(info.duration);
        assertEquals(0, info.getDuration());
        assertEquals(3, info.type);

        assertEquals(1, new AppUsageInfo("app", null).type);
    }
}
