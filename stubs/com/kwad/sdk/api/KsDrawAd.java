// Stand-in for the Kuaishou ad SDK class of the same name (com.kwad.sdk.api);
// plain: answers a load with one placeholder ad view ("Ad") and reports events on the main looper.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.ads.PlaceholderAd;

public class KsDrawAd {
    private AdInteractionListener listener;

    public View getDrawView(Context context) {
        View view = PlaceholderAd.view(context);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        PlaceholderAd.post(() -> {
            if (listener != null) {
                listener.onAdShow();
                listener.onVideoPlayStart();
            }
        });
        return view;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }
}
