/*
 * Static lifecycle hooks. A resume after the app went to background sends tracked data, resumes
 * monitoring and clears the background flag. A stop that is not a configuration change records the
 * app stop and schedules an alarm.
 */
package com.fentenor;

import android.app.Activity;

public class ActivityCallbacks {

    public static void releaseResources() {
        AlarmScheduler.getInstance().reset();
    }

    public static void onActivityResume(Activity activity) {
        AdhocLogger.logInfoLong("CommonUtils", "onActivityResume -------- ");

        if (AppState.isBackToForeground()) {
            TrackerUtils.sendAsync();
            MonitorManager.getInstance().resume();
            AppState.setBackToForeground(false);
        }

        // Runs on every resume, so an alarm scheduled by the last stop is cancelled whether or not
        // the app came back from background.
        AlarmScheduler.getInstance().cancel(activity);
    }

    public static void onActivityStop(Activity activity, boolean changeConfig) {
        AdhocLogger.logInfoLong("CommonUtils", "onActivityStop -------- ");

        if (!changeConfig) {

            AppState.onAppStop();
            AlarmScheduler.getInstance().schedule(activity);

        }
    }

    public static boolean isAssistActivity(Activity newActivity) {
        if (newActivity == null) {
            return false;
        }

        String activityClass = newActivity.getClass().getName();
        return activityClass.equals("com.tencent.connect.common.AssistActivity");
    }
}
