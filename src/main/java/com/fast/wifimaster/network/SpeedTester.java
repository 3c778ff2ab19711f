/*
 * Contract for ping and download tests that report one number or an error message.
 */
package com.fast.wifimaster.network;

public interface SpeedTester {

    void testPing(SpeedTestCallback callback);

    void testDownloadSpeed(SpeedTestCallback callback);

    void cancel();

    interface SpeedTestCallback {

              void onResult(long value);

              void onError(String msg);

    }
}
