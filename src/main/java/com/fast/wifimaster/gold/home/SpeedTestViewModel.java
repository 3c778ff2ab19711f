package com.fast.wifimaster.gold.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fast.wifimaster.network.SpeedTester;
import com.fast.wifimaster.network.SpeedTesterImpl;

/**
 * The speed test's steps for WifiSpeedTestActivity: the delay in ms and the download speed in B/s.
 * A failed step posts -1, so the screen's `value > 0` checks see a failure and never a null.
 */
public class SpeedTestViewModel extends ViewModel {

    public final MutableLiveData<Long> delayLiveData = new MutableLiveData<>();
    public final MutableLiveData<Long> downloadLiveData = new MutableLiveData<>();

    private final SpeedTester speedTester = new SpeedTesterImpl();

    public void startDelayTest() {
        speedTester.testPing(postTo(delayLiveData));
    }

    public void startDownload() {
        speedTester.testDownloadSpeed(postTo(downloadLiveData));
    }

    private static SpeedTester.SpeedTestCallback postTo(final MutableLiveData<Long> liveData) {
        return new SpeedTester.SpeedTestCallback() {
            @Override
            public void onResult(long value) {
                liveData.setValue(value);
            }

            @Override
            public void onError(String msg) {
                liveData.setValue(-1L);
            }
        };
    }

    public void stop() {
        speedTester.cancel();
    }
}
