/*
 * Hooks application activity lifecycle events to drive rendering. Live activities are tracked as
 * weak references, so the list does not keep a destroyed activity alive. Resume makes the activity
 * active and attaches a fresh global layout listener; for activities passing ActivityFilter it
 * also hooks the window and adds the float window, and pause reverses this. Assist activities are
 * ignored by the created, destroyed, paused, resumed and stopped callbacks, and each of those
 * catches any Throwable and logs it instead of letting it propagate.
 */
package com.fentenor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RenderLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Holds the listener attached at the latest resume, which pause detaches.
     */
    private RenderViewChangeListener layoutListener = null;
    private List<WeakReference<Activity>> activityRefs = new ArrayList<>();
    /**
     * Host object passed through to FloatWindowReflector when the float window is added or
     * removed.
     */
    private Object hostObject;
    public RenderLifecycleCallbacks(Object host) {
        super();
        AdhocLogger.logErrorLong("RenderLifecycleCallback", "RenderLifecycleCallbacks init");
        hostObject = host;
    }
    private void hookWindowSession() {
        AdhocLogger.logErrorLong("RenderLifecycleCallback", "hookWindowSession -------- start");
        WindowSessionHook.hook();
        AdhocLogger.logErrorLong("RenderLifecycleCallback", "hookWindowSession -------- end");
    }

    private void removeActivity(Activity activity) {
        if (activity == null)
            return;
        for (WeakReference<Activity> ref : activityRefs) {
            if (ref != null && ref.get() != null) {
                if (activity.equals(ref.get())) {
                    // Breaking right after remove is needed, because continuing the for-each over
                    // the modified ArrayList would throw ConcurrentModificationException.
                    // References whose activity was already collected are skipped and stay in the
                    // list.
                    activityRefs.remove(ref);
                    break;
                }
            }
        }
    }
    private void detachLayoutListener() {
        if (layoutListener != null)
            layoutListener.detach();
    }

    private void attachLayoutListener(Activity activity) {
        layoutListener = new RenderViewChangeListener(activity);
        layoutListener.attach();
    }

    private void hookWindow(Activity activity) {
        ViewHooker.hookWindow(activity.getWindow(),activity);
    }
    public String getUniqueActivityName() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < activityRefs.size(); i++) {
            WeakReference<Activity> ref = activityRefs.get(i);
            // Only live, non-finishing activities count, and one named debug activity class is
            // left out. A comma is added only once something has been written, so refs A, debug, B
            // give "A,B", and a skipped first entry leaves no leading comma.
            if (ref != null && ref.get() != null && !ref.get().isFinishing()) {
                if (ref.get().getClass().getName().equals("com.fentenor.editor.testernew.DebugActivityAdhoc"))
                    continue;
                if (i != 0 && !TextUtils.isEmpty(builder.toString()))
                    builder.append(",");
                builder.append(ref.get().getClass().getName());
            }
        }
        AdhocLogger.logErrorLong("RenderLifecycleCallback", "getUniqueActivityName -------- name = " + builder.toString());
        return builder.toString();
    }

    public boolean containsActivity(Activity activity){
        // A null activity reports as contained, which keeps onActivityCreated from adding a null
        // reference.
        if (activity == null)
            return true;
        for(WeakReference<Activity> ref: activityRefs) {
            if (ref != null && ref.get() != null && activity.equals(ref.get())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        try {
            if (ActivityCallbacks.isAssistActivity(activity))
                return;
            if (!containsActivity(activity))
                    activityRefs.add(new WeakReference<>(activity));
            AdhocManager.getInstance().onActivityCreated(activity);
            ActivityCallbacks.releaseResources();
            // The window session hook is posted to the main thread executor rather than run inline
            // in the creation callback.
            MainThreadExecutor.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    hookWindowSession();
                }
            });
        } catch (Throwable tr) {
            AdhocLogger.logError(tr);
        }
        AdhocLogger.logErrorLong("RenderLifecycleCallback", "onActivityCreated -------- " + activity.getClass().getName());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        try {
            if (ActivityCallbacks.isAssistActivity(activity))
                return;
            removeActivity(activity);
            // The weak reference is dropped before the manager and counters are told, so
            // getUniqueActivityName no longer lists the destroyed activity.
            ImageCacheManager.getInstance().onActivityVisible(activity);
            AdhocManager.getInstance().onActivityDestroyed(activity);
            RecyclerViewChecker.isRecyclerViewAvailable();
            ActivityViewCounter.getInstance().clearActivity(activity);
        } catch (Throwable tr) {
            AdhocLogger.logError(tr);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        try {
            if (ActivityCallbacks.isAssistActivity(activity))
                return;
            // Activities rejected by the filter only detach the layout listener. Otherwise the
            // manager is told first, then the layout listener is detached and the float window removed.
            if (!ActivityFilter.accept(activity)) {
                detachLayoutListener();
                return;
            }
            AdhocManager.getInstance().onActivityPaused(activity);
            detachLayoutListener();
            FloatWindowReflector.removeFromWindow(hostObject,activity);
        } catch (Throwable tr) {
            AdhocLogger.logError(tr);
        }
    }
    @Override
    public void onActivityResumed(Activity activity) {
        try {
            if (ActivityCallbacks.isAssistActivity(activity))
                return;
            AdhocLogger.logErrorLong("RenderLifecycleCallback", "onActivityResumed -------- " + activity.getClass().getName());
            ActivityTracker.getInstance().setActiveActivity(activity);
            ActivityCallbacks.onActivityResume(activity);
            RenderCache.getInstance().resetCache();
            // The listener is attached before the filter check, so rejected activities still get
            // one, and onActivityPaused detaches it for them too.
            attachLayoutListener(activity);
            // Only activities the filter accepts get the window hook, the manager callback and the
            // float window.
            if (!ActivityFilter.accept(activity))
                return;
            hookWindow(activity);
            AdhocManager.getInstance().onActivityResumed(activity);
            FloatWindowReflector.addToWindow(hostObject,activity);
        } catch (Throwable tr) {
            AdhocLogger.logError(tr);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        ActivityCallbacks.isAssistActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        try {
            if (ActivityCallbacks.isAssistActivity(activity))
                return;
            // Foreground state is computed once, and the same value goes to both ActivityCallbacks
            // and the manager.
            boolean isForeground = AdhocUtils.isAppInForeground(activity);
            ActivityCallbacks.onActivityStop(activity, isForeground);
            AdhocManager.getInstance().onActivityStopped(activity, isForeground);
        } catch (Throwable tr) {
            AdhocLogger.logError(tr);
        }
    }
}
