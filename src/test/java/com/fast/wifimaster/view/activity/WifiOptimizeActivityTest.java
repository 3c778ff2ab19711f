package com.fast.wifimaster.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fast.wifimaster.R;
import com.lib.common.base.BaseApplication;
import com.to.withdraw.StandInRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WifiOptimizeActivityTest {

    @Test
    public void optimiseStepsEndOnTheResultWithTheBoostTheStatusCardShows() {
        Activity launcher = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WifiOptimizeActivity.start(launcher, "Home", false);
        WifiOptimizeActivity page = Robolectric.buildActivity(WifiOptimizeActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        assertEquals("Home", ((TextView) page.findViewById(R.id.tv_wifi_name)).getText().toString());

        StandInRule.await(() -> page.findViewById(R.id.tvTitle) != null);
        assertEquals(page.getString(R.string.network_improve_result_header),
                ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(WifiOptimizeActivity.optimizeDone);
        int boost = WifiOptimizeActivity.boostPercent;
        assertTrue(String.valueOf(boost), boost >= 20 && boost <= 49);
        String content = ((TextView) page.findViewById(R.id.tvSubtitle)).getText().toString();
        assertTrue(content, content.contains(boost + "%"));
    }
}
