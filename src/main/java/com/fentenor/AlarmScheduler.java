/*
 * Arms and cancels one one-shot alarm that, 30 seconds of elapsed time after schedule, broadcasts
 * the action formed from the package name plus ".adhoc_receiver" to this app, waking the device if
 * needed. The singleton only remembers whether it armed an alarm. Both methods log and swallow any
 * Throwable.
 */
package com.fentenor;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

public class AlarmScheduler {

  private boolean scheduled;

  private AlarmScheduler() {
  }

  public void cancel(Context context) {
    try {
      // Cancelling only happens after a schedule call on this instance. The intent action, package
      // and request code 100 must match those in schedule so that the PendingIntent refers to the
      // same alarm.
      if (this.scheduled && context != null) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context.getPackageName()+".adhoc_receiver");
        intent.setPackage(context.getPackageName());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 100, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        if (alarmManager != null) {
          alarmManager.cancel(pendingIntent);
        }
      }
      // Cleared whether or not anything was actually cancelled.
      this.scheduled = false;
    } catch (Throwable t) {
      AdhocLogger.logError(t);
    }
  }

  public void schedule(Context context) {
    if (context == null) return;

    try {
      AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      Intent intent = new Intent(context.getPackageName()+".adhoc_receiver");
      intent.setPackage(context.getPackageName());
      PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 100, intent, PendingIntent.FLAG_CANCEL_CURRENT);
      if (alarmManager != null) {
        // Setting an alarm again with the same PendingIntent replaces the earlier one, so each
        // call moves the firing time to 30 s after the latest call.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 30*1000, pendingIntent);
      }
      this.scheduled = true;
    } catch (Throwable t) {
      AdhocLogger.logError(t);
    }
  }

  public void reset() {

  }

  public static AlarmScheduler getInstance() {
    return AlarmScheduler.InstanceHolder.INSTANCE;
  }

  /**
   * The holder class is loaded on the first getInstance call. Class initialisation then creates
   * the single instance exactly once.
   */
  static class InstanceHolder {
    private static final AlarmScheduler INSTANCE = new AlarmScheduler();

    InstanceHolder() {
    }
  }
}
