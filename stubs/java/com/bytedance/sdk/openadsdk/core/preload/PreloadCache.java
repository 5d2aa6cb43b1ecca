// Stand-in for the ad SDK's (Pangle CSJ) preload cache interface that the project's
// DefaultPreloadCache and NoopPreloadCache implement.
package com.bytedance.sdk.openadsdk.core.preload;

import com.bytedance.sdk.openadsdk.api.preload.request.PreloadRequest;
import com.bytedance.sdk.openadsdk.core.model.CacheEntry;

public interface PreloadCache {
    void removeByKey(String key);

    CacheEntry getEntry(String key, long time);

    boolean hasEntry(String key);

    void putEntry(String key, CacheEntry cacheEntry);

    void onNetworkResponse(PreloadRequest preloadRequest, CacheEntry cacheEntry);

    void onLoadStart(PreloadRequest preloadRequest, CacheEntry cacheEntry);

    void onLoadSuccess(PreloadRequest preloadRequest, CacheEntry cacheEntry, Object result, boolean fromCache);

    void onLoadError(PreloadRequest preloadRequest, CacheEntry cacheEntry);
}
