package com.fast.wifimaster.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fast.wifimaster.R;
import com.fast.wifimaster.TestState;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the tools' background scans on the calling thread (their results still arrive through the
 * main looper), puts files on external storage, opens the deep-clean page's entries and lays out a
 * list to reach its rows. Afterwards it drops lifecycle's cached view-model factory, so the next
 * test's view models get that test's Application.
 */
public class ScanRule extends ExternalResource {

    @Override
    protected void before() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @Override
    protected void after() {
        RxJavaPlugins.reset();
        try {
            TestState.forgetApplication();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A file of the size on external storage, each byte the fill. */
    public static File put(String path, int bytes, int fill) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            byte[] content = new byte[bytes];
            Arrays.fill(content, (byte) fill);
            out.write(content);
        }
        return file;
    }

    /** Opens the deep-clean page and taps its function entry at the position, which starts the page given. */
    static Intent openDeepFunction(int position, Class<?> started) {
        DeepCleanActivity page = Robolectric.buildActivity(DeepCleanActivity.class).setup().get();
        row(page.findViewById(R.id.recyclerView2), position).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(started.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
