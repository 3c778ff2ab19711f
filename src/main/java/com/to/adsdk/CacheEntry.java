package com.to.adsdk;

/**
 * A cached ad and the time it was put into the cache.
 */
public class CacheEntry<V> {
    public final V value;
    public final long time;

    public CacheEntry(V value, long time) {
        this.value = value;
        this.time = time;
    }
}
