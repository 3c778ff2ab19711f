// Stand-in for the Kuaishou ad SDK class of the same name (com.kwad.sdk.api);
// plain: answers a load with one placeholder ad view ("Ad") and reports events on the main looper.
package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

import standin.ads.PlaceholderAd;

public class KsLoadManager {
    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        PlaceholderAd.post(() -> listener.onSplashScreenAdLoad(new KsSplashScreenAd()));
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        PlaceholderAd.post(() -> listener.onDrawAdLoad(Collections.singletonList(new KsDrawAd())));
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface DrawAdListener {
        void onDrawAdLoad(List<KsDrawAd> ads);

        void onError(int code, String msg);
    }
}
