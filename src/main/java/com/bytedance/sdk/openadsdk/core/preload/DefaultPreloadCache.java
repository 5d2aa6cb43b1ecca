/*
 * Adapts the PreloadCache interface to the PreloadManager chosen by the type given at
 * construction, so that reads, removals and network responses all go to that one manager. Writes
 * and load callbacks do nothing, and handling of a network response is moved onto a background
 * task.
 */
package com.bytedance.sdk.openadsdk.core.preload;

import com.bytedance.sdk.component.thread.NamedTask;
import com.bytedance.sdk.openadsdk.api.preload.request.PreloadRequest;
import com.bytedance.sdk.openadsdk.core.loader.manager.PreloadManager;
import com.bytedance.sdk.openadsdk.core.model.CacheEntry;
import com.bytedance.sdk.openadsdk.util.ExecutorHelper;

public class DefaultPreloadCache implements PreloadCache {

    /**
     * This type number is passed to PreloadManager.managerFor on every call and is set only in the
     * constructor.
     */
    private int managerIndex;

    public DefaultPreloadCache(int type) {
        this.managerIndex = type;
    }

    @Override
    public void removeByKey(String key) {
        PreloadManager.managerFor(this.managerIndex).removeByKey(key);
    }

    @Override
    public CacheEntry getEntry(String key, long time) {
        // On a hit, the entry's content is put back into the same manager under the same key
        // before the entry is returned. A miss returns null and writes nothing.
        CacheEntry cache = PreloadManager.managerFor(this.managerIndex).getCacheEntry(key, false, time);
        if (cache != null) {
            PreloadManager.managerFor(this.managerIndex).putCache(key, cache.getContent());
        }
        return cache;
    }

    @Override
    public boolean hasEntry(String key) {
        return true;
    }

    @Override
    public void putEntry(String key, CacheEntry cacheEntry) {
    }

    @Override
    public void onLoadStart(final PreloadRequest preloadRequest, final CacheEntry cacheEntry) {
    }

    @Override
    public void onLoadSuccess(PreloadRequest preloadRequest, CacheEntry cacheEntry, Object result, boolean fromCache) {
    }

    @Override
    public void onLoadError(PreloadRequest preloadRequest, CacheEntry cacheEntry) {
    }

    @Override
    public void onNetworkResponse(final PreloadRequest preloadRequest, final CacheEntry cacheEntry) {
        // no expiry set yet: default to 10500 seconds from now, stored in seconds
        if (cacheEntry.getExpiry() <= 0) {
            // For example, now = 2,000,000 ms gives (2,000,000 + 10,500,000) / 1000 = 12,500 s.
            // The expiry is set before the task is queued, so handleResponse sees it.
            cacheEntry.setExpiry((System.currentTimeMillis() + 10500000) / 1000);
        }
        ExecutorHelper.executeTask(new NamedTask("PreloadStrategyLoadDelete-onNetworkResponse") {
            @Override
            public void run() {
                PreloadManager.managerFor(DefaultPreloadCache.this.managerIndex).handleResponse(preloadRequest, cacheEntry, false);
            }
        });
    }
}
