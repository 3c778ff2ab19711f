package com.fentenor.adhocsdk;

import android.app.Application;
import android.content.Context;

import com.fentenor.AdhocLogger;
import com.fentenor.ExecutorHelper;
import com.fentenor.ExperimentManager;
import com.fentenor.FlagRefresher;
import com.fentenor.FloatWindowReflector;
import com.fentenor.PrefsStore;
import com.fentenor.RenderLifecycleCallbacks;
import com.fentenor.SdkStartupGate;
import com.fentenor.SpHelper;
import com.fentenor.TrackerUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The SDK's entry point: init with the app key, then get experiment flags and track events.
 */
public class AdhocTracker {

    public static Context sAdhocContext;
    public static String APPKEY;

    private static WeakReference<Application> registeredApp;

    /**
     * Stores the context and app key, opens the preferences, restores the last flags, sends the
     * cached records, hooks the activity lifecycle for rendering and pulls the config when due.
     */
    public static void init(Context context, String appKey) {
        sAdhocContext = context.getApplicationContext();
        APPKEY = appKey;
        PrefsStore.init(sAdhocContext);
        // The preference provider is not declared in the manifest, so values live in this process.
        SpHelper.init(sAdhocContext, false);
        ExperimentManager.getInstance().restore();
        TrackerUtils.init(sAdhocContext);
        if (sAdhocContext instanceof Application
                && (registeredApp == null || registeredApp.get() != sAdhocContext)) {
            Application app = (Application) sAdhocContext;
            app.registerActivityLifecycleCallbacks(new RenderLifecycleCallbacks(FloatWindowReflector.createFloatWindow(app)));
            registeredApp = new WeakReference<>(app);
        }
        SdkStartupGate.pullConfigIfDue();
    }

    /**
     * Records the event; it goes up with the next batch.
     */
    public static void track(String key, Number value) {
        TrackerUtils.trackEventAsync(key, value, null, null);
    }

    /**
     * The stored client id, or a new random one that is stored first.
     */
    public static String getClientId() {
        String clientId = SpHelper.getClientId();
        if (clientId == null || clientId.length() == 0) {
            clientId = PrefsStore.checkClientId(UUID.randomUUID().toString());
        }
        return clientId;
    }

    /**
     * Hands the flag's value, or defVal, to the callback on a worker thread. Flags older than the
     * refresh interval are fetched first, waiting at most timeoutMs. Below the config's minimum
     * app version the SDK gives defVal only.
     */
    public static void asyncGetFlag(final int timeoutMs, final String flag, final Object defVal, final OnAdHocReceivedData callback) {
        if (callback == null) return;
        ExecutorHelper.getInstance().executeConcurrent(new Runnable() {
            @Override
            public void run() {
                boolean allowed = sAdhocContext != null && SdkStartupGate.isSdkVersionAllowed(sAdhocContext);
                if (allowed && !FlagRefresher.isFresh()) {
                    final CountDownLatch fetched = new CountDownLatch(1);
                    ExecutorHelper.getInstance().executeConcurrent(new Runnable() {
                        @Override
                        public void run() {
                            ExperimentManager.getInstance().fetch();
                            fetched.countDown();
                        }
                    });
                    try {
                        fetched.await(timeoutMs, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        AdhocLogger.printException(e);
                    }
                }
                callback.onReceivedData(allowed ? ExperimentManager.getInstance().getFlagValue(flag, defVal) : defVal);
            }
        });
    }
}
