/*
 * Handles calls on a dynamic proxy: every call is forwarded to target, and the calls named
 * finishDrawing and remove first trigger a dialog check. The check reads the current activity's
 * window manager views and layout params and looks for a dialog view other than the activity's
 * decor view. When one is found, an enabled manager is refreshed, at once or after 500 ms, and
 * told a dialog is shown; otherwise the activity tracker handles the dialog. Errors in this check
 * are logged and never stop forwarding.
 */
package com.fentenor;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Invocation handler that reacts to window drawing and removal calls before forwarding them.
 */
public class WindowManagerInvocationHandler implements InvocationHandler {

    /* package */ Object target;

    /**
     * Receives every forwarded call through reflection.
     */
    public WindowManagerInvocationHandler(Object target) {
        this.target = target;
    }

    /**
     * True refreshes at once; false posts the refresh 500 ms later on the main thread.
     */
    private void addToDisplay(final boolean isForceDelay) {

        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }

        AdhocLogger.logErrorLong("WMInvocaHandler", "addToDisplay -------- " + activity.getClass().getName());
        try {
            WindowManager windowManager = activity.getWindowManager();

            if (windowManager == null) {
                AdhocLogger.logErrorLong("WMInvocaHandler", "addToDisplay -------- windowManager is null");
                return;
            }

            AdhocLogger.logInfo("onWindow focus run in thread!");
            View[] mViews = ViewHooker.getDialogView(windowManager);
            WindowManager.LayoutParams[] mParams = ViewHooker.getWindowView(windowManager);

            // Compares the window manager's views and params against the activity's decor view to
            // find a separate dialog window.
            View mDialogView = AdhocUtils.findActivityDialogView(mViews, mParams, activity.getWindow().getDecorView());
            AdhocLogger.logErrorLong("WMInvocaHandler", "addToDisplay -------- mDialogView is null = "
                    + (mDialogView == null));

            // No dialog found means nothing to refresh or report.
            if (mDialogView != null) {
                if (AdhocManager.getInstance().isEnabled()) {
                    if (isForceDelay) {
                        AdhocManager.getInstance().refresh();
                    } else {
                        MainThreadExecutor.getInstance().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AdhocManager.getInstance().refresh();
                            }
                        }, 500L);
                    }
                    AdhocManager.getInstance().notifyDialogShown();
                } else {
                    // With the manager disabled, the activity tracker is told instead and no
                    // refresh happens.
                    ActivityTracker.getInstance().handleDialogShown();
                }
            }

        } catch (Throwable e) {
            AdhocLogger.logError(e);
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

        AdhocLogger.logErrorLong("WMInvocaHandler", "invoke -------- 111" + method.getName());
        // The hook runs before forwarding, so any refresh is scheduled before the window call
        // itself proceeds.
        try {
            if ("finishDrawing".equals(method.getName())) {
                // When the window has finished drawing, render at once
                addToDisplay(true);
            } else if ("remove".equals(method.getName())) {
                // When a window is removed, render after 500 ms
                addToDisplay(false);
            }
        } catch (Throwable ex) {
            AdhocLogger.logError(ex);
        }

        // Every call, matched or not, goes to target with the original arguments. Exceptions from
        // target are unwrapped from InvocationTargetException and rethrown as they were.
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
