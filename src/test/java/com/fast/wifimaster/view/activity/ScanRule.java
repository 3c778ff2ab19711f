package com.fast.wifimaster.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fast.wifimaster.TestState;

import org.junit.rules.ExternalResource;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the tools' background scans on the calling thread (their results still arrive through the
 * main looper), and lays out a list to reach its rows. Afterwards it drops lifecycle's cached
 * view-model factory, so the next test's view models get that test's Application.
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

    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
