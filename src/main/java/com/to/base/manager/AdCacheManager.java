package com.to.base.manager;

import com.to.base.network2.CachedAd;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * The ads kept ready per ad position, oldest first.
 */
public class AdCacheManager {

    private static final AdCacheManager INSTANCE = new AdCacheManager();

    private final Map<String, LinkedList<CachedAd>> cache = new HashMap<>();

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    /** The ads kept for this position, or null when none was ever kept. */
    public synchronized LinkedList<CachedAd> getCachedAds(String posId) {
        LinkedList<CachedAd> ads = cache.get(posId);
        return ads == null ? null : new LinkedList<>(ads);
    }

    /** Keeps an ad for this position, after the ones already kept. */
    public synchronized void put(String posId, CachedAd ad) {
        LinkedList<CachedAd> ads = cache.get(posId);
        if (ads == null) {
            ads = new LinkedList<>();
            cache.put(posId, ads);
        }
        ads.add(ad);
    }

    /** Drops the ads whose status ("3", "4" or "5") marks them unusable. */
    public synchronized void removeUnusable() {
        for (LinkedList<CachedAd> ads : cache.values()) {
            for (Iterator<CachedAd> it = ads.iterator(); it.hasNext(); ) {
                String status = it.next().getStatus();
                if ("3".equals(status) || "4".equals(status) || "5".equals(status)) {
                    it.remove();
                }
            }
        }
    }
}
