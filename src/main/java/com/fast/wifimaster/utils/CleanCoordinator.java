package com.fast.wifimaster.utils;

import com.to.base.common.TLog;

/**
 * Coordinates the phone-clean tools in the main process; started once at app start.
 */
public class CleanCoordinator {

    private static final CleanCoordinator INSTANCE = new CleanCoordinator();

    public static CleanCoordinator getInstance() {
        return INSTANCE;
    }

    public void start() {
        TLog.d("CleanCoordinator", "start");
    }
}
