/*
 * Writes SDK debug and warning messages to logcat under the tag ADHOC_SDK, but only after
 * setEnabled(true), because the static flag starts out false.
 */
package com.fentenor;

import android.util.Log;

public class AdhocLog {

  public static void logDebug(String msg) {
    if (msg == null) return;
    String TAG = "ADHOC_SDK";
    if (enabled) {
      Log.d(TAG, msg);
    }
  }

  public static void logWarn(String tag, String propertyName) {
    logWarnDetailed(tag, propertyName, "");
  }

  public static void logWarnDetailed(String tag, String propertyName, String propertyType) {
    String TAG = "ADHOC_SDK";
    if (enabled) {
      // The tag is left-justified in 11 columns and the property name in 12. For example, "View"
      // is followed by seven spaces before the name column begins.
      Log.w(TAG, String.format("%1$-11s %2$-12s %3$s ", tag, propertyName, propertyType));
    }
  }

  public static void setEnabled(boolean enabled) {
    AdhocLog.enabled = enabled;
  }

  public static boolean isEnabled() {
    return enabled;
  }

  private static boolean enabled;
}
