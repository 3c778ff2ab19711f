package com.to.base.runtime;

/**
 * The user's accumulated online time as the backend last reported it.
 */
public class OnlineTimeTracker {

    private static final OnlineTimeTracker INSTANCE = new OnlineTimeTracker();

    private int onlineTime;

    public static OnlineTimeTracker getInstance() {
        return INSTANCE;
    }

    public void setOnlineTime(int onlineTime) {
        this.onlineTime = onlineTime;
    }
}
