package com.fentenor;

/**
 * Brings config and flags up to date when the app comes back to the foreground.
 */
public class MonitorManager {
    private static final MonitorManager INSTANCE = new MonitorManager();

    public static MonitorManager getInstance() {
        return INSTANCE;
    }

    public void resume() {
        SdkStartupGate.pullConfigIfDue();
        if (!FlagRefresher.isFresh()) {
            ExecutorHelper.getInstance().executeConcurrent(new Runnable() {
                @Override
                public void run() {
                    ExperimentManager.getInstance().fetch();
                }
            });
        }
    }
}
