/*
 * Lazily created singleton front for the ad layer that delegates every call to the one
 * AdManagerImpl it creates. start() starts the implementation and then opens a gate. Until then
 * load, show and preload return silently, so callers must call start first or get no callback. The
 * show overloads differ only in listener type, which the compiler picks from the argument, and
 * each passes its listener through unchanged.
 */
package tosdk.ad;

import android.app.Activity;

import ub488.uc6e8.ub23c.adview.AdViewCallback;
import app.ad.interstitial.AdEventAdapter;
import app.ad.interstitial.AdLoadCallback;
import app.ad.view.AdViewHolder;
import ub488.uc6e8.ub23c.reward.AdInteractionListener;
import ub488.uc6e8.ub23c.reward.RewardAdCallback;
import ub488.uc6e8.ub23c.reward.RewardVideoListenerAdapter;

public class AdManager {
    static final class Holder {
        static final AdManager instance = new AdManager();
    }

    public static AdManager getInstance() {
        return Holder.instance;
    }

    private to.sdk.impl.AdManagerImpl impl;
    private AdManager() {
        impl = new to.sdk.impl.AdManagerImpl();
    }

    /**
     * Not gated by start, so it returns whatever the implementation reports even before start has
     * run.
     */
    public RewardAdCallback getStatus() {
        return impl.getStatus();
    }

    public void start() {
        impl.start();
        // Set only after impl.start() returns, so if that call throws, the gate stays closed. It
        // is never reset, so a second start keeps the gate open and starts impl again.
        initialized = true;
    }

    private boolean initialized;
    public void load(final Callback2 callback) {
        // Before start the callback is never invoked, not even with false.
        if (!initialized) return;
        impl.load(callback);
    }

    public void show(final Activity activity,
                     final NativeAdLayout nativeAdLayout,
                     final AdInteractionListener listener) {
        if (!initialized) return;
        impl.show(activity, nativeAdLayout, listener);
    }

    public void show(final Activity activity,
                     final NativeAdLayout nativeAdLayout,
                     final RewardVideoListenerAdapter listener) {
        if (!initialized) return;
        impl.show(activity, nativeAdLayout, listener);
    }

    public void show(final Activity activity,
                     final NativeAdLayout nativeAdLayout,
                     final AdLoadCallback adLoadCallback) {
        if (!initialized) return;
        impl.show(activity, nativeAdLayout, adLoadCallback);
    }

    public void show(final Activity activity,
                     final NativeAdLayout nativeAdLayout,
                     final AdEventAdapter listener) {
        if (!initialized) return;
        impl.show(activity, nativeAdLayout, listener);
    }

    public void show(final Activity activity,
                     final NativeAdLayout nativeAdLayout) {
        if (!initialized) return;
        impl.show(activity, nativeAdLayout);
    }

    public void show(final Activity activity,
                     final NativeAdLayout nativeAdLayout,
                     final AdViewCallback callback) {
        if (!initialized) return;
        impl.show(activity, nativeAdLayout, callback);
    }

    public void show(final Activity activity,
                     final NativeAdLayout nativeAdLayout,
                     final AdViewHolder holder) {
        if (!initialized) return;
        impl.show(activity, nativeAdLayout, holder);
    }

    public void preload(final Activity activity,
                        final NativeAdLayout nativeAdLayout) {
        if (!initialized) return;
        impl.preload(activity, nativeAdLayout);
    }

    /**
     * Passed to the implementation, which decides when onResult runs and with what value.
     */
    public interface Callback2 {
        void onResult(boolean success);
    }
}
