// Stand-in for the ad SDK's (Pangle CSJ) preload manager: one per type, keeping cache entries by key
// in memory.
package com.bytedance.sdk.openadsdk.core.loader.manager;

import com.bytedance.sdk.openadsdk.api.preload.request.PreloadRequest;
import com.bytedance.sdk.openadsdk.core.live.CacheRuleManager;
import com.bytedance.sdk.openadsdk.core.model.CacheEntry;

import java.util.HashMap;
import java.util.Map;

public class PreloadManager {
    private static final Map<Integer, PreloadManager> MANAGERS = new HashMap<>();

    private final Map<String, CacheEntry> entries = new HashMap<>();

    public static synchronized PreloadManager managerFor(int type) {
        PreloadManager manager = MANAGERS.get(type);
        if (manager == null) {
            manager = new PreloadManager();
            MANAGERS.put(type, manager);
        }
        return manager;
    }

    public synchronized void removeByKey(String key) {
        entries.remove(key);
    }

    /**
     * keep = false takes the entry out of the manager. An expired entry (cache state 3) is dropped
     * and not returned.
     */
    public synchronized CacheEntry getCacheEntry(String key, boolean keep, long time) {
        CacheEntry entry = keep ? entries.get(key) : entries.remove(key);
        if (entry != null && CacheRuleManager.getInstance().getCacheState(entry) == 3) {
            entries.remove(key);
            return null;
        }
        return entry;
    }

    public synchronized void putCache(String key, Object content) {
        entries.put(key, new CacheEntry(key, content));
    }

    /**
     * Stores the entry of a network response under its key, replacing an older one.
     */
    public synchronized void handleResponse(PreloadRequest preloadRequest, CacheEntry cacheEntry, boolean fromCache) {
        entries.put(cacheEntry.getKey(), cacheEntry);
    }
}
