/*
 * Watches an activity's decor view for global layout passes and re-renders when tracking allows
 * it. A layout that changes the visible view count refreshes at once and stores the new count. A
 * layout with an unchanged count, or one arriving during a refresh, re-posts a single deferred
 * refresh instead. detach unregisters the listener and drops the activity so that later callbacks
 * return early.
 */
package com.fentenor;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

public class RenderViewChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private Activity activity;
    private long startTime;
    /**
     * Volatile flag set only while refreshViews runs, so a layout triggered by the refresh takes
     * the deferred path.
     */
    private volatile boolean updating = false;
    private Runnable pendingCheck;
    public RenderViewChangeListener(Activity activity) {
        this.activity = activity;
    }

    private void refreshViews() {
        updating = true;
        ActivityTracker.getInstance().resetRender();
        AdhocManager.getInstance().refreshRender();
        updating = false;
    }

    public void attach() {
        if (activity == null) {
            AdhocLogger.logInfoLong("RenderViewChangeListener", "start method activity is null");
            return;
        }
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void detach() {
        if (activity == null)
            return;
        View view = activity.getWindow().getDecorView();
        int currentapiVersion = Build.VERSION.SDK_INT;
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (currentapiVersion < Build.VERSION_CODES.JELLY_BEAN) {
            // Below API 16 only the older remove method exists.
            observer.removeGlobalOnLayoutListener(this);
        } else {
            observer.removeOnGlobalLayoutListener(this);
        }
        // Clearing the reference makes any later onGlobalLayout return early and releases the
        // activity.
        activity = null;
    }

    @Override
    public void onGlobalLayout() {
        String name = activity!=null?activity.getClass().getName():"null";
        AdhocLogger.logErrorLong("Test---Debug", "onGlobalLayout -------- activity name = " + name);
        AdhocLogger.logErrorLong("Test---Debug", "onGlobalLayout -------- "+ActivityTracker.getInstance().isRenderActive());
        AdhocLogger.logErrorLong("Test---Debug", "onGlobalLayout1111 -------- "+ActivityTracker.getInstance().getRenderQueue().isReady());
        try {
            if (startTime == 0)
                startTime = System.currentTimeMillis();
            if (activity == null)
                return;
            if (ActivityCallbacks.isAssistActivity(activity))
                return;
            if (!ActivityTracker.getInstance().isRenderActive() || !ActivityTracker.getInstance().getRenderQueue().isReady())
                return;
            int count = ActivityViewCounter.getInstance().getCount(activity);
            int mCount = AdhocUtils.countVisibleViews(activity.getWindow().getDecorView());
            AdhocLogger.logErrorLong("RenderViewChangeListener", "onGlobalLayout -------- countNow = "+mCount+"/////count = "+count);
            // With a stored count of 40, a layout showing 42 views refreshes now and stores 42.
            // The next layout, still at 42, cancels the previous posting and posts the same
            // Runnable again.
            if (updating || mCount == count) {
                if (pendingCheck!=null)
                    MainThreadExecutor.getInstance().removeCallback(pendingCheck);
                if (pendingCheck==null) {
                    pendingCheck = new Runnable() {
                        @Override
                        public void run() {
                            refreshViews();
                        }
                    };
                }
                MainThreadExecutor.getInstance().postImmediate(pendingCheck);
                return ;
            }
            refreshViews();
            // The count is stored only on the immediate path; deferred refreshes leave it
            // unchanged.
            ActivityViewCounter.getInstance().setCount(activity,mCount);
        } catch (Throwable tr) {
            AdhocLogger.logError(tr);
        }
    }
}
