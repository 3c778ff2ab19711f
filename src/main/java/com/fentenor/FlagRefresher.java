package com.fentenor;

/**
 * Remembers when the flags were last fetched, so they are fetched again once older than the
 * config's refresh interval.
 */
public class FlagRefresher {
    private static volatile long lastFetchTime;

    public static boolean isFresh() {
        return lastFetchTime > 0 && System.currentTimeMillis() - lastFetchTime < AppState.getTimeLimit();
    }

    static void markFetched() {
        lastFetchTime = System.currentTimeMillis();
    }

    public static void clearCache() {
        lastFetchTime = 0;
    }
}
