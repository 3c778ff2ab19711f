package com.fast.wifimaster.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lib.common.base.BaseApplication;
import com.to.withdraw.StandInRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import standin.backend.BackendServer;

/** The speed test's downloader against the backend stand-in's files on 127.0.0.1. */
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
    }

    @After
    public void tearDown() {
        server.stop();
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
        StandInRule.await(() -> saved.get() != null);
        assertEquals(new File(dir, "speedtest"), saved.get());
        assertEquals(BackendServer.SPEED_TEST_FILE_BYTES, saved.get().length());

        FileDownloader.getInstance().download(base + "missing", dir.getPath(), callback);
        StandInRule.await(() -> failed.get() != null);
        assertEquals("HTTP 404", failed.get());
        assertFalse(new File(dir, "missing").exists());
    }
}
