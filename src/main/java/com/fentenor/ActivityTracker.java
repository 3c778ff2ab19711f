package com.fentenor;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The resumed activity and the render state: renders nest, and layout changes are only acted on
 * while no render is running.
 */
public class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private WeakReference<Activity> activeRef;
    private int renderDepth;
    private final RenderQueue renderQueue = new RenderQueue();

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public Activity getCurrentActivity() {
        return activeRef == null ? null : activeRef.get();
    }

    public void setActiveActivity(Activity activity) {
        activeRef = new WeakReference<>(activity);
    }

    /**
     * The page name is the current activity's class name; "" without one.
     */
    public String getPageName() {
        Activity activity = getCurrentActivity();
        return activity == null ? "" : activity.getClass().getName();
    }

    public synchronized void beginRender() {
        renderDepth++;
    }

    public synchronized void endRender() {
        if (renderDepth > 0) renderDepth--;
    }

    public synchronized void resetRender() {
        renderDepth = 0;
    }

    /**
     * True while the current activity is live.
     */
    public boolean isRenderActive() {
        Activity activity = getCurrentActivity();
        return activity != null && !activity.isFinishing();
    }

    public RenderQueue getRenderQueue() {
        return renderQueue;
    }

    /**
     * A window appeared while rendering was off; render once it is on.
     */
    public void handleDialogShown() {
        renderQueue.pending = true;
    }

    public class RenderQueue {
        volatile boolean pending;

        public boolean isPending() {
            return pending;
        }

        public void clearPending() {
            pending = false;
        }

        /**
         * True when no render is running.
         */
        public boolean isReady() {
            synchronized (ActivityTracker.this) {
                return renderDepth == 0;
            }
        }
    }
}
