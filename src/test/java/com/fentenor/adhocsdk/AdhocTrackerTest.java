package com.fentenor.adhocsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.fentenor.AdhocLog;
import com.fentenor.ConfigManager;
import com.fentenor.ExperimentManager;
import com.fentenor.FlagRefresher;
import com.fentenor.SdkStartupGate;
import com.fentenor.TrackerUtils;
import com.fentenor.example.ExampleActivity;
import com.fentenor.server.AdhocServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * The README example: the SDK against the stand-in server, one test per job. Each prints what it
 * shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AdhocTrackerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AdhocServer server;

    @Before
    public void setUp() throws Exception {
        server = new AdhocServer(new File("src/test/resources/adhoc-server.json"));
        System.setProperty("adhoc.server", "http://127.0.0.1:" + server.start(0));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        FlagRefresher.clearCache();
        ExperimentManager.getInstance().reset();
    }

    @After
    public void tearDown() {
        AdhocLog.setEnabled(false);
        server.stop();
        System.clearProperty("adhoc.server");
    }

    private static Object getFlag(String flag, Object defVal) throws InterruptedException {
        BlockingQueue<Object> result = new ArrayBlockingQueue<>(1);
        AdhocTracker.asyncGetFlag(5000, flag, defVal, result::add);
        return result.poll(10, TimeUnit.SECONDS);
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !condition.call(); Thread.sleep(50)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
    }

    private boolean uploaded(String key, int minBatch) {
        for (JSONObject upload : server.getUploads()) {
            JSONArray stats = upload.optJSONArray("stats");
            for (int i = 0; i < stats.length(); i++) {
                if (stats.optJSONObject(i).optString("key").equals(key) && stats.length() >= minBatch) return true;
            }
        }
        return false;
    }

    private ExampleActivity startExample() throws InterruptedException {
        AdhocTracker.init(app, "demo-app");
        getFlag("title_text", "none");
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void remoteConfigIsPulledAndItsMinVersionGatesTheSdk() throws Exception {
        AdhocLog.setEnabled(true); // debug mode pulls the config at every check
        AdhocTracker.init(app, "gated-app");
        await(() -> "99.0".equals(ConfigManager.getInstance().getConfig().minVersion));
        assertFalse(SdkStartupGate.isSdkVersionAllowed(app));
        assertEquals("off", getFlag("title_text", "off"));

        AdhocTracker.init(app, "demo-app");
        await(() -> "1.0".equals(ConfigManager.getInstance().getConfig().minVersion));
        assertTrue(SdkStartupGate.isSdkVersionAllowed(app));
        System.out.println("[example] config min_version 99.0 turns the SDK off for app 1.0; 1.0 turns it on");
    }

    @Test
    public void experimentFlagIsFetched() throws Exception {
        AdhocTracker.init(app, "demo-app");
        assertEquals("Buy now", getFlag("title_text", "none"));
        assertEquals(300, getFlag("max_coins", 0));
        assertEquals("none", getFlag("no_such_flag", "none"));
        System.out.println("[example] flag title_text = Buy now, max_coins = 300");
    }

    @Test
    public void trackedEventsAreUploadedInABatch() throws Exception {
        AdhocTracker.init(app, "demo-app");
        getFlag("title_text", "none"); // the flags decide which events count
        for (int i = 0; i < 14; i++) AdhocTracker.track("coin_" + i, i);
        // after the first upload, the cache goes up once it holds 7 records
        await(() -> {
            for (int i = 0; i < 14; i++) if (uploaded("coin_" + i, 7)) return true;
            return false;
        });
        System.out.println("[example] tracked coin_0..coin_13; the server got a batch of 7 or more");
    }

    @Test
    public void serverTextChangeIsAppliedToTheMatchedViewAndReverted() throws Exception {
        ExampleActivity activity = startExample();
        assertEquals("Buy now", activity.title.getText().toString());
        assertEquals("Buy", activity.buy.getText().toString());

        ExperimentManager.getInstance().reset(); // the experiment is withdrawn
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hello", activity.title.getText().toString());
        System.out.println("[example] title Hello -> Buy now by the experiment, back to Hello when withdrawn");
    }

    @Test
    public void clickGoalIsTrackedWhenTheMatchedViewIsClicked() throws Exception {
        ExampleActivity activity = startExample();
        activity.buy.performClick();
        assertEquals(1, activity.buyClicks);
        await(() -> {
            TrackerUtils.flushCache();
            return uploaded("buy_click", 1);
        });
        System.out.println("[example] Buy clicked once: the app's listener ran and buy_click reached the server");
    }
}
