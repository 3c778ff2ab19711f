package com.fast.wifimaster.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fast.wifimaster.R;
import com.lib.common.base.BaseApplication;
import com.to.withdraw.StandInRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CoolingActivityTest {

    @Rule
    public final ScanRule scan = new ScanRule();

    @Test
    public void scanShowsTemperatureAndHeatingAppsThenCoolingEndsOnTheResult() {
        AccelerateActivityTest.run("com.example.video");
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 415));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CoolingActivity.start(host, false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        CoolingActivity activity = Robolectric.buildActivity(CoolingActivity.class, intent).setup().get();

        StandInRule.await(() -> activity.findViewById(R.id.tvTitle) != null);
        TextView heating = activity.findViewById(R.id.tvTitle);
        assertEquals("电池 41.5°C，1 个应用正在发热", heating.getText().toString());
        TextView head = activity.findViewById(R.id.tv_title);
        StandInRule.await(() -> activity.findViewById(R.id.scan_result_head_lay).isShown());
        assertEquals(activity.getString(R.string.title_cooling_result3), head.getText().toString());

        activity.findViewById(R.id.btnCooling).performClick();
        Fragment result = AccelerateActivityTest.awaitResult(activity, R.id.fragment_container);
        TextView title = result.getView().findViewById(R.id.tvTitle);
        assertEquals(activity.getString(R.string.app_cool_success), title.getText().toString());
        assertTrue(activity.findViewById(R.id.iv_snow_banner).isShown());
    }
}
