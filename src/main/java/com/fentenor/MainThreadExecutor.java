/*
 * Posts runnables to the main looper through one Handler and exposes a shared instance. The
 * Boolean results come from Handler and are true when the message was queued.
 */
package com.fentenor;

import android.os.Handler;
import android.os.Looper;

public class MainThreadExecutor {

  final Handler mainHandler = new Handler(Looper.getMainLooper());

  public Boolean post(Runnable runnable) {
    return mainHandler.post(runnable);
  }

  public Boolean postDelayed(Runnable runnable, long delayMillis) {
    return this.mainHandler.postDelayed(runnable, delayMillis);
  }

  public Handler getHandler() {
    return mainHandler;
  }

  public boolean postImmediate(Runnable r) {
    AdhocLogger.logErrorLong("runable", "add runable " + r.hashCode());
    // A zero delay queues the runnable behind messages already waiting; it does not run inline.
    return mainHandler.postDelayed(r, 0);
  }

  public void removeCallback(Runnable r) {
    // Removes every pending post of this runnable object, not just the latest one.
    mainHandler.removeCallbacks(r);
  }

  public static MainThreadExecutor getInstance() {
    return MainThreadExecutor.InstanceHolder.INSTANCE;
  }

  public MainThreadExecutor() {
  }

  static class InstanceHolder {
    private static final MainThreadExecutor INSTANCE = new MainThreadExecutor();

    InstanceHolder() {
    }
  }
}
