package com.fast.wifimaster.utils;

import com.to.base.common.TLog;

/**
 * The app's scheduled background tasks; started once at app start.
 */
public class TaskScheduler {

    private static final TaskScheduler INSTANCE = new TaskScheduler();

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    public void start() {
        TLog.d("TaskScheduler", "start");
    }
}
