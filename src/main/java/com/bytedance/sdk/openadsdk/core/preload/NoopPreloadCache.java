/*
 * Acts as the cache for disabled preloading: every lookup misses, because getEntry returns null
 * and hasEntry returns false. Every write, removal and load callback does nothing.
 */
package com.bytedance.sdk.openadsdk.core.preload;

import com.bytedance.sdk.openadsdk.api.preload.request.PreloadRequest;
import com.bytedance.sdk.openadsdk.core.model.CacheEntry;

public class NoopPreloadCache implements PreloadCache {
    /**
     * The type is ignored and not stored, unlike in DefaultPreloadCache.
     */
    public NoopPreloadCache(int type) {
    }

    @Override
    public void removeByKey(String key) {
    }

    @Override
    public CacheEntry getEntry(String key, long time) {
        return null;
    }

    @Override
    public boolean hasEntry(String key) {
        return false;
    }

    @Override
    public void putEntry(String key, CacheEntry cacheEntry) {
    }

    @Override
    public void onNetworkResponse(PreloadRequest preloadRequest, CacheEntry cacheEntry) {
    }

    @Override
    public void onLoadStart(PreloadRequest preloadRequest, CacheEntry cacheEntry) {
    }

    @Override
    public void onLoadSuccess(PreloadRequest preloadRequest, CacheEntry cacheEntry, Object result, boolean fromCache) {
    }

    @Override
    public void onLoadError(PreloadRequest preloadRequest, CacheEntry cacheEntry) {
    }
}
