package com.to.base.runtime;

import com.to.base.manager.AdCacheManager;

/**
 * Refreshes the SDK's caches when it starts: ads that can no longer be shown are dropped.
 */
public class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public void refresh() {
        AdCacheManager.getInstance().removeUnusable();
    }
}
