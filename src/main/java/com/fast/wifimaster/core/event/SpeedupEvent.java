package com.fast.wifimaster.core.event;

/**
 * A tool's run on a home entry: the entry key, the size it cleaned and whether it succeeded.
 */
public class SpeedupEvent {

    public final String key;
    public final long size;
    public final boolean success;

    public SpeedupEvent(String key, long size, boolean success) {
        this.key = key;
        this.size = size;
        this.success = success;
    }
}
