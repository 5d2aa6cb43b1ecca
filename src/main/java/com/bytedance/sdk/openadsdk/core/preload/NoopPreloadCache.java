package com.bytedance.sdk.openadsdk.core.preload;

import com.bytedance.sdk.openadsdk.api.preload.request.PreloadRequest;
import com.bytedance.sdk.openadsdk.core.model.CacheEntry;

/**
 * Used when preloading is disabled: every lookup misses and every write or callback is dropped.
 */
public class NoopPreloadCache implements PreloadCache {
    public NoopPreloadCache(int i) {
    }

    @Override
    public void removeByKey(String str) {
    }

    @Override
    public CacheEntry getEntry(String str, long j) {
        // Always null, so callers must treat every lookup as a miss.
        return null;
    }

    @Override
    public boolean hasEntry(String str) {
        // Always false, matching getEntry never returning an entry.
        return false;
    }

    @Override
    public void putEntry(String str, CacheEntry cacheEntry) {
    }

    @Override
    public void onNetworkResponse(PreloadRequest preloadRequest, CacheEntry cacheEntry) {
    }

    @Override
    public void onLoadStart(PreloadRequest preloadRequest, CacheEntry cacheEntry) {
    }

    @Override
    public void onLoadSuccess(PreloadRequest preloadRequest, CacheEntry cacheEntry, Object obj, boolean z) {
    }

    @Override
    public void onLoadError(PreloadRequest preloadRequest, CacheEntry cacheEntry) {
    }
}
