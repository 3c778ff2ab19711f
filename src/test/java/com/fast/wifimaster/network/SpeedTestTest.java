package com.fast.wifimaster.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.fast.wifimaster.gold.home.SpeedTestViewModel;
import com.lib.common.base.BaseApplication;
import com.to.base.config.FeatureSwitch;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import standin.backend.BackendServer;

/**
 * The speed test's delay and download steps: /system/bin/ping (Debian's ping, set up by .ci/run)
 * against 127.0.0.1, and the backend stand-in's test file on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SpeedTestTest {

    private final BackendServer server = new BackendServer();
    private String base;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        base = "http://127.0.0.1:" + server.start(0) + "/files/";
        System.setProperty("speedtest.ping.host", "127.0.0.1");
        FeatureSwitch.config.downloadSpeedTestUrl = base + "speedtest";
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static <T> T await(AtomicReference<T> ref) {
        long end = System.currentTimeMillis() + 20000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return ref.get();
    }

    @Test
    public void delayThenDownloadSpeedAreMeasuredOnLoopback() {
        SpeedTestViewModel viewModel = new SpeedTestViewModel();
        AtomicReference<Long> delay = new AtomicReference<>();
        viewModel.delayLiveData.observeForever(delay::set);
        viewModel.startDelayTest();
        // A loopback reply takes well under 1 ms; the delay rounds up to 1 rather than reading 0.
        assertEquals(Long.valueOf(1), await(delay));

        AtomicReference<Long> speed = new AtomicReference<>();
        viewModel.downloadLiveData.observeForever(speed::set);
        viewModel.startDownload();
        assertTrue(await(speed) > 0);
    }

    @Test
    public void downloaderKeepsTheUrlsFileNameAndRefusesAnErrorAnswer() {
        File dir = folder.getRoot();
        AtomicReference<File> saved = new AtomicReference<>();
        AtomicReference<String> failed = new AtomicReference<>();
        FileDownloader.DownloadCallback callback = new FileDownloader.DownloadCallback() {
            public void onProgress(int progress) { }
            public void onComplete(File file) { saved.set(file); }
            public void onFailed(String msg) { failed.set(msg); }
        };
        FileDownloader.getInstance().download(base + "speedtest", dir.getPath(), callback);
        assertEquals(new File(dir, "speedtest"), await(saved));
        assertEquals(BackendServer.SPEED_TEST_FILE_BYTES, saved.get().length());

        FileDownloader.getInstance().download(base + "missing", dir.getPath(), callback);
        assertEquals("HTTP 404", await(failed));
        assertFalse(new File(dir, "missing").exists());
    }
}
