package com.fast.wifimaster.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fast.wifimaster.R;
import com.fast.wifimaster.TestState;
import com.fast.wifimaster.function.network.AppGoldConfig;
import com.fast.wifimaster.view.dialog.CoinRewardDialog;
import com.lib.common.base.BaseApplication;
import com.to.base.config.FeatureSwitch;
import com.to.withdraw.StandInRule;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.UUID;

/**
 * The speed test against this machine: ping 127.0.0.1, the backend stand-in's test file, and the
 * coins of its config added there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WifiSpeedTestActivityTest {

    @Rule
    public final StandInRule standIn = new StandInRule(UUID.randomUUID().toString());

    @Before
    public void setUp() throws Exception {
        TestState.forgetApplication();
        String base = RuntimeEnvironment.getApplication().getSharedPreferences("sp_name_debug", Context.MODE_PRIVATE)
                .getString("sp_key_debug_server_url", null);
        FeatureSwitch.config.downloadSpeedTestUrl = base + "files/speedtest";
        FeatureSwitch.config.onlineEarnSwitch = true; // the stored config's default
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void delayDownloadUploadThenResultAndTheConfigsCoins() throws Exception {
        AppGoldConfig.ConfigBean config = AppGoldConfig.ConfigBean.fromJson(
                new JSONObject("{\"id\":104,\"type\":4,\"goldGranularity\":\"FIXED\",\"goldGranularityValue\":30}"));
        Activity launcher = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WifiSpeedTestActivity.start(launcher, config);
        WifiSpeedTestActivity page = Robolectric.buildActivity(WifiSpeedTestActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();

        StandInRule.await(() -> page.findViewById(R.id.tvTitle) != null);
        assertEquals("1ms", ((TextView) page.findViewById(R.id.tv_delay)).getText().toString());
        String download = ((TextView) page.findViewById(R.id.tv_download)).getText().toString();
        assertTrue(download, download.endsWith("/S") && !download.startsWith("--"));
        String upload = ((TextView) page.findViewById(R.id.tv_upload)).getText().toString();
        assertTrue(upload, upload.endsWith("/S") && !upload.startsWith("--"));
        String content = ((TextView) page.findViewById(R.id.tvSubtitle)).getText().toString();
        assertTrue(content, content.contains(download));

        // The dialog shows once the stand-in has added the config's coins.
        StandInRule.await(() -> page.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CoinRewardDialog));
    }
}
