// Stand-in for the Kuaishou ad SDK class of the same name (com.kwad.sdk.api);
// plain: answers a load with one placeholder ad view ("Ad") and reports events on the main looper.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import standin.ads.PlaceholderAd;

public class KsSplashScreenAd {
    public Fragment getFragment(SplashScreenAdInteractionListener listener) {
        return new SplashFragment(listener);
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String msg);

        void onAdShowStart();

        void onAdShowEnd();

        void onSkippedAd();
    }

    /** The splash page: the placeholder, shown for a while and then ended. */
    public static class SplashFragment extends Fragment {
        private final SplashScreenAdInteractionListener listener;

        public SplashFragment() {
            this(null);
        }

        SplashFragment(SplashScreenAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            View view = PlaceholderAd.view(inflater.getContext());
            if (listener != null) {
                view.setOnClickListener(v -> listener.onAdClicked());
                PlaceholderAd.post(listener::onAdShowStart);
                PlaceholderAd.postDelayed(listener::onAdShowEnd, PlaceholderAd.PLAY_MILLIS);
            }
            return view;
        }
    }
}
