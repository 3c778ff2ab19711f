/*
 * Keeps a lazily created map from position id to soft references of timestamped CacheEntry
 * objects, so loaded ads can be reused per position until the garbage collector clears them or a
 * subclass removes them. putCachedAd replaces any entry under the same id, and getCachedAd prunes
 * entries whose referent was cleared.
 */
package com.to.adsdk.loader;

import android.text.TextUtils;

import com.to.adsdk.CacheEntry;
import com.to.base.common.TLog;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseAdLoader implements AdLoader {

    private Map<String, SoftReference<CacheEntry>> cache;

    /**
     * An empty id or an uncreated map gives null, and the unchecked cast leaves type agreement to
     * the caller.
     */
    protected <V> V getCachedAd(String posId) {
        if (!TextUtils.isEmpty(posId)) {
            if (cache != null) {
                SoftReference<CacheEntry> ref = cache.get(posId);
                TLog.d("ToSdk", "BaseAdLoader", "getCacheAd ref", ref, posId);
                if (ref != null) {
                    CacheEntry wrap = ref.get();
                    TLog.d("ToSdk", "BaseAdLoader", "getCacheAd wrap", wrap, posId);
                    if (wrap != null) {
                        return (V) wrap.value;
                    }
                    cache.remove(posId);
                }
            }
        }
        return null;
    }

    public void removeCachedAd(String posId) {
        TLog.d("ToSdk", "BaseAdLoader", "removeCacheAd", posId);
        if (cache != null) {
            cache.remove(posId);
        }
    }

    protected <V> void putCachedAd(String posId, V ad) {
        TLog.d("ToSdk", "BaseAdLoader", "putCacheAd", posId);
        if (cache == null) {
            cache = new HashMap<>();
        }
        CacheEntry<V> wrap = new CacheEntry<>(ad, System.currentTimeMillis());
        cache.put(posId, new SoftReference<>(wrap));
    }

}
